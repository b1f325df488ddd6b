/*
 * Declares an image decoder that takes y82 input, yields BitmapPoolEntry output and fails with
 * ImageDecoderException.
 */
package unnamed;

import androidx.media3.exoplayer.image.ImageDecoderException;

public interface ImageDecoder2 extends MediaDecoder<y82, BitmapPoolEntry, ImageDecoderException> {

    interface Callback {
    }

    BitmapPoolEntry dequeueOutputBuffer();

    void queueInputBuffer(y82 recyclableBuffer);
}
