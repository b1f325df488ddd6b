/*
 * Encodes a value into a target context, chosen by kind. Kind 1 writes a map entry as separate key
 * and value fields. Kind 0 and every other kind throw an EncodingException that names the value's
 * class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
   public final int kind;

   public MapEntryEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch (this.kind) {
         case 0:
            // A null value throws NullPointerException from getClass instead of the
            // EncodingException.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         case 1:
            Map.Entry entry = (Map.Entry) value;
            EncoderContext context = (EncoderContext) target;
            // The key is added before the value, so the context receives the two fields in that
            // order.
            context.add(Encoding2.MAP_KEY, entry.getKey());
            context.add(Encoding2.MAP_VALUE, entry.getValue());
            return;
         default:
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
