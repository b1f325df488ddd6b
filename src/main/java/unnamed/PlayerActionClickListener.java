/*
 * Handles clicks for several controls of the video player screen; the action code given at
 * construction decides what a click does. Codes 0 to 6 toggle the controls, restart, replay, start
 * or hand off a download, close, toggle subtitles and cycle the play mode; any other code toggles
 * sound. The subtitle, mode and sound branches change the presenter's state, refresh the matching
 * button icon, then pass the result to the view model's preview repository. A null presenter,
 * binding or video data skips the part of a click that needs it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerControllerViews;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerState;
import air.com.musclemotion.ui.theory.video.model.VideoPlayerUiState;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class PlayerActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the onClick branch, and codes outside 0 to 6 fall to the
     * sound toggle.
     */
    public final int action;
    public final VideoPlayerFragment fragment;

    public PlayerActionClickListener(VideoPlayerFragment videoPlayerFragment, int i) {
        this.action = i;
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Flips control visibility, starting from the value currently held in the view
                // model's UI state flow.
                fragment.setControlsVisible(!((VideoPlayerUiState) fragment.getViewModel().uiState.stateFlow.getValue()).isVideoControlsVisible());
                return;
            case 1:
                fragment.getViewModel().restart(true);
                return;
            case 2:
                fragment.getViewModel().replay(true);
                return;
            case 3: {
                VideoData data = fragment.getViewModel().videoData;
                String chapter = data != null ? data.getVideoChapter() : null;
                // For the exercise chapter no download starts here: a bundle with
                // key_start_download false and the video id is passed, along with
                // key_download_result, to the parent fragment manager's f0.
                if (KotlinUtils.areEqual(chapter, "exercise")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_start_download", false);
                    VideoData data2 = fragment.getViewModel().videoData;
                    bundle.putString("key_video_id", data2 != null ? data2.getVideoId() : null);
                    fragment.getParentFragmentManager().f0(bundle, "key_download_result");
                    return;
                }
                VideoData videoData = fragment.getViewModel().videoData;
                // With no video data the click does nothing.
                if (videoData != null) {
                    String itemId = videoData.getItemId();
                    String videoId = videoData.getVideoId();
                    String videoUrl = videoData.getVideoUrl();
                    String audioUrl = videoData.getAudioUrl();
                    String subtitlesUrl = videoData.getSubtitlesUrl();
                    // The launch in the view lifecycle scope happens only while the fragment has a
                    // view; downloadVideo is called either way with the five fields read above.
                    if (fragment.getView() != null) {
                        HasLifecycle hasLifecycle = fragment.getViewLifecycleOwner();
                        hasLifecycle.getClass();
                        KotlinUtils.launch(CommonUtils.lifecycleScope(hasLifecycle), null, null, new DismissPopupCoroutine(this.fragment, null, 6), 3);
                    }
                    fragment.getViewModel().downloadVideo(itemId, videoId, videoUrl, audioUrl, subtitlesUrl);
                    return;
                }
                return;
            }
            case 4: {
                Fragment parentFragment = fragment.getParentFragment();
                // The close is forwarded only when the parent fragment implements
                // VideoPlayerListener; otherwise the click is ignored.
                VideoPlayerListener videoPlayerListener = parentFragment instanceof VideoPlayerListener ? (VideoPlayerListener) parentFragment : null;
                if (videoPlayerListener != null) {
                    videoPlayerListener.onClose();
                    return;
                }
                return;
            }
            case 5: {
                VideoPlayerViewModel viewModel = fragment.getViewModel();
                VideoPlayerPresenter videoPlayerPresenter = viewModel.player;
                if (videoPlayerPresenter != null) {
                    // When subtitles are unavailable nothing is toggled; a FeatureUnavailableBlock
                    // with argument 1 is launched on the callback's view model instead.
                    if (!videoPlayerPresenter.subtitlesAvailable) {
                        PresenterCallback callback = videoPlayerPresenter.callback;
                        if (callback != null) {
                            VideoPlayerViewModel target = (VideoPlayerViewModel) callback.viewModel;
                            ViewModelCoroutines.launchIn(target, new FeatureUnavailableBlock(target, null, 1));
                        }
                    } else {
                        VideoPlayerState state = videoPlayerPresenter.state;
                        Boolean subtitleOn = state.isSubtitleOn();
                        // Negates the stored flag but keeps null as null: TRUE becomes FALSE,
                        // FALSE becomes TRUE, and null stays null.
                        state.setSubtitleOn(subtitleOn != null ? Boolean.valueOf(!subtitleOn.booleanValue()) : null);
                        VideoPlayerControllerViews controllerViews = videoPlayerPresenter.controllerViews;
                        if (controllerViews != null) {
                            View subtitleView = controllerViews.getSubtitleView();
                            if (subtitleView != null) {
                                // Only an exact TRUE shows the subtitle view; FALSE or null hide
                                // it with GONE.
                                subtitleView.setVisibility(!KotlinUtils.areEqual(videoPlayerPresenter.state.isSubtitleOn(), Boolean.TRUE) ? View.GONE : View.VISIBLE);
                            }
                        }
                        VideoPlayerControllerViews controllerViews2 = videoPlayerPresenter.controllerViews;
                        if (controllerViews2 != null) {
                            ImageView subtitleButton = controllerViews2.getSubtitleButton();
                            if (subtitleButton != null) {
                                // Picks the no-subtitles icon when subtitles are unavailable,
                                // otherwise the on or off icon matching the flag just set.
                                subtitleButton.setImageResource(!videoPlayerPresenter.subtitlesAvailable ? R.drawable.ic_video_no_subtitles
                                        : KotlinUtils.areEqual(videoPlayerPresenter.state.isSubtitleOn(), Boolean.TRUE)
                                        ? R.drawable.ic_video_subtitles_on : R.drawable.ic_video_subtitles_off);
                            }
                        }
                    }
                }
                // Reads the flag again after the toggle so the preview repository gets the new
                // value. A null flag is never written, and when subtitles were unavailable the
                // unchanged value is written.
                VideoPlayerPresenter videoPlayerPresenter2 = viewModel.player;
                if (videoPlayerPresenter2 != null) {
                    Boolean subtitleOn = videoPlayerPresenter2.getState().isSubtitleOn();
                    if (subtitleOn != null) {
                        boolean enableSubtitles = subtitleOn.booleanValue();
                        viewModel.previewRepository.setSubtitlesEnabled(enableSubtitles);
                    }
                }
                return;
            }
            case 6: {
                VideoPlayerViewModel viewModel = fragment.getViewModel();
                PlayerPreferences previewRepository = viewModel.previewRepository;
                PlayerMode current = previewRepository.getPlayerMode();
                PlayerMode next = null;
                // Cycles ONCE to LOOP to AUTOPLAY and back to ONCE.
                switch (current) {
                    case ONCE:
                        next = PlayerMode.LOOP;
                        break;
                    case LOOP:
                        next = PlayerMode.AUTOPLAY;
                        break;
                    case AUTOPLAY:
                        next = PlayerMode.ONCE;
                        break;
                }
                // next stays null only for a mode outside these three; that mode goes to
                // Unreachable.fail and the click returns without changing anything.
                if (next == null) {
                    Unreachable.fail();
                    return;
                }
                // Presenter state and the mode button icon change only when a presenter exists,
                // but the repository below is updated in either case.
                VideoPlayerPresenter videoPlayerPresenter = viewModel.player;
                if (videoPlayerPresenter != null) {
                    next.getClass();
                    videoPlayerPresenter.state.setPlayMode(next);
                    VideoPlayerControllerViews controllerViews = videoPlayerPresenter.controllerViews;
                    if (controllerViews != null) {
                        ImageView videoModeButton = controllerViews.getVideoModeButton();
                        if (videoModeButton != null) {
                            int icon;
                            switch (next) {
                                case LOOP:
                                    icon = R.drawable.ic_video_loop;
                                    break;
                                case ONCE:
                                    icon = R.drawable.ic_video_once;
                                    break;
                                case AUTOPLAY:
                                    icon = R.drawable.ic_video_autoplay;
                                    break;
                                default:
                                    Unreachable.fail();
                                    return;
                            }
                            videoModeButton.setImageResource(icon);
                        }
                    }
                }
                previewRepository.setPlayerMode(next);
                String modeName = fragment.getString(next.getModeNameRes());
                modeName.getClass();
                // Without a binding no tooltip is shown, though the mode change above still
                // stands.
                FragmentBinding2 fragmentBinding2 = this.fragment.binding;
                if (fragmentBinding2 != null) {
                    View view2 = fragmentBinding2.switchPlayerModeButton;
                    View tooltipView = fragment.getLayoutInflater().inflate(R.layout.player_mode_tooltip, null, false);
                    // missingId tracks which lookup failed, so the error names cv_tooltip if the
                    // frame is missing and tv_mode if the text is.
                    int missingId = R.id.cv_tooltip;
                    if ((FrameLayout) ViewBindings.findChildViewById(tooltipView, R.id.cv_tooltip) != null) {
                        missingId = R.id.tv_mode;
                        TextView modeText = (TextView) ViewBindings.findChildViewById(tooltipView, R.id.tv_mode);
                        if (modeText != null) {
                            LinearLayout root = (LinearLayout) tooltipView;
                            modeText.setText(modeName);
                            // Measuring with 0, an unspecified measure spec, sizes the tooltip to
                            // its content so that the popup can take the measured width and
                            // height.
                            root.measure(0, 0);
                            // Dismisses any earlier tooltip so that only the new one remains on
                            // screen.
                            PopupWindow popupWindow2 = fragment.popupWindow;
                            if (popupWindow2 != null) {
                                popupWindow2.dismiss();
                            }
                            PopupWindow popupWindow = new PopupWindow(root, root.getMeasuredWidth(), root.getMeasuredHeight(), false);
                            popupWindow.setClippingEnabled(false);
                            // x centres the popup on the button: a button width of 100 and a popup
                            // width of 60 give 20. y moves it from below the button to above it
                            // with a 4sdp gap: button height 48, popup height 30 and gap 8 give
                            // -86.
                            popupWindow.showAsDropDown(view2, (view2.getWidth() - root.getMeasuredWidth()) / 2, -view2.getHeight() - root.getMeasuredHeight() - fragment.dimenPx(R.dimen._4sdp));
                            fragment.popupWindow = popupWindow;
                            // The earlier job is cancelled before a new DismissPopupCoroutine with
                            // argument 7 replaces it in pendingDownloadJob, so repeated clicks
                            // keep one job there.
                            CoroutineTask pendingJob = fragment.pendingDownloadJob;
                            if (pendingJob != null) {
                                pendingJob.cancel(null);
                            }
                            HasLifecycle hasLifecycle2 = fragment.getViewLifecycleOwner();
                            hasLifecycle2.getClass();
                            fragment.pendingDownloadJob = KotlinUtils.launch(CommonUtils.lifecycleScope(hasLifecycle2), null, null, new DismissPopupCoroutine(fragment, null, 7), 3);
                            return;
                        }
                    }
                    // Reached when either child view is missing; Exceptions.raise gets the
                    // resource name of the missing ID.
                    Exceptions.raise("Missing required view with ID: ".concat(tooltipView.getResources().getResourceName(missingId)));
                }
                return;
            }
            default: {
                VideoPlayerViewModel viewModel = fragment.getViewModel();
                VideoPlayerPresenter videoPlayerPresenter = viewModel.player;
                if (videoPlayerPresenter != null) {
                    // A null or empty audio URL selects videoPlayer; any other value selects
                    // audioPlayer.
                    String separateAudioUrl = videoPlayerPresenter.sources.audioUrl;
                    androidx.media3.exoplayer.e player;
                    // A separate audio track is played by its own player
                    if (separateAudioUrl != null && separateAudioUrl.length() != 0) {
                        player = videoPlayerPresenter.audioPlayer;
                    } else {
                        player = videoPlayerPresenter.videoPlayer;
                    }
                    // Nothing changes unless that player exists and its e0(24) returns true.
                    if (player != null && player.e0(24)) {
                        // Without audio the volume stays as it is, and a FeatureUnavailableBlock
                        // with argument 0 is launched on the callback's view model.
                        if (!videoPlayerPresenter.audioAvailable) {
                            PresenterCallback callback = videoPlayerPresenter.callback;
                            if (callback != null) {
                                VideoPlayerViewModel target = (VideoPlayerViewModel) callback.viewModel;
                                ViewModelCoroutines.launchIn(target, new FeatureUnavailableBlock(target, null, 0));
                            }
                        } else {
                            VideoPlayerState state = videoPlayerPresenter.state;
                            Boolean volumeOn = state.isVolumeOn();
                            Boolean on = Boolean.TRUE;
                            // Unlike the subtitle flag, null becomes TRUE here; only an exact TRUE
                            // turns into FALSE.
                            state.setVolumeOn(!KotlinUtils.areEqual(volumeOn, on));
                            // Passes 1.0 to y2 when sound is now on, otherwise 0.0.
                            player.y2(KotlinUtils.areEqual(videoPlayerPresenter.state.isVolumeOn(), on) ? 1.0F : 0.0F);
                            VideoPlayerControllerViews controllerViews = videoPlayerPresenter.controllerViews;
                            if (controllerViews != null) {
                                ImageView audioButton = controllerViews.getAudioButton();
                                if (audioButton != null) {
                                    audioButton.setImageResource(!videoPlayerPresenter.audioAvailable ? R.drawable.ic_video_no_volume
                                            : KotlinUtils.areEqual(videoPlayerPresenter.state.isVolumeOn(), on) ? R.drawable.ic_video_volume_on
                                            : R.drawable.ic_video_volume_off);
                                }
                            }
                        }
                    }
                }
                VideoPlayerPresenter videoPlayerPresenter2 = viewModel.player;
                if (videoPlayerPresenter2 != null) {
                    // Also stores the presenter's state in viewModel.playerState, then passes the
                    // volume flag to setPreviewAudioEnabled unless it is null.
                    Boolean volumeOn = (viewModel.playerState = videoPlayerPresenter2.getState()).isVolumeOn();
                    if (volumeOn != null) {
                        boolean enablePreviewAudio = volumeOn.booleanValue();
                        viewModel.previewRepository.setPreviewAudioEnabled(enablePreviewAudio);
                    }
                }
                return;
            }
        }
    }
}
