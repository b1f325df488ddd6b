/*
 * Holds references to a video player layout's root ConstraintLayout, its child views and a nested
 * VideoPlayerViewBinding. It implements fvb and has no behaviour: every field is final and set
 * once from the constructor.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.CustomZoomLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentBinding2 implements fvb {
    /**
     * Root of the inflated layout; fragmentVideoPlayer is a separate ConstraintLayout reference.
     */
    public final ConstraintLayout rootView;
    public final View bgVideoPlayer;
    public final CustomRippleMaterialButton btnMode;
    public final CustomRippleMaterialButton btnPlayerBackward;
    public final CustomRippleMaterialButton btnPlayerForward;
    public final CustomRippleMaterialButton btnPlayerRewind;
    public final CustomRippleMaterialButton btnPlayerScreen;
    public final CustomRippleMaterialButton btnPlayerSpeed;
    public final CustomRippleMaterialButton btnPlayerStartPlaying;
    /**
     * btnPrev, btnReplay and btnFullscreenVideo are plain ImageViews, unlike the
     * CustomRippleMaterialButton controls above, so MaterialButton methods do not apply to them.
     */
    public final ImageView btnPrev;
    public final ImageView btnReplay;
    /**
     * A standard Button, not a CustomRippleMaterialButton.
     */
    public final Button btnTryAgain;
    public final ImageView btnFullscreenVideo;
    public final CustomRippleMaterialButton btnVideoPlayerMute;
    public final CustomRippleMaterialButton btnVideoPlayerResize;
    public final ImageView exerciseImage;
    public final ConstraintLayout fragmentVideoPlayer;
    public final TextView textCurrentTime;
    public final TextView textErrorMessage;
    public final TextView textTotalTime;
    /**
     * videoOverlay is a RelativeLayout, while the error and panel containers below are
     * LinearLayouts.
     */
    public final RelativeLayout videoOverlay;
    public final LinearLayout videoPlayerErrorLayout;
    public final LinearLayout videoPlayerPanelBottom;
    public final LinearLayout videoPlayerPanelRight;
    /**
     * A nested binding object, not a View; its own views are reached through it.
     */
    public final VideoPlayerViewBinding videoPlayerView;
    /**
     * Media3 DefaultTimeBar, so progress and scrubbing go through that widget's API.
     */
    public final DefaultTimeBar videoProgress;
    public final View viewForGestures;
    /**
     * Material CircularProgressIndicator, distinct from the videoProgress time bar.
     */
    public final CircularProgressIndicator videoPlayerProgress;
    /**
     * CustomZoomLayout from the app's custom UI package.
     */
    public final CustomZoomLayout zoomFrameLayout;

    /**
     * Parameter order differs from field order (exerciseImage comes third, btnMode thirteenth, and
     * neighbours such as textTotalTime and textCurrentTime swap places), so callers must match
     * arguments by the order declared here, not by the field list.
     */
    public FragmentBinding2(ConstraintLayout rootView, View bgVideoPlayer,
            ImageView exerciseImage, CustomRippleMaterialButton btnPlayerSpeed,
            CustomRippleMaterialButton btnPlayerScreen,
            CustomRippleMaterialButton btnVideoPlayerMute,
            CustomRippleMaterialButton btnVideoPlayerResize,
            CustomRippleMaterialButton btnPlayerStartPlaying, CustomRippleMaterialButton btnPlayerRewind,
            ImageView btnPrev, ImageView btnReplay,
            Button btnTryAgain, CustomRippleMaterialButton btnMode,
            CustomRippleMaterialButton btnPlayerForward, CustomRippleMaterialButton btnPlayerBackward,
            ImageView btnFullscreenVideo,
            ConstraintLayout fragmentVideoPlayer, TextView textTotalTime, TextView textCurrentTime,
            TextView textErrorMessage, RelativeLayout videoOverlay,
            LinearLayout videoPlayerErrorLayout, LinearLayout videoPlayerPanelRight,
            LinearLayout videoPlayerPanelBottom, VideoPlayerViewBinding videoPlayerView,
            DefaultTimeBar videoProgress, View viewForGestures,
            CircularProgressIndicator videoPlayerProgress, CustomZoomLayout zoomFrameLayout) {
        // Each argument is stored as given in the same-named field, with no null checks.
        this.rootView = rootView;
        this.bgVideoPlayer = bgVideoPlayer;
        this.btnMode = btnMode;
        this.btnPlayerBackward = btnPlayerBackward;
        this.btnPlayerForward = btnPlayerForward;
        this.btnPlayerRewind = btnPlayerRewind;
        this.btnPlayerScreen = btnPlayerScreen;
        this.btnPlayerSpeed = btnPlayerSpeed;
        this.btnPlayerStartPlaying = btnPlayerStartPlaying;
        this.btnPrev = btnPrev;
        this.btnReplay = btnReplay;
        this.btnTryAgain = btnTryAgain;
        this.btnFullscreenVideo = btnFullscreenVideo;
        this.btnVideoPlayerMute = btnVideoPlayerMute;
        this.btnVideoPlayerResize = btnVideoPlayerResize;
        this.exerciseImage = exerciseImage;
        this.fragmentVideoPlayer = fragmentVideoPlayer;
        this.textCurrentTime = textCurrentTime;
        this.textErrorMessage = textErrorMessage;
        this.textTotalTime = textTotalTime;
        this.videoOverlay = videoOverlay;
        this.videoPlayerErrorLayout = videoPlayerErrorLayout;
        this.videoPlayerPanelBottom = videoPlayerPanelBottom;
        this.videoPlayerPanelRight = videoPlayerPanelRight;
        this.videoPlayerView = videoPlayerView;
        this.videoProgress = videoProgress;
        this.viewForGestures = viewForGestures;
        this.videoPlayerProgress = videoPlayerProgress;
        this.zoomFrameLayout = zoomFrameLayout;
    }
}
