/*
 * Builder for ItemListMessage that accumulates a list of items. Bit 1 of bitField0 marks that
 * items is a mutable ArrayList the builder owns. While that bit is clear, items may be shared with
 * a merged or built message, so it is copied before any addition. items must be non-null before
 * merging; clone sets it to an empty list.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder2 extends AbstractMessageBuilder implements TaggedInterface {
    public int bitField0;
    public List items;

    @Override
    public Message2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ItemListMessage itemListMessage = null;
        ItemListMessage parsed;
        try {
            try {
                ItemListMessage.PARSER.getClass();
                parsed = new ItemListMessage(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                itemListMessage = (ItemListMessage) e.v;
                throw e;
            }
        } catch (Throwable th) {
            if (itemListMessage != null) {
                mergeFromMessage(itemListMessage);
            }
            throw th;
        }
        mergeFromMessage(parsed);
        return this;
    }

    @Override
    public Message2 build() {
        ItemListMessage buildPartial = buildPartial();
        buildPartial.isReady();
        return buildPartial;
    }

    @Override
    public Object clone() {
        MessageBuilder2 itemListMessage = new MessageBuilder2();
        itemListMessage.items = Collections.EMPTY_LIST;
        itemListMessage.mergeFromMessage(buildPartial());
        return itemListMessage;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(Message message) {
        mergeFromMessage((ItemListMessage) message);
        return this;
    }

    public ItemListMessage buildPartial() {
        ItemListMessage itemListMessage = new ItemListMessage(this);
        if ((this.bitField0 & 1) == 1) {
            // Freezing the list and clearing the bit means a later merge copies the list instead
            // of changing the one the built message now holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }
        itemListMessage.items = this.items;
        return itemListMessage;
    }

    public void mergeFromMessage(ItemListMessage itemListMessage) {
        if (itemListMessage == ItemListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!itemListMessage.items.isEmpty()) {
            // With nothing collected yet, the incoming list is adopted without copying and the bit
            // is cleared. For example, merging [a] into an empty builder shares [a], and a second
            // merge of [b] copies it into a new [a, b].
            if (this.items.isEmpty()) {
                this.items = itemListMessage.items;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
                this.items.addAll(itemListMessage.items);
            }
        }
        // Unknown fields accumulate from every merged message other than the default instance.
        this.unknownFields = this.unknownFields.concat(itemListMessage.unknownFields);
    }
}
