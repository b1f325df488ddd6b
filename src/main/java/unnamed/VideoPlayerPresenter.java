/*
 * Drives a video ExoPlayer plus an optional second ExoPlayer that plays a separate audio track
 * and/or an SRT subtitle track, and keeps their volume, speed, repeat mode, play/pause and seeks
 * in step. startPlayback builds and prepares the video player, and prepareMedia builds and
 * prepares the second player. updateSourceMode then reads the known durations to choose the
 * effective duration, which player's position drives the clock, the repeat mode and where the
 * volume goes. updateProgress reschedules itself on the time bar while playing, adds forward
 * position movement to watchTimeCounter and mirrors position into the controller views. Clips
 * below 30 s, when loopShortClips is set, are timed by the wall clock from playStartTime rather
 * than by the player position.
 */
package unnamed;

import androidx.media3.common.util.Util;
import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerState;
import air.com.musclemotion.ui.theory.video.model.VideoPoint;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoPlayerPresenter
{
    /**
     * Compared against activeTrackType in updateProgress to pick whether the video or the audio
     * player supplies the current position.
     */
    private static final String TRACK_TYPE_AUDIO = "audio";
    private static final String TRACK_TYPE_VIDEO = "video";

    /**
     * When looping is on, clips shorter than this count as short clips and durationMs becomes
     * exactly this value; a 12000 ms video is then shown as 30000 ms and repeats underneath.
     */
    private static final long SHORT_CLIP_MAX_DURATION_MS = 30000L;
    /**
     * Idle polling interval for updateProgress when nothing is playing; it is also the base delay
     * when speed is not positive, where it is clamped to 200 ms.
     */
    private static final long SYNC_POSITION_PLAYING_DELAY = 1000L;

    /**
     * When true, seekTo leaves the audio player's position alone and updateControlVisibility does
     * not wait for the audio player to be ready.
     */
    public boolean secondaryEnabled;
    public int pendingSeekState;
    public int pendingSeekCount;
    /**
     * Chooses the audio button icon; set from the audio URL, or from whether the video player
     * reports an audio format.
     */
    public boolean hasAudio;
    public boolean hasSubtitles;
    /**
     * Run by handlePlaybackEnded before the loop-or-stop handling, so it sees isEnded as true.
     */
    public Runnable onPlaybackEnded;

    // ExoPlayer components
    public ExoPlayer player; // Video player
    /**
     * Created lazily in prepareMedia, and only when an audio or subtitle URL is present.
     */
    public ExoPlayer audioPlayer; // Audio and subtitle player

    /**
     * Position at the last watch-time update; updateProgress adds only the forward distance from
     * here, and seeks reset it so jumps are not counted as watched time.
     */
    public long lastSyncedPosition;
    public boolean isEnded;

    // Attached views
    public VideoPlayerControllerViews views;

    // Playback tracking
    public long currentPosition;
    /**
     * Copied from the active player in updateProgress, except for short clips, where it keeps its
     * last value.
     */
    public long bufferedPosition;
    /**
     * Wall-clock millis that short-clip timing counts from; updateProgress derives the position as
     * elapsed time multiplied by speed.
     */
    public long playStartTime;
    /**
     * While true, updateProgress still moves the time bar but leaves the current-time text alone.
     */
    public boolean isScrubbing;
    public boolean isLoveShortClip; // Clip is timed by the wall clock instead of the player position
    /**
     * Combined with state.isPlayerPlaying() wherever playWhenReady is applied, so a true value
     * holds both players paused.
     */
    public boolean isPaused;

    public final Context context;
    /**
     * Backs both reading and writing in the media source factory, and is the cache that
     * registerCacheListener attaches to.
     */
    public final androidx.media3.datasource.cache.SimpleCache cache;
    public Object controller;
    public final PlayerHost host;
    public boolean loopShortClips;
    /**
     * Accumulated watched milliseconds; startPlayback seeds it from the state, updateProgress
     * grows it, and snapshotState reads it.
     */
    public final MutableStateFlow<Long> watchTimeCounter;
    public final MutableStateFlow<Boolean> statusFlag;
    /**
     * Every media source for both players is built here, so all media goes through the cache.
     */
    public final DefaultMediaSourceFactory mediaSourceFactory;

    // Player state
    public VideoPlayerState state;

    // Media info
    public MediaInfo mediaInfo;

    public long videoDurationMs; // Actual video duration
    public long audioDurationMs; // Actual audio duration
    public long subtitleEndMs; // End of the last subtitle cue
    /**
     * Drives the duration text, time bar length and end detection; stays C.TIME_UNSET until
     * updateSourceMode sets it.
     */
    public long durationMs; // Effective duration (may differ from video/audio)
    /**
     * TRACK_TYPE_VIDEO or TRACK_TYPE_AUDIO; set by updateSourceMode to whichever track is longer.
     */
    public String activeTrackType;

    // Formatters for time display
    public final StringBuilder timeBuilder;
    public final Formatter timeFormatter;

    /**
     * A single Runnable instance, so removeCallbacks in updateProgress can cancel the pending post
     * before reposting, which keeps only one refresh chain alive.
     */
    public final Runnable progressUpdater;
    public List subtitles;

    // Position history for watch time calculation
    public final ArrayList positionHistory;

    /**
     * Each listener is built once in the constructor, so the same instance that was added to a
     * player can later be removed, as updateSourceMode does with videoPlayerListener and
     * audioPlayerListener.
     */
    public final PlaybackStateListener audioPlayerListener;
    public final VideoReadyListener videoPlayerListener;
    public final TrackListener trackListener;
    public final VideoEventListener videoEventListener;
    public final SeekListener seekListener;
    public final PlayerStateListener playbackStateListener;
    public final BufferListener bufferListener;
    public final ErrorListener errorListener;
    public final SubtitleListener subtitleListener;
    public final VideoSourceListener videoSourceListener;
    public final AuxiliaryListener auxiliaryListener;
    public final SubtitleRenderListener subtitleRenderListener;
    public final ScrubListener scrubListener;

    public VideoPlayerPresenter(Context context, androidx.media3.datasource.cache.SimpleCache cache, PlayerHost host)
    {
        this.context = context;
        this.cache = cache;
        controller = null;
        this.host = host;
        loopShortClips = true;
        watchTimeCounter = StateFlowKt.MutableStateFlow(0L);
        statusFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Network and local URIs are fetched through the default data source, with an HTTP factory
        // for remote URLs.
        androidx.media3.datasource.DefaultDataSource.Factory upstreamFactory =
                new androidx.media3.datasource.DefaultDataSource.Factory(context, new androidx.media3.datasource.DefaultHttpDataSource.Factory());
        CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory().setCache(cache);
        // Cached spans are read from files and missing spans are fetched upstream and written
        // through the sink; FLAG_IGNORE_CACHE_ON_ERROR makes a cache error fall back to upstream
        // instead of failing the load.
        CacheDataSource.Factory cacheSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setCacheWriteDataSinkFactory(sinkFactory)
                .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        mediaSourceFactory = new DefaultMediaSourceFactory(cacheSourceFactory);
        state = new VideoPlayerState();
        mediaInfo = new MediaInfo("", null, null);
        // C.TIME_UNSET marks a duration as unknown; updateSourceMode tests each of these before
        // choosing a mode.
        videoDurationMs = C.TIME_UNSET;
        audioDurationMs = C.TIME_UNSET;
        subtitleEndMs = C.TIME_UNSET;
        durationMs = C.TIME_UNSET;
        activeTrackType = TRACK_TYPE_VIDEO;
        timeBuilder = new StringBuilder();
        timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
        // Created once here so that the same reference is posted and removed.
        progressUpdater = this::updateProgress;
        subtitles = new ArrayList<>();
        positionHistory = new ArrayList<>();
        audioPlayerListener = new PlaybackStateListener(this);
        videoPlayerListener = new VideoReadyListener(this);
        trackListener = new TrackListener(this);
        videoEventListener = new VideoEventListener(this);
        seekListener = new SeekListener(this);
        playbackStateListener = new PlayerStateListener(this);
        bufferListener = new BufferListener(this);
        errorListener = new ErrorListener(this);
        subtitleListener = new SubtitleListener(this);
        videoSourceListener = new VideoSourceListener(this);
        auxiliaryListener = new AuxiliaryListener(this);
        subtitleRenderListener = new SubtitleRenderListener(this);
        scrubListener = new ScrubListener(this);
    }

    public static final void registerCacheListener(VideoPlayerPresenter presenter, String cacheKey, String tag) {
        androidx.media3.datasource.cache.SimpleCache cache = presenter.cache;
        CacheListener listener = new CacheListener(presenter, tag, cacheKey);
        // A null key throws here, after the listener is built but before anything is registered
        // with the cache.
        Objects.requireNonNull(cacheKey);
        cache.addListener(cacheKey, listener);
    }

    /**
     * Sets mode-dependent fields from the durations: a video-only branch and a
     * video-plus-second-player branch. If neither matches, for example the video duration is still
     * unknown, or audio is expected but its duration is not yet known, nothing changes.
     */
    public static final void updateSourceMode(VideoPlayerPresenter presenter) {
        VideoReadyListener videoListener = presenter.videoPlayerListener;
        VideoSourceListener sourceListener = presenter.videoSourceListener;
        PlaybackStateListener audioListener = presenter.audioPlayerListener;

        boolean hasVideo = presenter.videoDurationMs != C.TIME_UNSET;
        boolean hasAudioDuration = presenter.audioDurationMs != C.TIME_UNSET;
        Player audioPlayer = presenter.audioPlayer;
        boolean actuallyPlayingAudio;
        // Counts as playing separate audio only if the second player holds media and the info
        // carries an audio or subtitle URL.
        if ((audioPlayer != null ? audioPlayer.getMediaItemCount() : 0) > 0) {
            String audioUrl = presenter.mediaInfo.audioUrl;
            String subtitleUrl = presenter.mediaInfo.subtitleUrl;
            actuallyPlayingAudio = !(audioUrl == null || audioUrl.length() == 0)
                    || !(subtitleUrl == null || subtitleUrl.length() == 0);
        } else {
            actuallyPlayingAudio = false;
        }

        if (hasVideo && !actuallyPlayingAudio) {
            // Video-only mode
            presenter.isLoveShortClip = presenter.loopShortClips && presenter.videoDurationMs < SHORT_CLIP_MAX_DURATION_MS;
            presenter.durationMs = presenter.isLoveShortClip ? SHORT_CLIP_MAX_DURATION_MS : presenter.videoDurationMs;
            presenter.currentPosition = presenter.state.getCurrentPosition();
            presenter.activeTrackType = TRACK_TYPE_VIDEO;
            ExoPlayer audioPlayerC = presenter.audioPlayer;
            if (audioPlayerC != null) {
                audioPlayerC.removeListener(audioListener);
            }
            ExoPlayer playerC = presenter.player;
            Format audioFormat;
            if (playerC != null) {
                audioFormat = playerC.getAudioFormat();
            } else {
                audioFormat = null;
            }
            // In this mode sound can only come from the video file itself, so hasAudio follows
            // whether the video player reports an audio format.
            presenter.hasAudio = audioFormat != null;
            ExoPlayer playerC2 = presenter.player;
            if (playerC2 != null) {
                playerC2.addListener(sourceListener);
                playerC2.removeListener(videoListener);
                playerC2.setRepeatMode(presenter.isLoveShortClip ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            }
            // Routes the volume to the video player and mutes the second player.
            presenter.applyVolume(false);
            presenter.refreshViews();
            return;
        }

        if (hasVideo && hasAudioDuration && actuallyPlayingAudio) {
            boolean videoIsShort = presenter.videoDurationMs < SHORT_CLIP_MAX_DURATION_MS;
            boolean audioIsShort = presenter.audioDurationMs < SHORT_CLIP_MAX_DURATION_MS;

            String urlA = presenter.mediaInfo.audioUrl;
            boolean noSoundUrl = urlA == null || urlA.length() == 0;
            boolean hasSoundUrl = !noSoundUrl;

            String urlS = presenter.mediaInfo.subtitleUrl;
            boolean hasSubs = !(urlS == null || urlS.length() == 0);

            // A clip is looped by wall clock only if both the video and the audio are under 30 s.
            presenter.isLoveShortClip = presenter.loopShortClips && videoIsShort && audioIsShort;
            presenter.currentPosition = presenter.state.getCurrentPosition();
            ExoPlayer playerC = presenter.player;
            if (playerC != null) {
                // The video repeats when looping short tracks, or when audio outlasts video.
                // Example: video 20000 ms with audio 60000 ms repeats.
                int mode = (presenter.isLoveShortClip || presenter.audioDurationMs > presenter.videoDurationMs) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF;
                playerC.setRepeatMode(mode);
            }

            // isLoveShortClip already implies audioIsShort, so this is 30000 for short clips and
            // otherwise the longer of the two; video 20000 ms with audio 60000 ms gives 60000.
            presenter.durationMs = (presenter.isLoveShortClip && audioIsShort) ? SHORT_CLIP_MAX_DURATION_MS : Math.max(presenter.videoDurationMs, presenter.audioDurationMs);
            // Equal durations select the audio track as the clock source.
            presenter.activeTrackType = presenter.videoDurationMs > presenter.audioDurationMs ? TRACK_TYPE_VIDEO : TRACK_TYPE_AUDIO;

            // With an audio URL, hasAudio is true; with only subtitles, it depends on whether the
            // video has its own audio format.
            boolean hasLocalAudio = true;
            if (noSoundUrl) {
                ExoPlayer playerC2 = presenter.player;
                Format audioFormat;
                if (playerC2 != null) {
                    audioFormat = playerC2.getAudioFormat();
                } else {
                    audioFormat = null;
                }
                hasLocalAudio = audioFormat != null;
            }
            presenter.hasAudio = hasLocalAudio;
            presenter.hasSubtitles = hasSubs;

            ExoPlayer playerC3 = presenter.player;
            if (playerC3 != null) {
                playerC3.addListener(sourceListener);
            }
            // The buffer listener goes on the audio player only when audio is longer than the
            // video and the clip is not looped by clock.
            if (presenter.audioDurationMs > presenter.videoDurationMs && !presenter.isLoveShortClip) {
                ExoPlayer audioPlayerC = presenter.audioPlayer;
                if (audioPlayerC != null) {
                    audioPlayerC.addListener(presenter.bufferListener);
                }
            }

            // With a separate audio URL, the video is muted and the audio player carries the
            // volume; with subtitles only, the sound stays on the video.
            presenter.applyVolume(hasSoundUrl);

            ExoPlayer playerC4 = presenter.player;
            if (playerC4 != null) {
                playerC4.removeListener(videoListener);
            }
            ExoPlayer audioPlayerC = presenter.audioPlayer;
            if (audioPlayerC != null) {
                audioPlayerC.removeListener(audioListener);
            }
            presenter.refreshViews();
        }
    }

    /**
     * Shows the spinner or the play button depending on whether both players are ready, and holds
     * back whichever player is ready while the other still loads.
     */
    public static final void updateControlVisibility(VideoPlayerPresenter presenter) {
        Integer[] readyStates = new Integer[2];
        // 3 and 4 are Player.STATE_READY and Player.STATE_ENDED; ended counts as ready so the
        // controls show at the end.
        Integer stateReady = readyStates[0] = 3;
        Integer stateEnded = readyStates[1] = 4;
        List readyStateList = CollectionsKt.listOf(readyStates);
        ExoPlayer playerC = presenter.player;
        // A missing video player yields null, which the list does not contain, so the video side
        // counts as not ready.
        boolean playerCondition = CollectionsKt.contains(readyStateList, playerC != null ? Integer.valueOf(playerC.getPlaybackState()) : null);

        String urlA = presenter.mediaInfo.audioUrl;
        String urlS = presenter.mediaInfo.subtitleUrl;
        boolean hasSeparateSources = !(urlA == null || urlA.length() == 0) || !(urlS == null || urlS.length() == 0);

        // Without a separate audio player the audio side counts as ready
        boolean waitCondition = true;
        // The audio side is waited on only when there are separate sources, secondaryEnabled is
        // false and the audio player holds media.
        if (hasSeparateSources && !presenter.secondaryEnabled) {
            Player audioPlayer = presenter.audioPlayer;
            if ((audioPlayer != null ? audioPlayer.getMediaItemCount() : 0) > 0) {
                List readyStatesAudio = CollectionsKt.listOf(new Integer[]{stateReady, stateEnded});
                ExoPlayer audioPlayerC = presenter.audioPlayer;
                waitCondition = CollectionsKt.contains(readyStatesAudio, audioPlayerC != null ? Integer.valueOf(audioPlayerC.getPlaybackState()) : null);
            }
        }

        // Both sides ready: hide the spinner, show the button, and let updatePlayingState reapply
        // the intended play/pause.
        if (playerCondition && waitCondition) {
            VideoPlayerControllerViews views = presenter.views;
            View waitProgressBarVideo = views != null ? views.getVideoProgressBar() : null;
            if (waitProgressBarVideo != null) {
                // INVISIBLE below keeps the button's layout space while the spinner shows.
                waitProgressBarVideo.setVisibility(View.GONE);
            }

            VideoPlayerControllerViews views2 = presenter.views;
            ImageView playButton = views2 != null ? views2.getPlayPauseButton() : null;
            if (playButton != null) {
                playButton.setVisibility(View.VISIBLE);
            }

            presenter.updatePlayingState();
            return;
        }

        // At least one side is loading: show the spinner and hide the button.
        VideoPlayerControllerViews views3 = presenter.views;
        View waitProgressBarVideo = views3 != null ? views3.getVideoProgressBar() : null;
        if (waitProgressBarVideo != null) {
            waitProgressBarVideo.setVisibility(View.VISIBLE);
        }

        VideoPlayerControllerViews views4 = presenter.views;
        ImageView playButton2 = views4 != null ? views4.getPlayPauseButton() : null;
        if (playButton2 != null) {
            playButton2.setVisibility(View.INVISIBLE);
        }

        // Only a side that is ready gets paused. For example, with video ready and audio
        // buffering, the video's playWhenReady turns false so it does not run ahead.
        if (waitCondition) {
            ExoPlayer audioPlayerC = presenter.audioPlayer;
            if (audioPlayerC != null) {
                audioPlayerC.setPlayWhenReady(false);
            }
        }

        if (playerCondition) {
            ExoPlayer playerC2 = presenter.player;
            if (playerC2 != null) {
                playerC2.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Builds the load control shared by both players. The allocator trims memory on reset, back
     * buffer 0 keeps no already-played data, and with the time priority off the byte target can
     * stop buffering before 8 s is loaded.
     */
    public static DefaultLoadControl createLoadControl() {
        // 144179200 bytes is 137.5 MiB. The builder checks 0 <= 2000, 0 <= 1000, both <= min
        // 8000, and min 8000 <= max 8000.
        return new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(8000, 8000, 2000, 1000)
                .setTargetBufferBytes(144179200)
                .setPrioritizeTimeOverSizeThresholds(false)
                .setBackBuffer(0, false)
                .build();
    }

    /**
     * Exactly one player gets the volume and the other is set to 0. The volume is 1 only when
     * isVolumeOn() is TRUE, so null counts as off.
     */
    public final void applyVolume(boolean hasSeparateAudioVolume) {
        float volumeOnFloat = Objects.equals(state.isVolumeOn(), Boolean.TRUE) ? 1f : 0f;
        if (hasSeparateAudioVolume) {
            ExoPlayer playerC = player;
            if (playerC != null) {
                playerC.setVolume(0f);
            }
            ExoPlayer playerA = audioPlayer;
            if (playerA != null) {
                playerA.setVolume(volumeOnFloat);
            }
        } else {
            ExoPlayer playerC = player;
            if (playerC != null) {
                playerC.setVolume(volumeOnFloat);
            }
            ExoPlayer playerA = audioPlayer;
            if (playerA != null) {
                playerA.setVolume(0f);
            }
        }
    }

    /**
     * Appends the current position, then marks each whole second covered between consecutive
     * history points. History 0, 5300, then a discontinuity at 20000, then 22100 marks seconds 0–4
     * and 20–21, for a total of 7. The span ending at the discontinuity marks nothing.
     */
    public final int countPlayedSeconds() {
        positionHistory.add(new VideoPoint(currentPosition));
        if (durationMs != C.TIME_UNSET) {
            // Truncated, so 30500 ms gives 30 slots; seconds at or beyond that are ignored by the
            // size check below.
            int durationSeconds = (int) (durationMs / 1000);
            ArrayList<Integer> secondFlags = new ArrayList<>(Collections.nCopies(durationSeconds, 0));
            for (int i0 = 0, n = positionHistory.size(); i0 < n; i0++) {
                VideoPoint point = (VideoPoint) positionHistory.get(i0);
                if (i0 + 1 < positionHistory.size()) {
                    VideoPoint nextPoint = (VideoPoint) positionHistory.get(i0 + 1);
                    int startSecond = (int) (point.getPositionMs() / 1000);
                    int endSecond = nextPoint.isPositionDiscontinuity() ?
                            startSecond :
                            (int) (nextPoint.getPositionMs() / 1000);
                    // A backward pair, where the next second is below the start second, marks
                    // nothing.
                    for (int s = startSecond; s < endSecond; s++) {
                        if (s < secondFlags.size()) {
                            secondFlags.set(s, 1);
                        }
                    }
                }
            }
            List<Integer> playedSeconds = new ArrayList<>();
            for (Integer flag : secondFlags) {
                if (flag != null && flag == 1) {
                    playedSeconds.add(flag);
                }
            }
            return playedSeconds.size();
        }
        return 0;
    }

    // ==================== Playback Control ====================

    public final void setPlaybackSpeed(float speed) {
        // Both players get the same speed so that they stay aligned.
        state.setSpeed(speed);
        ExoPlayer playerC = player;
        if (playerC != null) {
            playerC.setPlaybackParameters(new PlaybackParameters(speed));
        }
        ExoPlayer playerA = audioPlayer;
        if (playerA != null) {
            playerA.setPlaybackParameters(new PlaybackParameters(speed));
        }
        // A wall-clock position depends on speed, so the start time is back-dated again for the
        // new speed.
        if (isLoveShortClip) {
            updatePlayStartTime();
        }
        VideoPlayerControllerViews viewsLocal = views;
        TextView speedButton = viewsLocal != null ? viewsLocal.getSpeedButton() : null;
        if (speedButton != null) {
            speedButton.setText(formatSpeedLabel());
        }
        // Also reschedules the refresh, whose delay depends on speed.
        updateProgress();
    }

    public final void pausePlayback(boolean updateState) {
        VideoPlayerControllerViews viewsLocal = views;
        PlayerView playerView = viewsLocal != null ? viewsLocal.getStyledPlayerView() : null;
        // Pausing turns auto-show back on, so the player view's controller appears on later
        // interactions.
        if (playerView != null && !playerView.getControllerAutoShow()) {
            VideoPlayerControllerViews viewsLocal2 = views;
            PlayerView playerView2 = viewsLocal2 != null ? viewsLocal2.getStyledPlayerView() : null;
            if (playerView2 != null) {
                playerView2.setControllerAutoShow(true);
            }
        }
        Player playerC = player;
        if (playerC != null) {
            playerC.pause();
        }
        Player playerA = audioPlayer;
        if (playerA != null) {
            playerA.pause();
        }
        isPaused = false;
        // Closes the current played span for countPlayedSeconds.
        positionHistory.add(new VideoPoint(currentPosition));
        // With false, state.isPlayerPlaying() stays unchanged, so a later updatePlayingState or
        // refreshViews plays again.
        if (updateState) {
            state.setPlayerPlaying(false);
        }
    }

    public final void resumePlayback() {
        // At or past the end, both players restart from zero. While durationMs is still
        // C.TIME_UNSET, a large negative value, this test is also true.
        if (currentPosition >= durationMs) {
            isEnded = false;
            currentPosition = 0L;
            playStartTime = System.currentTimeMillis();
            Player playerC = player;
            if (playerC != null) {
                playerC.seekToDefaultPosition();
            }
            Player playerA = audioPlayer;
            if (playerA != null) {
                playerA.seekToDefaultPosition();
            }
            // This is the two-argument point form, which seekTo also uses, so the jump back to
            // zero is recorded alongside the restart.
            positionHistory.add(new VideoPoint(0L, true));
        }
        isPaused = false;
        // refreshViews then applies the playing flag to both players.
        state.setPlayerPlaying(true);
        refreshViews();
    }

    /**
     * Player durations come straight from the players, or 0 when a player is absent; the position
     * is the presenter's currentPosition, not the player's.
     */
    public final VideoPlayerState snapshotState() {
        long videoWatchDurationMs;
        ExoPlayer playerC = player;
        if (playerC != null) {
            videoWatchDurationMs = playerC.getDuration();
        } else {
            videoWatchDurationMs = 0L;
        }
        ExoPlayer playerA = audioPlayer;
        return new VideoPlayerState(
                videoWatchDurationMs,
                playerA != null ? playerA.getDuration() : 0L,
                currentPosition,
                state.getSpeed(),
                state.isVolumeOn(),
                state.isSubtitleOn(),
                state.isPlayerPlaying(),
                ((Number) watchTimeCounter.getValue()).longValue(),
                state.getPlayMode()
        );
    }

    /**
     * Runs the end callback, then either restarts for LOOP mode or stops at the end.
     */
    public final void handlePlaybackEnded() {
        isEnded = true;
        Runnable callback = onPlaybackEnded;
        if (callback != null) {
            callback.run();
        }
        if (state.getPlayMode() == PlayerMode.LOOP) {
            // Zeroed so the jump back to the start is not added to the watch time.
            lastSyncedPosition = 0L;
            isEnded = false;
            if (currentPosition != 0L) {
                seekTo(0L);
            }
            resumePlayback();
            return;
        }
        // Pinning the position to the duration lets resumePlayback's end test restart from zero.
        currentPosition = durationMs;
        pausePlayback(true);
        positionHistory.add(new VideoPoint(currentPosition));
    }

    public final void refreshViews() {
        VideoPlayerControllerViews localViews = views;
        TextView tvDuration = localViews != null ? localViews.getTvDuration() : null;
        if (tvDuration != null) {
            tvDuration.setText(Util.getStringForTime(timeBuilder, timeFormatter, durationMs));
        }
        VideoPlayerControllerViews localViews2 = views;
        DefaultTimeBar timeBarView = localViews2 != null ? localViews2.getTimeBarView() : null;
        if (timeBarView != null) {
            timeBarView.setDuration(durationMs);
        }
        if (isLoveShortClip) {
            updatePlayStartTime();
        }
        updateProgress();
        updateTrackIcons();

        // All three modes share one path: reapply speed, which also refreshes progress, then play
        // state, then record a history point.
        switch (state.getPlayMode()) {
            case LOOP:
            case ONCE:
            case AUTOPLAY:
                setPlaybackSpeed(state.getSpeed());

                ExoPlayer playerC2local = player;
                if (playerC2local != null) {
                    playerC2local.setPlayWhenReady(!isPaused && state.isPlayerPlaying());
                }
                // The audio player is only started while the position is before the audio's end;
                // with audio 20000 ms and position 25000, it is left as it is.
                if (currentPosition < audioDurationMs) {
                    ExoPlayer playerA2local = audioPlayer;
                    if (playerA2local != null) {
                        playerA2local.setPlayWhenReady(!isPaused && state.isPlayerPlaying());
                    }
                }
                positionHistory.add(new VideoPoint(currentPosition));
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // ==================== Helper Methods ====================

    public final void prepareMedia(boolean subtitlesFirst) {
        // Creates the second player once, if needed, and loads the audio and/or subtitle sources
        // into it as one merged source.
        boolean noAudioPlayer = (this.audioPlayer == null);
        String infoAudioUrl = this.mediaInfo.audioUrl;
        boolean hasUri;
        if (infoAudioUrl == null || infoAudioUrl.length() == 0) {
            String infoSubsUrl = this.mediaInfo.subtitleUrl;
            hasUri = !(infoSubsUrl == null || infoSubsUrl.length() == 0);
        } else {
            hasUri = true;
        }
        Context ctx = this.context;
        // Built only on the first call and only when a URL exists; later calls reuse it.
        if (noAudioPlayer && hasUri) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(ctx);
            builder.setLoadControl(createLoadControl());
            ExoPlayer audioP = builder.build();
            audioP.addListener(this.audioPlayerListener);
            audioP.addListener(this.trackListener);
            audioP.addListener(this.subtitleListener);
            this.audioPlayer = audioP;
        }

        // Without a second player, meaning no URLs now or before, nothing is prepared.
        ExoPlayer targetPlayer = this.audioPlayer;
        if (targetPlayer != null) {
            ArrayList<MediaSource> sources = new ArrayList<>();
            MediaInfo info = this.mediaInfo;
            String audioUrl = info.audioUrl;
            String subsUrl = info.subtitleUrl;
            DefaultMediaSourceFactory factory = this.mediaSourceFactory;

            if (audioUrl != null && audioUrl.length() != 0) {
                this.hasAudio = true;
                Uri audioUri = Uri.parse(audioUrl);
                MediaSource audioSource = factory.createMediaSource(MediaItem.fromUri(audioUri));
                sources.add(audioSource);
            }

            if (subsUrl != null && subsUrl.length() != 0) {
                // Subtitles are parsed from a local copy named after the URL's last path segment;
                // a URL ending in /lesson.srt is read from <cacheDir>/subtitles/lesson.srt.
                File cacheDir = ctx.getCacheDir();
                String fileName = StringsKt.substringAfterLast(subsUrl, "/", subsUrl);
                String srtFilePath = cacheDir + "/subtitles/" + fileName;
                Pattern timePattern = SrtPatterns.TIME;
                MediaSource subtitleSource = null;
                ArrayList<SubtitleCue> srt = null;
                try {
                    FileInputStream stream = new FileInputStream(srtFilePath);
                    // When Sentry tracing is on, the stream is wrapped so file reads are recorded.
                    if (io.sentry.Sentry.getCurrentScopes().getOptions().isTracingEnabled()) {
                        stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, new File(srtFilePath));
                    }
                    Charset charset = SrtPatterns.CHARSET;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset))) {
                        // Cues parsed before a failure are kept
                        srt = new ArrayList<>();
                        SubtitleCue cue = new SubtitleCue();
                        StringBuilder text = new StringBuilder();
                        // Each pass reads one cue: an optional index line, an optional timing
                        // line, then text lines up to a blank line or the end of input.
                        while (reader.ready()) {
                            String line = reader.readLine();
                            Matcher indexMatcher = SrtPatterns.INDEX.matcher(line);
                            if (indexMatcher.find()) {
                                cue.index = Integer.parseInt(indexMatcher.group(1));
                                line = reader.readLine();
                            }
                            Matcher timeMatcher = SrtPatterns.TIME.matcher(line);
                            if (timeMatcher.find()) {
                                cue.startText = timeMatcher.group(1);
                                cue.startMs = SrtTime.parse(cue.startText);
                                cue.endText = timeMatcher.group(2);
                                cue.endMs = SrtTime.parse(cue.endText);
                            }
                            while (true) {
                                String textLine = reader.readLine();
                                if (textLine != null && !textLine.isEmpty()) {
                                    text.append(textLine);
                                    text.append("\n");
                                    continue;
                                }
                                if (text.length() > 0) {
                                    // Drops the newline appended after the last text line.
                                    text.delete(text.length() - 1, text.length());
                                }
                                String cueText = text.toString();
                                text.setLength(0);
                                if (!cueText.isEmpty()) {
                                    // Strips tag markup such as <i>…</i> from the cue text.
                                    cueText = cueText.replaceAll("<[^>]*>", "");
                                }
                                cue.text = cueText;
                                srt.add(cue);
                                // A fresh cue per block, so the cues stored in the list are not
                                // overwritten.
                                cue = new SubtitleCue();
                                break;
                            }
                        }
                    }
                } catch (Exception ex1) {
                    // Keep whatever was parsed
                }

                // The last cue's end time becomes the subtitle length; if it is not positive, no
                // subtitle source is built and hasSubtitles is left unchanged.
                if (srt != null && !srt.isEmpty()) {
                    SubtitleCue lastCue = CollectionsKt.lastOrNull(srt);
                    long lastCueEndMs = lastCue != null ? lastCue.endMs : 0L;
                    if (lastCueEndMs > 0L) {
                        this.subtitleEndMs = CollectionsKt.lastOrNull(srt).endMs;
                        this.hasSubtitles = true;
                        Uri subtitleUri = Uri.parse(subsUrl);
                        MediaItem.SubtitleConfiguration subtitleConfig = new MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(subtitleUri))
                                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                                .build();

                        // An android.resource URI to a drawable in this package, used as the image
                        // the subtitle item plays on.
                        Uri artUri = new Uri.Builder().scheme("android.resource").authority(ctx.getPackageName()).appendPath(String.valueOf(R.drawable.ic_empty_media)).build();

                        long subtitlesDuration = this.subtitleEndMs;

                        // The subtitles ride on a still image that lasts as long as they do.

                        MediaItem subtitleItem = new MediaItem.Builder()

                                .setUri(artUri)

                                .setMimeType(MimeTypes.IMAGE_JPEG)

                                .setSubtitleConfigurations(Collections.singletonList(subtitleConfig))

                                .setImageDurationMs(subtitlesDuration)

                                .build();

                        subtitleSource = factory.createMediaSource(subtitleItem);
                    }
                }
                if (subtitleSource != null) {
                    // subtitlesFirst puts the subtitle source at index 0; otherwise it follows the
                    // audio source.
                    sources.add(subtitlesFirst ? 0 : sources.size(), subtitleSource);
                }
            }

            // Prepares paused at the state's saved position; playback starts later when
            // playWhenReady is applied.
            if (!sources.isEmpty()) {
                MergingMediaSource mergingSource = new MergingMediaSource(sources.toArray(new MediaSource[0]));
                targetPlayer.setPlayWhenReady(false);
                targetPlayer.setMediaSource(mergingSource, this.state.getCurrentPosition());
                targetPlayer.addListener(this.subtitleRenderListener);
                targetPlayer.prepare();
            }
        }
    }

    public final String formatSpeedLabel() {
        float speed = state.getSpeed();
        // Whole speeds drop the decimal: 1.0 shows "1 x" and 1.5 shows "1.5 x".
        String formatted = String.valueOf(speed % 1 == 0f ? (Object) Integer.valueOf((int) speed) : Float.valueOf(speed));
        return formatted + " x";
    }

    public final void startPlayback() {
        // An empty video URL leaves the presenter untouched.
        if (mediaInfo.videoUrl.length() != 0) {
            if (player == null) {
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                // The seek forward and back buttons step by 10 s.
                builder.setSeekForwardIncrementMs(10000L);
                builder.setSeekBackIncrementMs(10000L);
                builder.setLoadControl(createLoadControl());
                ExoPlayer newPlayer = builder.build();
                newPlayer.addListener(videoPlayerListener);
                newPlayer.addListener(videoEventListener);
                newPlayer.addListener(playbackStateListener);
                newPlayer.addListener(seekListener);
                newPlayer.addListener(errorListener);
                player = newPlayer;
            }
            ExoPlayer playerC = player;
            if (playerC != null) {
                Uri videoUri = Uri.parse(mediaInfo.videoUrl);
                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                MediaSource source = mediaSourceFactory.createMediaSource(mediaItem);
                playerC.setMediaSource(source, state.getCurrentPosition());

                // Starting from the saved position, so the first updateProgress does not count the
                // offset as watched time.
                lastSyncedPosition = state.getCurrentPosition();
                Long expected;
                // Compare-and-set retry that replaces the counter with the saved total watch time.
                do {
                    expected = watchTimeCounter.getValue();
                } while (!watchTimeCounter.compareAndSet(expected, state.getTotalWatchTimeForVideo()));
                // Prepared paused, so the control and state logic decides when playback starts.
                playerC.setPlayWhenReady(false);
                playerC.prepare();
            }
        }
    }

    public final void seekTo(long targetMs) {
        Player playerC = player;
        if (playerC != null) {
            // Seeking from the end, or while playing, leaves both players playing afterwards.
            boolean wasPlaying = currentPosition >= durationMs || state.isPlayerPlaying();
            // For a short clip, a target past the real video length sends the video to its default
            // position; with a 12000 ms video, a seek to 18000 restarts it.
            if (targetMs < videoDurationMs || !isLoveShortClip) {
                playerC.seekTo(targetMs);
            } else {
                playerC.seekToDefaultPosition();
            }
            if (!secondaryEnabled) {
                Player playerA = audioPlayer;
                if (playerA != null) {
                    playerA.seekTo(targetMs);
                }
            }
            // A short clip's position is the target itself, and the clock is restarted from it.
            if (isLoveShortClip) {
                currentPosition = targetMs;
                updatePlayStartTime();
            }
            // Set before updateProgress so the jump is not added to the watch time.
            lastSyncedPosition = targetMs;
            updateProgress();
            ExoPlayer playerA2 = audioPlayer;
            if (playerA2 != null) {
                playerA2.setPlayWhenReady(wasPlaying);
            }
            ExoPlayer playerC2 = player;
            if (playerC2 != null) {
                playerC2.setPlayWhenReady(wasPlaying);
            }
            state.setPlayerPlaying(wasPlaying);
            positionHistory.add(new VideoPoint(currentPosition, true));
        }
    }

    /**
     * Replaces the state and pushes it to both players, the speed, the track icons and the mode
     * button icon.
     */
    public final void applyState(VideoPlayerState state) {
        this.state = state;

        ExoPlayer playerC = player;
        if (playerC != null) {
            playerC.setPlayWhenReady(state.isPlayerPlaying());
        }
        ExoPlayer playerA = audioPlayer;
        if (playerA != null) {
            playerA.setPlayWhenReady(this.state.isPlayerPlaying());
        }
        setPlaybackSpeed(this.state.getSpeed());
        updateTrackIcons();

        PlayerMode mode = this.state.getPlayMode();
        this.state.setPlayMode(mode);

        VideoPlayerControllerViews viewsLocal = views;
        if (viewsLocal != null) {
            ImageView modeBtn = viewsLocal.getVideoModeButton();
            if (modeBtn != null) {
                int iconRes;
                switch (mode) {
                    case LOOP:
                        iconRes = R.drawable.ic_video_loop;
                        break;
                    case ONCE:
                        iconRes = R.drawable.ic_video_once;
                        break;
                    case AUTOPLAY:
                        iconRes = R.drawable.ic_video_autoplay;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                modeBtn.setImageResource(iconRes);
            }
        }
    }

    /**
     * Both players get the same flag; isPaused overrides the state's playing flag.
     */
    public final void updatePlayingState() {
        ExoPlayer playerC = player;
        if (playerC != null) {
            playerC.setPlayWhenReady(!isPaused && state.isPlayerPlaying());
        }
        ExoPlayer playerA = audioPlayer;
        if (playerA != null) {
            playerA.setPlayWhenReady(!isPaused && state.isPlayerPlaying());
        }
    }

    public final void updateTrackIcons() {
        ImageView audioBtn;
        int audioIconRes;
        ImageView subtitleBtn;
        int subtitleIconRes;

        VideoPlayerControllerViews viewsLocal = views;
        audioBtn = viewsLocal != null ? viewsLocal.getAudioButton() : null;
        if (audioBtn != null) {
            // No audio shows the no-volume icon whatever the volume setting; otherwise a volume
            // flag of TRUE picks on, and false or null picks off.
            audioIconRes = !hasAudio ? R.drawable.ic_video_no_volume :
                    Objects.equals(state.isVolumeOn(), Boolean.TRUE) ? R.drawable.ic_video_volume_on :
                            R.drawable.ic_video_volume_off;
            audioBtn.setImageResource(audioIconRes);
        }
        VideoPlayerControllerViews viewsLocal2 = views;
        subtitleBtn = viewsLocal2 != null ? viewsLocal2.getSubtitleButton() : null;
        if (subtitleBtn != null) {
            // Same three-way choice for subtitles, keyed on hasSubtitles and isSubtitleOn().
            subtitleIconRes = !hasSubtitles ? R.drawable.ic_video_no_subtitles :
                    Objects.equals(state.isSubtitleOn(), Boolean.TRUE) ? R.drawable.ic_video_subtitles_on :
                            R.drawable.ic_video_subtitles_off;
            subtitleBtn.setImageResource(subtitleIconRes);
        }
    }

    /**
     * Back-dates the clock so that elapsed time multiplied by speed equals currentPosition. At
     * position 6000 and speed 2, the start is now minus 3000; 1000 ms later updateProgress
     * computes 4000 × 2 = 8000.
     */
    public final void updatePlayStartTime() {
        PlaybackParameters params;
        float speed;
        ExoPlayer playerC = player;
        if (playerC != null && (params = playerC.getPlaybackParameters()) != null) {
            speed = params.speed;
        } else {
            speed = 1f;
        }
        playStartTime = System.currentTimeMillis() - ((long) (currentPosition / speed));
    }

    public final void updateProgress() {
        // The video player is the clock unless the audio track was chosen and the clip is not
        // timed by wall clock.
        ExoPlayer activePlayer = (isLoveShortClip || !Objects.equals(activeTrackType, TRACK_TYPE_AUDIO)) ? player : audioPlayer;
        // Short clips keep the clock-derived position instead of reading a player.
        if (!isLoveShortClip) {
            currentPosition = activePlayer != null ? activePlayer.getContentPosition() : 0L;
            bufferedPosition = activePlayer != null ? activePlayer.getBufferedPosition() : 0L;
        }

        long previousPosition = lastSyncedPosition;
        long position = currentPosition;
        Long expected;
        long watched;
        // Compare-and-set retry adding only forward movement; going from 10000 to 10180 adds 180,
        // and any backward move adds 0.
        do {
            expected = watchTimeCounter.getValue();
            watched = ((Number) expected).longValue();
        } while (!watchTimeCounter.compareAndSet(expected, Math.max(position - previousPosition, 0L) + watched));

        lastSyncedPosition = currentPosition;

        VideoPlayerControllerViews viewsLocal = views;
        DefaultTimeBar timeBar2 = viewsLocal != null ? viewsLocal.getTimeBarView() : null;
        if (timeBar2 != null) {
            timeBar2.setPosition(currentPosition);
        }

        VideoPlayerControllerViews viewsLocal2 = views;
        DefaultTimeBar timeBar = viewsLocal2 != null ? viewsLocal2.getTimeBarView() : null;
        if (timeBar != null) {
            timeBar.setBufferedPosition(bufferedPosition);
        }
        if (!isScrubbing) {
            VideoPlayerControllerViews viewsLocal3 = views;
            TextView tvCurrent = viewsLocal3 != null ? viewsLocal3.getTvCurrentPosition() : null;
            if (tvCurrent != null) {
                tvCurrent.setText(Util.getStringForTime(timeBuilder, timeFormatter, currentPosition));
            }
        }

        VideoPlayerControllerViews viewsLocal4 = views;
        DefaultTimeBar timeBarLocal = viewsLocal4 != null ? viewsLocal4.getTimeBarView() : null;
        if (timeBarLocal != null) {
            // Cancels any pending refresh so only one is ever queued.
            timeBarLocal.removeCallbacks(progressUpdater);
        }
        Integer playbackState;
        if (activePlayer != null) {
            playbackState = activePlayer.getPlaybackState();
        } else {
            playbackState = null;
        }
        if (activePlayer != null && activePlayer.isPlaying()) {
            // Refresh roughly every 0.1% of the duration, scaled by the playback speed
            double fractionOfDuration = durationMs * 0.1 / 100.0;
            PlaybackParameters params;
            float speed;

            ExoPlayer playerC = player;
            if (playerC != null && (params = playerC.getPlaybackParameters()) != null) {
                speed = params.speed;
            } else {
                speed = 0f;
            }
            long baseDelay = speed > 0f ? (long) (fractionOfDuration / speed) : SYNC_POSITION_PLAYING_DELAY;
            long delayMs = Util.constrainValue(baseDelay, 30L, 200L);
            // The end check uses the position from the previous tick; ending stops the refresh
            // chain here.
            if (isLoveShortClip) {
                if (currentPosition >= durationMs) {
                    handlePlaybackEnded();
                    return;
                }
                // Position is elapsed wall time scaled by speed, counted from playStartTime.
                currentPosition = (long) (Math.abs(playStartTime - System.currentTimeMillis()) * speed);
            }
            VideoPlayerControllerViews viewsLocal5 = views;
            DefaultTimeBar timeBarViewLocal = viewsLocal5 != null ? viewsLocal5.getTimeBarView() : null;
            if (timeBarViewLocal != null) {
                timeBarViewLocal.postDelayed(progressUpdater, delayMs);
            }
        } else if ((playbackState == null || playbackState != Player.STATE_ENDED) && (playbackState == null || playbackState != Player.STATE_IDLE)) {
            VideoPlayerControllerViews viewsLocal7 = views;
            DefaultTimeBar timeBarViewLocal2 = viewsLocal7 != null ? viewsLocal7.getTimeBarView() : null;
            if (timeBarViewLocal2 != null) {
                timeBarViewLocal2.postDelayed(progressUpdater, SYNC_POSITION_PLAYING_DELAY);
            }
        }
    }

}
