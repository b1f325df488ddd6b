/*
 * Abstract base fragment that plays one video through a PlayerManager borrowed from the hosting
 * activity or parent fragment. It can pair that video with a separate ExoPlayer for an external
 * audio track, and it can attach SubRip subtitles. Arguments built by getContentBundle are read in
 * onCreate. onViewCreated then resolves cached copies of each file, starting download services and
 * registering broadcast receivers when a copy is missing. It also builds the media sources and,
 * when the arguments ask for it, calls initPlayer to hand the video source to the PlayerManager. A
 * 45 ms handler loop moves the time bar and reports the video as consumed at 35%. Player state
 * callbacks keep the audio player in step with the video, handle repeat and playlist endings, and
 * swap in a downloaded copy once playback ends.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoWatchListener;
import air.com.musclemotion.interfaces.presenter.IVideoPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.interfaces.view.IVideoVA;
import air.com.musclemotion.service.CacheAudioService;
import air.com.musclemotion.service.CacheSubtitleService;
import air.com.musclemotion.service.CacheVideoService;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.Broadcaster;
import air.com.musclemotion.utils.CacheFileUtils;
import air.com.musclemotion.utils.ContentHelper;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.PlayerManager;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * Extends this Fragment in case you want to use ExoPlayer
 *
 * @param <I> - interface for Presenter
 */
public abstract class BaseVideoFragment<I extends IVideoPA.VA> extends BaseFragment<I> implements IVideoVA {

    /**
     * Keys for the instance-state bundle written in onSaveInstanceState and read back in
     * onViewCreated. The argument keys that follow are written by getContentBundle and read in
     * onCreate.
     */
    private static final String RESTORE_SAVED_CURRENT_POSITION = "restore_position";
    private static final String RESTORE_VIDEO_STATE = "restore_state";
    private static final String KEY_VIDEO_URL = "key_video_url";
    private static final String KEY_AUDIO_URL = "key_audio_url";
    private static final String KEY_SUBTITLES_URL = "key_subtitles_url";
    private static final String KEY_NEED_INIT = "key_need_init";
    private static final String KEY_VIDEO_ID = "key_video_id";
    private static final String KEY_VIDEO_TYPE = "key_video_type";
    private static final String KEY_ITEM_ID = "key_item_id";
    private static final String AUDIO_PLAYER_PLAYBACK = "audio_playback_state";
    private static final String KEY_CHAPTER = "key_chapter";
    private static final String KEY_SECTION = "key_section";
    private static final String KEY_IS_THEORY_EXERCISE = "key_is_theory_exercise";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_PLAYLIST = "key_playlist";
    private static final String KEY_OFFLINE_MODE = "key_offline_mode";
    /**
     * Minimum change, in milliseconds, between the current position and lastProgressPosition
     * before the progress loop records the new position.
     */
    private static final long PROGRESS_UPDATE_DURATION_DELAY = 30;
    /**
     * Period in milliseconds between runs of the progress loop; each run posts the next one.
     */
    private static final long PROGRESS_UPDATE_TIME_DELAY = 45;
    /**
     * Share of the duration, in percent, that playback must reach before
     * VideoWatchListener.videoConsumed is called.
     */
    private static final long PERCENT_FOR_CONSUME = 35;
    /**
     * Clips shorter than this many milliseconds may get a frozen last frame. For example, a 4000
     * ms clip does, while a 6000 ms clip does not.
     */
    private static final long MIN_VIDEO_LENGTH = 6000L;
    /**
     * Delay in milliseconds before playFinished runs for a frozen clip; stopCustomProgressUpdate
     * cancels it.
     */
    private static final long VIDEO_FREEZE = 2000L;

    /**
     * Bound view that shows the video; its subtitle view also receives cues from the separate
     * audio player.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.simpleExoPlayerView)
    public StyledPlayerView simpleExoPlayerView;
    /**
     * Optional in the layout, so every use checks for null; without it enableVolume returns before
     * unmuting anything.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.play_audio)
    @Nullable
    public ImageView audioButton;
    /**
     * Dereferenced directly by the subtitle methods, so any layout used with this class must
     * provide it.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.show_subtitles)
    @NonNull
    public ImageView subtitlesButton;
    /**
     * Compared against cached-video broadcasts to accept only this fragment's file, and passed to
     * the host in isThisPageOnFront.
     */
    @Nullable
    public String videoUrl;
    /**
     * A non-empty value means sound comes from the separate audio player. The audio error listener
     * sets it to null, which makes isAudioAvailable false from then on.
     */
    @Nullable
    public String audioUrl;
    /**
     * A non-empty value enables subtitles; they are merged into the audio player when separate
     * audio exists, otherwise into the video source.
     */
    @Nullable
    public String subtitlesUrl;
    @Nullable
    public String videoType;
    /* reported to the activity once the video is consumed */
    public String videoId;
    public String itemId;
    public String chapter;
    public String section;
    public String title;
    public boolean isTheoryExercise;
    /**
     * One of the three conditions in shouldPausePlayback; false keeps both players paused whenever
     * they become ready.
     */
    public boolean isFragmentEnabled = true;
    /**
     * Stays null unless the arguments contain the offline-mode key.
     */
    public DownloadsMode downloadsMode;
    /**
     * Set to the duration on every video state change, then overwritten by the progress loop once
     * playback moves at least 30 ms away from it.
     */
    public long lastProgressPosition = 0L;
    /**
     * Set by onStop and by a restored bundle; preparePlayVideo reads it once to choose resume over
     * rewind and then clears it.
     */
    public boolean isRestoredState = false;
    /**
     * Handlers created without a looper bind to the looper of the thread that constructs the
     * fragment; this one drives the progress loop.
     */
    private final Handler customProgressHandler = new Handler();
    /**
     * Holds the delayed playFinished for frozen clips, so pausing through stopCustomProgressUpdate
     * also cancels a pending finish.
     */
    private final Handler freezeHandler = new Handler();
    /**
     * When false, onViewCreated builds sources but skips initPlayer, leaving that call to someone
     * else.
     */
    private boolean isNeedInit = true;
    /**
     * Recomputed from the duration and chapter on every video state change before STATE_ENDED is
     * handled.
     */
    private boolean needFreeze = false;
    /**
     * Carries the delayed lockUi posted while buffering; it is cleared on READY and by unlock.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set only by bindCustomProgressView; while it is null the progress loop does nothing except
     * reschedule itself.
     */
    private StyledPlayerView customProgressVideoExoplayerView;
    /**
     * Time bar found lazily inside the bound view and reused; releasePlayers resets it.
     */
    private DefaultTimeBar cachedDefaultTimeBar;
    @Nullable
    private MediaSource currentMediaSource;
    /**
     * Taken from the IVideoPlayerController in onViewCreated; releasePlayers does not release it.
     */
    @Nullable
    private PlayerManager playerManager;
    /**
     * A value of -1 means no position has been saved.
     */
    private long savedCurrentPosition = -1;
    /**
     * Set by the video receiver when a download for videoUrl lands. playFinished consumes it, so
     * the source is swapped only at the end of playback and never mid-play.
     */
    private boolean isNeedSwitchToCacheVideo = false;
    private boolean isPlaylist = false;
    /**
     * Only enableRepeatMode sets this, and only when the fragment is not in a playlist, so the two
     * modes never hold together.
     */
    private boolean isRepeatMode = false;
    @Nullable
    private File cachedVideoPath;
    @NonNull
    private final DataSource.Factory dataSourceFactory = AppUtils.createDefaultDataSourceFactory();
    @NonNull
    private final DataSource.Factory localDataSourceFactory = AppUtils.createLocalDataSourceFactory();
    @NonNull
    private final ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    /**
     * Cleared after the first consumption report and never set again, so videoConsumed fires at
     * most once per fragment instance.
     */
    private boolean checkForConsume = true;
    /**
     * Stays 0 until the first state change, and the consumption check is skipped while it is not
     * positive.
     */
    private long videoDuration = 0;

    /**
     * Runs only while the video is set to play and is READY. For example, with a duration of 20000
     * and a position of 7000, (7000 / 20000.0) * 100 = 35, which reaches the threshold. At 6990
     * the value 34.95 is truncated to 34, so nothing is reported.
     */
    private final Runnable customVideoProgressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerManager != null && customProgressVideoExoplayerView != null) {
                if (playerManager.getPlayWhenReady() && playerManager.getPlaybackState() == Player.STATE_READY) {
                    if (cachedDefaultTimeBar == null) {
                        View exoProgress = customProgressVideoExoplayerView.findViewById(R.id.exo_progress);
                        if (exoProgress instanceof DefaultTimeBar) {
                            cachedDefaultTimeBar = (DefaultTimeBar) exoProgress;
                        }
                    }
                    if (cachedDefaultTimeBar != null) {
                        final long currentPosition = playerManager.getCurrentPosition();
                        if (currentPosition > 0) {
                            // For example, with lastProgressPosition at 1000, a position of 1020
                            // is ignored and a position of 1030 is recorded.
                            if (Math.abs(currentPosition - lastProgressPosition) >= PROGRESS_UPDATE_DURATION_DELAY) {
                                lastProgressPosition = currentPosition;
                            }

                            cachedDefaultTimeBar.setPosition(currentPosition);

                            updateProgressUi();

                            if (checkForConsume && getActivity() != null && getActivity() instanceof VideoWatchListener && videoDuration > 0) {
                                final long positionInPercent = (long) ((currentPosition / (double) videoDuration) * 100);
                                if (positionInPercent >= PERCENT_FOR_CONSUME) {
                                    ((VideoWatchListener) getActivity()).videoConsumed(videoId);
                                    checkForConsume = false;
                                }
                            }
                        }
                    }
                }
            }
            // Reschedules unconditionally, so the loop keeps running, idle or not, until
            // stopCustomProgressUpdate clears the handler.
            startCustomProgressUpdate();
        }
    };

    public abstract void updateProgressUi();

    private void startCustomProgressUpdate() {
        // Removing pending posts first keeps a single loop alive when onStart, playVideo and
        // initPlayer each start it.
        customProgressHandler.removeCallbacksAndMessages(null);
        customProgressHandler.postDelayed(customVideoProgressUpdateRunnable, PROGRESS_UPDATE_TIME_DELAY);
    }

    private void stopCustomProgressUpdate() {
        freezeHandler.removeCallbacksAndMessages(null);
        customProgressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles two kinds of broadcast. The "downloading_files_finished" action goes to
     * onFilesDownloaded. Any other broadcast is treated as a single cached video, which only
     * records the file and sets the switch flag for playFinished.
     */
    private final BroadcastReceiver serviceVideoBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getAction();
            if (!TextUtils.isEmpty(message) && message.equals("downloading_files_finished")) {
                onFilesDownloaded(CacheVideoService.getDownloadName(intent));
                return;
            }
            String cachedVideoUrl = CacheVideoService.getDownloadedVideoUrl(intent);
            Logger.e("BaseVideoFragment", "Comes cached video url:\n" + cachedVideoUrl);

            // Ignores broadcasts for any URL other than this fragment's video, and ignores files
            // that are not yet on disk.
            if (!TextUtils.isEmpty(cachedVideoUrl) && cachedVideoUrl.equals(videoUrl) && CacheFileUtils.isCachedFileExists(context, cachedVideoUrl)) {
                cachedVideoPath = CacheFileUtils.getCachedFile(context, cachedVideoUrl);
                if (cachedVideoPath != null) {
                    isNeedSwitchToCacheVideo = true;
                }
            }
        }
    };
    @Nullable
    private ExoPlayer audioPlayer;
    @Nullable
    private MediaSource audioSource;
    @Nullable
    private Player.Listener audioButtonListener;
    @Nullable
    private Player.Listener subtitleAudioListener;
    @Nullable
    private File cachedAudioPath;
    @Nullable
    private File cachedSubtitlePath;
    /**
     * Records the cached audio file for the next createAudioSource. The switch flag is raised only
     * while an audio player exists.
     */
    private final BroadcastReceiver serviceAudioBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cachedAudioUrl = CacheAudioService.getDownloadedAudioUrl(intent);
            Logger.e("BaseVideoFragment", "Comes cached audio url:\n" + cachedAudioUrl);

            if (!TextUtils.isEmpty(cachedAudioUrl) && cachedAudioUrl.equals(audioUrl) && CacheFileUtils.isCachedFileExists(context, cachedAudioUrl)) {
                cachedAudioPath = CacheFileUtils.getCachedFile(context, cachedAudioUrl);
                if (audioPlayer != null) {
                    isNeedSwitchToCacheAudio = true;
                }
            }
        }
    };
    /**
     * Consumed when the audio player reaches STATE_ENDED, which rebuilds its source from the
     * cached file.
     */
    private boolean isNeedSwitchToCacheAudio = false;
    /**
     * Only stores the cached subtitle file; it takes effect the next time createSubtitleSource
     * runs.
     */
    private final BroadcastReceiver serviceSubtitleBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cachedSubtitleUrl = CacheSubtitleService.getDownloadedSubtitleUrl(intent);
            Logger.e("BaseVideoFragment", "Comes cached subtitle url:\n" + cachedSubtitleUrl);
            if (!TextUtils.isEmpty(cachedSubtitleUrl) && cachedSubtitleUrl.equals(subtitlesUrl) && CacheFileUtils.isCachedFileExists(context, cachedSubtitleUrl)) {
                cachedSubtitlePath = CacheFileUtils.getCachedFile(context, cachedSubtitleUrl);
            }
        }
    };

    /**
     * STATE_ENDED here means the separate audio finished. The button then shows replay, READY no
     * longer restarts audio, and the value is kept across recreation through the bundle.
     */
    private int savedAudioPlayerState = Player.STATE_IDLE;
    @NonNull
    private final DataSource.Factory audioSourceFactory = AppUtils.createDefaultDataSourceFactory();
    @NonNull
    private final DataSource.Factory localAudioSourceFactory = AppUtils.createLocalDataSourceFactory();
    @NonNull
    private final ExtractorsFactory audioExtractorsFactory = new DefaultExtractorsFactory();

    /**
     * Runs on every video READY. With separate audio it enables the button, looks up or starts
     * caching the audio file, builds the audio source if none exists yet, reinstalls the audio
     * listener and refreshes the icon. Without separate audio it looks for an audio track inside
     * the video instead.
     */
    private void configAudioButtonView() {
        if (isAudioAvailable()) {
            if (audioButton != null) {
                enableAudioButton();
                audioButton.setOnClickListener(view -> onAudioButtonClicked());
            }

            Context context = getContext() != null ? getContext() : App.getApp();

            // Returns null while the file is not cached, and createAudioSource then streams from
            // audioUrl.
            cachedAudioPath = getOrDownloadAudio(context, audioUrl);

            prepareAudioMediaSource();
            configureAudionButtonFunctional();

            updateViews();
        } else {
            detectAudioChannelInVideo();
        }
    }

    /**
     * Treats a non-null audio format together with non-null decoder counters as an audio track
     * being decoded inside the video. It then applies the saved mute choice to the video volume
     * and enables the button.
     */
    private void detectAudioChannelInVideo() {
        if (playerManager == null) return;

        final Format audioFormat = playerManager.getAudioFormat();
        final DecoderCounters audioDecoderCounters = playerManager.getAudioDecoderCounters();
        if (audioFormat != null && audioDecoderCounters != null) {
            Logger.d("BaseVideoFragment", "Audio channel in video DETECTED!!!");
            if (playerManager != null) {
                if (isMuted()) {
                    playerManager.setVolume(0);
                } else {
                    playerManager.setVolume(1);
                }
            }
            if (audioButton != null) {
                enableAudioButton();
                audioButton.setOnClickListener(view -> onAudioButtonClicked());
            }
        } else {
            Logger.d("BaseVideoFragment", "Audio channel in video not detected");
        }
    }

    /**
     * Clicks do nothing unless the video is set to play.
     */
    private void onAudioButtonClicked() {
        if (playerManager != null && playerManager.getPlayWhenReady()) {
            updateAudioButton();
        }
    }

    private void changeSubtitleButtonVisibility(boolean isNeedShow) {
        if (isNeedShow) {
            enableSubtitlesButton();
        } else {
            disableSubtitlesButton();
        }
    }

    /**
     * Must be called for the progress loop to find and update the time bar.
     */
    public final void bindCustomProgressView() {this.customProgressVideoExoplayerView = simpleExoPlayerView;}

    /**
     * Registers the video receiver whenever a context exists, even if the file is already cached.
     * It returns the cached file, or null when the URL is empty or a download was just requested,
     * and a null result makes createMediaSource stream the URL.
     */
    public final File getOrDownloadVideo(String url) {
        final Context context = getContext();
        if (context != null) {
            Broadcaster.registerReceiver(context, serviceVideoBroadcastReceiver, CacheVideoService.getIntentFilterForReceiver());
            if (!TextUtils.isEmpty(url)) {
                if (!CacheFileUtils.isCachedFileExists(context, url)) {
                    final Context context1 = getContext();
                    if (context1 != null && !TextUtils.isEmpty(url)) {
                        try {
                            // Android O and later use startForegroundService; any exception from
                            // starting the service is only logged and the method still returns
                            // null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context1.startForegroundService(CacheVideoService.getServiceIntentForDownloadFile(context1, url, getCurrentLanguage()));
                            } else {
                                context1.startService(CacheVideoService.getServiceIntentForDownloadFile(context1, url, getCurrentLanguage()));
                            }
                        } catch (Exception e) {
                            Logger.e("BaseVideoFragment", e.getMessage());
                        }
                    }
                    return null;
                }
                return CacheFileUtils.getCachedFile(context, url);
            } else {
                DebugLogger.e("BaseVideoFragment", "Missing video url");
            }
        }
        return null;
    }

    /**
     * Reads the "sp_language" preference, falling back to AppUtils.getDefaultLanguage, and passes
     * it to the video download service.
     */
    private String getCurrentLanguage() {
        return App.getApp().getPreferences().getString("sp_language", AppUtils.getDefaultLanguage());
    }

    public final void enableRepeatMode() {
        if (!isPlaylist) {
            isRepeatMode = true;
        }
    }

    /**
     * Looks up subtitles before building the video source so that a cached subtitle file is used.
     * When separate audio exists, attachAudioSource merges the subtitles into the audio player
     * instead, and the video source stays bare.
     */
    private void initMediaSources() {
        if (isSubtitleAvailable()) {
            Context context = getContext() != null ? getContext() : App.getApp();
            cachedSubtitlePath = getOrDownloadSubtitles(context, subtitlesUrl);
        }

        currentMediaSource = createMediaSource();

        if (!isAudioAvailable() && isSubtitleAvailable()) {
            currentMediaSource = new MergingMediaSource(currentMediaSource, createSubtitleSource());
        }
    }

    /**
     * Does nothing when there are no subtitles, leaving the button gray from
     * makeDefaultInitForPlayerViews.
     */
    private void initSubtitleButton() {
        if (isSubtitleAvailable()) {
            subtitlesButton.setOnClickListener(view -> onSubtitlesButtonClicked());
            updateSubtitleButtonIcon();
            changeSubtitleButtonVisibility(true);
        }
    }

    /**
     * Uses the local data source for a cached file and the network factory for the URL otherwise.
     */
    private MediaSource createMediaSource() {
        if (cachedVideoPath != null) {
            Logger.e("BaseVideoFragment", "set cached file as source");
            return new ProgressiveMediaSource.Factory(localDataSourceFactory, extractorsFactory).createMediaSource(
                    MediaItem.fromUri(Uri.fromFile(cachedVideoPath)));
        } else {
            Logger.e("BaseVideoFragment", "set url as source");
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
        }
    }

    private final PlayerManager.EventListener playerEventListener = new PlayerManager.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // Example: a duration of 4000 with chapter "theory" sets needFreeze. A chapter of
            // "exercise", null or empty leaves it false.
            videoDuration = playerManager.getDuration();
            lastProgressPosition = videoDuration;
            // short clips outside the exercise chapter hold the last frame before finishing
            needFreeze = lastProgressPosition < MIN_VIDEO_LENGTH && !TextUtils.isEmpty(chapter) && !chapter.equals(
                    "exercise");

            switch (playbackState) {
                // Buffering shows the lock only after 300 ms and pauses separate audio so it does
                // not run ahead of the stalled video.
                case Player.STATE_BUFFERING: {
                    showDelayProgressView();
                    pauseAudio();
                    break;
                }
                case Player.STATE_ENDED: {
                    // When the page is hidden or disabled, the early return skips finish handling
                    // entirely.
                    updateControllerVisibility();

                    if (shouldPausePlayback()) {
                        return;
                    }

                    if (needFreeze) {
                        freezeHandler.postDelayed(() -> playFinished(playWhenReady), VIDEO_FREEZE);
                    } else {
                        playFinished(playWhenReady);
                    }
                    break;
                }
                // READY has no break. Unless it returns early while paused, it falls through into
                // the default case, so unlock also runs.
                case Player.STATE_READY: {
                    mHandler.removeCallbacksAndMessages(null);
                    Logger.d("BaseVideoFragment", "onPlayerStateChanged() -> STATE_READY");
                    configAudioButtonView();

                    if (shouldPausePlayback()) {
                        playerManager.pause();
                        pauseAudio();
                        return;
                    } else {
                        if (playWhenReady) {
                            // Audio that has already ended is not restarted here; the user must
                            // press replay.
                            if (isAudioAvailable() && savedAudioPlayerState != Player.STATE_ENDED) {
                                playAudio();
                            }
                        } else {
                            pauseAudio();
                        }
                    }
                }
                // Reached by STATE_IDLE and by READY falling through; cancels any pending lock and
                // unlocks the UI.
                default: {
                    unlock();
                    break;
                }
            }
        }

        // Video errors are only logged; no recovery is attempted here.
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            logPlayerError(error, "onPlayerError(ExoPlaybackException error)\n");
        }

        @Override
        public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition,
                @NonNull Player.PositionInfo newPosition, int reason) {
            PlayerManager.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            Logger.e("BaseVideoFragment", "onPositionDiscontinuity(int reason)  reason = " + reason);
        }

        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {}
    };

    /**
     * Returns early without a PlayerManager. Without a controller it skips source setup but still
     * initialises controls, visibility, the progress loop and the subtitle button.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    public void initPlayer() {
        if (playerManager == null) return;

        IVideoPlayerController controller = getVideoPlayerController();
        if (controller != null) {
            simpleExoPlayerView.setKeepScreenOn(true);
            final boolean isMuted = isMuted();

            if (isAudioAvailable()) {
                // With separate audio the video is silenced, because sound comes from audioPlayer.
                // That player is created once, starts paused and is started on READY.
                playerManager.setVolume(0);
                savedAudioPlayerState = Player.STATE_IDLE;
                if (audioPlayer == null) {
                    audioPlayer = AppUtils.initSimpleExoPlayer(Objects.requireNonNull(getContext()), true);
                    audioPlayer.setPlayWhenReady(false);
                    if (isMuted) {
                        audioPlayer.setVolume(0);
                    }
                }
            } else {
                if (isMuted) {
                    playerManager.setVolume(0);
                }
            }

            // Hands the current source and the shared state listener to the manager, then attaches
            // this fragment's view.
            playerManager.selectItem(currentMediaSource, playerEventListener);
            playerManager.setPlayerView(simpleExoPlayerView);
        }

        initPlayerControls();
        updateControllerVisibility();

        startCustomProgressUpdate();

        initSubtitleButton();

        onPlayerCreated();
    }

    /**
     * Builds a single log line of the form "message code: text".
     */
    private void logPlayerError(PlaybackException error, String message) {
        Logger.e("BaseVideoFragment", new StringBuilder()
            .append(message)
            .append(" ")
            .append(error.getErrorCodeName())
            .append(": ")
            .append(error.getMessage()).toString());
    }

    public abstract void initPlayerControls();

    /**
     * Tints both buttons gray before availability is known; enableView removes the tint once audio
     * or subtitles are confirmed.
     */
    private void makeDefaultInitForPlayerViews() {
        if (getContext() == null) return;
        int color = ContextCompat.getColor(getContext(), R.color.gray);
        subtitlesButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        updateSubtitleButtonIcon();
        if (audioButton != null) {
            audioButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        }
    }

    /**
     * Pausing also stops the progress loop and cancels any pending frozen finish. The volume is
     * restored to its earlier value, so the mute state is unchanged.
     */
    @Override
    public void pauseVideo() {
        if (playerManager != null) {
            playerManager.pause();
            stopCustomProgressUpdate();
            final float volume = playerManager.getVolume();
            playerManager.setVolume(0f);
            updateControllerVisibility();
            playerManager.setVolume(volume);
        }
    }

    @Override
    public void playVideo() {
        if (playerManager == null) return;

        playerManager.play();
        updateControllerVisibility();
        startCustomProgressUpdate();
    }

    /**
     * Applies the mute choice, then picks between two paths. A fresh start rewinds video and audio
     * to 0. A restored start clears isRestoredState, pauses, and seeks to the saved position only
     * if the player sits at 0. For example, stopping at 12000 ms and returning at position 0 seeks
     * from 12000.
     */
    @Override
    public void preparePlayVideo(boolean isNeedToIgnoreSavedState) {
        DebugLogger.i(
                this.getClass().getSimpleName(),
                new StringBuilder()
                        .append("playVideo isIgnoredRestoredState:").append(isNeedToIgnoreSavedState)
                        .append(", isRestoredState:").append(isRestoredState)
                        .append(", hash:").append(hashCode())
                        .toString()
        );
        if (playerManager == null) return;

        if (isMuted()) {
            disableVolume();
        } else {
            enableVolume();
        }

        updateViews();

        updateSubtitleButtonIcon();
        changeSubtitlesViewVisibility();

        if (isNeedToIgnoreSavedState || !isRestoredState) {
            if (playerManager.getCurrentPosition() > 0) {
                playerManager.seekTo(0);
                if (audioPlayer != null) {
                    audioPlayer.seekTo(0);
                }
            }
        } else {
            isRestoredState = false;
            playerManager.pause();
            if (playerManager.getCurrentPosition() == 0 && savedCurrentPosition > 0) {
                playerManager.seekTo(ContentHelper.getExoplayerFixedSeek(savedCurrentPosition));
            }
        }

        updateControllerVisibility();
    }

    private void updateSubtitleButtonIcon() {
        if (isSubtitleTurnedOn()) {
            subtitlesButton.setImageResource(R.drawable.ic_subtitles_on);
        } else {
            subtitlesButton.setImageResource(R.drawable.ic_subtitles_off);
        }
    }

    /**
     * Falls back to unmuted when there is no presenter.
     */
    private boolean isMuted() {
        if (getPresenter() != null) {
            return getPresenter().isMuted();
        } else {
            return false;
        }
    }

    /**
     * Falls back to subtitles on when there is no presenter.
     */
    private boolean isSubtitleTurnedOn() {
        if (getPresenter() != null) {
            return getPresenter().isSubtitleTurnedOn();
        } else {
            return true;
        }
    }

    /**
     * The activity is checked before the parent fragment, so an activity controller wins if both
     * qualify.
     */
    @Nullable
    private IVideoPlayerController getVideoPlayerController() {
        if (getActivity() != null && getActivity() instanceof IVideoPlayerController) {
            return (IVideoPlayerController) getActivity();
        } else if (getParentFragment() != null && getParentFragment() instanceof IVideoPlayerController) {
            return (IVideoPlayerController) getParentFragment();
        }
        return null;
    }

    private void disableVolume() {
        if (audioPlayer != null) {
            audioPlayer.setVolume(0);
        }
        if (playerManager != null) {
            playerManager.setVolume(0);
        }
    }

    /**
     * With separate audio only audioPlayer is raised and the video stays silent. Without it the
     * video is raised. A missing audio button skips both.
     */
    private void enableVolume() {
        if (audioButton == null) return;
        if (playerManager == null) return;

        if (audioPlayer != null) {
            audioPlayer.setVolume(1);
        }
        if (!isAudioAvailable()) {
            playerManager.setVolume(1);
        }
    }

    public final int getViewsVisibility() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            return ((VideoActivityChangeListener) getActivity()).getViewsVisibility();
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Rebuilds the sources from the current cached paths, so a file downloaded since the last
     * build replaces the streamed one.
     */
    @Override
    public void refreshPlayerIfSourceChanged() {
        if (playerManager == null) return;

        Logger.d("BaseVideoFragment", "refreshPlayerIfSourceChanged(). Replace source");
        initMediaSources();
        playerManager.replaceSource(currentMediaSource);
    }

    @Nullable
    public String getVideoId() {
        return videoId;
    }

    /**
     * Always marks the bundle as restorable, so a recreated fragment resumes rather than rewinds.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveCurrentPlaybackState();

        outState.putBoolean(RESTORE_VIDEO_STATE, true);
        outState.putLong(RESTORE_SAVED_CURRENT_POSITION, savedCurrentPosition);
        outState.putInt(AUDIO_PLAYER_PLAYBACK, savedAudioPlayerState);
    }

    /**
     * Flags the next preparePlayVideo as a resume and stops the loop that onStart restarts.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.isRestoredState = true;
        stopCustomProgressUpdate();
        saveCurrentPlaybackState();
    }

    /**
     * The audio state is captured only while the audio is playing and has not ended, so a saved
     * STATE_ENDED is never overwritten.
     */
    public final void saveCurrentPlaybackState() {
        if (playerManager != null) {
            savedCurrentPosition = playerManager.getCurrentPosition();
        }
        if (audioPlayer != null) {
            if (savedAudioPlayerState != Player.STATE_ENDED && audioPlayer.getPlayWhenReady()) {
                savedAudioPlayerState = audioPlayer.getPlaybackState();
            }
        }
    }

    /**
     * Uses the controller only when the host reports VISIBLE views (VISIBLE when the host gives no
     * answer), and shows it at once in that case.
     */
    public final void updateControllerVisibility() {
        if (this.simpleExoPlayerView == null) {
            return;
        }
        this.simpleExoPlayerView.setUseController(getViewsVisibility() == View.VISIBLE);
        boolean shouldBeShown = getViewsVisibility() == View.VISIBLE;
        if (shouldBeShown) {
            this.simpleExoPlayerView.showController();
        }
    }

    /**
     * Only clears playWhenReady; the volume is zeroed around the call and then restored.
     */
    @Override
    public void pauseAudio() {
        if (audioPlayer == null) return;

        final float volume = audioPlayer.getVolume();
        audioPlayer.setVolume(0f);
        if (audioPlayer.getPlayWhenReady()) {
            audioPlayer.setPlayWhenReady(false);
        }
        audioPlayer.setVolume(volume);
    }

    /**
     * Clears the ended state and rebuilds the audio source, which STATE_ENDED sets to null, before
     * starting playback.
     */
    @Override
    public void playAudio() {
        if (audioPlayer == null) return;

        savedAudioPlayerState = Player.STATE_IDLE;
        prepareAudioMediaSource();

        if (!audioPlayer.getPlayWhenReady()) {
            audioPlayer.setPlayWhenReady(true);
        }

        DebugLogger.e(
                "BaseVideoFragment",
                new StringBuilder()
                    .append("playAudio hash: ")
                    .append(hashCode())
                    .toString()
        );
    }

    /**
     * First swaps in a downloaded video if one arrived. Repeat mode seeks to 0. In a playlist,
     * audio that is still playing loops the video to keep a picture on screen. Otherwise, if the
     * video was playing, the video is paused and the finish check runs. Outside repeat and
     * playlist nothing more happens.
     */
    private void playFinished(boolean playWhenReady) {
        if (playerManager == null) return;

        if (isNeedSwitchToCacheVideo) {
            isNeedSwitchToCacheVideo = false;
            refreshPlayerIfSourceChanged();
        }

        if (isRepeatMode) {
            playerManager.seekTo(0);
        } else if (isPlaylist) {
            if (audioPlayer != null) {
                if (audioPlayer.getPlayWhenReady()) {
                    playerManager.play();
                    playerManager.seekTo(0);
                } else if (playWhenReady) {
                    videoPlayFinished();
                    playerManager.pause();
                }
            } else if (playWhenReady) {
                playerManager.pause();
                videoPlayFinished();
            }
        }
    }

    /**
     * Finishes only when no separate audio is still playing; when audio ends later,
     * audioPlayFinished completes the pair instead.
     */
    private void videoPlayFinished() {
        if (isAudioAvailable()) {
            if (audioPlayer != null) {
                if (!audioPlayer.getPlayWhenReady()) {
                    finishVideo();
                }
            } else {
                finishVideo();
            }
        } else {
            finishVideo();
        }
    }

    /**
     * Counterpart of videoPlayFinished, called when playlist audio ends: it reports finished only
     * if the video is no longer set to play.
     */
    private void audioPlayFinished() {
        if (playerManager != null) {
            if (!playerManager.getPlayWhenReady()) {
                videoFinished();
            }
        } else {
            videoFinished();
        }
    }

    /**
     * Reports completion and rewinds the video so the fragment can be played again.
     */
    private void finishVideo() {
        videoFinished();
        if (playerManager != null) {
            playerManager.seekTo(0);
        }
    }

    /**
     * Arguments are read before super.onCreate. Without an arguments bundle the method returns at
     * once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        videoUrl = bundle.getString(KEY_VIDEO_URL);
        isNeedInit = bundle.getBoolean(KEY_NEED_INIT);
        audioUrl = bundle.getString(KEY_AUDIO_URL);
        subtitlesUrl = bundle.getString(KEY_SUBTITLES_URL);
        videoId = bundle.getString(KEY_VIDEO_ID);
        videoType = bundle.getString(KEY_VIDEO_TYPE);
        itemId = bundle.getString(KEY_ITEM_ID);
		chapter = bundle.getString(KEY_CHAPTER);
        section = bundle.getString(KEY_SECTION);
        isTheoryExercise = bundle.getBoolean(KEY_IS_THEORY_EXERCISE, false);
        title = bundle.getString(KEY_TITLE);
        isPlaylist = bundle.getBoolean(KEY_PLAYLIST, false);
        if (bundle.containsKey(KEY_OFFLINE_MODE)) {
            downloadsMode = (DownloadsMode) bundle.getSerializable(KEY_OFFLINE_MODE);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: saved state is read first, then the video cache lookup, which also
     * registers the receiver. Without a controller the method stops there. The presenter's
     * onViewCreated runs only on a fresh creation, not on recreation.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            isRestoredState = savedInstanceState.getBoolean(RESTORE_VIDEO_STATE, isRestoredState);
            savedCurrentPosition = savedInstanceState.getLong(RESTORE_SAVED_CURRENT_POSITION, -1);
            savedAudioPlayerState = savedInstanceState.getInt(AUDIO_PLAYER_PLAYBACK, Player.STATE_IDLE);
        }

        cachedVideoPath = getOrDownloadVideo(videoUrl);

        IVideoPlayerController controller = getVideoPlayerController();
        if (controller == null) {
            return;
        }
        playerManager = controller.getPlayerManager();

        if (getPresenter() != null && savedInstanceState == null) {
            getPresenter().onViewCreated();
        }

        makeDefaultInitForPlayerViews();
        initMediaSources();

        if (isNeedInit) {
            initPlayer();
        }
    }

    /**
     * Restarts the progress loop that onStop halted.
     */
    @Override
    public void onStart() {
        super.onStart();
        startCustomProgressUpdate();
    }

    /**
     * Only the separate audio is paused here; the video is left to the host.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
    }

    /**
     * Releases the audio player and both sources, then unregisters all three receivers. The shared
     * PlayerManager is left alone.
     */
    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onDestroyView() {
        releasePlayers();
        Context context = Objects.requireNonNull(getContext());
        Broadcaster.unregisterReceiver(context, serviceVideoBroadcastReceiver);
        Broadcaster.unregisterReceiver(getContext(), serviceAudioBroadcastReceiver);
        Broadcaster.unregisterReceiver(getContext(), serviceSubtitleBroadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Toggles the stored preference through the presenter, then redraws the icon and shows or
     * hides the subtitle view to match.
     */
    private void onSubtitlesButtonClicked() {
        if (getPresenter() != null) {
            getPresenter().updateSubtitleTurnedOn();
        }
        updateSubtitleButtonIcon();
        changeSubtitlesViewVisibility();
    }

    private void changeSubtitlesViewVisibility() {
        if (isSubtitleTurnedOn()) {
            Objects.requireNonNull(simpleExoPlayerView.getSubtitleView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(simpleExoPlayerView.getSubtitleView()).setVisibility(View.GONE);
        }
    }

    private void setSpeakerImage() {
        if (audioButton == null) {
            return;
        }
        if (isMuted()) {
            audioButton.setImageResource(R.drawable.ic_volume_off_audio);
        } else {
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        }
    }

    /**
     * Also resets the icon so that a disabled button never shows the muted state.
     */
    private void disableAudioButton() {
        disableView(audioButton);
        if (audioButton != null) {
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        }
    }

    private void disableSubtitlesButton() {
        disableView(subtitlesButton);
    }

    /**
     * Disables the view and tints it gray; a null view is ignored.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private void disableView(ImageView viewId) {
        if (viewId != null) {
            viewId.setEnabled(false);
            Context context = Objects.requireNonNull(getContext());
            viewId.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void enableAudioButton() {
        enableView(audioButton);
        setSpeakerImage();
    }

    private void enableSubtitlesButton() {
        enableView(subtitlesButton);
    }

    private void enableView(ImageView viewId) {
        if (viewId != null) {
            viewId.setEnabled(true);
            viewId.setColorFilter(null);
        }
    }

    /**
     * The parent fragment, when present, must implement IBaseExercisesVideosVA or the cast fails.
     * With no parent the page counts as in front.
     */
    private boolean isThisPageOnFront() {
        final IBaseExercisesVideosVA host =
            (IBaseExercisesVideosVA) getParentFragment();
        if (host != null) {
            return host.isPageOnFront(videoUrl);
        } else {
            return true;
        }
    }

    public boolean isAudioAvailable() {
        return !TextUtils.isEmpty(audioUrl);
    }

    /**
     * There are three cases. After audio has ended, a press rebuilds the source and plays it
     * again, marking the state READY. At volume 0 it unmutes and stores false. Otherwise it mutes
     * and stores true. The volume comes from audioPlayer when one exists, otherwise from the
     * video.
     */
    private void updateAudioButton() {
        if (audioButton == null) {
            return;
        }
        if (playerManager == null) {
            return;
        }
        final float volume = audioPlayer != null ? audioPlayer.getVolume() : playerManager.getVolume();
        if (savedAudioPlayerState == Player.STATE_ENDED) {
            prepareAudioMediaSource();
            audioPlayer.setPlayWhenReady(true);
            savedAudioPlayerState = Player.STATE_READY;
        } else if (volume == 0) {
            enableVolume();
            if (getPresenter() != null) {
                getPresenter().updateMute(false);
            }
        } else {
            disableVolume();
            if (getPresenter() != null) {
                getPresenter().updateMute(true);
            }
        }
        updateViews();
    }

    /**
     * Builds the source only when none is attached, so repeated READY events do not restart the
     * audio.
     */
    private void prepareAudioMediaSource() {
        if (audioPlayer == null) {
            return;
        }
        if (audioSource == null) {
            setAudioMediaSource();
        }
    }

    /**
     * Ended audio shows replay. Exactly 1 shows volume on, and any other volume, including 0,
     * shows volume off.
     */
    private void updateViews() {
        if (audioButton == null) {
            return;
        }
        if (playerManager == null) {
            return;
        }
        final float volume = audioPlayer != null ? audioPlayer.getVolume() : playerManager.getVolume();
        if (savedAudioPlayerState == Player.STATE_ENDED) {
            audioButton.setImageResource(R.drawable.ic_replay_audio);
        } else if (volume == 1) {
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        } else {
            audioButton.setImageResource(R.drawable.ic_volume_off_audio);
        }
    }

    /**
     * Unlike the video variant, this registers its receiver only when a download is started. It
     * returns the cached file, or null if the URL is empty or the file is still being fetched.
     */
    public final File getOrDownloadAudio(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!CacheFileUtils.isCachedFileExists(context, url)) {
                final Context context1 = getContext();
                if (context1 != null && !TextUtils.isEmpty(url)) {
                    Broadcaster.registerReceiver(context1, serviceAudioBroadcastReceiver, CacheAudioService.getIntentFilterForReceiver());
                    DebugLogger.e("BaseVideoFragment", "startCacheAudioContent");
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context1.startForegroundService(CacheAudioService.getServiceIntentForDownloadFile(context1, url));
                        } else {
                            context1.startService(CacheAudioService.getServiceIntentForDownloadFile(context1, url));
                        }
                    } catch (Exception e) {
                        Logger.e("BaseVideoFragment", e.getMessage());
                    }
                }
                return null;
            }
            return CacheFileUtils.getCachedFile(context, url);
        } else {
            DebugLogger.e("BaseVideoFragment", "Missing audio url");
        }
        return null;
    }

    /**
     * The offline mode is stored only when it is non-null, which matches the containsKey check in
     * onCreate.
     */
    @NonNull
    public static Bundle getContentBundle(@NonNull final String itemId,
        @Nullable final String videoType, @NonNull final String videoUrl,
        @Nullable final String audioUrl, @Nullable final String subtitlesUrl,
        @NonNull final String videoId, @NonNull final String chapter,
        @Nullable final String section, @Nullable final String title,
        @Nullable final DownloadsMode offlineMode, final boolean isPlaylist,
        final boolean isNeedInit, final boolean isTheoryExercise) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_URL, videoUrl);
        bundle.putString(KEY_AUDIO_URL, audioUrl);
        bundle.putString(KEY_SUBTITLES_URL, subtitlesUrl);
        bundle.putBoolean(KEY_NEED_INIT, isNeedInit);
		bundle.putString(KEY_CHAPTER, chapter);
        bundle.putString(KEY_SECTION, section);
        bundle.putBoolean(KEY_IS_THEORY_EXERCISE, isTheoryExercise);
        bundle.putString(KEY_VIDEO_ID, videoId);
        bundle.putString(KEY_ITEM_ID, itemId);
        bundle.putString(KEY_VIDEO_TYPE, videoType);
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_PLAYLIST, isPlaylist);
        if (offlineMode != null) {
            bundle.putSerializable(KEY_OFFLINE_MODE, offlineMode);
        }
        return bundle;
    }

    @Override
    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    public boolean isSubtitleAvailable() {
        return !TextUtils.isEmpty(subtitlesUrl);
    }

    /**
     * Returns null without an audio URL; otherwise prefers the cached file over streaming.
     */
    @Nullable
    private MediaSource createAudioSource() {
        if (!isAudioAvailable()) {
            return null;
        }
        if (cachedAudioPath != null) {
            Logger.e("BaseVideoFragment", "set cached audio file as source");
            return new ProgressiveMediaSource.Factory(localAudioSourceFactory, audioExtractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(cachedAudioPath)));
        } else {
            return new ProgressiveMediaSource.Factory(audioSourceFactory, audioExtractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)));
        }
    }

    /**
     * Builds an English SubRip track, selected by default and of unset duration, from the cached
     * file when present, otherwise from the URL through the network factory.
     */
    private MediaSource createSubtitleSource() {
        DataSource.Factory dataSourceFactory;
        Uri uri;
        if (cachedSubtitlePath != null) {
            dataSourceFactory = localDataSourceFactory;
            uri = Uri.fromFile(cachedSubtitlePath);
        } else {
            dataSourceFactory = BaseVideoFragment.this.dataSourceFactory;
            uri = Uri.parse(subtitlesUrl);
        }

        final MediaItem.SubtitleConfiguration subtitle =
            new MediaItem.SubtitleConfiguration.Builder(uri)
                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                .setLanguage("en")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build();

        return new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitle, C.TIME_UNSET);
    }

    private void setAudioMediaSource() {
        final MediaSource audioSource = this.createAudioSource();
        if (audioSource == null) {
            return;
        }
        attachAudioSource(audioSource);
    }

    /**
     * Removes any earlier listener before adding a new one, so repeated READY events leave a
     * single listener on audioPlayer.
     */
    private void configureAudionButtonFunctional() {
        if (audioButton != null && audioPlayer != null) {
            if (audioButtonListener != null) {
                audioPlayer.removeListener(audioButtonListener);
            }
            audioButtonListener = new Player.Listener() {
                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    // On an audio error audioUrl is cleared, so the fragment falls back to
                    // detecting sound inside the video.
                    logPlayerError(error, "configureAudionButtonFunctional()\n");
                    DebugLogger.e("BaseVideoFragment", "onPlayerError!!!!!");
                    audioUrl = null;
                    if (audioButton != null && audioButton.getVisibility() == View.VISIBLE) {
                        disableAudioButton();
                    }
                    detectAudioChannelInVideo();
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                    switch (playbackState) {
                        case Player.STATE_ENDED: {
                            // Stops the player and drops the source so the next playAudio or
                            // replay builds a fresh one. If a cached file arrived meanwhile, it is
                            // attached now.
                            audioPlayer.setPlayWhenReady(false);
                            audioSource = null;
                            audioPlayer.stop();
                            if (isNeedSwitchToCacheAudio) {
                                isNeedSwitchToCacheAudio = false;
                                setAudioMediaSource();
                            }
                            savedAudioPlayerState = Player.STATE_ENDED;
                            if (isAudioAvailable()) updateViews();
                            if (isPlaylist) {
                                audioPlayFinished();
                            }
                            break;
                        }
                        case Player.STATE_READY: {
                            if (shouldPausePlayback()) {
                                audioPlayer.setPlayWhenReady(false);
                            }
                            break;
                        }
                    }
                }
            };
            audioPlayer.addListener(audioButtonListener);
        }
    }

    /**
     * Uses startService on every Android version, unlike the video and audio variants, and returns
     * the cached file or null.
     */
    @Nullable
    public final File getOrDownloadSubtitles(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!CacheFileUtils.isCachedFileExists(context, url)) {
                final Context context1 = getContext();
                if (context1 != null && !TextUtils.isEmpty(url)) {
                    Broadcaster.registerReceiver(context1, serviceSubtitleBroadcastReceiver, CacheSubtitleService.getIntentFilterForReceiver());
                    DebugLogger.e("BaseVideoFragment", "startCacheSubtitleContent");
                    context1.startService(CacheSubtitleService.getServiceIntentForDownloadFile(context1, url));
                }
                return null;
            }
            return CacheFileUtils.getCachedFile(context, url);
        } else {
            DebugLogger.e("BaseVideoFragment", "Missing subtitle url");
        }
        return null;
    }

    /**
     * Releases only what this fragment created, then clears the view references and every pending
     * handler post.
     */
    private void releasePlayers() {
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(false);
            audioPlayer.release();
            audioPlayer = null;
        }
        if (audioSource != null) {
            audioSource.releaseSource(null);
            audioSource = null;
        }
        if (currentMediaSource != null) {
            currentMediaSource.releaseSource(null);
            currentMediaSource = null;
        }
        customProgressVideoExoplayerView = null;
        cachedDefaultTimeBar = null;

        stopCustomProgressUpdate();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives the name carried by the "downloading_files_finished" broadcast.
     */
    public abstract void onFilesDownloaded(String name);

    /**
     * True when the fragment is disabled, not visible, or not the host's front page.
     */
    public final boolean shouldPausePlayback() {
        return !isFragmentEnabled || !isVisible() || !isThisPageOnFront();
    }

    /**
     * Asks the video service to check the given video and audio names, passing the current
     * language.
     */
    public final void checkDownloadingFiles(String videoName, List<String> audios) {
        Context context = getContext();
        if (context != null) {
            context.startService(
                    CacheVideoService.getServiceIntentForCheckDownloading(context, videoName, audios, getCurrentLanguage()));
        }
    }

    /**
     * The 300 ms delay keeps short buffering from flashing the lock; READY or unlock cancels it
     * first.
     */
    public void showDelayProgressView() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(this::lockUi, 300);
    }

    /**
     * With subtitles, the audio is merged with the subtitle track on audioPlayer. If that merged
     * source fails, the player falls back to the bare audio and the subtitle button is disabled.
     * audioSource always keeps the unmerged source.
     */
    private void attachAudioSource(@NonNull MediaSource mediaSource) {
        if (audioPlayer != null) {
            if (isSubtitleAvailable()) {
                MergingMediaSource mergedSource = new MergingMediaSource(mediaSource, createSubtitleSource());
                if (subtitleAudioListener != null) {
                    audioPlayer.removeListener(subtitleAudioListener);
                }
                subtitleAudioListener = new Player.Listener() {
                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        logPlayerError(error, "attachAudioSource(@NonNull MediaSource audioSource)\n");
                        changeSubtitleButtonVisibility(false);
                        // fall back to the audio track without subtitles
                        audioPlayer.removeListener(this);
                        audioPlayer.setMediaSource(mediaSource);
                        audioPlayer.prepare();
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        if (playbackState == Player.STATE_READY) {
                            if (shouldPausePlayback()) {
                                audioPlayer.setPlayWhenReady(false);
                            }
                        }
                    }

                    @Override
                    public void onCues(@NonNull CueGroup cueGroup) {
                        Player.Listener.super.onCues(cueGroup);
                        // audioPlayer has no view of its own, so its cues are pushed into the
                        // video view's subtitle view.
                        List<Cue> cues = cueGroup.cues;
                        int s = cues.size();
                        if (simpleExoPlayerView != null) {
                            Objects.requireNonNull(simpleExoPlayerView
                                    .getSubtitleView())
                                    .setCues(cues);
                        }
                    }
                };
                audioPlayer.addListener(subtitleAudioListener);
                audioPlayer.setMediaSource(mergedSource);
                audioPlayer.prepare();
            } else {
                audioPlayer.setMediaSource(mediaSource);
                audioPlayer.prepare();
            }

            audioSource = mediaSource;
        }
    }

    /**
     * Cancels any pending delayed lock before unlocking, so a late lockUi cannot follow.
     */
    private void unlock() {
        mHandler.removeCallbacksAndMessages(null);
        unlockUi();
    }

}
