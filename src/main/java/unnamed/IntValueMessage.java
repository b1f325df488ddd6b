/*
 * Protobuf-lite message with one optional int32 field, number 1. The parsing constructor reads
 * tags until the input ends and marks the field present in bitField0. Tags it does not recognise
 * are kept as raw bytes in unknownFields. getSerializedSize and isInitialized cache their answers
 * in memo fields. writeTo calls getSerializedSize first, then writes the field, the extension
 * output via writeUntil(200, ...) and finally the unknown bytes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class IntValueMessage extends GeneratedMessageLite implements IntValueMessageOrBuilder {
  public static final IntValueMessage DEFAULT_INSTANCE;
  public static final MessageParserFactory PARSER;
  /**
   * Bit value 1 is set only when value was read from input, and only then is value counted in the
   * size and written out.
   */
  public int bitField0;
  public int value;

  public final Rope unknownFields;
  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  public byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; the first getSerializedSize call stores the real size here.
   */
  public int memoizedSerializedSize;

  static {
    MessageParserFactory messageParserFactory = new MessageParserFactory(12);
    PARSER = messageParserFactory;
    DEFAULT_INSTANCE = new IntValueMessage();
    // The default instance has value 0 and bitField0 clear, so it serializes no field.
    DEFAULT_INSTANCE.value = 0;
  }

  public IntValueMessage() {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = Rope.EMPTY;
  }

  public IntValueMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
    try {
      this.memoizedIsInitialized = (byte) -1;
      this.memoizedSerializedSize = -1;
      this.value = 0;
      UnknownFieldsBuilder newOutput = new UnknownFieldsBuilder();
      CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput, 1);
      boolean z = false;
      while (!z) {
        try {
          try {
            int readTag = codedInputStream.readTag();
            // Tag 0 marks the end of input and ends the loop.
            if (readTag != 0) {
              // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
              if (readTag == 8) {
                this.bitField0 |= 1;
                this.value = codedInputStream.readInt32();
                continue;
              }
              // Unrecognised tags are copied into newInstance. A false result from
              // parseUnknownField stops parsing.
              if (parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                continue;
              }
            }
            z = true;
          } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly parsed message, so a caller can see what was read
            // before the error.
            e.v = this;
            throw e;
          } catch (IOException e2) {
            // Other IO failures are wrapped in InvalidProtocolBufferException, keeping their
            // message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
            invalidProtocolBufferException.v = this;
            throw invalidProtocolBufferException;
          }
        } catch (Throwable th) {
          // Even on failure, the unknown bytes read so far are flushed and stored and extensions
          // made immutable before the exception propagates.
          try {
            newInstance.flush();
          } catch (IOException e3) {
          } finally {
            this.unknownFields = newOutput.build();
          }
          makeExtensionsImmutable();
          throw th;
        }
      }
      try {
        newInstance.flush();
      } catch (IOException e4) {
      } finally {
        this.unknownFields = newOutput.build();
      }
      makeExtensionsImmutable();
    } catch (Throwable undeclared) {
      // Checked exceptions from parsing leave the constructor unwrapped.
      throw rethrowUnchecked(undeclared);
    }
  }



    public IntValueMessage(IntValueMessageBuilder intValueMessageBuilder) {
        super(intValueMessageBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // A message built from a builder takes its unknown fields from that builder.
        this.unknownFields = intValueMessageBuilder.unknownFields;
    }




  @Override
  public final Message2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }











  @Override
  public final int getSerializedSize() {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int i2 = 0;
    if ((this.bitField0 & 1) == 1) {
      // Example: value 5 takes one tag byte plus one varint byte, 2 bytes in all. A negative value
      // is sign-extended to a 10-byte varint, 11 bytes in all.
      i2 = CodedOutputStream.computeInt32Size(1, this.value) + 0;
    }
    int i3 = i2 + extensionsSerializedSize();
    int size = this.unknownFields.size() + i3;
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    // A cached answer returns at once. With no required fields, only extension initialization
    // decides the result.
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    if (extensionsAreInitialized()) {
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }
    this.memoizedIsInitialized = (byte) 0;
    return false;
  }

  @Override
  public final Message2.Builder newBuilderForType() {
    return new IntValueMessageBuilder();
  }

  @Override
  public final Message2.Builder newBuilder() {
    // Unlike newBuilderForType, this builder starts out holding this message's field values.
    IntValueMessageBuilder builder = new IntValueMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(CodedOutputStream codedOutputStream) {
    // Called for its side effect of filling memoizedSerializedSize before anything is written.
    getSerializedSize();
    OnboardingQuestionBinding expressionItemPrinter = new OnboardingQuestionBinding(this);
    if ((this.bitField0 & 1) == 1) {
      codedOutputStream.writeInt32(1, this.value);
    }
    expressionItemPrinter.writeUntil(200, codedOutputStream);
    // Unknown fields are written last, byte for byte as they were parsed.
    codedOutputStream.writeRawBytes(this.unknownFields);
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
