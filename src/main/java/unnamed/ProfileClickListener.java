/*
 * Handles the profile screen's clicks through a single listener type: the action code fixed at
 * construction picks one branch of onClick, and each branch works on the shared MyProfileFragment,
 * its view binding and its view model. Codes 0 to 10 cover going back, a units hint balloon,
 * account deletion, submitting the name, a gender drop-down, the password screen, the three gender
 * choices, saving and the cancel-subscription email; any other code opens the avatar dialog. The
 * balloon and the drop-down are created on first use and stored on the fragment, so later clicks
 * reuse them.
 */
package unnamed;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;


public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final MyProfileFragment fragment;

    public ProfileClickListener(MyProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyProfileFragment fragment = this.fragment;
        // Any code outside 0 to 10, including negative ones, lands in the default branch and opens
        // the avatar dialog.
        switch (action) {
            case 0: {
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                // The balloon is built only while the fragment holds none, then stored with
                // setPickerHelper; later clicks skip the builder and reuse the same instance.
                if (fragment.getPickerHelper() == null) {
                    Context context = fragment.requireContext();
                    Drawable arrowDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_my_profile_tip);
                    Balloon.Builder builder = new Balloon.Builder(context)
                            .setLayout(R.layout.layout_system_of_units_hint)
                            .setArrowSize(7)
                            .setArrowPosition(0.5f)
                            .setArrowOrientation(ArrowOrientation.BOTTOM)
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                            .setArrowColor(context.getColor(R.color.primary_color))
                            .setCornerRadius(5.0f)
                            .setElevation(2)
                            .setBalloonAnimation(BalloonAnimation.FADE)
                            .setDismissWhenShowAgain(true)
                            .setLifecycleOwner(fragment.getViewLifecycleOwner());
                    // mutate() gives the arrow drawable its own state, so changes made through the
                    // balloon do not reach other users of the same resource.
                    if (arrowDrawable != null) {
                        builder.setArrowDrawable(arrowDrawable.mutate());
                    }
                    fragment.setPickerHelper(builder.build());
                }
                MyProfileBinding myProfileBinding = fragment.getBinding();
                // Without a binding the balloon is still created and stored but not shown on this
                // click.
                if (myProfileBinding != null) {
                    Balloon balloon = fragment.getPickerHelper();
                    if (balloon != null) {
                        View anchor = myProfileBinding.ivInfoSystem;
                        // post queues the show on the anchor's message queue rather than running
                        // it inside the click handler.
                        anchor.post(() -> balloon.showAlignTop(anchor, 0, 0));
                    }
                }
                return;
            }
            case 2: {
                // Deletion needs a loaded user with an email, since the email is formatted into
                // both message parts; otherwise the click does nothing.
                UserDetails user = fragment.getViewModel().getUserState().getValue();
                if (user != null) {
                    String email = user.getEmail();
                    if (email != null) {
                        String message = fragment.getString(R.string.about_to_delete_all_information_and_data_associated, email)
                                + "\n\n"
                                + fragment.getString(R.string.accounts_and_active_subscriptions_associated, email);
                        String title = fragment.getString(R.string.delete_account);
                        String cancelText = fragment.getString(R.string.cancel);
                        String confirmText = fragment.getString(R.string.delete);
                        ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
                        // The dialog receives title and message through bundleOf, then the two
                        // button labels are added to the same bundle under their own keys.
                        Bundle bundle = StringUtils.bundleOf("title_key", title, "message_key", message);
                        bundle.putString("cancel_button_text_key", cancelText);
                        bundle.putString("confirm_button_text_key", confirmText);
                        confirmationDialog.setArguments(bundle);
                        Bundle arguments = confirmationDialog.getArguments();
                        if (arguments != null) {
                            // The stylable message key is set explicitly to null after the
                            // arguments are attached, so it is present in the bundle even though
                            // it holds no value.
                            arguments.putCharSequence("stylable_message_key", null);
                        }
                        confirmationDialog.show(fragment.getChildFragmentManager(), "ModernConfirmationDialog");
                        // The result listener is registered after show, on key
                        // "confirmation_result" and tied to the view lifecycle; code 2 selects
                        // which ProfileFragmentCallbacks branch handles the result.
                        fragment.getChildFragmentManager().setFragmentResultListener("confirmation_result", fragment.getViewLifecycleOwner(),
                                new ProfileFragmentCallbacks(fragment, 2));
                    }
                }
                return;
            }
            case 3: {
                MyProfileBinding myProfileBinding2 = fragment.getBinding();
                if (myProfileBinding2 != null) {
                    // Both validators run before the check, so each field is validated even when
                    // the other fails.
                    boolean validFullName = fragment.validateFullName(String.valueOf(myProfileBinding2.editTextFirstName.getText()));
                    boolean validEmail = fragment.validateEmail(String.valueOf(myProfileBinding2.editTextEmail.getText()));
                    if (validFullName && validEmail) {
                        MyProfileViewModel viewModel = fragment.getViewModel();
                        String fullName = String.valueOf(myProfileBinding2.editTextFirstName.getText()).trim();
                        // Only the trimmed name is sent; the task gets null as its third argument
                        // and code 2, and the email text is used just for validation.
                        viewModel.launchJob(new ProfileUpdateTask(viewModel, fullName, null, 2));
                    }
                }
                return;
            }
            case 4: {
                // Organization users get an alert instead of the gender drop-down.
                if (fragment.getViewModel().isOrganizationUser()) {
                    fragment.showOrganizationAlert();
                } else {
                    // The drop-down toggles: a missing popup is created and then shown below, a
                    // visible one is dismissed and the method returns, and a hidden existing one
                    // falls through to be shown again.
                    PopupWindow popupWindow = fragment.getPopupWindow();
                    if (popupWindow == null) {
                        if (popupWindow == null) {
                            MyProfileBinding myProfileBinding3 = fragment.getBinding();
                            if (myProfileBinding3 != null) {
                                View dropDownView = LayoutInflater.from(fragment.requireContext())
                                        .inflate(R.layout.layout_my_profile_drop_down_gender, null, false);
                                FrameLayout dropDownLayout = (FrameLayout) dropDownView;
                                int missingId = R.id.tv_female;
                                // Each required option view is looked up; missingId holds the id
                                // being checked so a missing view throws NullPointerException
                                // naming that resource.
                                View femaleView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_female);
                                if (femaleView == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                }
                                missingId = R.id.tv_male;
                                View maleView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_male);
                                if (maleView == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                }
                                missingId = R.id.tv_other;
                                View otherView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_other);
                                if (otherView == null) {
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                }
                                int width = myProfileBinding3.cvGender.getWidth();
                                // Width matches the container; the height wraps the content.
                                PopupWindow popupWindow2 = new PopupWindow(dropDownLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow2.setFocusable(true);
                                popupWindow2.setElevation(10.0f);
                                // The three options reuse this class with codes 6, 7 and 8, which
                                // map to male, female and other in the branches below.
                                maleView.setOnClickListener(new ProfileClickListener(fragment, 6));
                                femaleView.setOnClickListener(new ProfileClickListener(fragment, 7));
                                otherView.setOnClickListener(new ProfileClickListener(fragment, 8));
                                // The dismiss listener is a DismissCallback with code 2 on the
                                // same fragment.
                                popupWindow2.setOnDismissListener(new DismissCallback(fragment, 2));
                                fragment.setPopupWindow(popupWindow2);
                            }
                        }
                    } else if (popupWindow.isShowing()) {
                        PopupWindow popupWindow3 = fragment.getPopupWindow();
                        if (popupWindow3 != null) {
                            popupWindow3.dismiss();
                        }
                        return;
                    }
                    MyProfileBinding myProfileBinding4 = fragment.getBinding();
                    if (myProfileBinding4 != null) {
                        // Opening the drop-down rotates the arrow to 180 degrees over 200 ms; each
                        // builder call is null-checked before the next.
                        ViewPropertyAnimator animator = myProfileBinding4.ivGenderArrow.animate();
                        if (animator != null) {
                            ViewPropertyAnimator rotationAnimator = animator.rotation(180.0f);
                            if (rotationAnimator != null) {
                                ViewPropertyAnimator durationAnimator = rotationAnimator.setDuration(200L);
                                if (durationAnimator != null) {
                                    durationAnimator.start();
                                }
                            }
                        }
                    }
                    MyProfileBinding myProfileBinding5 = fragment.getBinding();
                    if (myProfileBinding5 != null) {
                        PopupWindow popupWindow4 = fragment.getPopupWindow();
                        if (popupWindow4 != null) {
                            // The popup is anchored under cvGender, with a vertical offset taken
                            // from a dimension resource.
                            popupWindow4.showAsDropDown(myProfileBinding5.cvGender, 0,
                                    fragment.getResources().getDimensionPixelSize(R.dimen._minus3sdp));
                        }
                    }
                }
                return;
            }
            case 5: {
                // As for the gender drop-down, organization users get an alert instead of the
                // password screen.
                if (fragment.getViewModel().isOrganizationUser()) {
                    fragment.showOrganizationAlert();
                } else {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavOptions options = new NavOptions.Builder()
                            .setEnterAnim(R.anim.enter_from_right)
                            .setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left)
                            .setPopExitAnim(R.anim.exit_to_right)
                            .build();
                    // Opens the change password screen from this profile screen with slide
                    // animations, only while the profile is the current destination.
                    if (navController.getCurrentDestination() != null
                            && navController.getCurrentDestination().getId() == R.id.myProfileFragment) {
                        navController.navigate(R.id.changePasswordFragment, null, options);
                    }
                }
                return;
            }
            // Codes 6 to 8 pass fixed lowercase gender strings to updateProfileField, matching the
            // listeners set on the drop-down options.
            case 6:
                fragment.updateProfileField("male");
                return;
            case 7:
                fragment.updateProfileField("female");
                return;
            case 8:
                fragment.updateProfileField("other");
                return;
            case 9:
                fragment.saveChanges();
                return;
            case 10:
                fragment.sendCancelSubscriptionEmail();
                return;
            // The avatar URL is null when no user is loaded and is still stored under
            // "key_avatar_url"; results come back on "key_result" to a ProfileFragmentCallbacks
            // with code 0.
            default: {
                UserDetails user = fragment.getViewModel().getUserState().getValue();
                String avatarUrl = user != null ? user.getPicture() : null;
                EditProfilePictureDialogFragment editAvatarDialog = new EditProfilePictureDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_avatar_url", avatarUrl);
                editAvatarDialog.setArguments(bundle);
                editAvatarDialog.show(fragment.getChildFragmentManager(), "dialog_edit_profile_picture");
                fragment.getChildFragmentManager().setFragmentResultListener("key_result", fragment.getViewLifecycleOwner(),
                        new ProfileFragmentCallbacks(fragment, 0));
                return;
            }
        }
    }
}
