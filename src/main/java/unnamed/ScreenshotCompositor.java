/*
 * Coroutine body that turns a captured bitmap into encoded screenshot bytes. With sub-window info,
 * the capture is drawn at the sub-window's screen offset onto a pooled bitmap of the full size,
 * and the capture is returned to the pool. Without it, the capture is used as it is. The resulting
 * bitmap is encoded, its size is logged at debug level, and it is released to the pool afterward.
 * The result is the byte array, or null when no pooled bitmap is available or compositing or
 * encoding fails, with a warning logged for each failure.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;

public final class ScreenshotCompositor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenshotEncoder encoder;
    public final BitmapPoolHolder pool;
    public final Bitmap screenshot;
    public final SubWindowInfo subWindow;

    public ScreenshotCompositor(SubWindowInfo subWindowInfo, ScreenshotEncoder screenshotEncoder, Bitmap bitmap, BitmapPoolHolder bitmapPoolHolder, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.subWindow = subWindowInfo;
        this.encoder = screenshotEncoder;
        this.screenshot = bitmap;
        this.pool = bitmapPoolHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Builds a fresh instance with the same captured fields, bound to the new continuation, as
        // each coroutine invocation requires.
        return new ScreenshotCompositor(this.subWindow, this.encoder, this.screenshot, this.pool, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenshotCompositor) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        // A failure delivered as the resume value is rethrown before any bitmap is touched.
        ResultKt.throwOnFailure(obj);
        BitmapPoolHolder bitmapPoolHolder = this.pool;
        Bitmap bitmap2 = this.screenshot;
        SubWindowInfo subWindowInfo = this.subWindow;
        if (subWindowInfo != null) {
            ScreenshotEncoder defaultEncoder = ScreenshotEncoder.INSTANCE;
            Bitmap bitmapObtainBitmap = bitmapPoolHolder.obtainBitmap(subWindowInfo.fullWidth, subWindowInfo.fullHeight);
            // No pooled bitmap of the full size: the capture is released and the call ends with
            // null.
            if (bitmapObtainBitmap == null) {
                bitmapPoolHolder.releaseBitmap(bitmap2);
                bitmap = null;
            } else {
                try {
                    // Drawn without a Paint; e.g. a 300x200 capture at (50, 100) fills that
                    // rectangle of the full-size bitmap.
                    new Canvas(bitmapObtainBitmap).drawBitmap(bitmap2, subWindowInfo.screenX, subWindowInfo.screenY, (Paint) null);
                    bitmap = bitmapObtainBitmap;
                } catch (Exception e) {
                    ArrayList arrayList = Logger5.sinks;
                    LogLevel logLevel = LogLevel.WARNING;
                    Logger5.log(logLevel, "Failed to composite sub-window: [" + e.getClass().getSimpleName() + "] " + e.getMessage());
                    // On a drawing failure the target goes back to the pool too, and the finally
                    // block releases the capture, so neither bitmap is kept.
                    bitmapPoolHolder.releaseBitmap(bitmapObtainBitmap);
                    bitmap = null;
                } finally {
                    // the source bitmap is released whether or not compositing succeeded
                    bitmapPoolHolder.releaseBitmap(bitmap2);
                }
            }
        } else {
            bitmap = bitmap2;
        }
        if (bitmap == null) {
            return null;
        }
        try {
            byte[] bArrE = ScreenshotEncoder.encode(this.encoder, bitmap);
            ArrayList arrayList = Logger5.sinks;
            LogLevel debugLevel = LogLevel.DEBUG;
            // The size message is built only when Logger5.isEnabled() is true.
            if (Logger5.isEnabled()) {
                Object[] args = new Object[1];
                // Bytes divided by 1024.0 give kilobytes; e.g. 153600 bytes logs as 150.00 KB.
                args[0] = Double.valueOf(bArrE.length / 1024.0);
                Logger5.log(debugLevel, String.format("Compressed screenshot size: %.2f KB", Arrays.copyOf(args, 1)));
            }
            return bArrE;
        } catch (Exception e2) {
            ArrayList arrayList2 = Logger5.sinks;
            LogLevel logLevel2 = LogLevel.WARNING;
            Logger5.log(logLevel2, "Failed to process screenshot: " + e2.getMessage());
            return null;
        } finally {
            // Runs after success and failure alike; in the case without a sub-window this releases
            // the caller's capture itself.
            bitmapPoolHolder.releaseBitmap(bitmap);
        }
    }
}
