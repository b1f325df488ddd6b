/*
 * Interpolator that forwards every call to whatever interpolator its InterpolatedAnimation holds
 * at that moment, so a replaced interpolator applies from the next call.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final InterpolatedAnimation delegate;

    public DelegatingInterpolator(InterpolatedAnimation delegate) {
        this.delegate = delegate;
    }

    @Override
    public float getInterpolation(float f) {
        return delegate.interpolator.getInterpolation(f);
    }
}
