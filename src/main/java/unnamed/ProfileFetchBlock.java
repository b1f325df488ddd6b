/*
 * Updates the cancel auto-renewal button from the state object passed to process: confirm and
 * active states show it with a click listener, a disabled state shows it with disabled text and no
 * listener, and the default state hides it. Each view change fetches the binding anew and skips
 * that change when it is null, so a call made while the fragment has no view changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

/**
 * Handles the profile screen's auto-renewal button (mode 0); the other modes, chosen by banana at
 * construction, are in ProfileFetchBlockOtherRoles. It returns the unit value, except for an
 * unmatched sealed state, which returns null.
 */
public final class ProfileFetchBlock implements Processor {
    public final int banana;
    public final MyProfileFragment gin;

    public ProfileFetchBlock(MyProfileFragment myProfileFragment, int n) {
        this.banana = n;
        this.gin = myProfileFragment;
    }

    @Override
    public final Object process(Object object, Continuation coroutineContinuation) {
        // Only banana 0 reads the object; any other value returns the unit value without casting
        // it or touching the views.
        int n = this.banana;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        MyProfileFragment myProfileFragment = this.gin;
        switch (n) {
            case 0: {
                BaseHolder baseHolder = (BaseHolder) object;
                if (baseHolder instanceof ConfirmState) {
                    // The state's callback is passed into the new click listener along with the
                    // fragment, so each confirm state installs its own handler.
                    ConfirmCallback callback = ((ConfirmState) baseHolder).callback;
                    MyProfileBinding binding = myProfileFragment.getBinding();
                    if (binding != null) {
                        binding.buttonCancelAutoRenewal
                                .setOnClickListener(new SwitchClickListener(15, myProfileFragment, callback));
                    }
                    MyProfileBinding binding2 = myProfileFragment.getBinding();
                    if (binding2 != null) {
                        // Visibility 0 is View.VISIBLE.
                        binding2.buttonCancelAutoRenewal.setVisibility(0);
                    }
                } else if (baseHolder instanceof DisabledState) {
                    MyProfileBinding binding = myProfileFragment.getBinding();
                    if (binding != null) {
                        binding.buttonCancelAutoRenewal
                                .setText(myProfileFragment.getString(R.string.auto_renewal_disabled));
                    }
                    MyProfileBinding binding2 = myProfileFragment.getBinding();
                    if (binding2 != null) {
                        // A null listener clears any handler left by an earlier confirm or active
                        // state, so the disabled button does nothing when tapped.
                        binding2.buttonCancelAutoRenewal.setOnClickListener(null);
                    }
                    MyProfileBinding binding3 = myProfileFragment.getBinding();
                    if (binding3 != null) {
                        binding3.buttonCancelAutoRenewal.setVisibility(0);
                    }
                } else if (baseHolder instanceof DefaultInstance) {
                    MyProfileBinding binding = myProfileFragment.getBinding();
                    if (binding != null) {
                        // Visibility 8 is View.GONE, so the hidden button also takes no layout
                        // space.
                        binding.buttonCancelAutoRenewal.setVisibility(8);
                    }
                } else {
                    // A state matching none of the four types returns null rather than the unit
                    // value, leaving the button as it was.
                    if (!(baseHolder instanceof ActiveState)) {
                        return result;
                    }
                    MyProfileBinding binding = myProfileFragment.getBinding();
                    if (binding != null) {
                        binding.buttonCancelAutoRenewal
                                .setOnClickListener(new ProfileClickListener(myProfileFragment, 10));
                    }
                    MyProfileBinding binding2 = myProfileFragment.getBinding();
                    if (binding2 != null) {
                        binding2.buttonCancelAutoRenewal.setVisibility(0);
                    }
                }
                // Every handled state ends here and returns the unit value.
                result = unit;
                return result;
            }
            default:
                return unit;
        }
    }
}
