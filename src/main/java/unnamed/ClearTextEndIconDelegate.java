/*
 * Runs the clear-text end icon of a text input layout. The cancel icon shows only while the field
 * or the icon has focus and there is something to clear. setUp builds two animations: one that
 * scales the icon from 0.8 to 1 while fading it in, and one that fades it out. animateIcon runs
 * them, so setUp must come before any call that animates. Text changes and suffix visibility
 * changes both lead to animateIcon, but endLayout.k0 decides which of the two paths acts.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet iconInAnim;
    public ValueAnimator iconOutAnim;
    public final int animationFadeDuration;
    public final int animationScaleDuration;
    public final TimeInterpolator animationFadeInterpolator;
    public final TimeInterpolator animationScaleInterpolator;
    public EditText editText;
    public final ClickDispatcher3LibraryRoles onIconClickListener;
    public final FocusChangeListener onFocusChangeListener;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.b layout) {
        super(layout);
        // One click listener and one focus listener are created here and kept. The same focus
        // listener serves both the edit text and the icon view.
        this.onIconClickListener = new ClickDispatcher3LibraryRoles(this, 3);
        this.onFocusChangeListener = new FocusChangeListener(this, 0);
        // Both durations read the same theme attribute. If it does not resolve, fading falls back
        // to 100 ms and scaling to 150 ms.
        this.animationFadeDuration = Preconditions2.resolveInteger(R.attr.motionDurationShort3, layout.getContext(), 100);
        this.animationScaleDuration = Preconditions2.resolveInteger(R.attr.motionDurationShort3, layout.getContext(), 150);
        this.animationFadeInterpolator = Preconditions2.resolveTimeInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, MotionEasing.linearInterpolator);
        this.animationScaleInterpolator = Preconditions2.resolveTimeInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionEasing.emphasizedInterpolator);
    }

    public final void animateIcon(boolean z) {
        // Already in the target state: jump to the end of the animation
        boolean alreadyInState = this.endLayout.c() == z;
        // A show request is ignored while the show animation is already running. A hide request
        // always restarts the hide animation.
        if (z && !this.iconInAnim.isRunning()) {
            this.iconOutAnim.cancel();
            this.iconInAnim.start();
            if (alreadyInState) {
                this.iconInAnim.end();
            }
        } else if (!z) {
            this.iconInAnim.cancel();
            this.iconOutAnim.start();
            if (alreadyInState) {
                this.iconOutAnim.end();
            }
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.onFocusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.onFocusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Visibility is set at once from the current focus and text, before any animation has run.
        this.textInputLayout.setEndIconVisible(shouldBeVisible());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        // This path acts only when endLayout.k0 is set. afterEditTextChanged acts only when it is
        // not, so exactly one of the two drives the icon.
        if (this.endLayout.k0 == null) {
            return;
        }
        animateIcon(z);
    }

    @Override
    public final void setUp() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.animationScaleInterpolator);
        ofFloat.setDuration(this.animationScaleDuration);
        // The update listener's second argument tells the two handlers apart: 1 for the scale
        // animator and 0 for both fade animators.
        ofFloat.addUpdateListener(new AnimationUpdateHandler(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.animationFadeInterpolator);
        ofFloat2.setDuration(this.animationFadeDuration);
        ofFloat2.addUpdateListener(new AnimationUpdateHandler(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.iconInAnim = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        // The show and hide animations get listeners with different variant numbers, 0 and 1.
        this.iconInAnim.addListener(new AnimationListener(this, 0));
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.animationFadeInterpolator);
        ofFloat3.setDuration(this.animationFadeDuration);
        ofFloat3.addUpdateListener(new AnimationUpdateHandler(this, 0));
        this.iconOutAnim = ofFloat3;
        ofFloat3.addListener(new AnimationListener(this, 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // The callback is posted to the edit text's message queue, not run inline, and only
            // when an edit text is attached.
            view.post(new BackStackCallback(this, 14));
        }
    }

    @Override
    public final void afterEditTextChanged() {
        if (this.endLayout.k0 != null) {
            return;
        }
        animateIcon(shouldBeVisible());
    }

    /**
     * With no edit text attached, the icon is hidden. Otherwise it needs focus on the field or the
     * icon, plus either some text or a set endLayout.k0. For example, a focused but empty field
     * with k0 unset gives false.
     */
    public final boolean shouldBeVisible() {
        boolean z;
        EditText editText = this.editText;
        boolean z2 = false;
        if (editText == null) {
            return false;
        }
        if (editText.hasFocus() || this.endIconView.hasFocus()) {
            z = true;
        } else {
            z = false;
        }
        if (this.editText.getText().length() > 0) {
            z2 = true;
        }
        if (this.endLayout.k0 != null) {
            z2 = true;
        }
        return z && z2;
    }
}
