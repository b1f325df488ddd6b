package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one ExoPlayer for a single video. It prepares the player from videoUri, keeps the saved
 * position across stop and start, and holds the per-video AreaData list.
 */
public class DefaultRotateVideoHelper<AreaData> {

    /**
     * This listener is attached on every playUri call. It is removed first each time, so each
     * ready state fires the callbacks only once.
     */
    private final Player.Listener defaultEventListener = new Player.Listener() {
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            Logger.e("DefaultRotateVideoHelper", "Player.DefaultEventListener\n" + error.getErrorCodeName() + ": " + error.getMessage());
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            Player.Listener.super.onPlaybackStateChanged(state);
            // STATE_READY can be reached again after a seek or a new prepare. The format callback
            // clears itself after its first call, but preparedActionCallback runs on every ready
            // state.
            if (state == Player.STATE_READY) {
                processPreparedLayer();
                ActionCallback callback = preparedActionCallback;
                if (callback != null) {
                    callback.onResult();
                }
            }
        }
    };

    public Uri videoUri;

    @Nullable
    public ExoPlayer player;

    @Nullable
    public ResultCallback<Format> formatCallback;

    @Nullable
    public ActionCallback preparedActionCallback;

    private StyledPlayerView simpleExoPlayerView;

    @Nullable
    private Player.Listener videoListener;

    /**
     * -1 means not yet read. playUri reads both values from the file metadata while either one is
     * <= 0.
     */
    public int videoWidth = -1, videoHeight = -1;

    @NonNull
    public final ArrayList<AreaData> imagesBitmaps = new ArrayList<>();

    @NonNull
    public Handler handler = new Handler();

    public String helperId;

    public MediaSource mediaSource = null;

    /**
     * -1 means never saved, and resetPlayerOnStart then does nothing. clearCache sets 0 instead,
     * which lets a reset run but skips the restoring seek in playUri.
     */
    public long savedPosition = -1;
    public int savedWindowIndex = -1;

    /**
     * Held softly so the helper does not keep a Context alive. getContext returns null once it is
     * cleared or after onDestroy.
     */
    public SoftReference<Context> contextRef;

    public DefaultRotateVideoHelper(String id, @NonNull Context context) {
        helperId = id;
        contextRef = new SoftReference<>(context);
    }

    /**
     * Attach view context & helper ID data to helper
     * @param id String
     * @param context Context
     */
    public void attachData(String id, @NonNull Context context){
        helperId = id;
        contextRef = new SoftReference<>(context);
    }

    /**
     * Create media source for ExoPlayer from video uri
     *
     * @return MediaSource
     */
    private MediaSource createSource() {

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(videoUri)
                .build();

        // A new source is built on each call. playUri releases the previous one first.
        ProgressiveMediaSource.Factory mediaSourceFactory =
                new ProgressiveMediaSource.Factory(AppUtils
                        .createLocalDataSourceFactory());

        return mediaSourceFactory.createMediaSource(mediaItem);
    }

    /**
     * Set the image scale type according to the screen orientation
     *
     * @param view image view to adjust
     */
    public void modifyAreaView(@NonNull ImageView view) {
        if (view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // For landscape mode

            if (view.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

        } else { // For portrait mode

            if (view.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Nullable
    private Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    /**
     * Pause player, seek to given position and notify
     *
     * @param pos  int
     * @param callback invoking after seek to new position
     */
    private void seekAndNotify(int pos, ActionCallback callback) {
        // The seek lands 45 ms before pos, e.g. pos 1000 lands at 955. The callback runs right
        // after the seek is requested, not when it completes.
        player.setPlayWhenReady(false);
        player.seekTo(pos - 45);
        callback.onResult();
    }

    public void showUri(Uri videoUri, @NonNull StyledPlayerView simpleExoPlayerView) {
        this.videoUri = videoUri;
        playUri(simpleExoPlayerView);
    }

    /**
     * Play from start
     */
    public void play() {
        if (player == null) {
            return;
        }

        player.setPlayWhenReady(false);
        player.seekTo(-90L);
    }

    /**
     * Play from the start of the video
     *
     * @param callback invoking after seek to new position
     */
    public void moveToStart(@NonNull ActionCallback callback) {
        // seekAndNotify receives 45, so the final seek lands at 0. The wait is computed from pos
        // 0.
        playWithDelay(0, 45, callback);
    }

    /**
     * Make seek to given position and start play from it
     *
     * @param pos  int
     * @param from int
     * @param playDelayMs  invoking after seek to new position
     */
    public void moveTo(int pos, int seekDelayMS, int from, @NonNull ActionCallback playDelayMs) {
        if (player == null) {
            return;
        }

        // Seek to loading starts from
        if (player.getCurrentPosition() >= pos ||
                player.getCurrentPosition() < from) {
            player.seekTo((long) from);
        }

        // seekDelayMS is the seek target handed to seekAndNotify, while pos drives the wait.
        playWithDelay(pos, seekDelayMS, playDelayMs);
    }

    /**
     * Used to play current cycle
     *
     * @param pos  int
     * @param delay int
     * @param playDelayMs invoking after seek to new position
     */
    public final void playWithDelay(int pos, int delay, @NonNull ActionCallback playDelayMs) {
        // Wait time, e.g. pos 1000 with current 200 gives 1000 - (200 + 45) = 755 ms. At or below
        // 45 the wait is pos unchanged. A negative result makes the post run without waiting.
        if (player == null) {
            return;
        }

        long playPosition = pos;
        if (player.getCurrentPosition() >= 0 && player.getCurrentPosition() > 45) {
            playPosition -= (player.getCurrentPosition() + 45);
        }

        player.setPlayWhenReady(true);
        // Playback runs until the posted seek pauses it again.
        handler.postDelayed(() -> seekAndNotify(delay, playDelayMs), playPosition);
    }

    /**
     * Seek player to end of video
     */
    public void moveToFinish(@NonNull ActionCallback callback) {
        if (player == null)
            return;

        playFinish(callback);
    }

    // Player
    public void onStop() {
        if (player != null) {
            savePositions();
            // Positions are saved before this jump to duration - 1, so a restart returns to where
            // the user was, not to the end.
            player.seekTo(player.getDuration() - 1);
            player.setPlayWhenReady(true);
        }
    }

    public void clearCache() {
        // 0 rather than -1, so resetPlayerOnStart still re-prepares but playUri skips the
        // restoring seek.
        savedPosition = 0;
        savedWindowIndex = 0;

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }

        // Drops pending seekAndNotify posts so they never run against the released player.
        handler.removeCallbacksAndMessages(null);

        releaseSource();

        imagesBitmaps.clear();

        // From here on, getContext returns null and playUri falls back to the view's context.
        contextRef = null;
    }

    /**
     * Seek player to end of video and play from this moment
     */
    private void playFinish(@NonNull ActionCallback callback) {
        long videoDuration = player.getDuration();
        // E.g. current 2000 and duration 6000 give pos 4090. The wait is 4090 - 2045 = 2045 ms,
        // and then the seek goes to 6000 - 45.
        moveTo(((int) player.getCurrentPosition() + 45) * 2, (int) videoDuration, 0, callback);
    }

    /**
     * Play given video uri
     *
     * @param simpleExoPlayerView a player view to use for playback
     */
    private void playUri(@NonNull StyledPlayerView simpleExoPlayerView) throws IllegalArgumentException {
        if (videoUri == null) {
            return;
        }

        this.simpleExoPlayerView = simpleExoPlayerView;
        this.simpleExoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);

        Context context = getContext();
        // Falls back to the view's context when the soft reference is gone.
        if (context == null) context = simpleExoPlayerView.getContext();

        releaseSource();

        // The player is created once and reused. videoListener is attached only here, so a
        // listener set later waits for a new player.
        if (player == null) {
            player = AppUtils.initSimpleExoPlayer(context, true);
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            if (videoListener != null) {
                player.addListener(videoListener);
            }
        }

        // Remove listener to be able add it again to avoid calling callbacks multiple times
        player.removeListener(defaultEventListener);

        simpleExoPlayerView.setPlayer(player);

        // Calls each time new
        mediaSource = createSource();
        player.setMediaSource(mediaSource);

        player.prepare();

        // Restores the spot stored by savePositions. A value of 0 or -1 starts from the beginning.
        if (savedPosition > 0) {
            player.seekTo(savedWindowIndex, savedPosition);
        }

        // The player is always left paused after preparing. Callers start playback themselves.
        if (player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }

        if (videoHeight <= 0 || videoWidth <= 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, videoUri);

                String width = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (width != null && height != null) {
                    videoWidth = Integer.parseInt(width);
                    videoHeight = Integer.parseInt(height);
                }
            } catch (IllegalArgumentException e) {
                // A rejected uri is left to the callers, which close the screen on it.
                throw e;
            } catch (RuntimeException e) {
                // unreadable video: the size stays unknown
                Logger.e("DefaultRotateVideoHelper", "playUri", e);
            } finally {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Added after prepare. Preparation finishes asynchronously, so the READY event still
        // reaches this listener.
        player.addListener(defaultEventListener);
    }

    /**
     * Called from the default player listener when the player is ready.
     */
    private void processPreparedLayer() {
        // One-shot: the callback is cleared after its first delivery. getVideoFormat is null when
        // there is no video track.
        if (player != null && formatCallback != null) {
            Format vformat = player.getVideoFormat();
            formatCallback.onResult(vformat);
            formatCallback = null;
        }
    }

    /**
     * Release the current media source.
     */
    private void releaseSource() {
        if (mediaSource != null) {
            mediaSource.releaseSource(null);
            mediaSource = null;
        }
    }

    /**
     * Start player in first view
     */
    public void resetPlayerOnStart(@NonNull StyledPlayerView simpleExoPlayerView, @Nullable ResultCallback<Format> callback) throws IllegalArgumentException {
        this.formatCallback = callback;

        // The callback is stored even when nothing is re-prepared. A re-prepare needs a player and
        // a saved position other than -1.
        if (player == null || savedPosition == -1) {
            return;
        }

        player.setPlayWhenReady(false);
        playUri(simpleExoPlayerView);
    }

    public void savePositions() {
        if (player != null) {
            savedPosition = player.getCurrentPosition();
            savedWindowIndex = player.getCurrentMediaItemIndex();
        }
    }

    public void setImages(List<AreaData> list) {
        imagesBitmaps.clear();
        // A null or empty list leaves the collection empty.
        if (list != null && list.size() > 0) {
            imagesBitmaps.addAll(list);
        }
    }

    /**
     * Run exercise each time after player start
     */
    public void setPreparedActionCallback(@Nullable ActionCallback preparedActionCallback){
        this.preparedActionCallback = preparedActionCallback;
    }

    public void setVideoListener(@Nullable Player.Listener videoListener){
        this.videoListener = videoListener;
    }

    @Nullable
    public Player.Listener getVideoListener() {
        return videoListener;
    }

    public String getId() {
        return helperId;
    }

    public Uri getUri() {
        return videoUri;
    }

    @Nullable
    public ActionCallback getPreparedActionCallback() {
        return preparedActionCallback;
    }

    @NonNull
    public ArrayList<AreaData> getImagesBitmaps() {
        // Returns the live list, not a copy.
        return imagesBitmaps;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
