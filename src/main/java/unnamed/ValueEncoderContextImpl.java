/*
 * Writes exactly one value for the field held in fieldName through the wrapped encoder, passing
 * the inline flag along.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ChainedWriter {

  public boolean valueEncoded = false;
  public EncoderField fieldName;
  public boolean inline = false;
  public final FieldValueEncoder encoder;

  public ValueEncoderContextImpl(FieldValueEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public ChainedWriter writeString(String value) throws IOException {
    // Once valueEncoded is set, any further write of either kind throws EncodingException.
    if (valueEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueEncoded = true;
    encoder.encodeValue(fieldName, value, inline);
    return this;
  }

  @Override
  public ChainedWriter writeBoolean(boolean value) throws IOException {
    if (valueEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueEncoded = true;
    // Booleans are sent as ints: true as 1, false as 0.
    encoder.encodeInt(fieldName, value ? 1 : 0, inline);
    return this;
  }
}
