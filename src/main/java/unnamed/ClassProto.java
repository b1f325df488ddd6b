/*
 * Immutable protobuf-lite message with three repeated message fields (numbers 3, 4 and 5), two
 * optional message fields (30 and 32), extensions and preserved unknown bytes. The stream
 * constructor decodes wire data into these fields and merges repeated occurrences of the optional
 * ones. On both success and failure it freezes the lists and captures the unknown bytes.
 * getSerializedSize and isInitialized cache their answers in memo fields. writeTo calls
 * getSerializedSize first, then writes the fields in ascending number order, then the extensions,
 * and then the unknown bytes unchanged.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassProto extends ExtendableMessage implements ClassProtoOrBuilder {
    public static final IndexedParser PARSER = new IndexedParser(15);
    /**
     * Shared empty prototype; the no-argument constructor leaves its lists and tables unset, and
     * the static block below fills them in.
     */
    public static final ClassProto DEFAULT_INSTANCE = new ClassProto();

    public final Rope unknownFields;
    /**
     * Presence bits: 1 means typeTable_ was set and 2 means versionRequirementTable_ was set;
     * size, write and validity checks test them before touching the field.
     */
    public int bitField0;
    public List constructors_;
    public List functions_;
    /**
     * Tri-state cache: -1 not yet checked, 0 known invalid, 1 known valid.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSerializedSize = -1;
    public List properties_;
    public TypeTable typeTable_;
    public ItemListMessage versionRequirementTable_;

    static {
        // All three repeated fields of the default share one immutable empty list.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.constructors_ = list;
        DEFAULT_INSTANCE.functions_ = list;
        DEFAULT_INSTANCE.properties_ = list;
        DEFAULT_INSTANCE.typeTable_ = TypeTable.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.versionRequirementTable_ = ItemListMessage.DEFAULT_INSTANCE;
    }

    public ClassProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Fields start at their defaults, so a field absent from the input reads as an empty
            // list or a default table.
            List list = Collections.EMPTY_LIST;
            this.constructors_ = list;
            this.functions_ = list;
            this.properties_ = list;
            this.typeTable_ = TypeTable.DEFAULT_INSTANCE;
            this.versionRequirementTable_ = ItemListMessage.DEFAULT_INSTANCE;
            // Unrecognised fields are re-encoded into this stream, and the builder collects the
            // bytes so writeTo can emit them again.
            UnknownFieldsBuilder unknownFieldsBuilder = new UnknownFieldsBuilder();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            // Bits 1, 2 and 4 record that constructors_, functions_ and properties_ now hold a
            // private ArrayList. Until a bit is set, the list is the shared immutable empty list
            // and must not be added to.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which falls through to done = true.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by 3, ORed with wire type 2
                            // (length-delimited): 26 is field 3, 34 is field 4 and 42 is field 5.
                            if (tag == 26) {
                                if ((mutableBits & 1) != 1) {
                                    this.constructors_ = new ArrayList();
                                    mutableBits |= 1;
                                }
                                this.constructors_.add(codedInputStream.readMessage(ProtoFunctionDescriptor.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (tag == 34) {
                                if ((mutableBits & 2) != 2) {
                                    this.functions_ = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.functions_.add(codedInputStream.readMessage(ProtoConstructorDescriptor.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (tag == 42) {
                                if ((mutableBits & 4) != 4) {
                                    this.properties_ = new ArrayList();
                                    mutableBits |= 4;
                                }
                                this.properties_.add(codedInputStream.readMessage(VersionedTypeMessage.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // 242 is field 30 (30 << 3 = 240, plus 2). If the field already
                            // appeared, the new message is merged into the earlier one instead of
                            // replacing it.
                            if (tag == 242) {
                                TypeTableBuilder typeTableBuilder = null;
                                if ((this.bitField0 & 1) == 1) {
                                    TypeTable typeTable = this.typeTable_;
                                    // Acts only as a null check: it throws NullPointerException
                                    // when the stored table is null.
                                    typeTable.getClass();
                                    typeTableBuilder = TypeTable.newBuilder(typeTable);
                                }
                                TypeTable typeTable2 = (TypeTable) codedInputStream.readMessage(TypeTable.PARSER, extensionRegistryLite);
                                this.typeTable_ = typeTable2;
                                if (typeTableBuilder != null) {
                                    typeTableBuilder.mergeFrom(typeTable2);
                                    this.typeTable_ = typeTableBuilder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            // 258 is field 32 (32 << 3 = 256, plus 2), merged with any earlier
                            // occurrence in the same way as field 30.
                            if (tag == 258) {
                                MessageBuilder2 messageBuilder2 = null;
                                if ((this.bitField0 & 2) == 2) {
                                    ItemListMessage itemListMessage = this.versionRequirementTable_;
                                    itemListMessage.getClass();
                                    messageBuilder2 = new MessageBuilder2();
                                    messageBuilder2.items = Collections.emptyList();
                                    messageBuilder2.mergeFromMessage(itemListMessage);
                                }
                                ItemListMessage itemListMessage2 = (ItemListMessage) codedInputStream.readMessage(ItemListMessage.PARSER, extensionRegistryLite);
                                this.versionRequirementTable_ = itemListMessage2;
                                if (messageBuilder2 != null) {
                                    messageBuilder2.mergeFromMessage(itemListMessage2);
                                    this.versionRequirementTable_ = messageBuilder2.buildPartial();
                                }
                                this.bitField0 |= 2;
                                continue;
                            }
                            // Every other tag goes to parseUnknownField along with the extension
                            // registry; a false return ends parsing just as tag 0 does.
                            if (parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message travels with the exception so a caller can
                        // still inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Any other I/O failure becomes an InvalidProtocolBufferException with the
                        // same message and the same partial message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The failure path repeats the normal finish below, so the partial message
                    // attached to the exception is frozen and holds its unknown bytes too.
                    if ((mutableBits & 1) == 1) {
                        this.constructors_ = Collections.unmodifiableList(this.constructors_);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.functions_ = Collections.unmodifiableList(this.functions_);
                    }
                    if ((mutableBits & 4) == 4) {
                        this.properties_ = Collections.unmodifiableList(this.properties_);
                    }
                    try {
                        // The flush must come before build so that bytes still buffered in the
                        // stream reach the builder; a flush error is ignored, and whatever arrived
                        // is kept.
                        unknownFieldsOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.build();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Only lists replaced during parsing are wrapped; untouched ones are already the
            // immutable empty list.
            if ((mutableBits & 1) == 1) {
                this.constructors_ = Collections.unmodifiableList(this.constructors_);
            }
            if ((mutableBits & 2) == 2) {
                this.functions_ = Collections.unmodifiableList(this.functions_);
            }
            if ((mutableBits & 4) == 4) {
                this.properties_ = Collections.unmodifiableList(this.properties_);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so every throwable, the protobuf
            // exception included, is rethrown unchecked and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached count if one exists; otherwise it sums each field's tag, length
        // prefix and body, then caches the total.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.constructors_.size(); i3++) {
            // Example: a field-3 element with a 10-byte body costs 1 tag byte (26), 1 length byte
            // and 10 body bytes, 12 in all. A field-30 message with the same body needs a 2-byte
            // tag (242), so it costs 13.
            i2 += CodedOutputStream.computeMessageSize(3, (Message2) this.constructors_.get(i3));
        }
        for (int i4 = 0; i4 < this.functions_.size(); i4++) {
            i2 += CodedOutputStream.computeMessageSize(4, (Message2) this.functions_.get(i4));
        }
        for (int i5 = 0; i5 < this.properties_.size(); i5++) {
            i2 += CodedOutputStream.computeMessageSize(5, (Message2) this.properties_.get(i5));
        }
        if ((this.bitField0 & 1) == 1) {
            i2 += CodedOutputStream.computeMessageSize(30, this.typeTable_);
        }
        if ((this.bitField0 & 2) == 2) {
            i2 += CodedOutputStream.computeMessageSize(32, this.versionRequirementTable_);
        }
        // Extension bytes and the raw unknown bytes are added last, in the same order writeTo
        // emits them.
        int j = extensionsSerializedSize() + i2;
        int size = this.unknownFields.size() + j;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // Reuses an earlier verdict, whether it was true or false.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Each element of every repeated field must itself be initialized; the first failure is
        // cached as 0 and returned.
        for (int i = 0; i < this.constructors_.size(); i++) {
            if (!((ProtoFunctionDescriptor) this.constructors_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.functions_.size(); i2++) {
            if (!((ProtoConstructorDescriptor) this.functions_.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.properties_.size(); i3++) {
            if (!((VersionedTypeMessage) this.properties_.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // typeTable_ is checked only when its presence bit is set.
        if ((this.bitField0 & 1) == 1 && !this.typeTable_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message2.Builder newBuilderForType() {
        // Returns a fresh empty builder that does not depend on this message's contents.
        return ProtoMessageBuilder2.newBuilder();
    }

    @Override
    public final Message2.Builder toBuilder() {
        ProtoMessageBuilder2 newBuilder = ProtoMessageBuilder2.newBuilder();
        // Seeds the new builder from this message through mergeFromProto.
        newBuilder.mergeFromProto(this);
        return newBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called only to fill the memoized sizes before any bytes go out; the returned value is
        // discarded.
        getSerializedSize();
        OnboardingQuestionBinding extensionWriter = new OnboardingQuestionBinding(this);
        for (int i = 0; i < this.constructors_.size(); i++) {
            codedOutputStream.writeMessage(3, (Message2) this.constructors_.get(i));
        }
        for (int i2 = 0; i2 < this.functions_.size(); i2++) {
            codedOutputStream.writeMessage(4, (Message2) this.functions_.get(i2));
        }
        for (int i3 = 0; i3 < this.properties_.size(); i3++) {
            codedOutputStream.writeMessage(5, (Message2) this.properties_.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(30, this.typeTable_);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(32, this.versionRequirementTable_);
        }
        // Extensions are written after field 32, with 200 passed as the writer's bound, and the
        // stored unknown bytes follow unchanged.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        // Every instance reports the shared default as its prototype.
        return DEFAULT_INSTANCE;
    }

    public ClassProto() {
        // Used for DEFAULT_INSTANCE, whose lists and tables the static block assigns afterward.
        this.unknownFields = Rope.EMPTY;
    }

    public ClassProto(ProtoMessageBuilder2 protoMessageBuilder2) {
        // Unknown bytes are taken from the builder, and the superclass constructor receives the
        // same builder.
        super(protoMessageBuilder2);
        this.unknownFields = protoMessageBuilder2.unknownFields;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while the
        // compiler sees no checked exception. The return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
