/*
 * Shows the drawables from an image load in one ImageView, and starts or stops any Animatable
 * drawable according to a started flag set by lifecycle onStart and onStop. Each load callback
 * goes through showDrawable, which stops the old drawable, swaps in the new one, then calls
 * updateAnimation so the new one matches the current flag. Two targets are equal when they wrap
 * the same ImageView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class AnimatedImageTarget implements ImageViewHolder, ViewProvider, DefaultLifecycleObserver {

    public final ImageView imageView;
    /**
     * True between onStart and onStop; updateAnimation reads it to decide whether the shown
     * Animatable runs or stops.
     */
    public boolean started;

    public AnimatedImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        showDrawable(drawable);
    }

    public final void updateAnimation() {
        ImageView view = this.imageView;
        Drawable drawable = view.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void showDrawable(Drawable drawable) {
        Animatable animatable;
        ImageView view = this.imageView;
        Drawable drawable2 = view.getDrawable();
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        } else {
            animatable = null;
        }
        // Stops the outgoing drawable before it is replaced, so it does not keep animating once it
        // leaves the view.
        if (animatable != null) {
            animatable.stop();
        }
        view.setImageDrawable(drawable);
        // Applies the started flag to the new drawable; updateAnimation returns early for a null
        // or non-animatable drawable.
        updateAnimation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnimatedImageTarget) && Intrinsics.areEqual(this.imageView, ((AnimatedImageTarget) obj).imageView);
    }

    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }

    @Override
    public final void onStart(HasLifecycle hasLifecycle) {
        this.started = true;
        updateAnimation();
    }

    @Override
    public final void onStop(HasLifecycle hasLifecycle) {
        this.started = false;
        updateAnimation();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        showDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        showDrawable(drawable);
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }
}
