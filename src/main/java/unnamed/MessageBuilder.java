/*
 * Builds ClassContainerProto messages from a type, a type table, attributes and an argument list,
 * with presence bits kept in bitField0_. mergeFrom combines fields from another message or from a
 * parsed stream. buildPartial copies the current fields into a new message, and build adds the
 * initialization check on top. The 0x8 bit means argumentList_ is a privately owned mutable copy
 * rather than a shared list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends ExtendableMessageBuilder implements ClassContainerProtoOrBuilder {
	public List argumentList_;
	public TypeTableMessage typeTable_;
	public int bitField0_;
	public TypeMessage type_;
	public AttributesMessage attributes_;

	/**
	 * Every field starts at its default instance and the list starts at the shared empty list, so
	 * merging can detect defaults by identity.
	 */
	public static MessageBuilder newBuilder() {
		MessageBuilder builder = new MessageBuilder();
		builder.type_ = TypeMessage.defaultInstance;
		builder.typeTable_ = TypeTableMessage.defaultInstance;
		builder.attributes_ = AttributesMessage.defaultInstance;
		builder.argumentList_ = Collections.EMPTY_LIST;
		return builder;
	}

	public final ClassContainerProto buildPartial() {
		ClassContainerProto result = new ClassContainerProto(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;

		// Presence bits for the three message fields carry over one for one, while the fields
		// themselves are assigned whether or not they are set.
		if ((from_bitField0_ & 0x00000001) == 0x00000001) {
			to_bitField0_ |= 0x00000001;
		}
		result.type_ = type_;
		if ((from_bitField0_ & 0x00000002) == 0x00000002) {
			to_bitField0_ |= 0x00000002;
		}
		result.typeTable_ = typeTable_;
		if ((from_bitField0_ & 0x00000004) == 0x00000004) {
			to_bitField0_ |= 0x00000004;
		}
		result.attributes_ = attributes_;
		// A privately owned list is frozen and the ownership bit is cleared, so later merges copy
		// it before adding and never change the built message's list.
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			argumentList_ = Collections.unmodifiableList(argumentList_);
			bitField0_ = (bitField0_ & ~0x00000008);
		}
		result.argumentList_ = argumentList_;
		result.bitField0_ = to_bitField0_;
		return result;
	}

	/**
	 * On a parse error the partly read message is still merged in the finally block before the
	 * exception propagates, so fields read before the error are kept.
	 */
	@Override public final Message2.Builder mergeFrom(ProtoInputStream input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
		ClassContainerProto parsedMessage = null;
		try {
			parsedMessage = new ClassContainerProto(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (ClassContainerProto) e.unfinishedMessage;
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	@Override public final Message2 build() {
		ClassContainerProto result = buildPartial();
		if (!result.isInitialized()) {
			throw new UninitializedMessageException();
		}
		return result;
	}

	@Override public final Object clone() {
		MessageBuilder builder = MessageBuilder.newBuilder();
		// The list is frozen by buildPartial and then shared with the clone, which copies it only
		// when it next merges a non-empty list.
		builder.mergeFrom(buildPartial());
		return builder;
	}

	@Override public final MessageBuilderBase mergeFrom(GeneratedProtoMessage other) {
		mergeFrom((ClassContainerProto) other);
		return this;
	}

	public final void mergeFrom(ClassContainerProto other) {
		if (other == ClassContainerProto.defaultInstance) return;
		if ((other.bitField0_ & 0x00000001) == 0x00000001) {
			// A field already set to a non-default value is combined field by field through a
			// temporary builder; otherwise the incoming value replaces it.
			if (((bitField0_ & 0x00000001) == 0x00000001) &&
					type_ != TypeMessage.defaultInstance) {
				TypeMessageBuilder typeBuilder = new TypeMessageBuilder();
				typeBuilder.values_ = LazyStrings.EMPTY;
				typeBuilder.mergeFrom(type_);
				typeBuilder.mergeFrom(other.type_);
				type_ = typeBuilder.buildPartial();
			} else {
				type_ = other.type_;
			}
			bitField0_ |= 0x00000001;
		}
		if ((other.bitField0_ & 0x00000002) == 0x00000002) {
			if (((bitField0_ & 0x00000002) == 0x00000002) &&
					typeTable_ != TypeTableMessage.defaultInstance) {
				TypeTableMessageBuilder typeTableBuilder = new TypeTableMessageBuilder();
				typeTableBuilder.entries_ = Collections.EMPTY_LIST;
				typeTableBuilder.mergeFrom(typeTable_);
				typeTableBuilder.mergeFrom(other.typeTable_);
				typeTable_ = typeTableBuilder.buildPartial();
			} else {
				typeTable_ = other.typeTable_;
			}
			bitField0_ |= 0x00000002;
		}
		if ((other.bitField0_ & 0x00000004) == 0x00000004) {
			if (((bitField0_ & 0x00000004) == 0x00000004) &&
					attributes_ != AttributesMessage.defaultInstance) {
				ProtoMessageBuilder2 attributesBuilder = ProtoMessageBuilder2.newBuilder();
				attributesBuilder.mergeFrom(attributes_);
				attributesBuilder.mergeFrom(other.attributes_);
				attributes_ = attributesBuilder.buildPartial();
			} else {
				attributes_ = other.attributes_;
			}
			bitField0_ |= 0x00000004;
		}
		if (!other.argumentList_.isEmpty()) {
			// An empty list takes the other list by reference with the ownership bit cleared,
			// while a non-empty one is copied once and then appended to.
			if (argumentList_.isEmpty()) {
				argumentList_ = other.argumentList_;
				bitField0_ = (bitField0_ & ~0x00000008);
			} else {
				// Copy the shared list before adding to it.
				if ((bitField0_ & 0x00000008) != 0x00000008) {
					argumentList_ = new ArrayList<>(argumentList_);
					bitField0_ |= 0x00000008;
				}
				argumentList_.addAll(other.argumentList_);
			}
		}
		mergeExtensionFields(other);
		unknownFields = unknownFields.concat(other.unknownFields);
	}
}
