/*
 * Holds two deferred actions for OriginInsertionFragment, selected by the which value. Action 0
 * returns the fragment's parent fragment. Any other value opens details: it marks the view model,
 * then either navigates to the description screen or shows a message that no information exists.
 * Which of the two happens depends on the fragment's hasDetails flag. The message holder is stored
 * back on the fragment in sheetBehavior.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public final class FragmentLazyAction implements NoArgFunction {
    public final int which;
    public final OriginInsertionFragment fragment;

    public FragmentLazyAction(OriginInsertionFragment originInsertionFragment, int i) {
        this.which = i;
        this.fragment = originInsertionFragment;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        String partId = null;
        switch (this.which) {
            case 0:
                // requireParentFragment throws if the fragment has no parent, so action 0 never
                // returns null.
                Fragment parentFragment = this.fragment.requireParentFragment();
                parentFragment.getClass();
                return parentFragment;
            default:
                // Set before the branch below, so the view model records the attempt even when no
                // navigation happens.
                this.fragment.getViewModel().detailsOpened = true;
                if (this.fragment.hasDetails) {
                    String subMuscleId = this.fragment.getViewModel().subMuscleId;
                    SubMusclePart subMusclePart = (SubMusclePart) this.fragment.getViewModel().partState.state.getValue();
                    if (subMusclePart != null) {
                        partId = subMusclePart.id;
                    }
                    // Navigation needs a part id. If the part state holds no value, nothing is
                    // navigated and no message is shown.
                    if (partId != null) {
                        NavOptions navOptions = null;
                        // Bottom sheet screens open the description with slide animations
                        if (CollectionsKt.listOf(new PresentationContext[]{PresentationContext.EXERCISE_BOTTOM_SHEET, PresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET}).contains(this.fragment.presentationContext)) {
                            NavigationOptionsFactory optionsFactory = new NavigationOptionsFactory();
                            NavigationOptionsBuilder builder = optionsFactory.builder;
                            builder.enterAnim = air.com.musclemotion.posture.R.anim.enter_from_right;
                            builder.exitAnim = air.com.musclemotion.posture.R.anim.exit_to_left;
                            builder.popEnterAnim = air.com.musclemotion.posture.R.anim.enter_from_left;
                            builder.popExitAnim = air.com.musclemotion.posture.R.anim.exit_to_right;
                            builder.launchSingleTop = false;
                            builder.restoreState = false;
                            // The pop-up-to settings are copied from the factory's defaults into
                            // the builder. They are not set to specific values here.
                            int popUpToId = optionsFactory.popUpToId;
                            boolean popUpToInclusive = optionsFactory.popUpToInclusive;
                            boolean popUpToSaveState = optionsFactory.popUpToSaveState;
                            builder.popUpToId = popUpToId;
                            builder.popUpToInclusive = popUpToInclusive;
                            builder.popUpToSaveState = popUpToSaveState;
                            // For any other presentation context navOptions stays null, and
                            // navigation uses no custom animations.
                            navOptions = builder.build();
                        }
                        NavController navController = NavHostFragment.findNavController(this.fragment);
                        Integer currentDestination = air.com.musclemotion.posture.R.id.muscularOverviewFragment;
                        PresentationContext presentationContext = this.fragment.presentationContext;
                        // Throws NullPointerException if either value is null, before the bundle
                        // is built.
                        subMuscleId.getClass();
                        presentationContext.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("subMuscleId", subMuscleId);
                        // The presentation context travels as a Serializable under the key
                        // isModeBottomSheet, not as a boolean.
                        bundle.putSerializable("isModeBottomSheet", presentationContext);
                        bundle.putString("partId", partId);
                        // Passes muscularOverviewFragment together with the descriptionFragment
                        // target and the bundle built above.
                        NavigationHelpers.navigateIfCurrentDefaults(navController, currentDestination, air.com.musclemotion.posture.R.id.descriptionFragment, bundle, navOptions);
                    }
                } else {
                    SubMuscle subMuscle = (SubMuscle) this.fragment.getViewModel().muscleState.state.getValue();
                    // The muscle name fills the format argument. If the muscle state is empty,
                    // null is passed instead.
                    String string = this.fragment.getString(air.com.musclemotion.posture.R.string.no_info_available_for_muscle, subMuscle != null ? subMuscle.name : null);
                    string.getClass();
                    FragmentBinding fragmentBinding = this.fragment.binding;
                    // Skipped when the binding is null, so no message is shown in that case.
                    if (fragmentBinding != null) {
                        OriginInsertionFragment originInsertionFragment = this.fragment;
                        // Creates the message holder on the root layout with the built text. It is
                        // kept in sheetBehavior so the fragment can reach it later.
                        ClickListenerHolder createdHolder = ClickListenerHolder.make((ConstraintLayout) fragmentBinding.rootLayout, string, 0);
                        originInsertionFragment.sheetBehavior = createdHolder;
                        // Anchored to the fourthView button before show, so it appears relative to
                        // that button.
                        createdHolder.setAnchor((CustomRippleMaterialButton) fragmentBinding.fourthView);
                        ClickListenerHolder clickListenerHolder = originInsertionFragment.sheetBehavior;
                        if (clickListenerHolder != null) {
                            clickListenerHolder.show();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
