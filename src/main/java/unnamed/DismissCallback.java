/*
 * Popup dismissal listener that turns a dropdown arrow back to 0 degrees on the fragment held in
 * target, with kind deciding which fragment type target is cast to. Kinds 1, 3 and 4 and the
 * default call the fragment's rotateArrow(0) after checking that it is still added. Kind 2 instead
 * animates the profile screen's gender arrow back through its binding.
 */
package unnamed;

import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class DismissCallback implements PopupWindow.OnDismissListener {
    public final int kind;
    /**
     * Must be an instance of the type that kind selects; onDismiss casts it without checking, so a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public DismissCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1: {
                LoginFragment loginFragment = (LoginFragment) obj;
                // Login and sign-up also require a view, so a popup dismissed after the view is
                // gone leaves the arrow alone.
                if (loginFragment.isAdded() && loginFragment.getView() != null) {
                    loginFragment.rotateArrow(0.0f);
                }
                return;
            }
            case 2: {
                MyProfileBinding profileBinding = ((MyProfileFragment) obj).getBinding();
                if (profileBinding != null) {
                    // Animates the rotation back over 200 ms rather than snapping it; skipped when
                    // the fragment's binding is null.
                    ViewPropertyAnimator animate = profileBinding.ivGenderArrow.animate();
                    if (animate != null) {
                        ViewPropertyAnimator rotation = animate.rotation(0.0f);
                        if (rotation != null) {
                            ViewPropertyAnimator duration = rotation.setDuration(200L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ProfileAndSettingsFragment profileAndSettingsFragment = (ProfileAndSettingsFragment) obj;
                if (profileAndSettingsFragment.isAdded()) {
                    profileAndSettingsFragment.rotateArrow(0.0f);
                }
                return;
            }
            case 4: {
                SignUpWithEmailFragment signUpWithEmailFragment = (SignUpWithEmailFragment) obj;
                if (signUpWithEmailFragment.isAdded() && signUpWithEmailFragment.getView() != null) {
                    signUpWithEmailFragment.rotateArrow(0.0f);
                }
                return;
            }
            // Reached for kind 0 and for any unlisted kind.
            default: {
                WelcomeFragment welcomeFragment = (WelcomeFragment) obj;
                if (welcomeFragment.isAdded()) {
                    welcomeFragment.rotateArrow(0.0f);
                }
                return;
            }
        }
    }
}
