/*
 * Plays an animation as an Android Drawable. The constructor builds a WelveRioPlayer from a text
 * or byte source, wraps the player's native frame buffer, and allocates an ARGB_8888 bitmap of the
 * given size. Each draw copies a ready frame from that buffer into the bitmap and paints it, then
 * reposts a runnable on the main-thread Handler so frames keep being polled. start and stop drive
 * the player and cancel that runnable, and destroyPlayer releases the player and recycles the
 * bitmap. Failures while setting up are reported to each CompletionObserver in listeners instead
 * of being thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.welverio.dlplayer.Config;
import com.welverio.dlplayer.WelveRioPlayer;
import com.lottiefiles.welverio.core.drawable.WelveRioDrawable$subscribe$observer$1;
import com.sun.jna.Pointer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws frames from a WelveRioPlayer by copying its native pixel buffer into a bitmap.
 */
public final class WelveRioBitmapDrawable extends Drawable implements Animatable {

    public final CachedResult source;
    public final List listeners;
    public final Config config;
    public final PlayerThreadOptions playerOptions;

    public WelveRioPlayer player;
    public Bitmap frameBitmap;
    /**
     * Set in initPlayer from the player's buffer address. draw reads each frame's bytes through
     * it.
     */
    public Pointer bufferPointer;

    public final ArrayList pendingCallbacks = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * draw posts this after every frame and stop removes it, so stop ends the repost chain that
     * draw keeps re-arming.
     */
    public final FocusRunnable frameRunnable = new FocusRunnable(this, 0);
    /**
     * Used both for loading and for the bitmap, and reported as the intrinsic size.
     */
    public int width;
    public int height;

    public WelveRioBitmapDrawable(
            CachedResult source, int width, int height, List listeners, Config config, PlayerThreadOptions playerOptions) {
        super();
        source.getClass();
        listeners.getClass();
        this.source = source;
        this.width = width;
        this.height = height;
        this.listeners = listeners;
        this.config = config;
        this.playerOptions = playerOptions;
        new ArrayList();

        // A throw from player creation, data loading or bitmap allocation reaches each listener's
        // onFailure. It can leave player, frameBitmap or bufferPointer null, and draw returns
        // early when either of the first two is null.
        try {
            initPlayer();
        } catch (Throwable throwable) {
            for (Iterator listenerIterator = listeners.iterator();
                 listenerIterator.hasNext();
            ) {
                ((CompletionObserver) listenerIterator.next()).onFailure(throwable);
            }
        }
    }

    public final void initPlayer() {
        CachedResult source = this.source;
        Config config = this.config;
        PlayerThreadOptions playerOptions = this.playerOptions;
        WelveRioPlayer newPlayer;
        // With options, the player is created with the given thread count. Without them it is
        // created with the config alone.
        if (playerOptions != null) {
            newPlayer = WelveRioPlayer.Companion.withThreads_Qn1smSk(config, playerOptions.threads);
        } else {
            newPlayer = new WelveRioPlayer(config);
        }
        this.player = newPlayer;

        // A source of any other CachedResult type loads no data, but still gets a bitmap, a buffer
        // pointer and a subscription.
        if (source instanceof TextBody) {
            newPlayer.getClass();
            TextBody textBody = (TextBody) source;
            newPlayer.loadAnimationData_BltQuoY(textBody.content, this.width, this.height);
        } else if (source instanceof BytesBody) {
            newPlayer.getClass();
            BytesBody bytesBody = (BytesBody) source;
            newPlayer.loadWelverioData_BltQuoY(bytesBody.bytes, this.width, this.height);
        }

        // ARGB_8888 stores 4 bytes per pixel. This matches the multiplier of 4 that draw applies
        // to the buffer length.
        this.frameBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);

        WelveRioPlayer currentPlayer = this.player;
        currentPlayer.getClass();
        long addressOfPlayerBuffer = currentPlayer.bufferPtr_s_VKNKU();
        this.bufferPointer = new Pointer(addressOfPlayerBuffer);

        WelveRioDrawable$subscribe$observer$1 observer = new WelveRioDrawable$subscribe$observer$1(this);
        WelveRioPlayer player1 = this.player;
        // The subscription lets player events reach this drawable through the observer built with
        // it.
        if (player1 != null) {
            player1.subscribe(observer);
        }
    }

    /**
     * Afterwards the player field still references the destroyed player, while frameBitmap is
     * null, so draw returns before touching the player.
     */
    public final void destroyPlayer() {
        this.player.getClass();
        this.player.destroy();

        // This only null-checks each listener, throwing on a null entry. No listener method is
        // called.
        for (Iterator listenerIterator = this.listeners.iterator();
             listenerIterator.hasNext();
        ) {
            CompletionObserver listener = (CompletionObserver) listenerIterator.next();
            listener.getClass();
        }

        Bitmap bitmapToRecycle = frameBitmap;
        if (bitmapToRecycle != null) {
            bitmapToRecycle.recycle();
            frameBitmap = null;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        if (this.frameBitmap == null) {
            return;
        }

        WelveRioPlayer player = this.player;
        if (player == null) {
            return;
        }

        // A frame is copied only when the player advanced or re-rendered it.
        boolean frameReady = player.tick();
        if (!frameReady) {
            WelveRioPlayer currentPlayer = this.player;
            currentPlayer.getClass();
            frameReady = currentPlayer.render();
        }

        if (frameReady) {
            Pointer pointer = this.bufferPointer;
            pointer.getClass();
            WelveRioPlayer currentPlayer = this.player;
            currentPlayer.getClass();
            // The byte count is bufferLen times 4. For example, a buffer length of 5000 gives
            // 20000 bytes, the size of a 100 x 50 ARGB_8888 bitmap.
            ByteBuffer buffer = pointer.getByteBuffer(0L, currentPlayer.bufferLen_s_VKNKU() * 4L);
            ((Buffer) buffer).rewind();
            Bitmap bitmap = this.frameBitmap;
            bitmap.getClass();
            bitmap.copyPixelsFromBuffer(buffer);
            ((Buffer) buffer).rewind();
            Bitmap bitmapToDraw = this.frameBitmap;
            bitmapToDraw.getClass();
            Paint paint = new Paint();
            canvas.drawBitmap(bitmapToDraw, 0f, 0f, paint);
        }
        // This is reposted even when no new frame was ready, so the player keeps being polled
        // until stop removes the runnable.
        handler.postDelayed(frameRunnable, 0L);
    }

    /**
     * Alpha and color filters are ignored. getOpacity still reports TRANSLUCENT, so the bitmap's
     * own alpha is blended.
     */
    @Override
    public final void setAlpha(int alpha) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void start() {
        this.player.getClass();
        this.player.play();
        invalidateSelf();
    }

    @Override
    public final void stop() {
        WelveRioPlayer stopPlayer = this.player;
        stopPlayer.getClass();
        stopPlayer.stop();
        handler.removeCallbacks(frameRunnable);
    }

    @Override
    public final boolean isRunning() {
        this.player.getClass();
        return this.player.isPlaying();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

}
