/*
 * Shows a thumbnail that gives way to an inline ExoPlayer preview, and can run a second video and
 * a subtitle track alongside the main one. Callers set URLs and toggle the preview; startPlayback
 * builds and prepares the players, and beginPreviewPlayback later fixes the combined duration,
 * seeks and starts playback. Position and watched time come from the wall clock (basePositionMs
 * plus the time since playStartedAtMs while playbackActive), not from the players. The lifecycle
 * callbacks and setViewToIdleState stop playback and bank the elapsed time, and finishPreview
 * reports a PlaybackState to the listeners when the end of the range is reached.
 */
package air.com.musclemotion.ui.custom.inline_video_preview;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.posture.R;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.text.TextUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ScrubbingModeParameters;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.ShapeAppearanceModel;

import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.FocusRunnable;
import androidx.viewbinding.ViewBindings;
import unnamed.PreviewItemsListener;
import unnamed.PlaybackState;
import unnamed.ResultMapper;
import unnamed.PrimaryPlayerListener;
import unnamed.SecondaryPlayerListener;
import unnamed.TimeBarScrubListener;
import unnamed.PlaybackTicker;

public final class InlineVideoPreviewView extends FrameLayout implements DefaultLifecycleObserver {

    /** The views of layout_inline_video_preview. */
    public static final class Binding {
        public final FrameLayout root;
        public final ShapeableFrameLayout mediaContainer;
        public final PlayerView playerView;
        public final CircularProgressIndicator progressView;
        public final TextView subtitleView;
        public final ShapeableImageView thumbnailView;
        public final DefaultTimeBar timeBarView;

        public Binding(FrameLayout root, ShapeableFrameLayout mediaContainer, PlayerView playerView, CircularProgressIndicator progressView,
                TextView subtitleView, ShapeableImageView thumbnailView, DefaultTimeBar timeBarView) {
            this.root = root;
            this.mediaContainer = mediaContainer;
            this.playerView = playerView;
            this.progressView = progressView;
            this.subtitleView = subtitleView;
            this.thumbnailView = thumbnailView;
            this.timeBarView = timeBarView;
        }
    }

    public final Binding viewBinding;
    public final DefaultMediaSourceFactory mediaSourceFactory;

    public ExoPlayer primaryPlayer;
    public ExoPlayer secondaryPlayer;

    /**
     * Blank strings are stored as null by setMediaUrls, so every null check on these URLs also
     * covers an empty value.
     */
    public String videoUrl;
    public String secondaryVideoUrl;
    public String subtitleUrl;
    /**
     * Start of the range shown on the idle time bar; finishPreview resets it to 0.
     */
    public Long startPositionMs;
    /**
     * Position handed in by setPreviewEnabled or restorePlaybackState; it is only echoed back in
     * getPreviewPlaybackState (0 when null) and is cleared whenever the preview is turned off or
     * finished.
     */
    public Long pendingPositionMs;
    /**
     * Position at the moment tracking last paused or seeked; the live position adds the wall-clock
     * time elapsed since playStartedAtMs while playbackActive is true.
     */
    public long basePositionMs;
    public long lastPositionMs;

    /**
     * C.TIME_UNSET is the "not known yet" marker for all duration fields; every use must
     * compare against it before doing arithmetic.
     */
    public long secondaryDurationMs = C.TIME_UNSET;

    /**
     * Whether the caller wants the preview to play; isPreviewActive is set only once
     * beginPreviewPlayback has actually started the primary player.
     */
    public boolean isPreviewEnabled;
    public boolean isPreviewActive;
    public boolean isPreviewFinished;
    /**
     * True when the primary clip is shorter than the combined duration, so the primary player
     * repeats and positions are taken modulo durationMs.
     */
    public boolean isLooping;
    public boolean isTimeBarLocked;

    /**
     * playStartedAtMs and watchedBaseMs pair with basePositionMs: while playbackActive, both the
     * position and the watched time grow by now minus playStartedAtMs.
     */
    public long playStartedAtMs;
    public long watchedBaseMs;
    public boolean playbackActive;

    /**
     * Mirrors whether the hosting lifecycle is resumed; playback only starts while it is true and
     * the view is attached.
     */
    public boolean isResumed;

    public boolean audioEnabled;
    public boolean subtitlesEnabled;

    public ResultMapper<? super PlaybackState, Unit> onPreviewFinishedListener;
    public ResultMapper<? super PlaybackState, Unit> onPlaybackStateSaveListener;
    public Function2<? super Boolean, ? super Boolean, Unit> onVideoStartedPlayingListener;

    /**
     * When true, notifyPlaybackState reports multiple sources no matter the URLs; releasePlayers
     * resets it to false.
     */
    public boolean isPreviewOnly;

    public final FocusRunnable hideControlsRunnable;

    public InlineVideoPreviewView(Context context) {
        this(context, null);
    }

    public InlineVideoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InlineVideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false and then added by hand, so childView is the layout's
        // own root rather than this view.
        View childView = LayoutInflater.from(context)
            .inflate(R.layout.layout_inline_video_preview, this, false);

        addView(childView);

        // Each required child is looked up in turn; the id of the first missing one is reported below.
        int id = R.id.exo_subtitles_layout;
        if ((FrameLayout) ViewBindings.findChildViewById(childView, R.id.exo_subtitles_layout) != null) {
            id = R.id.media_container;
            ShapeableFrameLayout mediaContainer = (ShapeableFrameLayout) ViewBindings.findChildViewById(childView, R.id.media_container);
            if (mediaContainer != null) {
                id = R.id.player_view;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(childView, R.id.player_view);
                if (playerView != null) {
                    id = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(childView, R.id.progress);
                    if (progress != null) {
                        id = R.id.subtitle_view;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(childView, R.id.subtitle_view);
                        if (subtitleView != null) {
                            id = R.id.thumbnail_view;
                            ShapeableImageView thumbnailView = (ShapeableImageView) ViewBindings.findChildViewById(childView, R.id.thumbnail_view);
                            if (thumbnailView != null) {
                                id = R.id.time_bar_view;
                                DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(childView, R.id.time_bar_view);
                                if (timeBar != null) {
                                    FrameLayout rootLayout = (FrameLayout) childView;
                                    this.viewBinding = new Binding(rootLayout, mediaContainer, playerView, progress,
                                            subtitleView, thumbnailView, timeBar);
                                    // Clipping is turned off on this view and on the inflated root
                                    // alike.
                                    setClipChildren(false);
                                    setClipToPadding(false);
                                    rootLayout.setClipChildren(false);
                                    rootLayout.setClipToPadding(false);
                                    // The shape is read from the attributes given to this view, so
                                    // the shape styling set on it in XML is applied to the media
                                    // container.
                                    mediaContainer.setShapeAppearanceModel(
                                            ShapeAppearanceModel.builder(context, attrs, defStyleAttr, 0).build());
                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext());
                                    mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                                    // Durations start unknown; beginPreviewPlayback refuses to
                                    // start until durationMs has been set.
                                    durationMs = C.TIME_UNSET;
                                    totalDurationMs = C.TIME_UNSET;
                                    subtitleCues = new ArrayList<>();
                                    hideControlsRunnable = new FocusRunnable(this, 22);
                                    updatePositionRunnable = new PlaybackTicker(this);
                                    TimeBarScrubListener timeBarListener = new TimeBarScrubListener(this);
                                    timeBar.addListener(timeBarListener);
                                    resetTimeBar();
                                    // The listeners are created here, before any player exists,
                                    // because createPlayer attaches playerListener to every player
                                    // it builds.
                                    playerListener = new PreviewItemsListener(this);
                                    primaryListener = new PrimaryPlayerListener(this);
                                    secondaryListener = new SecondaryPlayerListener(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a findChildViewById returned null; id still holds the id of that first
        // missing view.
        String resourceName = childView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Blank and null URLs are treated alike, so passing "" where null was stored before changes
     * nothing and keeps the current players.
     */
    public final void setMediaUrls(String videoUrl, String secondaryVideoUrl, String subtitleUrl) {
        String sanitizedVideo = (videoUrl != null && !StringsKt.isBlank(videoUrl)) ? videoUrl : null;
        String sanitizedSecondary = (secondaryVideoUrl != null && !StringsKt.isBlank(secondaryVideoUrl)) ? secondaryVideoUrl : null;
        String sanitizedSubtitle = (subtitleUrl != null && !StringsKt.isBlank(subtitleUrl)) ? subtitleUrl : null;

        // Any change in one of the three URLs tears down both players and the shown cues, then
        // either restarts from 0 or returns to the thumbnail.
        if (!Intrinsics.areEqual(this.videoUrl, sanitizedVideo) || !Intrinsics.areEqual(this.secondaryVideoUrl, sanitizedSecondary) || !Intrinsics.areEqual(this.subtitleUrl, sanitizedSubtitle)) {
            removeCallbacks(updatePositionRunnable);
            releasePlayers();
            pendingPositionMs = null;
            this.videoUrl = sanitizedVideo;
            this.secondaryVideoUrl = sanitizedSecondary;
            this.subtitleUrl = sanitizedSubtitle;
            this.isPreviewFinished = false;
            subtitleCues.clear();
            clearSubtitles();
            if (isPreviewEnabled) {
                startPlayback(0L);
            } else {
                setViewToIdleState(false);
            }
        }
    }

    /**
     * Detaches the player from the view first, then removes each listener that createPlayer added
     * before releasing, so no callback from a released player reaches this view.
     */
    public final void releasePlayers() {
        viewBinding.playerView.setPlayer(null);

        if (primaryPlayer != null) {
            primaryPlayer.setScrubbingModeEnabled(false);
        }
        if (primaryPlayer != null) {
            primaryPlayer.setScrubbingModeEnabled(false);
        }
        if (primaryPlayer != null) {
            primaryPlayer.removeListener(primaryListener);
        }

        if (primaryPlayer != null) {
            primaryPlayer.removeListener(playerListener);
        }

        if (primaryPlayer != null) {
            primaryPlayer.release();
        }

        primaryPlayer = null;

        // Clearing isPreviewOnly before notifyPlaybackState makes the reported source flag depend
        // only on secondaryVideoUrl again.
        this.isPreviewOnly = false;

        releaseSecondaryPlayer();
        // Listeners are told the new state even when there was no player to release.
        notifyPlaybackState();
    }

    public final void releaseSecondaryPlayer() {
        if (secondaryPlayer != null) {
            secondaryPlayer.removeListener(secondaryListener);
        }

        if (secondaryPlayer != null) {
            secondaryPlayer.removeListener(playerListener);
        }

        if (secondaryPlayer != null) {
            secondaryPlayer.release();
        }

        secondaryPlayer = null;
    }

    /**
     * A call that does not change the flag is ignored, so positionMs is dropped when the preview
     * is already on.
     */
    public final void setPreviewEnabled(long positionMs, boolean isPreviewEnabled) {
        if (this.isPreviewEnabled == isPreviewEnabled) {
            return;
        }

        this.isPreviewEnabled = isPreviewEnabled;

        if (isPreviewEnabled) {
            this.isPreviewFinished = false;
            this.pendingPositionMs = positionMs;
            startPlayback(positionMs);
        } else {
            setViewToIdleState(false);
            // Turning the preview off also forgets the accumulated watched time and the pending
            // position.
            this.watchedBaseMs = 0L;
            this.pendingPositionMs = null;
        }
    }

    public final void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
        applyAudioVolume();
    }

    public final void setSubtitlesEnabled(boolean subtitlesEnabled) {
        this.subtitlesEnabled = subtitlesEnabled;
        if (subtitlesEnabled) {
            // Re-renders the last cues kept in subtitleCues, so subtitles show up at once without
            // waiting for the next cue change.
            updateSubtitles(subtitleCues);
        } else {
            clearSubtitles();
        }
    }

    /**
     * Only updates the time bar while the preview is off, because updateTimeBarRange returns early
     * when it is enabled.
     */
    public final void setPreviewRange(long startPositionMs, long endPositionMs) {
        this.startPositionMs = startPositionMs;
        updateTimeBarRange(startPositionMs, endPositionMs);
    }

    public final void setOnPreviewFinishedListener(ResultMapper<? super PlaybackState, Unit> onPreviewFinishedListener) {
        this.onPreviewFinishedListener = onPreviewFinishedListener;
    }

    public final void setOnPlaybackStateSaveListener(ResultMapper<? super PlaybackState, Unit> onPlaybackStateSaveListener) {
        this.onPlaybackStateSaveListener = onPlaybackStateSaveListener;
    }

    public final void setOnVideoStartedPlayingListener(Function2<? super Boolean, ? super Boolean, Unit> onVideoStartedPlayingListener) {
        this.onVideoStartedPlayingListener = onVideoStartedPlayingListener;
    }

    /**
     * Only seeds fields; nothing starts playing here, and the next startPlayback or onResume call
     * overwrites basePositionMs with its own argument.
     */
    public final void restorePlaybackState(PlaybackState state) {
        // Negative stored positions are clamped to 0.
        basePositionMs = Math.max(state.positionMs, 0L);
        pendingPositionMs = state.pendingPositionMs;
        watchedBaseMs = state.watchedTimeMs;

        isPreviewFinished = false;
    }

    public final void setThumbnail(String thumbnailUrl) {
        ShapeableImageView imageView = viewBinding.thumbnailView;

        // The thumbnail is loaded through Coil's shared image loader straight into the thumbnail
        // view.
        Coil.imageLoader(imageView.getContext()).enqueue(
                new ImageRequest.Builder(imageView.getContext()).data(thumbnailUrl).target(imageView).build());
    }

    /**
     * Returns null when there is no primary URL or no primary player, so callers of the save and
     * finish listeners must accept null.
     */
    public final PlaybackState getPreviewPlaybackState() {
        boolean isEmpty = videoUrl == null || StringsKt.isBlank(videoUrl);

        if (isEmpty || primaryPlayer == null) {
            return null;
        }

        Boolean isMuted;
        // After finishPreview has run the position reads as 0, so a state saved later restarts
        // from the beginning.
        long primaryPos = isPreviewFinished ? 0L : getAbsolutePlaybackPositionMs();

        // Example: with isLooping, durationMs 12000 and position 20000, the wrapped value is 8000,
        // the spot in the repeating primary clip.
        long wrappedPos = isLooping ? wrapPosition(primaryPos) : primaryPos;

        Long pendingPos = pendingPositionMs;
        long pendingValue = pendingPos != null ? pendingPos.longValue() : 0L;

        // The mute flag is only reported while the preview is enabled; otherwise it is null.
        if (isPreviewEnabled) {
            isMuted = Boolean.valueOf(!audioEnabled);
        } else {
            isMuted = null;
        }

        long watchedTimeMs = getWatchedTimeMs();

        long durationValue = totalDurationMs;
        Long safeDuration = durationValue;
        Long durationLong = null;

        // Duration is reported as 0 while the combined duration is still unknown.
        if (durationValue != C.TIME_UNSET) {
            durationLong = safeDuration;
        }

        return new PlaybackState(primaryPos, isMuted, pendingValue, wrappedPos, primaryPos, watchedTimeMs, durationLong != null ? durationLong.longValue() : 0L);
    }

    public final void clearSubtitles() {
        viewBinding.subtitleView.setText(null);
        viewBinding.subtitleView.setVisibility(View.GONE);
    }

    /**
     * Builds one MediaItem with the video URI and, when a subtitle URL is given, a
     * default-selected SubRip subtitle track; a null video URL leaves the item without a URI.
     */
    public final MediaSource buildMediaSource(String str, String str2) {
        MediaItem.Builder mediaItem = new MediaItem.Builder().setMediaId("");
        if (str != null) {
            mediaItem.setUri(Uri.parse(str));
        }

        if (str2 != null && !StringsKt.isBlank(str2)) {
            mediaItem.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(str2))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        return mediaSourceFactory.createMediaSource(mediaItem.build());
    }

    public final ExoPlayer createPlayer(Player.Listener listener, boolean useExtendedPlayer) {
        // The application context is used so the player does not hold on to the view's context.
        Context appContext = getContext().getApplicationContext();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(appContext);
        // Decoder fallback lets the player try another decoder when the first one fails to
        // initialise.
        renderersFactory.setEnableDecoderFallback(true);

        // minBuffer 1000 ms, maxBuffer 30000 ms, 250 ms before playback starts and 1000 ms after a
        // rebuffer; 5000 ms of back buffer kept from the previous key frame.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(1000, 30000, 250, 1000)
                .setBackBuffer(5000, true)
                .build();

        // Every player built here gets its own renderers factory and load control.
        ExoPlayer player = new ExoPlayer.Builder(appContext, renderersFactory).setLoadControl(loadControl).build();

        // Only the primary player is built with these settings (startPlayback passes true for it
        // and false for the secondary): scrubbing the time bar decodes and seeks as fast as it can.
        if (useExtendedPlayer) {
            player.setScrubbingModeParameters(new ScrubbingModeParameters.Builder()
                    .setShouldIncreaseCodecOperatingRate(true)
                    .setShouldEnableDynamicScheduling(true)
                    .setUseDecodeOnlyFlag(true)
                    .build());
            player.setSeekParameters(SeekParameters.CLOSEST_SYNC);
        }

        // Two listeners are added: the role-specific one passed in and the shared playerListener;
        // releasePlayers and releaseSecondaryPlayer remove both.
        player.addListener(listener);
        player.addListener(playerListener);
        // Players are always created paused; beginPreviewPlayback and seekTo are where the primary
        // player is set to play.
        player.setPlayWhenReady(false);
        return player;
    }

    /**
     * With a secondary video the primary player is always muted and only the secondary one carries
     * sound, following audioEnabled.
     */
    public final void applyAudioVolume() {
        boolean hasSecondaryVideo = secondaryVideoUrl != null;

        ExoPlayer primaryPlayerRef = this.primaryPlayer;

        if (primaryPlayerRef != null) {
            float volume = !hasSecondaryVideo && audioEnabled ? 1.0f : 0.0f;
            primaryPlayerRef.setVolume(volume);
        }

        if (this.secondaryPlayer != null) {
            this.secondaryPlayer.setVolume(this.audioEnabled ? 1.0f : 0.0f);
        }
    }

    /**
     * Uses the primary clip length as the modulus; with durationMs unknown or not positive the
     * position is returned unchanged.
     */
    public final long wrapPosition(long positionMs) {
        if (isLooping) {
            long fn = this.durationMs;
            return fn > 0 ? positionMs % fn : positionMs;
        }
        return positionMs;
    }

    /**
     * Example: basePositionMs 4000 and playback active for 3500 ms gives 7500; if totalDurationMs
     * is 6000 it is capped at 6000. Clock jumps backwards never reduce the position below the
     * base.
     */
    private final long getAbsolutePlaybackPositionMs() {
        long position = basePositionMs;
        if (playbackActive) {
            position += Math.max(System.currentTimeMillis() - playStartedAtMs, 0L);
        }

        long total = totalDurationMs;
        if (total != C.TIME_UNSET && position > total) {
            position = total;
        }

        return position;
    }

    private final long getBufferedPositionMs() {
        if (totalDurationMs == C.TIME_UNSET) {
            return 0L;
        }

        boolean hasSecondaryVideo = secondaryVideoUrl != null;

        long primeBufferedMs = 0L;
        if (primaryPlayer != null) {
            primeBufferedMs = primaryPlayer.getBufferedPosition();
        }

        long secondBufferedMs = 0L;
        if (secondaryPlayer != null) {
            secondBufferedMs = secondaryPlayer.getBufferedPosition();
        }

        long bufferedMs = primeBufferedMs;
        if (hasSecondaryVideo && secondaryDurationMs > 0L) {
            bufferedMs = Math.max(primeBufferedMs, secondBufferedMs);
        }

        return RangesKt.coerceIn(bufferedMs, 0L, totalDurationMs);
    }

    /**
     * Same elapsed-time rule as the position, but with no cap at the total duration.
     */
    private final long getWatchedTimeMs() {
        return watchedBaseMs + (playbackActive ? Math.max(System.currentTimeMillis() - playStartedAtMs, 0L) : 0L);
    }

    public final void setLoadingVisible(boolean isVisible) {
        viewBinding.progressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    public final void resetTimeBar() {
        viewBinding.timeBarView.setBufferedPosition(0L);
    }

    /**
     * Ignored until the combined duration is known; then the value is clamped to 0 through
     * totalDurationMs.
     */
    public final void setTimeBarPosition(long positionMs) {
        if (totalDurationMs == C.TIME_UNSET) {
            return;
        }

        long timeBarPosition = RangesKt.coerceIn(positionMs, 0L, totalDurationMs);
        viewBinding.timeBarView.setPosition(timeBarPosition);
    }

    /**
     * Puts the view back to its thumbnail state: stops both players, hides the player view and
     * banks the elapsed time. keepPreviewEnabled keeps isPreviewEnabled set, so a later onResume
     * can restart playback.
     */
    private final void setViewToIdleState(boolean keepPreviewEnabled) {
        removeCallbacks(hideControlsRunnable);
        setLoadingVisible(false);

        if (!keepPreviewEnabled) {
            this.isPreviewEnabled = false;
        }

        if (primaryPlayer != null) {
            primaryPlayer.setPlayWhenReady(false);
        }

        if (secondaryPlayer != null) {
            secondaryPlayer.setPlayWhenReady(false);
        }

        // Scrubbing mode is only ever switched on the primary player, so only that one is reset
        // here.
        if (primaryPlayer != null) {
            primaryPlayer.setScrubbingModeEnabled(false);
        }

        isPreviewActive = false;
        PlayerView playerView = viewBinding.playerView;
        View thumbnailView = viewBinding.thumbnailView;
        playerView.setVisibility(View.GONE);

        // With a known duration the idle time bar shows the saved start position across the full
        // length; updateTimeBarRange decides whether the bar is visible.
        if (totalDurationMs != C.TIME_UNSET) {
            long position = startPositionMs != null ? startPositionMs.longValue() : 0L;
            updateTimeBarRange(position, totalDurationMs);
        }

        // The position ticker is removed before pauseWatchTracking so no tick runs against the
        // frozen values.
        removeCallbacks(updatePositionRunnable);
        pauseWatchTracking();

        // Cancels any running alpha animation so the thumbnail is fully opaque at once.
        thumbnailView.animate().cancel();
        thumbnailView.setAlpha(1.0f);
        thumbnailView.setVisibility(View.VISIBLE);
        notifyPlaybackState();
    }

    /**
     * Both getters add elapsed time only while playbackActive is true, so they must be read before
     * the flag is cleared; a second call does nothing.
     */
    public final void pauseWatchTracking() {
        if (!playbackActive) {
            return;
        }

        watchedBaseMs = getWatchedTimeMs();
        basePositionMs = getAbsolutePlaybackPositionMs();
        playbackActive = false;
    }

    /**
     * Joins the non-blank text of each cue with newlines; cues without text, such as image cues,
     * are skipped.
     */
    public final void updateSubtitles(ArrayList<Cue> arrayList) {
        boolean hasValidSubtitles = subtitlesEnabled && subtitleUrl != null && !StringsKt.isBlank(subtitleUrl);

        if (hasValidSubtitles) {
            ArrayList<String> subtitleList = new ArrayList<String>();
            Iterator<Cue> iterator = arrayList.iterator();

            while (iterator.hasNext()) {
                Cue element = iterator.next();
                CharSequence charSeq = element.text;
                String subtitleText = null;
                if (charSeq != null) {
                    String text = charSeq.toString();
                    if (text != null && !StringsKt.isBlank(text)) {
                        subtitleText = text;
                    }
                }

                if (subtitleText != null) {
                    subtitleList.add(subtitleText);
                }
            }

            String subtitleString = TextUtils.join("\n", subtitleList);
            viewBinding.subtitleView.setText(subtitleString);

            // The text is kept but hidden when it is blank, when the preview is off, when the
            // player view is not visible, or while the time bar is locked.
            boolean shouldHide = StringsKt.isBlank(subtitleString) || !isPreviewEnabled || viewBinding.playerView.getVisibility() != View.VISIBLE || isTimeBarLocked;
            viewBinding.subtitleView.setVisibility(shouldHide ? View.GONE : View.VISIBLE);

            return;
        }

        clearSubtitles();
    }

    /**
     * Only acts while the preview is off. Example: startPos 5000 and rangeMs 60000 show the bar
     * with duration 60000 at 5000; a startPos of 0 hides the bar and zeroes it.
     */
    public final void updateTimeBarRange(long startPos, Long rangeMs) {
        if (isPreviewEnabled) {
            return;
        }

        if (startPos <= 0L) {
            DefaultTimeBar timeBar = viewBinding.timeBarView;
            timeBar.setDuration(0L);
            timeBar.setPosition(0L);
            resetTimeBar();
            viewBinding.timeBarView.setVisibility(View.GONE);
            return;
        }

        // A non-positive range hides the bar but, unlike the branch above, leaves its duration and
        // position as they were.
        if (rangeMs <= 0L) {
            resetTimeBar();
            viewBinding.timeBarView.setVisibility(View.GONE);
            return;
        }

        long seek = RangesKt.coerceIn(startPos, 0L, rangeMs.longValue());
        DefaultTimeBar timeBar = viewBinding.timeBarView;
        timeBar.setDuration(rangeMs);
        timeBar.setPosition(seek);
        timeBar.setVisibility(View.VISIBLE);
        resetTimeBar();
    }

    public final void startPlayback(long time) {
        // The requested position is stored even when playback cannot start yet, so a later
        // onResume resumes from it.
        basePositionMs = Math.max(time, 0L);

        if (!isPreviewEnabled || !isAttachedToWindow() || !isResumed) {
            return;
        }

        String primaryUrl = videoUrl;
        boolean isEmpty = primaryUrl == null || StringsKt.isBlank(primaryUrl);

        if (isEmpty) {
            setViewToIdleState(false);
        } else {
            viewBinding.playerView.setVisibility(View.VISIBLE);
            removeCallbacks(hideControlsRunnable);
            // The runnable is re-posted on each start, so its 2500 ms delay counts from the latest
            // call.
            postDelayed(hideControlsRunnable, 2500L);

            if (primaryPlayer != null) {
                // With a player already prepared, playback can start now; otherwise this branch
                // only builds and prepares the players and does not start them.
                beginPreviewPlayback();
            } else {
                // Clears durations and tracking flags before a new primary player exists, so
                // beginPreviewPlayback waits for fresh durations.
                resetState();

                ExoPlayer playerInstance = createPlayer(primaryListener, true);
                viewBinding.playerView.setPlayer(playerInstance);

                String videoSubtitleUrl = subtitleUrl;

                // With a separate secondary video, subtitles are attached to the secondary player instead.
                MediaSource primaryMedia = buildMediaSource(primaryUrl, this.secondaryVideoUrl != null ? null : videoSubtitleUrl);

                playerInstance.setMediaSource(primaryMedia);

                playerInstance.prepare();
                // The field is assigned only after prepare, so anything reading primaryPlayer sees
                // a player that is already loading.
                primaryPlayer = playerInstance;

                String secondaryUrl = this.secondaryVideoUrl;
                if (secondaryUrl != null) {
                    // The secondary player gets its own listener and no scrubbing settings, and
                    // carries the subtitle track.
                    ExoPlayer altInstance = createPlayer(secondaryListener, false);

                    MediaSource secondaryMedia = buildMediaSource(secondaryUrl, this.subtitleUrl);

                    altInstance.setMediaSource(secondaryMedia);

                    altInstance.prepare();

                    secondaryPlayer = altInstance;
                }

                applyAudioVolume();
            }
        }
    }

    /**
     * Not attached or not resumed: falls back to the thumbnail and keeps the current preview flag
     * so a later resume can try again.
     */
    public final void beginPreviewPlayback() {
        boolean canStart = isAttachedToWindow() && isResumed;
        if (!canStart) {
            setViewToIdleState(isPreviewEnabled);
            return;
        }

        if (isPreviewEnabled && !isPreviewActive) {
            // Returns without doing anything until the primary duration is known, and, with a
            // secondary URL, until that duration is known too.
            if (durationMs != C.TIME_UNSET) {
                long secondDurationMs = secondaryDurationMs;
                boolean invalidDuration = (secondaryVideoUrl != null) && (secondDurationMs == C.TIME_UNSET);

                if (!invalidDuration) {
                    // The combined length is the longest of the primary clip, the secondary clip
                    // and 30000 ms. Example: primary 12000 with no secondary (secondaryDurationMs
                    // 0) gives 30000, so isLooping becomes true and the primary repeats.
                    long durationLimit = Math.max(durationMs, Math.max(secondDurationMs, 1000L * 30));
                    totalDurationMs = durationLimit;
                    isLooping = durationMs < durationLimit;

                    // A start position at or past the end skips playback and goes straight to
                    // finishPreview.
                    if (durationLimit > 0 && basePositionMs < durationLimit) {
                        viewBinding.timeBarView.setDuration(durationLimit);
                        setTimeBarPosition(getAbsolutePlaybackPositionMs());
                        showTimeBar();

                        if (primaryPlayer != null) {
                            ExoPlayer playerInstance = primaryPlayer;
                            playerInstance.setRepeatMode(isLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                            // The primary seeks to the wrapped position while the secondary seeks
                            // to the absolute one, because only the primary loops.
                            long seekPosition = wrapPosition(basePositionMs);
                            playerInstance.seekTo(seekPosition);
                        }

                        if (secondaryPlayer != null) {
                            secondaryPlayer.seekTo(basePositionMs);
                        }

                        applyAudioVolume();
                        isPreviewActive = true;

                        if (primaryPlayer != null) {
                            primaryPlayer.setPlayWhenReady(true);
                        }

                        removeCallbacks(updatePositionRunnable);
                        // Removing first keeps a single ticker pending; posting runs the first
                        // tick on the next pass of the message loop.
                        post(updatePositionRunnable);
                        return;
                    }

                    finishPreview();
                }
            }
            return;
        }
    }

    /**
     * Runs once per preview; isPreviewFinished blocks repeat calls until a reset or restore clears
     * it.
     */
    public final void finishPreview() {
        if (isPreviewFinished) {
            return;
        }

        // Moving the base to the end makes the first state report a fully played preview.
        basePositionMs = totalDurationMs == C.TIME_UNSET ? getAbsolutePlaybackPositionMs() : totalDurationMs;

        // Taken while isPreviewFinished is still false, so the finish listener receives the end
        // position.
        PlaybackState previewState = getPreviewPlaybackState();
        isPreviewFinished = true;
        startPositionMs = 0L;
        basePositionMs = 0L;

        if (onPreviewFinishedListener != null) {
            (onPreviewFinishedListener).invoke(previewState);
        }

        ResultMapper playbackState = onPlaybackStateSaveListener;
        if (playbackState != null) {
            // Built after isPreviewFinished is set, so the saved state has position 0 and the next
            // start begins at the beginning.
            Object savedState = getPreviewPlaybackState();
            playbackState.invoke(savedState);
        }

        // Returns to the thumbnail and then clears watched time and the pending position, after
        // both listeners have read them.
        setViewToIdleState(false);
        watchedBaseMs = 0L;
        pendingPositionMs = null;
    }

    public final void notifyPlaybackState() {
        // Counts as playing when the preview is enabled and the player view is shown, even if the
        // player is still buffering.
        boolean isPlaying = isPreviewEnabled && viewBinding.playerView.getVisibility() == View.VISIBLE;

        boolean hasMultipleSources = !isPreviewOnly ? secondaryVideoUrl != null && !StringsKt.isBlank(secondaryVideoUrl) : true;

        if (onVideoStartedPlayingListener != null) {
            (onVideoStartedPlayingListener).invoke(isPlaying, hasMultipleSources);
        }
    }

    /**
     * Sets up the state for a new player pair; with no secondary URL its duration becomes 0 so the
     * max in beginPreviewPlayback needs no special case.
     */
    public final void resetState() {
        durationMs = C.TIME_UNSET;

        if (secondaryVideoUrl == null) {
            secondaryDurationMs = 0L;
        } else {
            secondaryDurationMs = C.TIME_UNSET;
        }

        totalDurationMs = C.TIME_UNSET;
        playStartedAtMs = 0L;
        watchedBaseMs = 0L;
        playbackActive = false;
        isLooping = false;
        isPreviewActive = false;
        isPreviewFinished = false;
        isTimeBarLocked = false;

        if (primaryPlayer != null) {
            primaryPlayer.setScrubbingModeEnabled(false);
        }

        this.lastPositionMs = 0L;
    }

    public final void showTimeBar() {
        viewBinding.timeBarView.setVisibility(View.VISIBLE);
        if (!isTimeBarLocked) {
            resetTimeBar();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isResumed is taken from the current lifecycle state before the observer is added, so a
        // view attached inside an already resumed screen can start at once.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);

        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                boolean isInitialized = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
                this.isResumed = isInitialized;
                lifecycle.addObserver(this);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        LifecycleOwner localOwner = owner;

        if (localOwner != null) {
            Lifecycle lifecycle = localOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        // Clearing isResumed first keeps any callback fired during teardown from restarting
        // playback.
        isResumed = false;
        setViewToIdleState(false);
        releasePlayers();
        resetState();

        // Clearing the URLs means a later setMediaUrls with the same URLs counts as a change and
        // rebuilds the players.
        videoUrl = null;
        secondaryVideoUrl = null;
        subtitleUrl = null;

        super.onDetachedFromWindow();
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        isResumed = false;

        ResultMapper listener = onPlaybackStateSaveListener;

        if (listener != null) {
            // The state is taken before setViewToIdleState freezes tracking, so it still includes
            // the running elapsed time.
            Object playbackState = getPreviewPlaybackState();
            listener.invoke(playbackState);
        }

        // true keeps isPreviewEnabled set so onResume can restart from basePositionMs.
        setViewToIdleState(true);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        isResumed = false;

        ResultMapper listener = onPlaybackStateSaveListener;
        if (listener != null) {
            listener.invoke(getPreviewPlaybackState());
        }

        setViewToIdleState(true);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        isResumed = true;

        if (isPreviewEnabled) {
            // Restarts from the position banked when the view went idle.
            startPlayback(basePositionMs);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    /**
     * Static entry points below give outside callers access to the private position and idle-state
     * members of a given view.
     */
    public static void updateTimeBar(InlineVideoPreviewView inlineVideoPreviewView) {
        long absolutePos = inlineVideoPreviewView.getAbsolutePlaybackPositionMs();
        inlineVideoPreviewView.setTimeBarPosition(absolutePos);
    }

    public static final long readAbsolutePosition(InlineVideoPreviewView inlineVideoPreviewView) {
        return inlineVideoPreviewView.getAbsolutePlaybackPositionMs();
    }

    public static void resetToIdle(InlineVideoPreviewView inlineVideoPreviewView) {
        inlineVideoPreviewView.setViewToIdleState(false);
    }

    /**
     * The secondary player plays only while z is true, the preview is active and the position is
     * still before the end of the secondary clip; play state is set only when it differs.
     */
    public static final void updatePreviewPlayback(InlineVideoPreviewView inlineVideoPreviewView, boolean z) {
        ExoPlayer secondaryPlayerInstance = inlineVideoPreviewView.secondaryPlayer;
        if (secondaryPlayerInstance != null) {
            boolean shouldPlay = z && inlineVideoPreviewView.isPreviewActive && inlineVideoPreviewView.getAbsolutePlaybackPositionMs() < inlineVideoPreviewView.secondaryDurationMs;

            if (secondaryPlayerInstance.getPlayWhenReady() != shouldPlay) {
                secondaryPlayerInstance.setPlayWhenReady(shouldPlay);
            }
        }
    }

    /**
     * Positions are clamped to the combined duration; a seek to the very end finishes the preview
     * instead of seeking. Ignored while the duration is unknown.
     */
    public static final void seekTo(InlineVideoPreviewView inlineVideoPreviewView, long j) {
        long duration = inlineVideoPreviewView.totalDurationMs;
        boolean hasDuration = duration != C.TIME_UNSET;
        if (!hasDuration) {
            return;
        }

        long clampedPosition = RangesKt.coerceIn(j, 0L, duration);
        inlineVideoPreviewView.basePositionMs = clampedPosition;
        inlineVideoPreviewView.setTimeBarPosition(clampedPosition);

        if (clampedPosition >= inlineVideoPreviewView.totalDurationMs) {
            inlineVideoPreviewView.finishPreview();
        } else {
            ExoPlayer mainPlayer = inlineVideoPreviewView.primaryPlayer;
            if (mainPlayer != null) {
                mainPlayer.seekTo(inlineVideoPreviewView.wrapPosition(clampedPosition));
            }

            ExoPlayer itemPlayerInstance = inlineVideoPreviewView.secondaryPlayer;
            if (itemPlayerInstance != null) {
                // Example: total 30000, secondary 20000, primary 12000 and a seek to 25000 send
                // the primary to 1000 (wrapped) and the secondary to 20000, its end.
                long slicedPos = Math.min(inlineVideoPreviewView.secondaryDurationMs >= 0 ? inlineVideoPreviewView.secondaryDurationMs : 0, clampedPosition);
                itemPlayerInstance.seekTo(slicedPos);
            }

            inlineVideoPreviewView.applyAudioVolume();

            // Playback and the ticker only restart while resumed; otherwise the players are merely
            // positioned.
            if (inlineVideoPreviewView.isResumed) {
                ExoPlayer matchedPlayer = inlineVideoPreviewView.primaryPlayer;
                if (matchedPlayer != null) {
                    matchedPlayer.setPlayWhenReady(true);
                }

                Runnable updateCallback = inlineVideoPreviewView.updatePositionRunnable;
                inlineVideoPreviewView.removeCallbacks(updateCallback);
                inlineVideoPreviewView.post(updateCallback);
            }
        }
    }

    static {
        ZERO_VALUE = 0;
    }
   public final PlaybackTicker updatePositionRunnable;
   public long durationMs;
   public long totalDurationMs;
   public ArrayList<Cue> subtitleCues;
   public final PrimaryPlayerListener primaryListener;
   public final PreviewItemsListener playerListener;
   public final SecondaryPlayerListener secondaryListener;
   public static final int ZERO_VALUE;
}
