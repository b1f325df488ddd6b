/*
 * Builds a new value on each get call, chosen by kind: a random id string, a load control with its
 * own new buffer allocator, or a class loaded by name. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import com.google.common.base.Supplier;

public final class ConfigSupplier implements Supplier {
   public final int kind;

   public ConfigSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            // 12 random bytes as URL-safe Base64 without line breaks
            byte[] bytes = new byte[12];
            SessionIds.RANDOM.nextBytes(bytes);
            // 12 bytes encode to exactly 16 Base64 characters, so no padding is needed.
            return Base64.encodeToString(bytes, 10);
         case 1:
            BufferAllocator allocator = new BufferAllocator();
            return new BufferingLoadControl(allocator, 50000, 1000, 50000, 50000, 1000, 1000, 2000, true, 0, false, LoadControlOptions.DEFAULT);
         case 2:
            try {
               return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            } catch (Exception e) {
               // A lookup failure is rethrown unchecked, so callers of get need no
               // checked-exception handling.
               throw new IllegalStateException(e);
            }
         default:
            throw new IllegalStateException();
      }
   }
}
