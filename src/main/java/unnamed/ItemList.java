/*
 * Protocol-buffer style message holding repeated field 1 of ItemEntry messages, plus unrecognised
 * fields kept as raw bytes so that writing the message out again keeps them. The parsing
 * constructor fills the list, the size and initialisation checks cache results where -1 means not
 * yet computed, and writeTo emits the items followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemList extends AbstractMessage implements ItemListOrBuilder {
    /**
     * Cached result of isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public static final MessageParserFactory PARSER = new MessageParserFactory(10);
    public final Rope unknownFields;
    /**
     * Shared empty instance; the static block sets its item list after this field is assigned.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    public List items;

    public ItemList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = Rope.EMPTY;
    }

    public ItemList(ItemListBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ItemList(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Starts as the shared immutable empty list so a message with no items allocates nothing;
        // the first item swaps in an ArrayList.
        this.items = Collections.EMPTY_LIST;
        RopeOutput unknownFieldsOutput = new RopeOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        boolean itemsMutable = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 marks the end of input; tag 10 is field 1 with the length-delimited wire
                // type, (1 << 3) | 2.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if (!itemsMutable) {
                        this.items = new ArrayList<>();
                        itemsMutable = true;
                    }
                    this.items.add(input.readMessage(ItemEntry.PARSER, extensionRegistry));
                } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message goes with the exception so callers can see what parsed
            // before the error; plain I/O errors are wrapped the same way.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even the message attached to a thrown
            // exception has a frozen list and its unknown fields.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toRope();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // The size is each item's encoding under field 1 plus the raw unknown bytes; because
            // the total is cached, the message must not change after the first call.
            itemsSize += CodedOutput.computeMessageSize(1, (ProtoMessage) this.items.get(i));
        }
        return this.memoizedSize = this.unknownFields.size() + itemsSize;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The message is uninitialised as soon as one item is, and the answer is cached either
        // way.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemEntry) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.items = Collections.EMPTY_LIST;
        // The builder starts from an empty list and mergeFrom then fills it from this message.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (ProtoMessage) this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

}
