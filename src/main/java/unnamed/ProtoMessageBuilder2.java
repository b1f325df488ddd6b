/*
 * Builds ContainerProto messages with three repeated lists (constructors, functions, properties)
 * and two optional nested tables. mergeFromProto first shares an incoming list and copies it into
 * its own ArrayList only when it must append. buildPartial wraps owned lists as read-only and
 * gives up ownership, so a later merge copies before adding. build also checks initialization, and
 * mergeFrom parses from an input stream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessageBuilder2 extends GeneratedMessageBuilderBase implements ProtoMessageOrBuilder {
    /**
     * Bits 1, 2 and 4 mark the first, second and third list as a mutable ArrayList this builder
     * owns. Bits 8 and 16 mark the type table and the version requirement table as set.
     */
    public int bitField;
    public List firstList;
    public List secondList;
    public List thirdList;
    public TypeTableProto optionsField;
    public VersionRequirementTableProto extensionsField;

    /**
     * Lists start as the shared immutable empty list with no bits set, so the first merge can
     * adopt an incoming list as it is.
     */
    public static ProtoMessageBuilder2 newBuilder() {
        ProtoMessageBuilder2 builder = new ProtoMessageBuilder2();
        List empty = Collections.EMPTY_LIST;
        builder.firstList = empty;
        builder.secondList = empty;
        builder.thirdList = empty;
        builder.optionsField = TypeTableProto.DEFAULT_INSTANCE;
        builder.extensionsField = VersionRequirementTableProto.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final ProtoMessage.Builder mergeFrom(CodedInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        ContainerProto unfinishedMessage = null;
        ContainerProto parsedMessage;
        try {
            try {
                ContainerProto.PARSER.getClass();
                parsedMessage = new ContainerProto(input, extensions);
            } catch (InvalidProtocolBufferException e) {
                // The message carried by the exception is merged before the rethrow, so fields
                // read before the failure stay in the builder.
                unfinishedMessage = (ContainerProto) e.v;
                throw e;
            }
        } catch (Throwable e) {
            if (unfinishedMessage != null) {
                mergeFromProto(unfinishedMessage);
            }
            throw e;
        }
        mergeFromProto(parsedMessage);
        return this;
    }

    @Override
    public final ProtoMessage build() {
        // buildPartial does not check required fields; build throws UninitializedMessageException
        // when the result is not initialized.
        ContainerProto result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        // The copy reads this builder's lists through buildPartial, and those are read-only and
        // unowned, so the clone copies a list before its first append.
        ProtoMessageBuilder2 result = newBuilder();
        result.mergeFromProto(buildPartial());
        return result;
    }

    @Override
    public final MessageBuilder mergeFromMessage(LiteMessage other) {
        mergeFromProto((ContainerProto) other);
        return this;
    }

    public final ContainerProto buildPartial() {
        ContainerProto result = new ContainerProto(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // An owned list is frozen and its bit cleared, so the built message and this builder share
        // a list that neither can change.
        if ((from_bitField & 1) == 1) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= -2;
        }
        result.constructors = this.firstList;
        if ((this.bitField & 2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -3;
        }
        result.functions = this.secondList;
        if ((this.bitField & 4) == 4) {
            this.thirdList = Collections.unmodifiableList(this.thirdList);
            this.bitField &= -5;
        }
        result.properties = this.thirdList;
        // Builder bits 8 and 16 become message bits 1 and 2, so a bitField of 24 gives 3. Both
        // table fields are copied either way, with the default instance when unset.
        if ((from_bitField & 8) == 8) {
            to_bitField = 0 | 1;
        }
        result.typeTable = this.optionsField;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 2;
        }
        result.versionRequirementTable = this.extensionsField;
        result.bitField0 = to_bitField;
        return result;
    }

    public final void mergeFromProto(ContainerProto other) {
        // Merging the default instance changes nothing.
        if (other == ContainerProto.DEFAULT_INSTANCE) {
            return;
        }
        // An empty incoming list is skipped. An empty own list adopts it by reference, unowned.
        // Otherwise own [a] and incoming [b] become a new owned ArrayList [a, b].
        if (!other.constructors.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = other.constructors;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 1;
                }
                this.firstList.addAll(other.constructors);
            }
        }
        if (!other.functions.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.functions;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 2;
                }
                this.secondList.addAll(other.functions);
            }
        }
        if (!other.properties.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = other.properties;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.thirdList = new ArrayList(this.thirdList);
                    this.bitField |= 4;
                }
                this.thirdList.addAll(other.properties);
            }
        }
        // Incoming message bit 1 means a type table is present. It replaces an unset or default
        // table, and otherwise is merged field by field into a copy of the current one.
        if ((other.bitField0 & 1) == 1) {
            TypeTableProto moreValue = other.typeTable;
            TypeTableProto currentValue;
            if ((this.bitField & 8) != 8 || (currentValue = this.optionsField) == TypeTableProto.DEFAULT_INSTANCE) {
                this.optionsField = moreValue;
            } else {
                TypeTableBuilder builder = TypeTableProto.newBuilder(currentValue);
                builder.mergeFrom(moreValue);
                this.optionsField = builder.buildPartial();
            }
            this.bitField |= 8;
        }
        // The version requirement table follows the same rule, merging the current table and then
        // the incoming one into a new builder.
        if ((other.bitField0 & 2) == 2) {
            VersionRequirementTableProto moreValue2 = other.versionRequirementTable;
            VersionRequirementTableProto currentValue2;
            if ((this.bitField & 16) != 16 || (currentValue2 = this.extensionsField) == VersionRequirementTableProto.DEFAULT_INSTANCE) {
                this.extensionsField = moreValue2;
            } else {
                VersionRequirementTableBuilder builder2 = new VersionRequirementTableBuilder();
                builder2.items = Collections.EMPTY_LIST;
                builder2.mergeFromMessage(currentValue2);
                builder2.mergeFromMessage(moreValue2);
                this.extensionsField = builder2.buildPartial();
            }
            this.bitField |= 16;
        }
        // Extension fields are merged last, and unknown fields keep this builder's bytes before
        // the incoming ones.
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
