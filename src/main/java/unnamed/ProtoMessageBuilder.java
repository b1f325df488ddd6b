/*
 * Builds a protobuf-lite message with two int fields, first and second, and records which are set
 * in bits 1 and 2 of bitField. Values enter through mergeFrom, which copies only the fields set in
 * the source and appends its unknown fields, or through parsePartialFrom. buildPartial copies them
 * into a new ProtoMessage, and build also calls checkInitialized on that message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements ExtendedStore {
    public int bitField;
    public int first;
    public int second;

    public ProtoMessageBuilder() {
    }

    @Override
    public AbstractMessageBuilder mergeMessage(AbstractMessage message) {
        this.mergeFrom((ProtoMessage)message);
        return this;
    }

    @Override
    public LiteMessage build() {
        ProtoMessage message = this.buildPartial();
        message.checkInitialized();
        return message;
    }

    @Override
    public Object clone() {
        // A clone is a fresh builder merged from a partial build, so the set bits and unknown
        // fields carry over.
        ProtoMessageBuilder copy = new ProtoMessageBuilder();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    /**
     * Both values are copied whatever the bits say, and only bits 1 and 2 carry over, so a
     * bitField of 6 yields 2.
     */
    public ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        int fromBits = this.bitField;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }

        message.first = this.first;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }

        message.second = this.second;
        message.bitField = toBits;
        return message;
    }

    public void mergeFrom(ProtoMessage other) {
        // The shared default instance has nothing to merge and is skipped.
        if (other == ProtoMessage.defaultInstance) return;
        if ((other.bitField & 1) == 1) {
            this.first = other.first;
            this.bitField |= 1;
        }

        if ((other.bitField & 2) == 2) {
            this.second = other.second;
            this.bitField |= 2;
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public LiteMessage.Builder parsePartialFrom(yb1 input, vh3 extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage partial = null;
        ProtoMessage parsed;

        try {
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ProtoMessage.PARSER.getClass();
                parsed = new ProtoMessage(input);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the ProtoMessage the exception carries is merged into this
                // builder before the error is rethrown.
                partial = (ProtoMessage)e.v;
                throw e;
            }
        } catch (Throwable e) {
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw e;
        }
        this.mergeFrom(parsed);
        return this;
    }
}
