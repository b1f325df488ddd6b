/*
 * Protocol-buffer message with int fields 1, 2, 5 and 7, message fields 4 and 6, repeated message
 * fields 3 and 8, a repeated int field 31, extensions, and kept unknown bytes. The stream
 * constructor parses the wire format into these fields and records which optional ones were
 * present in bitField0_. getSerializedSize and writeTo then emit only the present fields, in
 * field-number order, and isInitialized checks required and nested content. Sizes and
 * initialization results are cached after the first call, and lists are made unmodifiable once
 * parsing ends.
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

public final class VersionedTypeMessage extends ExtendableMessage implements LifecycleContract {
    public static final MessageParserFactory PARSER = new MessageParserFactory(23);
    /**
     * Default instance whose field values are set in the static block below, because the
     * no-argument constructor leaves them unset; that block must stay after this line, since
     * static initializers run in text order.
     */
    public static final VersionedTypeMessage DEFAULT_INSTANCE = new VersionedTypeMessage();
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize;
    public final Rope unknownFields;
    public int flags_;
    public int name_;
    public List items;
    public TypeMessage receiverType_;
    public int receiverTypeId_;
    public TypeMessage returnType_;
    public int returnTypeId_;
    public List valueParameter_;
    public List versionRequirementId_;
    /**
     * Presence bits for optional fields: 1 flags_, 2 name_, 4 receiverType_, 8 receiverTypeId_, 16
     * returnType_, 32 returnTypeId_. Repeated fields have no bit; an empty list means the field is
     * absent.
     */
    public int bitField0_;

    static {
        DEFAULT_INSTANCE.flags_ = 6;
        DEFAULT_INSTANCE.name_ = 0;
        // Shared immutable empty list, used as the default for all three repeated fields.
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = emptyList;
        TypeMessage defaultType = TypeMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.receiverType_ = defaultType;
        DEFAULT_INSTANCE.receiverTypeId_ = 0;
        DEFAULT_INSTANCE.returnType_ = defaultType;
        DEFAULT_INSTANCE.returnTypeId_ = 0;
        DEFAULT_INSTANCE.valueParameter_ = emptyList;
        DEFAULT_INSTANCE.versionRequirementId_ = emptyList;
    }

    public VersionedTypeMessage() {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Rope.EMPTY;
    }

    public VersionedTypeMessage(MessageBuilder3 messageBuilder3) {
        super(messageBuilder3);
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder3.unknownFields;
    }

    public VersionedTypeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        try {
            // These defaults match the static block, so a field missing from the input reads the
            // same as on the default instance.
            this.flags_ = 6;
            boolean done = false;
            this.name_ = 0;
            List emptyList = Collections.EMPTY_LIST;
            this.items = emptyList;
            TypeMessage defaultType = this.receiverType_ = TypeMessage.DEFAULT_INSTANCE;
            this.receiverTypeId_ = 0;
            this.returnType_ = defaultType;
            this.returnTypeId_ = 0;
            this.valueParameter_ = emptyList;
            this.versionRequirementId_ = emptyList;
            // Unknown fields are written through cOS into this builder and turned into
            // unknownFields once parsing ends.
            UnknownFieldsBuilder unknownFieldsBuilder = new UnknownFieldsBuilder();
            CodedOutputStream cOS = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            // Local presence bits for repeated fields: 4 items, 128 valueParameter_, 256
            // versionRequirementId_. A set bit means a fresh ArrayList was made here, so nothing
            // is ever added to the shared empty list.
            int mutableBitField0 = 0;
            try {
                // keeps the catch clauses below reachable for the compiler
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while (!done) {
                    int tag = input.readTag();
                    TypeMessageBuilder subBuilder = null;
                    // A tag is the field number times 8 plus the wire type: 8, 16, 40 and 56 are
                    // varints for fields 1, 2, 5 and 7. 26, 34, 50 and 66 are length-delimited
                    // fields 3, 4, 6 and 8, and 248 and 250 are field 31 as a single varint or a
                    // packed run.
                    switch (tag) {
                        case 0:
                            // Tag 0 means the input ended; the break skips the continue and sets
                            // done.
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.flags_ = input.readInt32();
                            // continue returns to the loop head and skips setting done below.
                            continue;
                        case 16:
                            this.bitField0_ |= 2;
                            this.name_ = input.readInt32();
                            continue;
                        case 26: {
                            if ((mutableBitField0 & 4) != 4) {
                                this.items = new ArrayList<>();
                                mutableBitField0 |= 4;
                            }
                            this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        case 34: {
                            // A second occurrence of field 4 is merged into the first, as protocol
                            // buffers require for singular message fields. The builder must be
                            // taken from the old value before readMessage overwrites the field.
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = TypeMessage.newBuilder(this.receiverType_);
                            }
                            TypeMessage parsed = this.receiverType_ = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.receiverType_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            continue;
                        }
                        case 40:
                            this.bitField0_ |= 8;
                            this.receiverTypeId_ = input.readInt32();
                            continue;
                        case 50: {
                            // The same merge rule applies to field 6.
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = TypeMessage.newBuilder(this.returnType_);
                            }
                            TypeMessage parsed = this.returnType_ = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.returnType_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 16;
                            continue;
                        }
                        case 56:
                            this.bitField0_ |= 32;
                            this.returnTypeId_ = input.readInt32();
                            continue;
                        case 66: {
                            if ((mutableBitField0 & 128) != 128) {
                                this.valueParameter_ = new ArrayList<>();
                                mutableBitField0 |= 128;
                            }
                            this.valueParameter_.add(input.readMessage(ValueParameterMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        case 248: {
                            if ((mutableBitField0 & 256) != 256) {
                                this.versionRequirementId_ = new ArrayList<>();
                                mutableBitField0 |= 256;
                            }
                            this.versionRequirementId_.add(Integer.valueOf(input.readInt32()));
                            continue;
                        }
                        case 250: {
                            // packed form of field 31
                            int limit = input.pushLimit(input.readInt32());
                            // The list is created only for a non-empty run, so a zero-length
                            // packed field leaves the default list in place.
                            if ((mutableBitField0 & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.versionRequirementId_ = new ArrayList<>();
                                mutableBitField0 |= 256;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.versionRequirementId_.add(Integer.valueOf(input.readInt32()));
                            }
                            // popLimit restores the enclosing limit, so reading continues after
                            // the packed run.
                            input.popLimit(limit);
                            continue;
                        }
                        default:
                            // Other tags go to parseUnknownField with cOS; a false result breaks
                            // out and ends parsing, as tag 0 does.
                            if (!parseUnknownField(input, cOS, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can see what was read before
                // the error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Other I/O errors are rewrapped with their message, so callers deal with a single
                // exception type.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            } finally {
                // Runs on success and failure alike; only lists built here are wrapped, since the
                // defaults are already immutable.
                if ((mutableBitField0 & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 128) == 128) {
                    this.valueParameter_ = Collections.unmodifiableList(this.valueParameter_);
                }
                if ((mutableBitField0 & 256) == 256) {
                    this.versionRequirementId_ = Collections.unmodifiableList(this.versionRequirementId_);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flushing pushes buffered unknown-field bytes into the builder before it is
                    // read.
                    cOS.flush();
                } catch (IOException e) {
                    // flush errors are ignored
                } finally {
                    this.unknownFields = unknownFieldsBuilder.toRope();
                }
                this.makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without declaring it on the constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when present; the cache is never cleared, so fields must not
        // change after the first call.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        // Each optional field adds its tag and encoded value only when its presence bit is set.
        n = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.flags_) : 0;
        int n2 = n;
        if ((this.bitField0_ & 2) == 2) {
            n2 = n + CodedOutputStream.computeInt32Size(2, this.name_);
        }
        n = n2;
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(3, (Message2) this.items.get(i));
        }
        n2 = n;
        if ((this.bitField0_ & 4) == 4) {
            n2 = n + CodedOutputStream.computeMessageSize(4, this.receiverType_);
        }
        n = n2;
        if ((this.bitField0_ & 8) == 8) {
            n = n2 + CodedOutputStream.computeInt32Size(5, this.receiverTypeId_);
        }
        n2 = n;
        if ((this.bitField0_ & 16) == 16) {
            n2 = n + CodedOutputStream.computeMessageSize(6, this.returnType_);
        }
        n = n2;
        if ((this.bitField0_ & 32) == 32) {
            n = n2 + CodedOutputStream.computeInt32Size(7, this.returnTypeId_);
        }
        for (int i = 0; i < this.valueParameter_.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(8, (Message2) this.valueParameter_.get(i));
        }
        int n3 = 0;
        for (int i = 0; i < this.versionRequirementId_.size(); ++i) {
            n3 += CodedOutputStream.computeInt32SizeNoTag((Integer) this.versionRequirementId_.get(i));
        }
        int n4 = this.versionRequirementId_.size();
        // Field 31 is counted unpacked, one tag per element, and tag 248 takes two bytes as a
        // varint. Example: ids 1, 2 and 3 give n3 = 3 plus 3 * 2 = 6, for 9 bytes in all.
        n += n3 + n4 * 2;
        n3 = this.extensionsSerializedSize();
        // Extensions and retained unknown bytes are included before the total is cached.
        n3 = this.memoizedSerializedSize = n + n3 + this.unknownFields.size();
        return n3;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // name_ is required: without bit 2 the message is never initialized.
        if ((this.bitField0_ & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (((ItemMessage) this.items.get(i)).isInitialized()) continue;
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested types are checked only when they are present.
        if ((this.bitField0_ & 4) == 4 && !this.receiverType_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0_ & 16) == 16 && !this.returnType_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.valueParameter_.size(); ++i) {
            if (((ValueParameterMessage) this.valueParameter_.get(i)).isInitialized()) continue;
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Caching 1 or 0 means later calls skip the nested checks.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message2.Builder newBuilder() {
        // Returns a builder merged from this message.
        MessageBuilder3 messageBuilder3 = MessageBuilder3.create();
        messageBuilder3.mergeFrom(this);
        return messageBuilder3;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Fills the size caches before writing, since nested messages are written with a length
        // prefix.
        this.getSerializedSize();
        OnboardingQuestionBinding configListener = new OnboardingQuestionBinding(this);
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.flags_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.name_);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.writeMessage(3, (Message2) this.items.get(i));
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(4, this.receiverType_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeInt32(5, this.receiverTypeId_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeMessage(6, this.returnType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeInt32(7, this.returnTypeId_);
        }
        for (int i2 = 0; i2 < this.valueParameter_.size(); ++i2) {
            codedOutputStream.writeMessage(8, (Message2) this.valueParameter_.get(i2));
        }
        // Written unpacked with tag 248, matching the size counted above; the parser accepts both
        // this form and the packed form.
        for (int i3 = 0; i3 < this.versionRequirementId_.size(); ++i3) {
            codedOutputStream.writeInt32(31, (Integer) this.versionRequirementId_.get(i3));
        }
        // Runs after field 31 and before the unknown bytes, so whatever it writes falls between
        // them.
        configListener.writeUntil(200, codedOutputStream);
        // Unknown fields kept from parsing are written back unchanged, so they survive a round
        // trip.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final Message2.Builder newBuilderForType() {
        return MessageBuilder3.create();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
