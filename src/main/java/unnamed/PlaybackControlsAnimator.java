/*
 * Animates the showing and hiding of a media player control view's parts and tracks which
 * visibility state the controls are in. The constructor looks up the control views by id, builds
 * fades and five 250 ms sets that slide the progress bar and bottom bar vertically, and wires
 * listeners and runnables that point back at this object. visibilityState, from 0 to 4, drives
 * toggleVisibility and resetHideTimeout, which cancels pending runnables before posting one on the
 * player view. setState records the state and tells the player view's listeners when it changes.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.media3.ui.PlayerControlView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackControlsAnimator {
    public final AnimatorSet hideAnimator;
    public final AnimatorSet minimizeAnimator;
    public final AnimatorSet hideFullAnimator;
    public final AnimatorSet showAnimator;
    public final AnimatorSet showFullAnimator;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;

    public final PlayerControlView playerView;

    /**
     * Each runnable carries a kind number that picks its action; removeHideCallbacks cancels the
     * four timeout ones but not initialRunnable.
     */
    public final ControlsRunnable initialRunnable = new ControlsRunnable(this, 0);
    public final ControlsRunnable hideProgressRunnable = new ControlsRunnable(this, 3);
    public final ControlsRunnable hideRunnable = new ControlsRunnable(this, 4);
    public final ControlsRunnable showTimeoutRunnable = new ControlsRunnable(this, 5);
    public final ControlsRunnable hideTimeoutRunnable = new ControlsRunnable(this, 6);
    public final ListenerDispatcher visibilityListener = new ListenerDispatcher(this, 4);

    public final ViewGroup topControls;
    public final View controlsBackground;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressBar;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShow;

    /**
     * When set, setViewVisible makes secondary controls INVISIBLE instead of VISIBLE, so they keep
     * their layout space.
     */
    public boolean isMinimal;
    /**
     * When false, resetHideTimeout always posts hideTimeoutRunnable and toggleVisibility just
     * forces state 0.
     */
    public boolean isAutoHideEnabled = true;
    /**
     * State 2 also hides the whole player view, 3 makes resetHideTimeout do nothing and makes
     * toggleVisibility set pendingShow, and 4 makes toggleVisibility return at once.
     */
    public int visibilityState = 0;
    public boolean pendingShow;
    /**
     * Views setViewVisible last made visible, including ones kept invisible in minimal mode;
     * isVisibleView tests membership.
     */
    public final ArrayList visibleViews = new ArrayList();

    public PlaybackControlsAnimator(PlayerControlView playerView) {
        this.playerView = playerView;
        // Any of these ids may be absent from the layout, so each field may be null;
        // updateExtraControls and setViewVisible check for that.
        topControls = playerView.findViewById(R.id.exo_top_controls);
        controlsBackground = playerView.findViewById(R.id.exo_controls_background);
        centerControls = playerView.findViewById(R.id.exo_center_controls);
        minimalControls = playerView.findViewById(R.id.exo_minimal_controls);
        bottomBar = playerView.findViewById(R.id.exo_bottom_bar);
        timeView = playerView.findViewById(R.id.exo_time);
        progressBar = playerView.findViewById(R.id.exo_progress);
        basicControls = playerView.findViewById(R.id.exo_basic_controls);
        extraControls = playerView.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = playerView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShow = playerView.findViewById(R.id.exo_overflow_show);
        View overflowHide = playerView.findViewById(R.id.exo_overflow_hide);

        // Both overflow buttons get the same kind-22 listener, and only when both exist.
        if (overflowShow != null && overflowHide != null) {
            overflowShow.setOnClickListener(new ClickDispatcher3LibraryRoles(this, 22));
            overflowHide.setOnClickListener(new ClickDispatcher3LibraryRoles(this, 22));
        }

        // Linear fade from opaque to transparent, shared by hideAnimator and hideFullAnimator.
        ValueAnimator fadeToTransparent = ValueAnimator.ofFloat(1f, 0f);
        fadeToTransparent.setInterpolator(new LinearInterpolator());
        fadeToTransparent.addUpdateListener(new ControlsUpdateListener(this, 3));
        fadeToTransparent.addListener(new ControlsAnimatorListener(this, 0));

        // Linear fade the other way, shared by showAnimator and showFullAnimator.
        ValueAnimator fadeToOpaque = ValueAnimator.ofFloat(0f, 1f);
        fadeToOpaque.setInterpolator(new LinearInterpolator());
        fadeToOpaque.addUpdateListener(new ControlsUpdateListener(this, 0));
        fadeToOpaque.addListener(new ControlsAnimatorListener(this, 1));

        Resources res = playerView.getResources();
        // With a 60 px bottom bar and a 12 px progress bar this is 48 px: hide slides both bars
        // down 0 to 48, minimize 48 to 60, hideFull 0 to 60, and the two show sets slide back to
        // 0.
        float barHeightDiff = res.getDimension(R.dimen.exo_styled_bottom_bar_height)
                - res.getDimension(R.dimen.exo_styled_progress_bar_height);
        float barHeight = res.getDimension(R.dimen.exo_styled_bottom_bar_height);

        // Each set runs its children together, and the set's 250 ms duration overrides their own.
        hideAnimator = new AnimatorSet();
        hideAnimator.setDuration(250L);
        hideAnimator.addListener(new PlayerAnimatorListener(this, playerView, 0));
        hideAnimator.play(fadeToTransparent)
                .with(createTranslationAnimator(progressBar, 0f, barHeightDiff))
                .with(createTranslationAnimator(bottomBar, 0f, barHeightDiff));

        minimizeAnimator = new AnimatorSet();
        minimizeAnimator.setDuration(250L);
        minimizeAnimator.addListener(new PlayerAnimatorListener(this, playerView, 1));
        minimizeAnimator.play(createTranslationAnimator(progressBar, barHeightDiff, barHeight))
                .with(createTranslationAnimator(bottomBar, barHeightDiff, barHeight));

        hideFullAnimator = new AnimatorSet();
        hideFullAnimator.setDuration(250L);
        hideFullAnimator.addListener(new PlayerAnimatorListener(this, playerView, 2));
        hideFullAnimator.play(fadeToTransparent)
                .with(createTranslationAnimator(progressBar, 0f, barHeight))
                .with(createTranslationAnimator(bottomBar, 0f, barHeight));

        showAnimator = new AnimatorSet();
        showAnimator.setDuration(250L);
        showAnimator.addListener(new ControlsAnimatorListener(this, 2));
        showAnimator.play(fadeToOpaque)
                .with(createTranslationAnimator(progressBar, barHeightDiff, 0f))
                .with(createTranslationAnimator(bottomBar, barHeightDiff, 0f));

        showFullAnimator = new AnimatorSet();
        showFullAnimator.setDuration(250L);
        showFullAnimator.addListener(new ControlsAnimatorListener(this, 3));
        showFullAnimator.play(fadeToOpaque)
                .with(createTranslationAnimator(progressBar, barHeight, 0f))
                .with(createTranslationAnimator(bottomBar, barHeight, 0f));

        // Unlike the two fades above, these keep ValueAnimator's default interpolator.
        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnimator.setDuration(250L);
        fadeInAnimator.addUpdateListener(new ControlsUpdateListener(this, 1));
        fadeInAnimator.addListener(new ControlsAnimatorListener(this, 4));

        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setDuration(250L);
        fadeOutAnimator.addUpdateListener(new ControlsUpdateListener(this, 2));
        fadeOutAnimator.addListener(new ControlsAnimatorListener(this, 5));
    }

    public static int getViewWidthWithMargins(View view) {
        // A null view counts as zero width. Width 100 with margins 8 and 8 gives 116; without
        // margin params it stays 100.
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            width += mlp.leftMargin + mlp.rightMargin;
        }
        return width;
    }

    public static ObjectAnimator createTranslationAnimator(View view, float from, float to) {
        // Animates translationY by property name; positive values move the view down.
        return ObjectAnimator.ofFloat(view, "translationY", from, to);
    }

    public static boolean isSecondaryControl(View view) {
        int id = view.getId();
        // These are the controls setViewVisible keeps INVISIBLE in minimal mode.
        return id == R.id.exo_bottom_bar
                || id == R.id.exo_media_route_button_placeholder
                || id == R.id.exo_prev
                || id == R.id.exo_next
                || id == R.id.exo_rew
                || id == R.id.exo_rew_with_amount
                || id == R.id.exo_ffwd
                || id == R.id.exo_ffwd_with_amount;
    }

    public final void updateExtraControls(float fraction) {
        if (extraControlsScrollView != null) {
            // Fraction 0 shifts the scroll view right by its full width with time and basic
            // controls opaque; 1 does the reverse. Width 400 and fraction 0.25 give translation
            // 300 and alpha 0.75; the product is truncated to int.
            extraControlsScrollView.setTranslationX((int) ((1.0f - fraction) * extraControlsScrollView.getWidth()));
        }
        if (timeView != null) {
            timeView.setAlpha(1.0f - fraction);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1.0f - fraction);
        }
    }

    public final boolean isVisibleView(View view) {
        return view != null && visibleViews.contains(view);
    }

    public final void postDelayed(Runnable runnable, long delay) {
        // A negative delay posts nothing.
        if (delay >= 0) {
            playerView.postDelayed(runnable, delay);
        }
    }

    public final void removeHideCallbacks() {
        // Clears all four timeout runnables so at most one is pending after resetHideTimeout.
        playerView.removeCallbacks(hideTimeoutRunnable);
        playerView.removeCallbacks(hideProgressRunnable);
        playerView.removeCallbacks(showTimeoutRunnable);
        playerView.removeCallbacks(hideRunnable);
    }

    public final void resetHideTimeout() {
        // In state 3 pending callbacks are left as they are.
        if (visibilityState == 3) return;
        removeHideCallbacks();
        // A timeout of 0 or less only cancels the pending callbacks and posts nothing.
        int timeout = playerView.getShowTimeoutMs();
        if (timeout > 0) {
            if (!isAutoHideEnabled) {
                postDelayed(hideTimeoutRunnable, timeout);
            } else if (visibilityState == 1) {
                // State 1 uses a fixed 2000 ms rather than the player's timeout.
                postDelayed(hideRunnable, 2000L);
            } else {
                postDelayed(showTimeoutRunnable, timeout);
            }
        }
    }

    public final void setViewVisible(View view, boolean visible) {
        if (view == null) return;
        if (!visible) {
            // GONE frees the layout space; remove drops a single occurrence, and add does not
            // check for duplicates.
            view.setVisibility(View.GONE);
            visibleViews.remove(view);
        } else {
            if (isMinimal && isSecondaryControl(view)) {
                // Secondary controls in minimal mode become INVISIBLE but are still listed as
                // visible.
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            visibleViews.add(view);
        }
    }

    public final void setState(int state) {
        int previousState = visibilityState;
        visibilityState = state;

        // Entering state 2 hides the player view and leaving 2 shows it again; other transitions
        // leave its visibility alone.
        if (state == 2) {
            playerView.setVisibility(View.GONE);
        } else if (previousState == 2) {
            playerView.setVisibility(View.VISIBLE);
        }

        if (previousState != state) {
            // Listeners hear only real changes and receive the player view's visibility, not the
            // state number; the copy-on-write list lets listeners be added or removed during the
            // loop.
            for (ControlsVisibilityListener listener : (CopyOnWriteArrayList<ControlsVisibilityListener>) playerView.f0) {
                listener.onVisibilityChange(playerView.getVisibility());
            }
        }
    }

    public final void toggleVisibility() {
        // Without auto-hide, toggling forces state 0 and restarts the timeout.
        if (!isAutoHideEnabled) {
            setState(0);
            resetHideTimeout();
            return;
        }

        switch (visibilityState) {
            case 0:
                // State 0 starts no animation but still resets the timeout.
                break;
            case 1:
                showAnimator.start();
                break;
            case 2:
                showFullAnimator.start();
                break;
            case 3:
                // State 3 only records the request; no animator starts here.
                pendingShow = true;
                break;
            case 4:
                // State 4 returns without touching the timeout.
                return;
        }
        resetHideTimeout();
    }
}
