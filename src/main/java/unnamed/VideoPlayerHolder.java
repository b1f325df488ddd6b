package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.ui.PlayerView;

/**
 * Owns one player bound to the PlayerView; registers as a lifecycle observer here and releases
 * everything on ON_DESTROY.
 */
public final class VideoPlayerHolder implements ResultDispatcher {
    public final Lifecycle lifecycleOwner;
    public final PlayerCallback callback;
    public final Handler handler;
    public final CacheDataSourceFactory mediaSourceFactory;
    public final androidx.media3.exoplayer.e player;
    public Uri currentUri;

    public VideoPlayerHolder(Context context, Lifecycle lifecycleOwner, PlayerView playerView, androidx.media3.datasource.cache.g cache, PlayerCallback callback) {
        lifecycleOwner.getClass();
        playerView.getClass();
        cache.getClass();
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        // Main looper handler, so delayed restarts run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        lifecycleOwner.addObserver(this);
        new ConfigListener(26);
        this.mediaSourceFactory = new CacheDataSourceFactory();
        // Media is read through the given cache, with the upstream factory behind it.
        mediaSourceFactory.cache = cache;
        androidx.media3.datasource.c upstreamFactory = new androidx.media3.datasource.c();
        upstreamFactory.d = true;
        mediaSourceFactory.upstreamFactory = upstreamFactory;
        this.mediaSourceFactory.flags = 2;
        MediaSourceProvider mediaSourceProvider = new MediaSourceProvider(this.mediaSourceFactory);

        this.player = (new PlayerBuilder(context, mediaSourceProvider)).build();
        this.player.w2(false);
        playerView.setPlayer(this.player);
        // Color 0 is fully transparent.
        playerView.setShutterBackgroundColor(0);
    }

    /**
     * delayTime is in milliseconds, as postDelayed takes it. When x1() exceeds 45 the delay
     * becomes seconds - x1() - 45; e.g. 1000 and 100 give 855.
     */
    public final void restartAfterDelay(int seconds, int fileSize) {
        long delayTime = (long) seconds;
        androidx.media3.exoplayer.e currentPlayer = this.player;
        if (currentPlayer.x1() >= 0L && currentPlayer.x1() > (long) 45) {
            delayTime = delayTime - currentPlayer.x1() + (long) -45;
        }

        currentPlayer.w2(true);
        this.handler.postDelayed(new PostedRunnable(fileSize, 9, this), delayTime);
    }

    /**
     * Each call builds a fresh media source and adds another PlayerListener; listeners from
     * earlier calls stay registered.
     */
    public final void setVideoUri(Uri uri) {
        uri.getClass();
        this.currentUri = uri;
        MediaItem mediaItem = MediaItem.fromUri(uri);
        MediaSource mediaSource = (new MediaSourceFactoryImpl(this.mediaSourceFactory)).createMediaSource(mediaItem);
        androidx.media3.exoplayer.e currentPlayer = this.player;

        currentPlayer.s2(mediaSource);
        PlayerListener listener = new PlayerListener(this);
        currentPlayer.g0.a(listener);
        currentPlayer.u();
        if (currentPlayer.u0()) {
            currentPlayer.w2(false);
        }

    }

    @Override
    public final void dispatch(HasLifecycle owner, LifecycleEvent event) {
        switch (event) {
            case ON_DESTROY:
                this.player.p2();
                // Cancels pending delayed restarts so none run against the released player.
                this.handler.removeCallbacksAndMessages((Object) null);
                this.lifecycleOwner.removeObserver(this);
                break;
        }

    }
}
