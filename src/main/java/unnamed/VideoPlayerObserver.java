/*
 * Reacts to values emitted for a video player fragment, and the id given to the constructor
 * chooses which reaction process runs. Id 0 shows a message bar. Id 1 reports the current video to
 * the parent once a value passes 5000. Id 2 reacts to play state changes. Id 3 re-lays out the
 * player for a new UI state. Id 4 refreshes the bookmark and download buttons and may start
 * downloads, and any other id may switch off playback tracking. Every branch reads and writes
 * state held by the fragment and its view model, such as the binding, the hide-controls timer,
 * watchTimeReported and isRestorePending, so instances with different ids share that state through
 * the same fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.DeviceOrientation;
import air.com.musclemotion.ui.theory.video.model.VideoCollectionState;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerConfig;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerContentMode;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiMode;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

/**
 * Collects the values emitted for the video player fragment; {@code id} selects which value is handled.
 */
public final class VideoPlayerObserver implements Processor {
    /**
     * Selects the branch in process. It is fixed at construction, so one instance always handles
     * the same kind of value.
     */
    public final int id;
    /**
     * Fragment whose binding, view model, timers and helpers every branch reads and updates. The
     * final field keeps a strong reference to it for as long as this observer lives.
     */
    public final VideoPlayerFragment fragment;

    /**
     * Nothing is validated here, so an id outside 0 to 4 falls through to the Boolean branch at
     * the end of process.
     */
    public VideoPlayerObserver(VideoPlayerFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Handles one emitted value by casting it to the type its id expects: Number for ids 0 and 1,
     * Boolean for id 2 and unknown ids, VideoPlayerUiState for id 3 and VideoCollectionState for
     * id 4. A value of another type throws ClassCastException, and a null value for a numeric or
     * Boolean branch throws NullPointerException on unboxing. The continuation is never read.
     * Normal paths return UnitResult.INSTANCE, while the defensive enum defaults in branch 3
     * return null right after Unreachable.fail.
     */
    @Override
    public final Object process(Object value, Continuation continuation) {
        // Fields are copied into locals once, so every branch works with one fixed id and
        // fragment.
        int id = this.id;
        // Shared return value for every branch that completes normally.
        UnitResult result = UnitResult.INSTANCE;
        VideoPlayerFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                // The emitted number goes to MessageBar.make together with the messageAnchor view.
                // When the binding is null, nothing is shown and the value is dropped.
                int messageRes = ((Number) value).intValue();
                FragmentVideoPlayerBinding binding = fragment.binding;
                if (binding != null) {
                    MessageBar.make(messageRes, binding.messageAnchor).show();
                }
                return result;
            }
            case 1: {
                // Fires only for a value strictly above 5000 while watchTimeReported is false. For
                // example, 4800 does nothing, 5200 notifies the parent and sets the flag, and a
                // later 9000 is ignored because the flag is now true. Exactly 5000 does not
                // qualify.
                if (((Number) value).longValue() > 5000L && !fragment.getViewModel().watchTimeReported) {
                    VideoData videoData = fragment.getViewModel().currentVideo;
                    if (videoData != null) {
                        // The parent is notified only if it implements VideoPlayerListener.
                        // getParentFragment can return null, and the instanceof test rejects that
                        // case as well.
                        Fragment parentFragment = fragment.getParentFragment();
                        VideoPlayerListener videoPlayerListener = parentFragment instanceof VideoPlayerListener
                                ? (VideoPlayerListener) parentFragment : null;
                        if (videoPlayerListener != null) {
                            videoPlayerListener.onVideoLoaded(videoData);
                        }
                    }
                    // Set even when there was no current video or no listening parent, so a
                    // notification skipped for either reason is not retried on later values.
                    fragment.getViewModel().watchTimeReported = true;
                }
                return result;
            }
            case 2: {
                // Timer rule: the hide-controls timer runs only while playing with the controls
                // visible. Pausing, or playing with the controls hidden, cancels it.
                boolean playing = (Boolean) value;
                if (playing && ((VideoPlayerUiState) fragment.getViewModel().uiState.stateFlow.getValue()).isVideoControlsVisible()) {
                    fragment.startHideControlsTimer();
                } else {
                    fragment.cancelHideControlsTimer();
                }
                // isRestorePending still holds the playing flag from the previous emission,
                // because it is overwritten only at the end of this branch. stoppedPlaying is
                // therefore true only on a playing-to-not-playing transition: true then false
                // gives true, while false then false gives false.
                boolean stoppedPlaying = fragment.isRestorePending && !playing;
                VideoPlayerPresenter videoPlayerPresenter = fragment.getViewModel().presenter;
                // A missing presenter counts as not ended, so the block below cannot run without
                // one.
                boolean ended = videoPlayerPresenter != null && videoPlayerPresenter.isEnded;
                // When playback has just stopped and the presenter reports the end, the timer is
                // cancelled and setShuffle(true) is called on the fragment.
                if (stoppedPlaying && ended) {
                    fragment.cancelHideControlsTimer();
                    fragment.setShuffle(true);
                }
                // Must stay after the transition check above. If it ran earlier, stoppedPlaying
                // would compare the value with itself and always be false.
                fragment.isRestorePending = playing;
                return result;
            }
            case 3: {
                // Recomputes the whole player layout from one UI state, in a fixed order. The
                // order is: controls container, parent notification, hide timer, full-screen
                // button, action rows, time bar, bottom actions, controller buttons and finally
                // the system bars. An unexpected enum value reaching a default returns null,
                // leaving every later step for that state undone.
                VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) value;
                FragmentVideoPlayerBinding controlsBinding = fragment.binding;
                // The values 0 and 8 are View.VISIBLE and View.GONE, here and in the other
                // setVisibility calls below, so hidden views take no layout space.
                if (controlsBinding != null) {
                    ((ConstraintLayout) controlsBinding.controlsInclude.root)
                            .setVisibility(videoPlayerUiState.isVideoControlsVisible() ? 0 : 8);
                }
                // The parent receives the controls visibility flag through onFullscreenChanged,
                // and only when it implements VideoPlayerListener.
                Fragment parentFragment = fragment.getParentFragment();
                VideoPlayerListener videoPlayerListener = parentFragment instanceof VideoPlayerListener
                        ? (VideoPlayerListener) parentFragment : null;
                if (videoPlayerListener != null) {
                    videoPlayerListener.onFullscreenChanged(videoPlayerUiState.isVideoControlsVisible());
                }
                // Same timer rule as branch 2, but checked against the fragment's current playing
                // state rather than an emitted flag.
                if (videoPlayerUiState.isVideoControlsVisible() && fragment.isPlayingNow()) {
                    fragment.startHideControlsTimer();
                } else {
                    fragment.cancelHideControlsTimer();
                }

                // The config is read again from the view model before each group of steps. Each
                // group therefore uses the config value current at that point.
                VideoPlayerConfig videoPlayerConfig = fragment.getViewModel().config;
                FragmentVideoPlayerBinding fullScreenBinding = fragment.binding;
                if (fullScreenBinding != null) {
                    ImageView fullScreenButton = fullScreenBinding.fullScreenButton;
                    // The button is visible only when the config enables it and the controls are
                    // visible.
                    fullScreenButton.setVisibility(videoPlayerConfig.isFullScreenButtonEnabled()
                            && videoPlayerUiState.isVideoControlsVisible() ? 0 : 8);
                    // Shows the exit icon in landscape or in portrait full-screen mode, and the
                    // enter icon otherwise. For example, PORTRAIT with DEFAULT mode gives
                    // ic_fullscreen, and LANDSCAPE with DEFAULT gives ic_fullscreen_exit.
                    fullScreenButton.setImageResource(videoPlayerUiState.getOrientation() != DeviceOrientation.LANDSCAPE
                            && videoPlayerUiState.getUiMode() != VideoPlayerUiMode.PORTRAIT_FULL_SCREEN
                            ? R.drawable.ic_fullscreen : R.drawable.ic_fullscreen_exit);
                }

                // Flags derived once from the state and config so the three action views below
                // share one consistent reading.
                VideoPlayerConfig videoPlayerConfig2 = fragment.getViewModel().config;
                boolean isDefaultMode = videoPlayerUiState.getUiMode() == VideoPlayerUiMode.DEFAULT;
                boolean isPortraitFullScreen = videoPlayerUiState.getUiMode() == VideoPlayerUiMode.PORTRAIT_FULL_SCREEN;
                boolean isVideoContent = videoPlayerConfig2.getContentMode() == VideoPlayerContentMode.VIDEO;
                boolean isExerciseContent = videoPlayerConfig2.getContentMode() == VideoPlayerContentMode.EXERCISE;
                DeviceOrientation orientation = videoPlayerUiState.getOrientation();
                DeviceOrientation landscape = DeviceOrientation.LANDSCAPE;
                boolean isLandscape = orientation == landscape;
                // Common gate for the three action views below: the config must enable collection
                // actions and the controls must be visible.
                boolean collectionActionsVisible = videoPlayerConfig2.isCollectionActionsEnabled()
                        && videoPlayerUiState.isVideoControlsVisible();
                FragmentVideoPlayerBinding actionsBinding = fragment.binding;
                if (actionsBinding != null) {
                    // collectionActionsView shows for video content in DEFAULT mode, or for any
                    // content in landscape. For example, EXERCISE in landscape shows it, while
                    // VIDEO in portrait full screen hides it.
                    actionsBinding.collectionActionsView.setVisibility(collectionActionsVisible
                            && (isVideoContent && isDefaultMode || isLandscape) ? 0 : 8);
                    View exerciseActionsView = actionsBinding.exerciseActionsView;
                    // This view and exerciseFullScreenView may be absent from the binding, hence
                    // the null checks. Exercise content splits between them by UI mode.
                    // Orientation is not tested, so in landscape with DEFAULT mode exercise
                    // content shows both collectionActionsView and exerciseActionsView.
                    if (exerciseActionsView != null) {
                        exerciseActionsView.setVisibility(collectionActionsVisible && isExerciseContent && isDefaultMode ? 0 : 8);
                    }
                    View exerciseFullScreenView = actionsBinding.exerciseFullScreenView;
                    if (exerciseFullScreenView != null) {
                        exerciseFullScreenView.setVisibility(collectionActionsVisible && isExerciseContent && isPortraitFullScreen ? 0 : 8);
                    }
                }

                VideoPlayerConfig videoPlayerConfig3 = fragment.getViewModel().config;
                // Picks a dimension resource by content mode, orientation and, for exercise in
                // portrait, UI mode. Every leaf has one value for visible controls and a _default
                // variant for hidden controls. For example, EXERCISE, PORTRAIT,
                // PORTRAIT_FULL_SCREEN with hidden controls selects
                // time_bar_margin_bottom_exercise_portrait_full_screen_default. Video content
                // ignores the UI mode.
                VideoPlayerContentMode contentMode = videoPlayerConfig3.getContentMode();
                int timeBarBottomMarginRes;
                switch (contentMode) {
                    case VIDEO:
                        switch (videoPlayerUiState.getOrientation()) {
                            case PORTRAIT:
                                timeBarBottomMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_bottom_video_portrait
                                        : R.dimen.time_bar_margin_bottom_video_portrait_default;
                                break;
                            case LANDSCAPE:
                                timeBarBottomMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_bottom_video_landscape
                                        : R.dimen.time_bar_margin_bottom_video_landscape_default;
                                break;
                            default:
                                // Defensive default for an orientation other than PORTRAIT or
                                // LANDSCAPE. Returning null here skips every remaining step for
                                // this state.
                                Unreachable.fail();
                                return null;
                        }
                        break;
                    case EXERCISE:
                        switch (videoPlayerUiState.getOrientation()) {
                            case PORTRAIT:
                                switch (videoPlayerUiState.getUiMode()) {
                                    // Only exercise content in portrait distinguishes DEFAULT from
                                    // PORTRAIT_FULL_SCREEN.
                                    case DEFAULT:
                                        timeBarBottomMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                                ? R.dimen.time_bar_margin_bottom_exercise_portrait
                                                : R.dimen.time_bar_margin_bottom_exercise_portrait_default;
                                        break;
                                    case PORTRAIT_FULL_SCREEN:
                                        timeBarBottomMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                                ? R.dimen.time_bar_margin_bottom_exercise_portrait_full_screen
                                                : R.dimen.time_bar_margin_bottom_exercise_portrait_full_screen_default;
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                break;
                            case LANDSCAPE:
                                timeBarBottomMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_bottom_exercise_landscape
                                        : R.dimen.time_bar_margin_bottom_exercise_landscape_default;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                // The chosen resource id is converted to pixels through the fragment before being
                // compared with the current layout params.
                int timeBarBottomMargin = fragment.getDimensionPixelSize(timeBarBottomMarginRes);
                int timeBarHorizontalMarginRes;
                // Same decision tree as the bottom margin, this time selecting the horizontal
                // margin that is later applied to both the start and the end of the time bar.
                switch (videoPlayerConfig3.getContentMode()) {
                    case VIDEO:
                        switch (videoPlayerUiState.getOrientation()) {
                            case PORTRAIT:
                                timeBarHorizontalMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_horizontal_video_portrait
                                        : R.dimen.time_bar_margin_horizontal_video_portrait_default;
                                break;
                            case LANDSCAPE:
                                timeBarHorizontalMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_horizontal_video_landscape
                                        : R.dimen.time_bar_margin_horizontal_video_landscape_default;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        break;
                    case EXERCISE:
                        switch (videoPlayerUiState.getOrientation()) {
                            case PORTRAIT:
                                switch (videoPlayerUiState.getUiMode()) {
                                    case DEFAULT:
                                        timeBarHorizontalMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                                ? R.dimen.time_bar_margin_horizontal_exercise_portrait
                                                : R.dimen.time_bar_margin_horizontal_exercise_portrait_default;
                                        break;
                                    case PORTRAIT_FULL_SCREEN:
                                        timeBarHorizontalMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                                ? R.dimen.time_bar_margin_horizontal_exercise_portrait_full_screen
                                                : R.dimen.time_bar_margin_horizontal_exercise_portrait_full_screen_default;
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                break;
                            case LANDSCAPE:
                                timeBarHorizontalMarginRes = videoPlayerUiState.isVideoControlsVisible()
                                        ? R.dimen.time_bar_margin_horizontal_exercise_landscape
                                        : R.dimen.time_bar_margin_horizontal_exercise_landscape_default;
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                // This single pixel value is the target for both the start and the end margin.
                int timeBarHorizontalMargin = fragment.getDimensionPixelSize(timeBarHorizontalMarginRes);

                FragmentVideoPlayerBinding timeBarBinding = fragment.binding;
                // Labelled block, so the no-change check below can skip just the animation and
                // still run the later steps of this branch.
                updateTimeBar:
                {
                    if (timeBarBinding != null) {
                        DefaultTimeBar timeBar = timeBarBinding.timeBar;
                        // The scrubber handle follows controls visibility with a 250 ms show or
                        // hide animation. This happens even when the margins are already correct.
                        if (videoPlayerUiState.isVideoControlsVisible()) {
                            timeBar.showScrubber(250L);
                        } else {
                            timeBar.hideScrubber(250L);
                        }
                        // Layout params that are not MarginLayoutParams count as zero margins.
                        // With targets of 0 they compare equal and no animation starts. The
                        // bottom, start and end margins must all match before the animation is
                        // skipped.
                        ViewGroup.LayoutParams layoutParams = timeBar.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                        // Nothing to animate when the margins already match the target values
                        if ((marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0) == timeBarBottomMargin) {
                            ViewGroup.LayoutParams startLayoutParams = timeBar.getLayoutParams();
                            if ((startLayoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? ((ViewGroup.MarginLayoutParams) startLayoutParams).getMarginStart() : 0) == timeBarHorizontalMargin) {
                                ViewGroup.LayoutParams endLayoutParams = timeBar.getLayoutParams();
                                if ((endLayoutParams instanceof ViewGroup.MarginLayoutParams
                                        ? ((ViewGroup.MarginLayoutParams) endLayoutParams).getMarginEnd() : 0) == timeBarHorizontalMargin) {
                                    break updateTimeBar;
                                }
                            }
                        }
                        // The running animator is kept in the view tag tag_time_bar_anim, and it
                        // is cancelled before a new one starts so that two animators never change
                        // the margins at the same time. The start values below are read after the
                        // cancel, so they are the margins the view holds at that moment.
                        Object tag = timeBar.getTag(R.id.tag_time_bar_anim);
                        ValueAnimator runningAnimator = tag instanceof ValueAnimator ? (ValueAnimator) tag : null;
                        if (runningAnimator != null) {
                            runningAnimator.cancel();
                        }
                        ViewGroup.LayoutParams bottomParams = timeBar.getLayoutParams();
                        ViewGroup.MarginLayoutParams bottomMarginParams = bottomParams instanceof ViewGroup.MarginLayoutParams
                                ? (ViewGroup.MarginLayoutParams) bottomParams : null;
                        // Captured start points for the three margins, with zero used whenever the
                        // params are not MarginLayoutParams.
                        int fromBottomMargin = bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0;
                        ViewGroup.LayoutParams startParams = timeBar.getLayoutParams();
                        int fromStartMargin = startParams instanceof ViewGroup.MarginLayoutParams
                                ? ((ViewGroup.MarginLayoutParams) startParams).getMarginStart() : 0;
                        ViewGroup.LayoutParams endParams = timeBar.getLayoutParams();
                        int fromEndMargin = endParams instanceof ViewGroup.MarginLayoutParams
                                ? ((ViewGroup.MarginLayoutParams) endParams).getMarginEnd() : 0;
                        // Runs a 0-to-1 fraction over 300 ms. TimeBarAnimationListener is
                        // registered as the update listener. It receives the current and target
                        // values for the bottom, start and end margins (start and end share the
                        // horizontal target) together with the time bar.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        valueAnimator.setDuration(300L);
                        TimeBarAnimationListener timeBarAnimationListener = new TimeBarAnimationListener(fromBottomMargin,
                                timeBarBottomMargin, fromStartMargin, timeBarHorizontalMargin, fromEndMargin, timeBar);
                        View timeBarView = timeBar;
                        valueAnimator.addUpdateListener(timeBarAnimationListener);
                        valueAnimator.addListener(new AnimatorStartListener(timeBarView, 0));
                        // The tag is set before start, so a state arriving while this animation
                        // runs can find it and cancel it.
                        timeBarView.setTag(R.id.tag_time_bar_anim, valueAnimator);
                        valueAnimator.start();
                    }
                }

                boolean controlsVisible = videoPlayerUiState.isVideoControlsVisible();
                // Unlike getParentFragment used earlier, requireParentFragment throws
                // IllegalStateException when the fragment has no parent. The parent is told the
                // controls visibility only if it implements BoolCallback.
                Fragment requiredParent = fragment.requireParentFragment();
                BoolCallback boolCallback = requiredParent instanceof BoolCallback ? (BoolCallback) requiredParent : null;
                if (boolCallback != null) {
                    boolCallback.onResult(controlsVisible);
                }

                VideoPlayerContentMode bottomContentMode = fragment.getViewModel().config.getContentMode();
                int bottomActionsBottomRes;
                // Landscape uses the landscape resource whatever the content. In portrait, video
                // content and exercise content in PORTRAIT_FULL_SCREEN both use
                // bottom_actions_margin_bottom_video_portrait, while exercise in DEFAULT uses
                // bottom_actions_margin_bottom_exercise.
                if (videoPlayerUiState.getOrientation() == landscape) {
                    bottomActionsBottomRes = R.dimen.bottom_actions_margin_bottom_landscape;
                } else {
                    switch (bottomContentMode) {
                        case VIDEO:
                            bottomActionsBottomRes = R.dimen.bottom_actions_margin_bottom_video_portrait;
                            break;
                        case EXERCISE:
                            switch (videoPlayerUiState.getUiMode()) {
                                case DEFAULT:
                                    bottomActionsBottomRes = R.dimen.bottom_actions_margin_bottom_exercise;
                                    break;
                                case PORTRAIT_FULL_SCREEN:
                                    bottomActionsBottomRes = R.dimen.bottom_actions_margin_bottom_video_portrait;
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                }
                VideoPlayerContentMode horizontalContentMode = fragment.getViewModel().config.getContentMode();
                int bottomActionsHorizontalRes;
                // The horizontal margin depends only on orientation and content mode, never on UI
                // mode.
                if (videoPlayerUiState.getOrientation() == landscape) {
                    bottomActionsHorizontalRes = R.dimen.bottom_actions_margin_horizontal_landscape;
                } else {
                    switch (horizontalContentMode) {
                        case VIDEO:
                            bottomActionsHorizontalRes = R.dimen.bottom_actions_margin_horizontal_video_portrait;
                            break;
                        case EXERCISE:
                            bottomActionsHorizontalRes = R.dimen.bottom_actions_margin_horizontal_exercise;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                }
                // Margins are applied only while the controls are visible. When they are hidden,
                // the layout keeps its previous margins and is simply set to GONE below.
                if (videoPlayerUiState.isVideoControlsVisible()) {
                    FragmentVideoPlayerBinding marginBinding = fragment.binding;
                    if (marginBinding != null) {
                        RelativeLayout relativeLayout = marginBinding.bottomActionsLayout;
                        int bottomMargin = fragment.getDimensionPixelSize(bottomActionsBottomRes);
                        // Start and end are read from the same resource, so the actions row gets
                        // equal side margins.
                        int startMargin = fragment.getDimensionPixelSize(bottomActionsHorizontalRes);
                        int endMargin = fragment.getDimensionPixelSize(bottomActionsHorizontalRes);
                        ViewUtils.setMargins(relativeLayout, startMargin, endMargin, bottomMargin, 2);
                    }
                }
                FragmentVideoPlayerBinding bottomActionsBinding = fragment.binding;
                if (bottomActionsBinding != null) {
                    // Visibility is updated on every state, unlike the margins above.
                    bottomActionsBinding.bottomActionsLayout.setVisibility(videoPlayerUiState.isVideoControlsVisible() ? 0 : 8);
                }
                // Hiding the controls also dismisses the fragment's popup window if one exists, so
                // no popup stays open while the controls are gone.
                if (!videoPlayerUiState.isVideoControlsVisible()) {
                    PopupWindow popupWindow = fragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                // Resizes the three controller buttons, each of which may be absent. Landscape
                // picks one set of dimension resources regardless of content, and portrait picks
                // the video or exercise set. SizePair holds the width first and the height second,
                // unpacked through Number.
                VideoPlayerContentMode controllerContentMode = fragment.getViewModel().config.getContentMode();
                VideoPlayerControllerViews videoPlayerControllerViews = fragment.controllerViews;
                if (videoPlayerControllerViews != null) {
                    ImageView playPauseButton = videoPlayerControllerViews.getPlayPauseButton();
                    if (playPauseButton != null) {
                        SizePair size;
                        if (videoPlayerUiState.getOrientation() == landscape) {
                            size = new SizePair(R.dimen.controller_landscape_play_pause_width,
                                    R.dimen.controller_landscape_play_pause_height);
                        } else {
                            switch (controllerContentMode) {
                                case VIDEO:
                                    size = new SizePair(R.dimen.controller_video_play_pause_width,
                                            R.dimen.controller_video_play_pause_height);
                                    break;
                                case EXERCISE:
                                    size = new SizePair(R.dimen.controller_exercise_play_pause_width,
                                            R.dimen.controller_exercise_play_pause_height);
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        ViewUtils.setSize(playPauseButton, ((Number) size.first).intValue(), ((Number) size.second).intValue());
                    }
                    // Fast forward uses the same landscape-or-content rule as play/pause for its
                    // size, plus a separate resource for its start margin.
                    ImageView fastForwardButton = videoPlayerControllerViews.getFastForwardButton();
                    if (fastForwardButton != null) {
                        SizePair size;
                        if (videoPlayerUiState.getOrientation() == landscape) {
                            size = new SizePair(R.dimen.controller_landscape_fast_forward_width,
                                    R.dimen.controller_landscape_fast_forward_height);
                        } else {
                            switch (controllerContentMode) {
                                case VIDEO:
                                    size = new SizePair(R.dimen.controller_video_fast_forward_width,
                                            R.dimen.controller_video_fast_forward_height);
                                    break;
                                case EXERCISE:
                                    size = new SizePair(R.dimen.controller_exercise_fast_forward_width,
                                            R.dimen.controller_exercise_fast_forward_height);
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        // Only the start margin slot is filled for this button, and the other two
                        // margin slots are passed as null.
                        int fastForwardMarginRes;
                        if (videoPlayerUiState.getOrientation() == landscape) {
                            fastForwardMarginRes = R.dimen.controller_landscape_fast_forward_margin_start;
                        } else {
                            switch (controllerContentMode) {
                                case VIDEO:
                                    fastForwardMarginRes = R.dimen.controller_video_fast_forward_margin_start;
                                    break;
                                case EXERCISE:
                                    fastForwardMarginRes = R.dimen.controller_exercise_fast_forward_margin_start;
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        ViewUtils.setSize(fastForwardButton, ((Number) size.first).intValue(), ((Number) size.second).intValue());
                        ViewUtils.setMargins(fastForwardButton, fragment.getDimensionPixelSize(fastForwardMarginRes), null, null, 14);
                    }
                    // Rewind mirrors fast forward, but sets an end margin instead of a start
                    // margin.
                    ImageView rewindButton = videoPlayerControllerViews.getRewindButton();
                    if (rewindButton != null) {
                        SizePair size;
                        if (videoPlayerUiState.getOrientation() == landscape) {
                            size = new SizePair(R.dimen.controller_landscape_rewind_width,
                                    R.dimen.controller_landscape_rewind_height);
                        } else {
                            switch (controllerContentMode) {
                                case VIDEO:
                                    size = new SizePair(R.dimen.controller_video_rewind_width,
                                            R.dimen.controller_video_rewind_height);
                                    break;
                                case EXERCISE:
                                    size = new SizePair(R.dimen.controller_exercise_rewind_width,
                                            R.dimen.controller_exercise_rewind_height);
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        // Only the end margin slot is filled for rewind, and the start and bottom
                        // slots are null.
                        int rewindMarginRes;
                        if (videoPlayerUiState.getOrientation() == landscape) {
                            rewindMarginRes = R.dimen.controller_landscape_rewind_margin_end;
                        } else {
                            switch (controllerContentMode) {
                                case VIDEO:
                                    rewindMarginRes = R.dimen.controller_video_rewind_margin_end;
                                    break;
                                case EXERCISE:
                                    rewindMarginRes = R.dimen.controller_exercise_rewind_margin_end;
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        ViewUtils.setSize(rewindButton, ((Number) size.first).intValue(), ((Number) size.second).intValue());
                        ViewUtils.setMargins(rewindButton, null, fragment.getDimensionPixelSize(rewindMarginRes), null, 11);
                    }
                }

                // System bars are shown outside landscape and hidden in landscape
                boolean showSystemBars = videoPlayerUiState.getOrientation() != landscape;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this step needs a live activity.
                Window window = fragment.requireActivity().getWindow();
                View decorView = window.getDecorView();
                SearchActionHandler searchActionHandler = new SearchActionHandler(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                InsetsController insetsController;
                // Picks the insets controller implementation by SDK level, and the highest
                // matching threshold wins. SDK 35 and up uses the Api35 variant, 30 to 34 uses
                // Api30, 26 to 29 uses Api26, and everything below 26 uses Api21. Each variant
                // wraps the window and a handler built on the decor view.
                if (sdkInt >= 35) {
                    insetsController = new InsetsControllerApi35(window, searchActionHandler);
                } else if (sdkInt >= 30) {
                    insetsController = new InsetsControllerApi30(window, searchActionHandler);
                } else if (sdkInt >= 26) {
                    insetsController = new InsetsControllerApi26(window, searchActionHandler);
                } else {
                    insetsController = new InsetsControllerApi21(window, searchActionHandler);
                }
                FragmentVideoPlayerBinding rootBinding = fragment.binding;
                ConstraintLayout root;
                Boolean systemBarsShown;
                // The current bar state is inferred from the root view's insets. It is true when
                // any side of getInsets(519) is positive, and also true when no root insets are
                // available. It is null when the binding or its root is missing.
                if (rootBinding != null && (root = rootBinding.root) != null) {
                    boolean hasInsets = false;
                    WeakHashMap<?, ?> viewCache = ViewCompatBridge.cache;
                    RootWindowInsets rootWindowInsets = WindowInsetsHelper.getRootWindowInsets(root);
                    if (rootWindowInsets != null) {
                        InsetsBounds insets = rootWindowInsets.impl.getInsets(519);
                        if (insets.top > 0 || insets.bottom > 0 || insets.left > 0 || insets.right > 0) {
                            hasInsets = true;
                        }
                    } else {
                        hasInsets = true;
                    }
                    systemBarsShown = hasInsets;
                } else {
                    systemBarsShown = null;
                }
                // Skips the controller when the bars already match the target, so repeated states
                // do not re-issue the same request. For example, landscape wants false, and
                // all-zero insets also give false, so nothing is called. A null current state
                // never equals a Boolean, so in that case the request is always made.
                if (Boolean.valueOf(showSystemBars).equals(systemBarsShown)) {
                    return result;
                }
                // Showing calls setCount(519) and then setMode(1). Hiding instead calls reset()
                // and then setMode(2).
                if (showSystemBars) {
                    insetsController.setCount(519);
                    insetsController.setMode(1);
                    return result;
                }
                insetsController.reset();
                insetsController.setMode(2);
                return result;
            }
            case 4: {
                // Refreshes the bookmark and download icons on up to three buttons each. The main
                // buttons are used without a null check, while the compact and full-screen buttons
                // are checked for null first.
                VideoCollectionState videoCollectionState = (VideoCollectionState) value;
                boolean savedToCollection = videoCollectionState.isSavedToCollection();
                // The saved state picks both icon and tint: saved gives ic_bookmarked in
                // primary_color, and unsaved gives ic_bookmark_white in white.
                int bookmarkIcon = savedToCollection ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark_white;
                // Starts as white and is switched to primary_color below only when the video is
                // downloaded. The resulting tint is then shared by all three download buttons.
                int downloadTint = R.color.white;
                int bookmarkTint = savedToCollection ? R.color.primary_color : R.color.white;
                FragmentVideoPlayerBinding bookmarkBinding = fragment.binding;
                if (bookmarkBinding != null) {
                    MaterialButton bookmarkButton = bookmarkBinding.bookmarkButton;
                    bookmarkButton.setIcon(fragment.getDrawable(bookmarkIcon));
                    bookmarkButton.setIconTint(fragment.getColorStateList(bookmarkTint));
                }
                // The binding is re-read before each button, and every read is null-checked on its
                // own.
                FragmentVideoPlayerBinding compactBookmarkBinding = fragment.binding;
                if (compactBookmarkBinding != null) {
                    MaterialButton compactBookmarkButton = compactBookmarkBinding.compactBookmarkButton;
                    if (compactBookmarkButton != null) {
                        compactBookmarkButton.setIcon(fragment.getDrawable(bookmarkIcon));
                        compactBookmarkButton.setIconTint(fragment.getColorStateList(bookmarkTint));
                    }
                }
                FragmentVideoPlayerBinding fullScreenBookmarkBinding = fragment.binding;
                if (fullScreenBookmarkBinding != null) {
                    MaterialButton fullScreenBookmarkButton = fullScreenBookmarkBinding.fullScreenBookmarkButton;
                    if (fullScreenBookmarkButton != null) {
                        fullScreenBookmarkButton.setIcon(fragment.getDrawable(bookmarkIcon));
                        fullScreenBookmarkButton.setIconTint(fragment.getColorStateList(bookmarkTint));
                    }
                }
                boolean downloaded = videoCollectionState.isDownloaded();
                // Downloaded gives ic_downloaded in primary_color, and not downloaded gives
                // ic_download in white.
                int downloadIcon = downloaded ? R.drawable.ic_downloaded : R.drawable.ic_download;
                if (downloaded) {
                    downloadTint = R.color.primary_color;
                }
                FragmentVideoPlayerBinding downloadBinding = fragment.binding;
                if (downloadBinding != null) {
                    MaterialButton downloadButton = downloadBinding.downloadButton;
                    downloadButton.setIcon(fragment.getDrawable(downloadIcon));
                    downloadButton.setIconTint(fragment.getColorStateList(downloadTint));
                }
                FragmentVideoPlayerBinding compactDownloadBinding = fragment.binding;
                if (compactDownloadBinding != null) {
                    MaterialButton compactDownloadButton = compactDownloadBinding.compactDownloadButton;
                    if (compactDownloadButton != null) {
                        compactDownloadButton.setIcon(fragment.getDrawable(downloadIcon));
                        compactDownloadButton.setIconTint(fragment.getColorStateList(downloadTint));
                    }
                }
                FragmentVideoPlayerBinding fullScreenDownloadBinding = fragment.binding;
                if (fullScreenDownloadBinding != null) {
                    MaterialButton fullScreenDownloadButton = fullScreenDownloadBinding.fullScreenDownloadButton;
                    if (fullScreenDownloadButton != null) {
                        fullScreenDownloadButton.setIcon(fragment.getDrawable(downloadIcon));
                        fullScreenDownloadButton.setIconTint(fragment.getColorStateList(downloadTint));
                    }
                }
                // Once the icons are set, a downloaded state also triggers a check for
                // non-exercise videos. The repository record for the video URL is looked up.
                // Unless that record exists with state 3, the video is queued through
                // startDownload, together with any non-empty audio and subtitle URLs.
                if (videoCollectionState.isDownloaded()) {
                    // A null current video gives a null chapter, which is not equal to "exercise".
                    // That case passes this test and is then stopped by the null check below.
                    VideoData currentVideo = fragment.getViewModel().currentVideo;
                    // Exercise media is not downloaded here
                    if (!Intrinsics.areEqual(currentVideo != null ? currentVideo.getVideoChapter() : null, "exercise")) {
                        VideoData videoData = fragment.getViewModel().currentVideo;
                        if (videoData != null) {
                            // Logs under the tag VideoPlayerFragment, before and after the lookup,
                            // so each check leaves a trace of the URL and its outcome.
                            fragment.getLogger().log("VideoPlayerFragment",
                                    StringUtils.concat("Check is ", videoData.getVideoUrl(), " downloaded"), null);
                            MediaDownloadManager downloadManager = fragment.downloadManager;
                            // downloadManager must be set before this branch runs. If it is null,
                            // the Kotlin intrinsic throws UninitializedPropertyAccessException
                            // naming the property, so the throw null after it is never reached.
                            if (downloadManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                                throw null;
                            }
                            // The record state must be exactly 3 to count as downloaded. A missing
                            // record or any other state starts the downloads.
                            DownloadRecord downloadRecord = downloadManager.repository.getDownloadInfo(videoData.getVideoUrl());
                            if (downloadRecord != null && downloadRecord.state == 3) {
                                fragment.getLogger().log("VideoPlayerFragment",
                                        StringUtils.concat("Media: ", videoData.getVideoUrl(), " is downloaded"), null);
                            } else {
                                fragment.getLogger().log("VideoPlayerFragment",
                                        StringUtils.concat("Media: ", videoData.getVideoUrl(),
                                                " is not downloaded. Start downloading"), null);
                                // The video URL is always passed to startDownload. Audio and
                                // subtitles are optional, and a null or empty URL for either is
                                // skipped.
                                fragment.startDownload(videoData.getVideoUrl());
                                String audioUrl = videoData.getAudioUrl();
                                if (audioUrl != null && audioUrl.length() > 0) {
                                    fragment.startDownload(audioUrl);
                                }
                                String subtitlesUrl = videoData.getSubtitlesUrl();
                                if (subtitlesUrl != null && subtitlesUrl.length() > 0) {
                                    fragment.startDownload(subtitlesUrl);
                                }
                            }
                        }
                    }
                }
                return result;
            }
            default:
                // Any id other than 0 to 4 lands here. A true value switches playback tracking off
                // on the view model, and false leaves it unchanged.
                if ((Boolean) value) {
                    fragment.getViewModel().setPlaybackTracking(false);
                }
                return result;
        }
    }
}
