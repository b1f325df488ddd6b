/*
 * Holds a protobuf-lite message with three singular sub-messages (type, typeTable, attributes), a
 * repeated list of ArgumentProto entries, extensions and the unknown fields kept from parsing. The
 * parsing constructor reads tags until readTag gives 0 or parseUnknownField returns false. It sets
 * a presence bit in bitField0 for each singular field it sees and merges a repeated occurrence
 * into the earlier value. getSerializedSize and writeTo walk fields 1 to 4 in the same order,
 * guarded by the same presence bits, and writeTo calls getSerializedSize first, which fills
 * memoizedSerializedSize. isInitialized caches its verdict, and the static block builds
 * DEFAULT_INSTANCE with every field at its default.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.TypeProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassContainerProto extends GeneratedMessageBase implements ClassContainerProtoOrBuilder {
    /**
     * Shared instance with no presence bits set and every sub-message at its own default;
     * getDefaultInstanceForType returns it, and the static block fills it in.
     */
    public static final ClassContainerProto DEFAULT_INSTANCE;
    public static final MessageParserFactory OBJECT_CACHE;
    /**
     * Starts as the shared Collections.EMPTY_LIST. The parser swaps in an ArrayList on the first
     * field-4 entry and wraps it with Collections.unmodifiableList when parsing ends, so the list
     * is read-only afterwards.
     */
    public List argumentList;
    public ClassProto attributes;
    /**
     * Presence bits for the singular fields: 1 for type, 2 for typeTable, 4 for attributes.
     * Parsing, sizing, writing and isInitialized all test these same masks.
     */
    public int bitField0;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that, the stored total is returned
     * without recounting.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Unrecognised fields kept from parsing, or Rope.EMPTY for a message made by the no-argument
     * constructor; both the size and the written output include it.
     */
    public final Rope unknownFields;
    public TypeProto type;
    public TypeTableProto typeTable;

    /**
     * Parses one message from the stream. Every throwable, including the checked
     * InvalidProtocolBufferException, leaves through sneakyThrow, so no throws clause is declared.
     */
    public ClassContainerProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are assigned first, so a field absent from the input reads as its default
            // instance rather than null.
            this.type = TypeProto.DEFAULT_INSTANCE;
            this.typeTable = TypeTableProto.DEFAULT_INSTANCE;
            this.attributes = ClassProto.DEFAULT_INSTANCE;
            this.argumentList = Collections.EMPTY_LIST;
            // Bit 8 here only tracks whether argumentList has already been replaced by a growable
            // list during this parse; it is never copied into bitField0.
            int mutable_bitField0_ = 0;
            UnknownFieldsBuilder unknownFieldsBuilder = new UnknownFieldsBuilder();
            // Unrecognised tags are written through this stream into unknownFieldsBuilder, which
            // is flushed and built once parsing stops.
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // readTag gives 0 at the end of the input, which ends the loop.
                        if (tag != 0) {
                            TypeProto.Builder typeBuilder = null;
                            TypeTableProto.Builder typeTableBuilder = null;
                            ProtoMessageBuilder2 attributesBuilder = null;
                            // A tag combines field number and wire type as (field << 3) | 2, so
                            // 10, 18, 26 and 34 are the length-delimited fields 1 to 4.
                            if (tag == 10) {
                                // A second occurrence of a singular message field merges into the
                                // first instead of replacing it. The earlier value is copied into
                                // a builder, the new one is merged on top, and buildPartial gives
                                // the result. On a first occurrence the builder stays null and the
                                // value read is stored as is. Fields 2 and 3 follow the same
                                // steps.
                                if ((this.bitField0 & 1) == 1) {
                                    TypeProto previousType = this.type;
                                    typeBuilder = new TypeProto.Builder();
                                    typeBuilder.bitField = TypeUtils.DEFAULT_INSTANCE;
                                    typeBuilder.mergeFrom(previousType);
                                }
                                TypeProto typeProto = (TypeProto) codedInputStream.readMessage(TypeProto.PARSER, extensionRegistry);
                                this.type = typeProto;
                                if (typeBuilder != null) {
                                    typeBuilder.mergeFrom(typeProto);
                                    this.type = typeBuilder.buildPartial();
                                }
                                // The presence bit is set even when the message read is empty, so
                                // the field is still written back out.
                                this.bitField0 |= 1;
                            } else if (tag == 18) {
                                if ((this.bitField0 & 2) == 2) {
                                    TypeTableProto previousTypeTable = this.typeTable;
                                    typeTableBuilder = new TypeTableProto.Builder();
                                    typeTableBuilder.argumentList = Collections.EMPTY_LIST;
                                    typeTableBuilder.mergeFrom(previousTypeTable);
                                }
                                TypeTableProto typeTableProto = (TypeTableProto) codedInputStream.readMessage(TypeTableProto.PARSER, extensionRegistry);
                                this.typeTable = typeTableProto;
                                if (typeTableBuilder != null) {
                                    typeTableBuilder.mergeFrom(typeTableProto);
                                    this.typeTable = typeTableBuilder.buildPartial();
                                }
                                this.bitField0 |= 2;
                            } else if (tag == 26) {
                                if ((this.bitField0 & 4) == 4) {
                                    ClassProto classProto = this.attributes;
                                    attributesBuilder = ProtoMessageBuilder2.newBuilder();
                                    attributesBuilder.mergeFromProto(classProto);
                                }
                                ClassProto classProto2 = (ClassProto) codedInputStream.readMessage(ClassProto.PARSER, extensionRegistry);
                                this.attributes = classProto2;
                                if (attributesBuilder != null) {
                                    attributesBuilder.mergeFromProto(classProto2);
                                    this.attributes = attributesBuilder.buildPartial();
                                }
                                this.bitField0 |= 4;
                            } else if (tag == 34) {
                                // Only the first field-4 tag allocates a new ArrayList; later ones
                                // append to it. Three field-4 entries therefore yield one list of
                                // three ArgumentProto values in input order.
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.argumentList = new ArrayList();
                                    mutable_bitField0_ |= 8;
                                }
                                this.argumentList.add(codedInputStream.readMessage(ArgumentProto.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(codedInputStream, codedOutputStream, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        e2.v = this;
                        throw e2;
                    } catch (IOException e3) {
                        // Plain I/O failures are wrapped into an InvalidProtocolBufferException
                        // that carries the original message text.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage());
                        invalidProtocolBufferException.v = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On failure, the same closing steps run as on success before the throwable is
                    // rethrown: the list is frozen, unknown fields are flushed and built, and
                    // makeImmutable is called. The partly parsed object is therefore left in its
                    // final form.
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.argumentList = Collections.unmodifiableList(this.argumentList);
                    }
                    try {
                        codedOutputStream.flush();
                    } catch (IOException unused) {
                    } finally {
                        // The finally block assigns unknownFields even when flush throws;
                        // IOExceptions from flush are ignored.
                        this.unknownFields = unknownFieldsBuilder.build();
                    }
                    makeImmutable();
                    throw th;
                }
            }
            // On normal completion the list is frozen only when this parse created it, so an
            // untouched EMPTY_LIST stays shared.
            if ((mutable_bitField0_ & 8) == 8) {
                this.argumentList = Collections.unmodifiableList(this.argumentList);
            }
            try {
                codedOutputStream.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
            makeImmutable();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // After the first call, the memoised total is returned and the fields are not recounted.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // size is seeded with the bit value 0 or 1. When it is 1, the expression 0 +
        // computeMessageSize replaces it, so the bit itself never adds to the total. With
        // bitField0 = 6, size starts at 0 and only typeTable and attributes are counted.
        int size = this.bitField0 & 1;
        int index = 0;
        if (size == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.typeTable);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.attributes);
        }
        // Each argument entry counts as its own field-4 record; an empty list adds nothing.
        while (index < this.argumentList.size()) {
            size += CodedOutputStream.computeMessageSize(4, (Message2) this.argumentList.get(index));
            index++;
        }
        // The total adds the stored unknown-field bytes and getSerializedUnknownSize() to the
        // field sizes, and it is memoised before returning.
        int totalSize = this.unknownFields.size() + getSerializedUnknownSize() + size;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final Message2.Builder newBuilderForType() {
        // Returns a fresh, empty MessageBuilder, unlike toBuilder, which also merges this message
        // into its builder.
        return MessageBuilder.newBuilder();
    }

    @Override
    public final Message2.Builder toBuilder() {
        MessageBuilder newBuilder = MessageBuilder.newBuilder();
        newBuilder.mergeFromMessage(this);
        return newBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called only so that memoizedSerializedSize gets filled; the returned value is not used
        // here.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in ascending number under the same presence bits as
        // getSerializedSize, followed by the extensions and then the unknown fields.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.type);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.typeTable);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.attributes);
        }
        for (int i = 0; i < this.argumentList.size(); i++) {
            output.writeMessage(4, (Message2) this.argumentList.get(i));
        }
        extensionWriter.writeExtensionsTo(200, output);
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // After the first full check, the answer comes from the cache.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only a present typeTable and attributes, each argument entry and the extensions are
        // checked; type is not consulted. An absent typeTable (bit 2 clear) is skipped even though
        // the field holds a default instance.
        if ((this.bitField0 & 2) == 2 && !this.typeTable.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 4) == 4 && !this.attributes.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            for (int i = 0; i < this.argumentList.size(); i++) {
                if (!((ArgumentProto) this.argumentList.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            if (!isExtensionsInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            // All checks passed; 1 is cached so later calls return at once.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * The static block uses this constructor to build DEFAULT_INSTANCE and then sets the remaining
     * fields itself.
     */
    public ClassContainerProto() {
        this.unknownFields = Rope.EMPTY;
    }

    public ClassContainerProto(MessageBuilder builder) {
        super(builder);
        // Takes over the unknown fields the builder collected.
        this.unknownFields = builder.unknownFields;
    }

    // rethrows checked exceptions from the parsing constructor without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // OBJECT_CACHE is assigned before DEFAULT_INSTANCE is created.
        MessageParserFactory messageParserFactory = new MessageParserFactory(16);
        OBJECT_CACHE = messageParserFactory;
        ClassContainerProto classContainerProto = new ClassContainerProto();
        DEFAULT_INSTANCE = classContainerProto;
        // These are the same defaults the parsing constructor sets, and bitField0 stays 0, so none
        // of the fields count as present.
        classContainerProto.type = TypeProto.DEFAULT_INSTANCE;
        classContainerProto.typeTable = TypeTableProto.DEFAULT_INSTANCE;
        classContainerProto.attributes = ClassProto.DEFAULT_INSTANCE;
        classContainerProto.argumentList = Collections.EMPTY_LIST;
    }
}
