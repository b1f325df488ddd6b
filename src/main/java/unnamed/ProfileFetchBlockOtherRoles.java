/*
 * Turns one value collected from a flow into updates of a MyProfileFragment, with the branch
 * picked by the mode passed to the constructor. Each mode casts the incoming object to its own
 * type, so a caller must pair each mode with the value its flow emits, or the cast throws. Every
 * view write goes through the fragment's binding, read afresh each time, so writes are skipped
 * while the binding is null. process returns UnitValue.INSTANCE from every branch except one: a
 * loading state of none of the three known kinds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import air.com.musclemotion.data.remote.response.login.PaidStatus;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ProfileFetchBlock's other modes (1 to 7 and the default: loading, touch blocking, host
 * callbacks, account deletion, plan and profile fields), moved here unchanged: they bind a profile
 * screen (ProfileBinding, ProfileData, the session's social account) that this tree's
 * MyProfileFragment does not have; its own collectors do that work (ProfileStateCollector).
 */
public final class ProfileFetchBlockOtherRoles implements Processor {
    /**
     * Selects the branch of process: 1 to 7 pick their cases, and any other value, 0 included,
     * runs the profile fields branch.
     */
    public final int banana;
    /**
     * The fragment every branch reads and writes; process never replaces it, so one instance
     * serves one fragment.
     */
    public final MyProfileFragment gin;

    /**
     * Takes the fragment first and the mode second, the reverse of the field order.
     */
    public ProfileFetchBlockOtherRoles(MyProfileFragment myProfileFragment, int n) {
        this.banana = n;
        this.gin = myProfileFragment;
    }

    @Override
    public final Object process(Object object, Continuation coroutineContinuation) {
        int n = this.banana;
        // Shared by several cases: in cases 3 and 4 result only marks that the activity was a
        // LifecycleListener, and in case 6 it holds the plan's billing value.
        LifecycleListener listener = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        MyProfileFragment myProfileFragment = this.gin;
        switch (n) {
            case 1: {
                LoadingState loadingState = (LoadingState) object;
                // EmptyOptions shows the progress bar (0 is VISIBLE) and HideLoadingEvent hides it
                // (8 is GONE).
                if (loadingState instanceof EmptyOptions) {
                    ProfileBinding binding = myProfileFragment.binding;
                    if (binding != null) {
                        ((MMProgressBar) binding.progressBar).setVisibility(0);
                    }
                } else if (loadingState instanceof HideLoadingEvent) {
                    ProfileBinding binding = myProfileFragment.binding;
                    if (binding != null) {
                        ((MMProgressBar) binding.progressBar).setVisibility(8);
                    }
                } else {
                    // Any other loading state goes to SealedChecks.unmatched, and process then
                    // returns null instead of the unit value.
                    if (!(loadingState instanceof ErrorEvent)) {
                        SealedChecks.unmatched();
                        return result;
                    }
                    String message = ((ErrorEvent) loadingState).error.message;
                    ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                    // The dialog gets the error's message with no title and no close text, and is
                    // shown through the child fragment manager under a fixed tag.
                    Bundle bundle = Bundles.of("key_message", message, "key_title", null);
                    bundle.putString("key_button_close_text", null);
                    errorDialog.setArguments(bundle);
                    errorDialog.show(myProfileFragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                }
                result = unit;
                return result;
            }
            case 2:
                // 16 = FLAG_NOT_TOUCHABLE: blocks input while true
                if (!(Boolean) object) {
                    // With no activity, as when the fragment is detached, the flag is left as it
                    // is.
                    Activity activity = myProfileFragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.clearFlags(16);
                        }
                    }
                } else {
                    Activity activity = myProfileFragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.addFlags(16);
                        }
                    }
                }
                return unit;
            case 3: {
                // Runs whatever value arrives: the host activity is told to hide only when it
                // implements LifecycleListener.
                FragmentActivity activity = myProfileFragment.getActivity();
                if (activity instanceof LifecycleListener) {
                    listener = (LifecycleListener) activity;
                    result = listener;
                }
                if (result != null) {
                    listener.onHide();
                }
                return unit;
            }
            case 4:
                // Only true does anything: it starts collecting the paid status on the view model,
                // then tells a LifecycleListener host to show; false is ignored.
                if ((Boolean) object) {
                    MyProfileViewModel viewModel = myProfileFragment.getViewModel();
                    BaseRequestViewModel.startFlowCollection(viewModel, new PaidStatusCoroutine(viewModel, null, 0));
                    FragmentActivity activity = myProfileFragment.getActivity();
                    if (activity instanceof LifecycleListener) {
                        listener = (LifecycleListener) activity;
                        result = listener;
                    }
                    if (result != null) {
                        listener.onShow();
                    }
                }
                return unit;
            case 5:
                if ((Boolean) object) {
                    // Navigates to the welcome graph, popping the back stack up to and including
                    // profile_graph, so Back does not lead to the profile; the -1 values leave the
                    // animations unset.
                    NavHostFragment.findNavController(myProfileFragment)
                            .navigate(R.id.welcome_nav_graph, null,
                            new NavOptions(false, false, R.id.profile_graph, true, false, -1, -1, -1, -1));
                }
                return unit;
            case 6: {
                // The status may be null; then both the plan name and the billing name stay empty.
                PaidStatus status = (PaidStatus) object;
                ProfileBinding binding = myProfileFragment.binding;
                if (binding != null) {
                    Group group = (Group) binding.group;
                    if (status != null && !status.isPaidStatusEmpty()) {
                        boolean flag = FeatureFlags.enabled;
                    }
                    group.setVisibility(8);
                }
                String type;
                if (status != null) {
                    type = status.getType();
                } else {
                    type = null;
                }
                String billingName = "";
                String planName;
                // hash codes of "business", "pro" and "indi"
                if (type != null) {
                    // The equals check after each hash match keeps another string with the same
                    // hash code from being taken for a plan; unknown types give an empty plan
                    // name.
                    int hashCode = type.hashCode();
                    if (hashCode != -1146830912) {
                        if (hashCode != 111277) {
                            if (hashCode == 3236970 && type.equals("indi")) {
                                planName = myProfileFragment.getString(R.string.individual);
                            } else {
                                planName = "";
                            }
                        } else if (type.equals("pro")) {
                            planName = myProfileFragment.getString(R.string.plan_pro);
                        } else {
                            planName = "";
                        }
                    } else if (type.equals("business")) {
                        planName = myProfileFragment.getString(R.string.plan_business);
                    } else {
                        planName = "";
                    }
                } else {
                    planName = "";
                }
                // result is null when status is null, and then none of the billing constants
                // match.
                if (status != null) {
                    result = status.getBilling();
                }
                PaidStatus.Companion companion = PaidStatus.Companion;
                // Only the four known billing values are copied; any other leaves billingName
                // empty.
                if (Intrinsics.areEqual(result, companion.getBILLING_YEARLY())) {
                    billingName = companion.getBILLING_YEARLY();
                } else if (Intrinsics.areEqual(result, companion.getBILLING_MONTHLY())) {
                    billingName = companion.getBILLING_MONTHLY();
                } else if (Intrinsics.areEqual(result, companion.getBILLING_THREE_YEARS())) {
                    billingName = companion.getBILLING_THREE_YEARS();
                } else if (Intrinsics.areEqual(result, companion.getBILLING_THREE_MONTH())) {
                    billingName = companion.getBILLING_THREE_MONTH();
                }
                // For example type "pro" with the monthly billing gives the plan_pro text, a
                // space, then the monthly constant in parentheses; a null status gives " ()".
                ProfileBinding binding2 = myProfileFragment.binding;
                if (binding2 != null) {
                    ((TextView) binding2.planText).setText(planName + " (" + billingName + ")");
                }
                return unit;
            }
            case 7: {
                // Enables or disables the save button as the value says.
                boolean enabled = (Boolean) object;
                ProfileBinding binding = myProfileFragment.binding;
                if (binding != null) {
                    ((CustomRippleMaterialButton) binding.saveButton).setEnabled(enabled);
                }
                return unit;
            }
            default: {
                // A null profile changes nothing.
                ProfileData profileData = (ProfileData) object;
                if (profileData != null) {
                    ProfileBinding binding = myProfileFragment.binding;
                    if (binding != null) {
                        ((TextInputEditText) binding.firstNameInput).setText(profileData.firstName);
                    }
                    ProfileBinding binding2 = myProfileFragment.binding;
                    if (binding2 != null) {
                        ((TextInputEditText) binding2.emailInput).setText(profileData.email);
                    }
                    if (profileData.hasBirthday) {
                        // The timestamp is in seconds, so it is multiplied by 1000 for Date: 86400
                        // becomes 86,400,000 milliseconds; zero or negative values leave the
                        // birthday text untouched.
                        long birthdayTimestamp = profileData.birthdayTimestamp;
                        if (birthdayTimestamp > 0L) {
                            Locale locale = Locale.forLanguageTag(myProfileFragment.getViewModel().session.getLanguageTag());
                            // The month name follows the session's language tag, not the device
                            // locale.
                            String birthday = new SimpleDateFormat("MMMM d, yyy", locale)
                                    .format(new Date(birthdayTimestamp * 1000L));
                            ProfileBinding binding3 = myProfileFragment.binding;
                            if (binding3 != null) {
                                ((TextView) binding3.birthdayText).setText(birthday);
                            }
                        }
                    }
                    int unitsButtonId;
                    // units must not be null, since equals is called on it; "metric" checks the
                    // metric button and every other value the imperial one.
                    if (profileData.units.equals("metric")) {
                        unitsButtonId = R.id.button_metric;
                    } else {
                        unitsButtonId = R.id.button_imperial;
                    }
                    ProfileBinding binding3 = myProfileFragment.binding;
                    // The call on the toggle group runs only when the checked button differs, so a
                    // profile already showing the right units is not checked again.
                    if (binding3 == null
                            || ((MaterialButtonToggleGroup) binding3.unitsToggle).getCheckedButtonId() != unitsButtonId) {
                        ProfileBinding binding4 = myProfileFragment.binding;
                        if (binding4 != null) {
                            ((MaterialButtonToggleGroup) binding4.unitsToggle).l(unitsButtonId, true);
                        }
                    }
                    String gender = profileData.gender;
                    ProfileBinding binding4 = myProfileFragment.binding;
                    if (binding4 != null) {
                        TextView genderText = (TextView) binding4.genderText;
                        CharSequence text;
                        // hash codes of "female", "male" and "other"
                        if (gender != null) {
                            int hashCode = gender.hashCode();
                            if (hashCode != -1278174388) {
                                if (hashCode != 3343885) {
                                    if (hashCode == 106069776 && gender.equals("other")) {
                                        text = myProfileFragment.getText(R.string.other);
                                    } else {
                                        text = myProfileFragment.getString(R.string.select_gender);
                                    }
                                } else if (gender.equals("male")) {
                                    text = myProfileFragment.getText(R.string.male);
                                } else {
                                    text = myProfileFragment.getString(R.string.select_gender);
                                }
                            } else if (gender.equals("female")) {
                                text = myProfileFragment.getText(R.string.female);
                            } else {
                                text = myProfileFragment.getString(R.string.select_gender);
                            }
                        } else {
                            text = myProfileFragment.getString(R.string.select_gender);
                        }
                        genderText.setText(text);
                    }
                    String avatarUrl = profileData.avatarUrl;
                    // A non-empty URL loads the avatar through the image loader and shows the edit
                    // icon; a null or empty one shows the default avatar with the plus icon.
                    if (avatarUrl != null && avatarUrl.length() != 0) {
                        ProfileBinding binding5 = myProfileFragment.binding;
                        if (binding5 != null) {
                            ShapeableImageView avatarImage = (ShapeableImageView) binding5.avatarImage;
                            ImageLoaderClient imageLoader = ImageLoaders.imageLoader(avatarImage.getContext());
                            // The request is built with the URL and target view set before it is
                            // handed to the loader.
                            ContextHolder contextHolder = new ContextHolder(avatarImage.getContext());
                            contextHolder.url = avatarUrl;
                            contextHolder.into(avatarImage);
                            imageLoader.load(contextHolder.build());
                        }
                        ProfileBinding binding6 = myProfileFragment.binding;
                        if (binding6 != null) {
                            ((ImageView) binding6.avatarEdit).setImageResource(R.drawable.ic_avatar_edit);
                        }
                    } else {
                        ProfileBinding binding5 = myProfileFragment.binding;
                        if (binding5 != null) {
                            ((ShapeableImageView) binding5.avatarImage).setImageResource(R.drawable.ic_default_avatar);
                        }
                        ProfileBinding binding6 = myProfileFragment.binding;
                        if (binding6 != null) {
                            ((ImageView) binding6.avatarEdit).setImageResource(R.drawable.ic_plus_avatar);
                        }
                    }
                    // A social account's organization is shown, and its profile fields are greyed
                    // out, the avatar badge, frame and edit icon are hidden and the password is
                    // masked.
                    if (myProfileFragment.getViewModel().session.isSocialAccount()) {
                        ProfileBinding binding5 = myProfileFragment.binding;
                        if (binding5 != null) {
                            ((TextView) binding5.organizationText).setVisibility(0);
                        }
                        ProfileBinding binding6 = myProfileFragment.binding;
                        if (binding6 != null) {
                            ((TextView) binding6.organizationText).setText(profileData.organization);
                        }
                        // One grey colour from the resources is used for every greyed label, input
                        // and toggle below.
                        int color = myProfileFragment.requireContext().getColor(R.color.grey_30);
                        ProfileBinding binding7 = myProfileFragment.binding;
                        if (binding7 != null) {
                            CustomRippleMaterialButton firstToggle = (CustomRippleMaterialButton) binding7.firstToggle;
                            CustomRippleMaterialButton secondToggle = (CustomRippleMaterialButton) binding7.secondToggle;
                            ((TextView) binding7.firstNameLabel).setTextColor(color);
                            ((TextView) binding7.emailLabel).setTextColor(color);
                            ((TextView) binding7.birthdayLabel).setTextColor(color);
                            ((TextView) binding7.unitsLabel).setTextColor(color);
                            ((TextView) binding7.genderLabel).setTextColor(color);
                            ((TextInputEditText) binding7.emailInput).setTextColor(color);
                            ((TextInputEditText) binding7.firstNameInput).setTextColor(color);
                            ((ImageView) binding7.avatarBadge).setVisibility(8);
                            ((TextView) binding7.passwordText).setText("**********");
                            ((ImageView) binding7.avatarFrame).setVisibility(8);
                            ((ImageView) binding7.avatarEdit).setVisibility(8);
                            // Only the toggle that is currently checked gets the grey background;
                            // when neither is checked neither changes.
                            int checkedButtonId = ((MaterialButtonToggleGroup) binding7.unitsToggle).getCheckedButtonId();
                            if (checkedButtonId == secondToggle.getId()) {
                                secondToggle.setBackgroundColor(color);
                            } else if (checkedButtonId == firstToggle.getId()) {
                                firstToggle.setBackgroundColor(color);
                            }
                        }
                    }
                }
                // Returned whether or not a profile was bound.
                return unit;
            }
        }
    }
}
