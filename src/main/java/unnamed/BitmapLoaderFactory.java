/*
 * Wraps a Bitmap model in a decode task with the given options; the cast fails if the model is not
 * a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoaderFactory implements DataFetcher.DataFetcherFactory {
    @Override
    public final DataFetcher create(Object model, ImageRequestOptions options) {
        Bitmap bitmap = (Bitmap) model;
        return new ImageDecodeTask(bitmap, options, 0);
    }
}
