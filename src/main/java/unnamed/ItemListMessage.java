/*
 * Protobuf message holding one repeated message field, items, plus unknown fields kept as raw
 * bytes. The stream constructor reads items with ItemMessage.PARSER and copies every other field
 * into a byte buffer. getSerializedSize caches the encoded length. writeTo emits the items as
 * field 1, followed by the saved unknown bytes. Builders start from an empty list and mergeFrom
 * copies a message into them.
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

public final class ItemListMessage extends AbstractMessage implements TaggedInterface {

    public static final MessageParserFactory PARSER = new MessageParserFactory(28);
    public static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked; 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the cached byte size.
     */
    public int memoizedSerializedSize;
    public List items;
    /**
     * Bytes of fields this type does not know, written back unchanged by writeTo.
     */
    public final Rope unknownFields;

    public ItemListMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Items stay the shared empty list unless at least one item is read.
        this.items = Collections.EMPTY_LIST;
        UnknownFieldsBuilder unknownFieldsOutput = new UnknownFieldsBuilder();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        boolean itemsCreated = false;
        try {
            while (!done) {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited
                    // wire type ((1 << 3) | 2), meaning one item.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The mutable list is created only when the first item arrives.
                        if (!itemsCreated) {
                            this.items = new ArrayList();
                            itemsCreated = true;
                        }
                        this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                    } else if (!codedInputStream.skipField(tag, unknownFieldsStream)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message is attached to the exception before it propagates.
                    e.v = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException with the same message
                    // and the partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.v = this;
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // This block runs even when parsing fails, so the list is wrapped unmodifiable on
            // every path.
            if (itemsCreated) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException unused) {
            } finally {
                // Assigned in an inner finally, so unknownFields is set even when flush throws.
                this.unknownFields = unknownFieldsOutput.build();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        // Two items of 5 encoded bytes each cost 1 tag byte, 1 length byte and 5 bytes apiece,
        // giving 14, plus the unknown byte count.
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < this.items.size(); index++) {
            total += CodedOutputStream.computeMessageSize(1, (Message2) this.items.get(index));
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        // Nothing is checked, so the result is cached as 1 and true is returned on every call.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message2.Builder toBuilder() {
        MessageBuilder2 builder = new MessageBuilder2();
        // The builder starts empty, and mergeFrom copies this message into it.
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        int i = 0;
        while (true) {
            int size = this.items.size();
            Rope unknown = this.unknownFields;
            if (i < size) {
                codedOutputStream.writeMessage(1, (Message2) this.items.get(i));
                i++;
            } else {
                // Unknown bytes come after all items, so they survive a parse and write round
                // trip.
                codedOutputStream.writeRawBytes(unknown);
                return;
            }
        }
    }

    @Override
    public final Message2.Builder newBuilderForType() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    static {
        // The default instance has an empty items list and no unknown fields.
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        itemListMessage.items = Collections.EMPTY_LIST;
    }

    public final MessageBuilder2 toItemListBuilder() {
        // Same result as toBuilder, but typed as MessageBuilder2.
        MessageBuilder2 builder = new MessageBuilder2();
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    public ItemListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Rope.EMPTY;
    }

    public ItemListMessage(MessageBuilder2 builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }
}
