/*
 * Mutable builder for VersionedTypeMessage. mergeFrom reads from a stream or takes another
 * message, and mergeFromMessage copies each present field, merges nested ParseContext fields and
 * appends lists. buildPartial converts the builder's presence bits into the message's own
 * numbering and freezes the lists the builder owns. build adds an initialization check, and clone
 * copies through buildPartial.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder3 extends MessageBuilderBase implements LifecycleContract {

  /**
   * Builder bits are 0x1 width, 0x2 height, 0x8 color, 0x10 size, 0x20 padding and 0x40 radius.
   * The bits 0x4, 0x80 and 0x100 instead mark items, entries and extras as lists this builder owns
   * and may add to.
   */
  public int flags;
  public int width;
  public int height;
  public List items;
  public ParseContext color;
  public int size;
  public ParseContext padding;
  public int radius;
  public List entries;
  public List extras;

  /**
   * Starts with width 6, shared empty lists, default ParseContext values for color and padding,
   * and no bits set.
   */
  public static MessageBuilder3 create() {
    MessageBuilder3 builder = new MessageBuilder3();
    builder.width = 6;
    builder.items = Collections.EMPTY_LIST;
    builder.padding = builder.color = ParseContext.DEFAULT_INSTANCE;
    builder.entries = Collections.EMPTY_LIST;
    builder.extras = Collections.EMPTY_LIST;
    return builder;
  }

  @Override
  public ProtoMessage.Builder mergeFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    VersionedTypeMessage parsedMessage = null;
    try {
      VersionedTypeMessage.PARSER.getClass();
      parsedMessage = new VersionedTypeMessage(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message comes from the exception, so the finally block
      // merges what was read before the error is rethrown.
      parsedMessage = (VersionedTypeMessage) e.unfinishedMessage;
      throw e;
    } finally {
      // Merges the parsed message, or the partially parsed one when parsing failed
      if (parsedMessage != null) {
        mergeFromMessage(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public ProtoMessage build() {
    VersionedTypeMessage result = buildPartial();
    // Throws UninitializedMessageException when the message reports that required fields are
    // missing; buildPartial makes no such check.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  @Override
  public Object clone() {
    // buildPartial freezes this builder's lists, so the copy and the original share them until one
    // adds to a list and first copies it to its own ArrayList.
    MessageBuilder3 builder = MessageBuilder3.create();
    builder.mergeFromMessage(this.buildPartial());
    return builder;
  }

  @Override
  public GeneratedBuilder mergeFrom(AbstractMessage other) {
    this.mergeFromMessage((VersionedTypeMessage) other);
    return this;
  }

  public VersionedTypeMessage buildPartial() {
    VersionedTypeMessage result = new VersionedTypeMessage(this);
    // Bits are renumbered and list bits skipped: builder flags 0x48 (color, radius) become
    // bitField 0x24 (0x4 type, 0x20 returnTypeId). Values are copied whether or not their bit is
    // set.
    int from_bitField0_ = this.flags;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x00000001) == 0x00000001) {
      to_bitField0_ |= 0x00000001;
    }
    result.version = width;
    if ((from_bitField0_ & 0x00000002) == 0x00000002) {
      to_bitField0_ |= 0x00000002;
    }
    result.flags = height;
    if ((from_bitField0_ & 0x00000004) == 0x00000004) {
      // An owned list is wrapped as unmodifiable and its bit cleared, so builder and message share
      // it and the next merge copies it before adding.
      items = Collections.unmodifiableList(items);
      this.flags = (this.flags & ~0x00000004);
    }
    result.items = items;
    if ((from_bitField0_ & 0x00000008) == 0x00000008) {
      to_bitField0_ |= 0x00000004;
    }
    result.type = color;
    if ((from_bitField0_ & 0x00000010) == 0x00000010) {
      to_bitField0_ |= 0x00000008;
    }
    result.typeFlags = size;
    if ((from_bitField0_ & 0x00000020) == 0x00000020) {
      to_bitField0_ |= 0x00000010;
    }
    result.returnType = padding;
    if ((from_bitField0_ & 0x00000040) == 0x00000040) {
      to_bitField0_ |= 0x00000020;
    }
    result.returnTypeId = radius;
    if ((this.flags & 0x00000080) == 0x00000080) {
      entries = Collections.unmodifiableList(entries);
      this.flags = (this.flags & ~0x00000080);
    }
    result.valueParameters = entries;
    if ((this.flags & 0x00000100) == 0x00000100) {
      extras = Collections.unmodifiableList(extras);
      this.flags = (this.flags & ~0x00000100);
    }
    result.versionRequirementIds = extras;
    result.bitField = to_bitField0_;
    return result;
  }

  public void mergeFromMessage(VersionedTypeMessage other) {
    // Merging the default instance does nothing; otherwise only fields whose bit is set in other
    // are copied.
    if (other == VersionedTypeMessage.DEFAULT_INSTANCE) return;
    if ((other.bitField & 0x00000001) == 0x00000001) {
      int value = other.version;
      flags |= 0x00000001;
      this.width = value;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      int value = other.flags;
      this.flags |= 0x00000002;
      this.height = value;
    }
    if (!other.items.isEmpty()) {
      // An empty list adopts other's list without copying and is marked as not owned; a non-empty
      // one is copied once, then appended to. For example, merging [a] into [] shares other's
      // list, and a later merge of [b] copies it to give [a, b].
      if (items.isEmpty()) {
        items = other.items;
        flags = (flags & ~0x00000004);
      } else {
        if ((flags & 0x00000004) != 0x00000004) {
          items = new ArrayList(items);
          this.flags |= 0x00000004;
        }
        items.addAll(other.items);
      }
    }
    if ((other.bitField & 0x00000004) == 0x00000004) {
      ParseContext value = other.type;
      // If the field is already set to a non-default value, the two are merged through a builder;
      // otherwise the incoming value replaces it.
      if ((flags & 0x00000008) == 0x00000008 && color != ParseContext.DEFAULT_INSTANCE) {
        ParseContextBuilder builder = ParseContext.toBuilder(color);
        builder.mergeFrom(value);
        this.color = builder.build();
      } else {
        color = value;
      }
      this.flags |= 0x00000008;
    }
    if ((other.bitField & 0x00000008) == 0x00000008) {
      int value = other.typeFlags;
      this.flags |= 0x00000010;
      this.size = value;
    }
    if ((other.bitField & 0x00000010) == 0x00000010) {
      ParseContext value = other.returnType;
      if ((flags & 0x00000020) == 0x00000020 && padding != ParseContext.DEFAULT_INSTANCE) {
        ParseContextBuilder builder = ParseContext.toBuilder(padding);
        builder.mergeFrom(value);
        this.padding = builder.build();
      } else {
        padding = value;
      }
      this.flags |= 0x00000020;
    }
    if ((other.bitField & 0x00000020) == 0x00000020) {
      int value = other.returnTypeId;
      this.flags |= 0x00000040;
      this.radius = value;
    }
    if (!other.valueParameters.isEmpty()) {
      if (entries.isEmpty()) {
        entries = other.valueParameters;
        flags = (flags & ~0x00000080);
      } else {
        if ((flags & 0x00000080) != 0x00000080) {
          entries = new ArrayList(entries);
          this.flags |= 0x00000080;
        }
        entries.addAll(other.valueParameters);
      }
    }
    if (!other.versionRequirementIds.isEmpty()) {
      if (extras.isEmpty()) {
        extras = other.versionRequirementIds;
        flags = (flags & ~0x00000100);
      } else {
        if ((flags & 0x00000100) != 0x00000100) {
          extras = new ArrayList(extras);
          this.flags |= 0x00000100;
        }
        extras.addAll(other.versionRequirementIds);
      }
    }
    // Extensions are merged and unknown fields appended after all known fields.
    mergeExtensionsFrom(other);
    this.unknownFields = this.unknownFields.concat(other.unknownFields);
  }
}
