/*
 * Static helpers that deliver the four stages of a window-insets animation (prepare, start,
 * progress, end) down a view tree, depth first. Each view's callback is read from a view tag and
 * runs before the view's children, and a callback with dispatch mode 0 keeps the event from its
 * subtree. Start differs: below such a callback every descendant still stores the new insets, and
 * only its callbacks are skipped. Progress passes each callback's returned insets on to that
 * callback's children.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationBase {
    /**
     * Control values above 1 let the curve rise slightly past 1 before it settles at 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final Easing NO_OP_EASING = new Easing(0);
    /**
     * A factor of 1.5 makes the easing stronger than the default factor of 1.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    /**
     * Same factor of 1.5, easing in rather than out.
     */
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    public InsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    // A callback whose dispatch mode is 0 stops the dispatch to the child views.
    public static void dispatchPrepare(View view, InsetsAnimation animation) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchPrepare(group.getChildAt(index), animation);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, r6c insets, boolean skipCallbacks) {
        InsetsAnimationCallback callback = getCallback(view);
        int index = 0;
        if (callback != null) {
            // Stored even when callbacks are skipped, so every callback in the subtree still
            // learns the insets.
            callback.lastInsets = insets;
            if (!skipCallbacks) {
                callback.onStart(animation);
                // Once a callback has mode 0, skipCallbacks stays true for its whole subtree,
                // while its siblings keep the value their parent passed.
                skipCallbacks = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (; index < group.getChildCount(); index++) {
                dispatchStart(group.getChildAt(index), animation, insets, skipCallbacks);
            }
        }
    }

    public static void dispatchProgress(View view, r6c insets, List runningAnimations) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets this callback returns, so any change it makes reaches
            // its descendants; views without a callback pass insets through unchanged.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchProgress(group.getChildAt(index), insets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation, MultiKindHolderLibraryRoles bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                dispatchEnd(group.getChildAt(index), animation, bounds);
            }
        }
    }

    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A missing tag or a tag of another type means no callback, and the view's children are
        // still visited.
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }
}
