/*
 * Turns one in-memory image object into a decode result, choosing the path by kind. Kind 0 wraps a
 * Bitmap, kind 1 copies a ByteBuffer into a buffer-backed image source, and any other kind treats
 * the data as a Drawable. The data is cast to the type its kind expects, so a mismatched pair
 * fails with ClassCastException. Every result is tagged with the MEMORY data source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageDecodeTask implements DataFetcher {
    public final Object data;
    public final int kind;
    public final ImageRequestOptions params;

    public ImageDecodeTask(Object obj, ImageRequestOptions imageRequestOptions, int kind) {
        this.kind = kind;
        this.data = obj;
        this.params = imageRequestOptions;
    }

    @Override
    public final Object decode(Continuation continuation) {
        int kind = this.kind;
        AbstractLambda dataSource = AbstractLambda.MEMORY;
        boolean converted = false;
        Object obj = this.data;
        ImageRequestOptions options = this.params;
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                return new DrawableResult(new BitmapDrawable(options.context.getResources(), bitmap), false, dataSource);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Buffer2 buffer;
                try {
                    buffer = new Buffer2();
                    // Writing drains the ByteBuffer. The finally block rewinds it to position 0
                    // even if the copy fails, so the caller's buffer can be read again.
                    buffer.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                return new SourceResult(new BufferImageSource(buffer, new ContextSupplier(options.context, 4), null), null, dataSource);
            default:
                Drawable drawable = (Drawable) obj;
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                // Vector drawables and StaticIndicatorDrawable are rasterized to a bitmap using
                // the request's config, size resolver, scale and inexact-size setting. The
                // converted flag reports this in the result.
                if ((drawable instanceof VectorDrawable) || (drawable instanceof StaticIndicatorDrawable)) {
                    converted = true;
                }
                if (converted) {
                    Bitmap rendered = ColorUtils.toBitmap(drawable, options.config, options.sizeResolver, options.scale, options.allowInexactSize);
                    drawable = new BitmapDrawable(options.context.getResources(), rendered);
                }
                return new DrawableResult(drawable, converted, dataSource);
        }
    }
}
