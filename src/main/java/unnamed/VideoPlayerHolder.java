package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.ui.PlayerView;

/**
 * Owns an ExoPlayer shown in a given PlayerView, reading media through a SimpleCache with an HTTP
 * upstream. It observes the given Lifecycle from construction on. On ON_DESTROY it releases the
 * player, drops pending main-thread tasks and unregisters itself. setVideoUri loads and prepares a
 * URI while leaving playback paused. restartAfterDelay plays, then posts a task to the shared
 * main-looper handler that pauses and seeks.
 */
public final class VideoPlayerHolder implements LifecycleEventObserver {
    public final Lifecycle lifecycleOwner;
    public final Player.Listener callback;
    public final Handler handler;
    public final CacheDataSource.Factory mediaSourceFactory;
    public final ExoPlayer player;
    public Uri currentUri;

    public VideoPlayerHolder(Context context, Lifecycle lifecycleOwner, PlayerView playerView, SimpleCache cache, Player.Listener callback) {
        // These getClass calls throw NullPointerException for a null lifecycle, view or cache
        // before the observer is registered.
        lifecycleOwner.getClass();
        playerView.getClass();
        cache.getClass();
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
        lifecycleOwner.addObserver(this);
        // Media is read through the given cache, with the upstream factory behind it; a cache
        // error falls back to the network.
        this.mediaSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // Wrapping the cache factory in DefaultMediaSourceFactory makes every media item the
        // player loads go through the cache.
        this.player = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(this.mediaSourceFactory)).build();
        // The player starts paused; only restartAfterDelay turns playback on.
        this.player.setPlayWhenReady(false);
        playerView.setPlayer(this.player);
        // A shutter color of 0 is fully transparent.
        playerView.setShutterBackgroundColor(0);
    }

    /**
     * Plays for delayTime milliseconds, then stops at stopPosition. When the duration exceeds 45
     * the delay becomes delayTime - duration - 45; e.g. 1000 and 100 give 855.
     */
    public final void restartAfterDelay(int seconds, int stopPosition) {
        long delayTime = (long) seconds;
        ExoPlayer currentPlayer = this.player;
        // An unknown or short duration leaves the delay as passed. For example, a duration of 30
        // is not over 45, so the delay stays equal to seconds.
        if (currentPlayer.getDuration() >= 0L && currentPlayer.getDuration() > (long) 45) {
            delayTime = delayTime - currentPlayer.getDuration() + (long) -45;
        }

        currentPlayer.setPlayWhenReady(true);
        // The task pauses and seeks to stopPosition, in milliseconds, on the main looper after the
        // delay.
        this.handler.postDelayed(() -> {
            currentPlayer.setPlayWhenReady(false);
            currentPlayer.seekTo(stopPosition);
        }, delayTime);
    }

    /**
     * Each call builds a fresh media source; the callback hears the player's events.
     */
    public final void setVideoUri(Uri uri) {
        uri.getClass();
        this.currentUri = uri;
        MediaItem mediaItem = MediaItem.fromUri(uri);
        MediaSource mediaSource = new DefaultMediaSourceFactory(this.mediaSourceFactory).createMediaSource(mediaItem);
        ExoPlayer currentPlayer = this.player;

        currentPlayer.setMediaSource(mediaSource);
        if (this.callback != null) {
            currentPlayer.addListener(this.callback);
        }
        currentPlayer.prepare();
        // Preparing leaves the player paused even if an earlier restartAfterDelay had set
        // play-when-ready.
        if (currentPlayer.getPlayWhenReady()) {
            currentPlayer.setPlayWhenReady(false);
        }

    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                this.player.release();
                // Removing every pending message also drops any scheduled restartAfterDelay task,
                // so none runs against the released player.
                this.handler.removeCallbacksAndMessages((Object) null);
                this.lifecycleOwner.removeObserver(this);
                break;
            default:
                break;
        }

    }
}
