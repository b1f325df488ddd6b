package unnamed;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * One listener class serves many views; action selects the behaviour. Codes 6 to 8 are assigned by
 * case 4 to the gender options.
 */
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
        boolean rtl = false;
        String noAvatarUrl = null;
        Drawable noDrawable = null;
        MyProfileFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                CoroutineUtils.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                BalloonPopup balloonPopup = fragment.pickerHelper;
                // The balloon is built only once and cached in pickerHelper; later clicks reuse
                // it.
                if (balloonPopup == null && balloonPopup == null) {
                    Context context = fragment.requireContext();
                    AnimatorOptions animatorOptions = new AnimatorOptions();
                    // Integer.MIN_VALUE marks sizes and colors as unset so later steps can fill
                    // them.
                    animatorOptions.width = Integer.MIN_VALUE;
                    int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                    int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                    // Maximum width is the full screen width in pixels.
                    animatorOptions.maxWidth = new Point(widthPixels, heightPixels).x;
                    animatorOptions.height = Integer.MIN_VALUE;
                    animatorOptions.arrowVisible = true;
                    animatorOptions.arrowColor = Integer.MIN_VALUE;
                    // Unit 1 is density-independent pixels; 12 dp at density 2.0 gives 24 px.
                    animatorOptions.arrowSize = FloatUtils.roundToInt(
                            TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics()));
                    animatorOptions.arrowWidth = Integer.MIN_VALUE;
                    animatorOptions.arrowHeight = Integer.MIN_VALUE;
                    animatorOptions.arrowPosition = 0.5f;
                    animatorOptions.leftIcon = LeftIconSpec.ALIGN_BALLOON;
                    animatorOptions.rightIcon = RightIconSpec.ALIGN_ANCHOR;
                    animatorOptions.arrowOrientation = AccessorySpec.BOTTOM;
                    animatorOptions.arrowElevation = 2.5f;
                    animatorOptions.backgroundColor = -16777216;
                    animatorOptions.cornerRadius = TypedValue.applyDimension(1, 5.0f, Resources.getSystem().getDisplayMetrics());
                    animatorOptions.text = "";
                    int reversedFactor = -1;
                    animatorOptions.textColor = -1;
                    animatorOptions.textSize = 12.0f;
                    animatorOptions.textGravity = 17;
                    animatorOptions.iconGravity = Edge.START;
                    FloatUtils.roundToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
                    FloatUtils.roundToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
                    FloatUtils.roundToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
                    animatorOptions.alpha = 1.0f;
                    animatorOptions.elevation = TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics());
                    animatorOptions.isBold = true;
                    animatorOptions.dismissWhenShowAgain = true;
                    animatorOptions.isVisibleState = true;
                    animatorOptions.autoSizing = -1L;
                    animatorOptions.animationStyle = Integer.MIN_VALUE;
                    animatorOptions.overlayAnimationStyle = Integer.MIN_VALUE;
                    animatorOptions.changeListener = TransitionEffect.FADE;
                    animatorOptions.drawCallback = DrawCallback.FADE;
                    animatorOptions.startTime = 500L;
                    animatorOptions.decoration = AnimationType.NONE;
                    animatorOptions.highlightAnimationStyle = Integer.MIN_VALUE;
                    // Layout direction 1 is right-to-left; then rtlFactor becomes -1.
                    if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                        rtl = true;
                    }
                    animatorOptions.isClickable = rtl;
                    animatorOptions.rtlFactor = !rtl ? 1 : reversedFactor;
                    animatorOptions.focusable = true;
                    animatorOptions.visibilityState = true;
                    animatorOptions.attachedInDecor = true;
                    animatorOptions.statusBarVisible = true;
                    animatorOptions.layoutRes = R.layout.layout_system_of_units_hint;
                    animatorOptions.width = FloatUtils.roundToInt(TypedValue.applyDimension(1, -2.1474836E09F,
                            Resources.getSystem().getDisplayMetrics()));
                    animatorOptions.height = FloatUtils.roundToInt(TypedValue.applyDimension(1, -2.1474836E09F,
                            Resources.getSystem().getDisplayMetrics()));
                    // Replaces the 12 dp arrow size set earlier with 7 dp.
                    animatorOptions.arrowSize = FloatUtils.roundToInt(
                            TypedValue.applyDimension(1, 7.0f, Resources.getSystem().getDisplayMetrics()));
                    animatorOptions.arrowColor = fragment.requireContext().getColor(R.color.primary_color);
                    Drawable arrowDrawable = CursorUtil.loadDrawable(R.drawable.ic_arrow_my_profile_tip, context);
                    // mutate gives this popup its own drawable state, so changes do not reach
                    // other users of the same resource.
                    animatorOptions.background = arrowDrawable != null ? arrowDrawable.mutate() : noDrawable;
                    if (arrowDrawable != null) {
                        // Arrow width and height come from the drawable only while still unset and
                        // when it reports a positive size.
                        if (animatorOptions.arrowWidth == Integer.MIN_VALUE && arrowDrawable.getIntrinsicWidth() > 0) {
                            animatorOptions.arrowWidth = arrowDrawable.getIntrinsicWidth();
                        }
                        if (animatorOptions.arrowHeight == Integer.MIN_VALUE && arrowDrawable.getIntrinsicHeight() > 0) {
                            animatorOptions.arrowHeight = arrowDrawable.getIntrinsicHeight();
                        }
                        if (animatorOptions.arrowSize == Integer.MIN_VALUE) {
                            animatorOptions.arrowSize = Math.max(arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());
                        }
                    }
                    // Replaces the ALIGN_BALLOON value set earlier.
                    animatorOptions.leftIcon = LeftIconSpec.ALIGN_ANCHOR;
                    fragment.pickerHelper = new BalloonPopup(context, animatorOptions);
                }
                MyProfileBinding myProfileBinding = fragment.binding;
                // Nothing is shown when the binding is null or no balloon exists.
                if (myProfileBinding != null) {
                    BalloonPopup balloonPopup2 = fragment.pickerHelper;
                    if (balloonPopup2 != null) {
                        View anchor = (ImageView) myProfileBinding.tipAnchor;
                        int defaultAnchor = BalloonPopup.DEFAULT_ANCHOR;
                        AnchorCoordinates anchorCoordinates = new AnchorCoordinates(anchor);
                        // Showing is deferred through the anchor's message queue rather than done
                        // inside this click.
                        if (balloonPopup2.canShow(anchor)) {
                            anchor.post(new DispatchRunnable(balloonPopup2, anchor, anchorCoordinates, 4));
                        }
                    }
                }
                return;
            }
            case 2: {
                InfoFiles infoFiles = (InfoFiles) fragment.getViewModel().selectedPlan.stateFlow.getValue();
                // The dialog needs a known email; without profile data or email the click does
                // nothing.
                if (infoFiles != null) {
                    String email = infoFiles.email;
                    if (email != null) {
                        String message = Strings.concat(
                                fragment.getString(R.string.about_to_delete_all_information_and_data_associated, email),
                                "\n\n",
                                fragment.getString(R.string.accounts_and_active_subscriptions_associated, email));
                        String title = fragment.getString(R.string.delete_account);
                        String cancelText = fragment.getString(R.string.cancel);
                        String confirmText = fragment.getString(R.string.delete);
                        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                        // These keys are the arguments the dialog reads for title, message and
                        // button labels.
                        Bundle bundle = StringUtils.bundleOf("title_key", title, "message_key", message);
                        bundle.putString("cancel_button_text_key", cancelText);
                        bundle.putString("confirm_button_text_key", confirmText);
                        confirmationDialog.setArguments(bundle);
                        Bundle arguments = confirmationDialog.getArguments();
                        if (arguments != null) {
                            // Clears any styled message so the plain message is used.
                            arguments.putCharSequence("stylable_message_key", null);
                        }
                        confirmationDialog.show(fragment.getChildFragmentManager(), "ModernConfirmationDialog");
                        fragment.getChildFragmentManager().g0("confirmation_result", fragment.getViewLifecycleOwner(),
                                new ProfileResultListener(fragment, 2));
                    }
                }
                return;
            }
            case 3: {
                MyProfileBinding myProfileBinding2 = fragment.binding;
                if (myProfileBinding2 != null) {
                    boolean validFullName = fragment.validateFullName(String.valueOf(((TextInputEditText) myProfileBinding2.firstNameInput).getText()));
                    boolean validEmail = fragment.validateEmail(String.valueOf(((TextInputEditText) myProfileBinding2.emailInput).getText()));
                    // Both validations run before combining, so each field is checked even if the
                    // other fails.
                    if (validFullName && validEmail) {
                        MyProfileViewModel viewModel = fragment.getViewModel();
                        Context context = fragment.requireContext();
                        String versionName = SystemUtils.getVersionName(context);
                        viewModel.launchUpdate(new UpdateProfileTask(viewModel, versionName, null));
                    }
                }
                return;
            }
            case 4: {
                // Organization users get an alert instead of the gender picker.
                if (fragment.getViewModel().profileRepository.isOrganizationUser()) {
                    fragment.showOrganizationAlert();
                } else {
                    PopupWindow popupWindow = fragment.popupWindow;
                    // The drop-down is built once and cached; a missing option view aborts before
                    // anything is cached, so the next click retries.
                    if (popupWindow == null) {
                        if (popupWindow == null) {
                            MyProfileBinding myProfileBinding3 = fragment.binding;
                            if (myProfileBinding3 != null) {
                                View dropDownView = LayoutInflater.from(fragment.requireContext())
                                        .inflate(R.layout.layout_my_profile_drop_down_gender, null, false);
                                FrameLayout dropDownLayout = (FrameLayout) dropDownView;
                                int missingId = R.id.tv_female;
                                View femaleView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_female);
                                if (femaleView == null) {
                                    Errors.report("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                    return;
                                }
                                missingId = R.id.tv_male;
                                View maleView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_male);
                                if (maleView == null) {
                                    Errors.report("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                    return;
                                }
                                missingId = R.id.tv_other;
                                View otherView = (TextView) ViewBindings.findChildViewById(dropDownView, R.id.tv_other);
                                if (otherView == null) {
                                    Errors.report("Missing required view with ID: "
                                            .concat(dropDownView.getResources().getResourceName(missingId)));
                                    return;
                                }
                                int width = ((FrameLayout) myProfileBinding3.dropDownContainer).getWidth();
                                // Width matches the container; -2 is WRAP_CONTENT for the height.
                                PopupWindow popupWindow2 = new PopupWindow(dropDownLayout, width, -2);
                                popupWindow2.setFocusable(true);
                                popupWindow2.setElevation(10.0f);
                                // Option clicks route back through this class with codes 6 to 8.
                                maleView.setOnClickListener(new ProfileClickListener(fragment, 6));
                                femaleView.setOnClickListener(new ProfileClickListener(fragment, 7));
                                otherView.setOnClickListener(new ProfileClickListener(fragment, 8));
                                popupWindow2.setOnDismissListener(new DismissCallback(fragment, 2));
                                fragment.popupWindow = popupWindow2;
                            }
                        }
                    } else if (popupWindow.isShowing()) {
                        PopupWindow popupWindow3 = fragment.popupWindow;
                        if (popupWindow3 != null) {
                            popupWindow3.dismiss();
                        }
                        return;
                    }
                    MyProfileBinding myProfileBinding4 = fragment.binding;
                    if (myProfileBinding4 != null) {
                        // Rotates the arrow to 180 degrees over 200 ms each time the list opens.
                        ViewPropertyAnimator animator = ((ImageView) myProfileBinding4.dropDownArrow).animate();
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
                    MyProfileBinding myProfileBinding5 = fragment.binding;
                    if (myProfileBinding5 != null) {
                        PopupWindow popupWindow4 = fragment.popupWindow;
                        if (popupWindow4 != null) {
                            // Shown below the container, shifted vertically by the dimension
                            // resource.
                            popupWindow4.showAsDropDown((FrameLayout) myProfileBinding5.dropDownContainer, 0,
                                    fragment.getResources().getDimensionPixelSize(R.dimen._minus3sdp));
                        }
                    }
                }
                return;
            }
            case 5: {
                // Same organization gate as the gender picker.
                if (fragment.getViewModel().profileRepository.isOrganizationUser()) {
                    fragment.showOrganizationAlert();
                } else {
                    NavController navController = CoroutineUtils.findNavController(fragment);
                    Integer currentDestination = R.id.myProfileFragment;
                    NavOptionsSpec navOptionsSpec = new NavOptionsSpec();
                    NavOptionsBuilder optionsBuilder = navOptionsSpec.builder;
                    optionsBuilder.enterAnim = R.anim.enter_from_right;
                    optionsBuilder.exitAnim = R.anim.exit_to_left;
                    optionsBuilder.popEnterAnim = R.anim.enter_from_left;
                    optionsBuilder.popExitAnim = R.anim.exit_to_right;
                    optionsBuilder.singleTop = false;
                    optionsBuilder.restoreState = false;
                    // Pop-up settings are copied unchanged from the spec defaults.
                    int popUpToId = navOptionsSpec.popUpToId;
                    boolean inclusive = navOptionsSpec.inclusive;
                    boolean saveState = navOptionsSpec.saveState;
                    optionsBuilder.popUpToId = popUpToId;
                    optionsBuilder.inclusive = inclusive;
                    optionsBuilder.saveState = saveState;
                    // Opens the change password screen from this profile screen with slide
                    // animations.
                    LayoutHelper.navigate(navController, currentDestination, R.id.changePasswordFragment, null,
                            optionsBuilder.build(), 4);
                }
                return;
            }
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
                fragment.emailCancelSubscription();
                return;
            default: {
                InfoFiles infoFiles = (InfoFiles) fragment.getViewModel().selectedPlan.stateFlow.getValue();
                // The avatar URL is null when no profile is loaded; the dialog receives it as is.
                String avatarUrl = infoFiles != null ? infoFiles.avatarUrl : noAvatarUrl;
                EditAvatarDialog editAvatarDialog = new EditAvatarDialog();
                Bundle bundle = new Bundle();
                bundle.putString("key_avatar_url", avatarUrl);
                editAvatarDialog.setArguments(bundle);
                editAvatarDialog.show(fragment.getChildFragmentManager(), "dialog_edit_profile_picture");
                fragment.getChildFragmentManager().g0("key_result", fragment.getViewLifecycleOwner(),
                        new ProfileResultListener(fragment, 0));
                return;
            }
        }
    }
}
