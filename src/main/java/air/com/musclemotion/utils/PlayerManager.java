/*
 * Wraps one ExoPlayer, created in the constructor, and attaches it to one StyledPlayerView and one
 * event listener at a time. selectItem swaps the listener and loads a new source, while
 * replaceSource loads a source but keeps the current listener; both call prepare right after
 * setting the source. setPlayerView moves the player from the old view to the new one, and the
 * other methods forward straight to the player.
 */
package air.com.musclemotion.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class PlayerManager {

    /**
     * Own listener type so the manager can track, and later detach, the one listener it
     * registered.
     */
    public interface EventListener extends Player.Listener {
    }

    @Nullable
    private EventListener playerEventListener;

    /**
     * Final, so after release the manager cannot get a new player; build a new PlayerManager
     * instead.
     */
    private final ExoPlayer exoPlayer;
    private StyledPlayerView currentPlayerView;

    public PlayerManager(Context context) {
        exoPlayer = AppUtils.initSimpleExoPlayer(context, true);
    }

    public DecoderCounters getAudioDecoderCounters() {
        return exoPlayer.getAudioDecoderCounters();
    }

    @Nullable
    public Format getAudioFormat() {
        return exoPlayer.getAudioFormat();
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return exoPlayer.getCurrentMediaItemIndex();
    }

    public long getDuration() {
        return exoPlayer.getDuration();
    }

    public boolean getPlayWhenReady() {
        return exoPlayer.getPlayWhenReady();
    }

    public int getPlaybackState() {
        return exoPlayer.getPlaybackState();
    }

    public float getVolume() {
        return exoPlayer.getVolume();
    }

    /**
     * Compares by reference, so only the exact view instance last passed to setPlayerView matches.
     */
    public boolean isPlayerViewEquals(StyledPlayerView playerView) {
        return playerView == currentPlayerView;
    }

    public void pause() {
        // Only changes state when needed, so repeated pause calls do nothing.
        if (exoPlayer.getPlayWhenReady()) setPlayWhenReady(false);
    }

    public void play() {
        if (!exoPlayer.getPlayWhenReady()) setPlayWhenReady(true);
    }

    public void release() {
        exoPlayer.release();
    }

    public void replaceSource(final MediaSource selectedSource) {
        this.exoPlayer.setMediaSource(selectedSource);
        this.exoPlayer.prepare();
    }

    public void seekTo(long currentPosition) {
        exoPlayer.seekTo(currentPosition);
    }

    public void selectItem(MediaSource selectedSource, EventListener eventListener) {
        // Removing the old listener first keeps a single listener receiving events from the shared
        // player.
        if (playerEventListener != null) {
            this.exoPlayer.removeListener(playerEventListener);
        }

        playerEventListener = eventListener;
        this.exoPlayer.addListener(eventListener);
        this.exoPlayer.setMediaSource(selectedSource);
        this.exoPlayer.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void setPlayerView(final StyledPlayerView playerView) {
        // Passing the view already attached does nothing; the new view must be non-null, since it
        // is used right after assignment.
        if (currentPlayerView != playerView) {
            if (currentPlayerView != null) {
                // Clearing the old view's player and touch listener stops it from showing or
                // controlling playback.
                currentPlayerView.setPlayer(null);
                currentPlayerView.setOnTouchListener(null);
            }
            currentPlayerView = playerView;
            currentPlayerView.setPlayer(exoPlayer);
        }
    }

    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    public void seekTo(final int windowIndex, long playerPosition) {
        exoPlayer.seekTo(windowIndex, playerPosition);
    }
}
