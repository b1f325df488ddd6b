/*
 * Handles a click by acting on the ExerciseSelection held by host, doing nothing when there is
 * none. Each branch finds the ExerciseDetailsFragment by following host.state through
 * callbackHolder.target and fragmentHolder.fragment. Indexes 0 and 1 run identical code: an
 * unlocked selection is opened with onExerciseClicked, while a locked one takes the pricing path.
 * The default index takes the pricing path even for unlocked selections. That path, when online,
 * calls MixpanelEvents.trackMuscleClick, writes static PricingSource fields, stores a
 * PricingTrigger on the view model and opens the pricing screen; offline it shows an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;

import android.view.View;

public final class ExerciseClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; only 0 and 1 check the locked flag.
     */
    public final int index;
    /**
     * Read on every click rather than copied, so a selection set on host after construction is
     * seen by the next click.
     */
    public final ClickHost host;

    /**
     * host must be non-null, or the first click fails with NullPointerException when selection is
     * read.
     */
    public ExerciseClickListener(ClickHost host, int i) {
        index = i;
        this.host = host;
    }

    /**
     * Every branch reads host.selection first and returns early when it is null, so clicks made
     * before a selection exists are ignored.
     */
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ClickHost h = host;
                ExerciseSelection exerciseSelection = h.selection;
                if (exerciseSelection == null) {
                    return;
                }
                // Locked selections never reach onExerciseClicked; they take the connectivity and
                // pricing path.
                if (exerciseSelection.locked) {
                    ActiveMuscleAdapter hostBinding = h.state;
                    // The casts expect target to be a DetailsCallbacks and its fragment an
                    // ExerciseDetailsFragment; anything else ends the click with
                    // ClassCastException.
                    ExerciseDetailsFragment f = (ExerciseDetailsFragment) ((DetailsCallbacks) hostBinding.callbackHolder.target).fragmentHolder.fragment;
                    ConnectivityUtil connectivityUtil = f.connectivityUtil;
                    // A missing connectivityUtil is reported by name to Intrinsics.throwUninitializedPropertyAccessException. If that call
                    // returns, throw null still ends the click with a NullPointerException.
                    if (connectivityUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                        throw null;
                    }
                    // The online check comes before any tracking or PricingSource write, so an
                    // offline click changes no shared state and only shows the error.
                    if (connectivityUtil.isOnline()) {
                        MixpanelEvents.trackMuscleClick(
                                EntryPoint.EXERCISE,
                                exerciseSelection.name,
                                exerciseSelection.id,
                                exerciseSelection.active,
                                null,
                                null
                        );
                        // These fields are static, so each click overwrites what the previous one
                        // set, and all are assigned before openPricingScreen runs.
                        PricingSource.origin = EntryPoint.ITEM_LOCK;
                        PricingSource.lockType = ItemLockType.MUSCLE;
                        boolean flag = FeatureFlags.enabled;
                        PricingSource.section = EntryPoint.EXERCISES;
                        PricingSource.itemId = exerciseSelection.id;
                        PricingSource.itemName = exerciseSelection.name;
                        // The pending trigger is stored on the view model first so it is already
                        // in place when openPricingScreen runs.
                        f.getViewModel().pendingTrigger = new PricingTrigger(exerciseSelection, null, null, 6);
                        f.openPricingScreen(
                                new PricingScreenTriggerData(
                                        PricingEntryPointTrigger.EXERCISE_DETAILS_ACTIVE_MUSCLE,
                                        null,
                                        null,
                                        null,
                                        14,
                                        null
                                )
                        );
                        return;
                    }
                    f.showOfflineError();
                    return;
                }
                // Reached only by unlocked selections in branches 0 and 1.
                ActiveMuscleAdapter t = h.state;
                ((ExerciseDetailsFragment) ((DetailsCallbacks) t.callbackHolder.target).fragmentHolder.fragment).onExerciseClicked(exerciseSelection, false);
                return;
            }
            // Duplicates branch 0 line for line, so an edit to one branch leaves the other
            // unchanged unless it is repeated there.
            case 1: {
                ClickHost h = host;
                ExerciseSelection exerciseSelection = h.selection;
                if (exerciseSelection == null) {
                    return;
                }
                if (exerciseSelection.locked) {
                    ActiveMuscleAdapter hostBinding = h.state;
                    ExerciseDetailsFragment f = (ExerciseDetailsFragment) ((DetailsCallbacks) hostBinding.callbackHolder.target).fragmentHolder.fragment;
                    ConnectivityUtil connectivityUtil = f.connectivityUtil;
                    if (connectivityUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                        throw null;
                    }
                    if (connectivityUtil.isOnline()) {
                        MixpanelEvents.trackMuscleClick(
                                EntryPoint.EXERCISE,
                                exerciseSelection.name,
                                exerciseSelection.id,
                                exerciseSelection.active,
                                null,
                                null
                        );
                        PricingSource.origin = EntryPoint.ITEM_LOCK;
                        PricingSource.lockType = ItemLockType.MUSCLE;
                        boolean flag = FeatureFlags.enabled;
                        PricingSource.section = EntryPoint.EXERCISES;
                        PricingSource.itemId = exerciseSelection.id;
                        PricingSource.itemName = exerciseSelection.name;
                        f.getViewModel().pendingTrigger = new PricingTrigger(exerciseSelection, null, null, 6);
                        f.openPricingScreen(
                                new PricingScreenTriggerData(
                                        PricingEntryPointTrigger.EXERCISE_DETAILS_ACTIVE_MUSCLE,
                                        null,
                                        null,
                                        null,
                                        14,
                                        null
                                )
                        );
                        return;
                    }
                    f.showOfflineError();
                    return;
                }
                ActiveMuscleAdapter t = h.state;
                ((ExerciseDetailsFragment) ((DetailsCallbacks) t.callbackHolder.target).fragmentHolder.fragment).onExerciseClicked(exerciseSelection, false);
                return;
            }
            // Unlike 0 and 1, this branch never reads locked, so even an unlocked selection opens
            // the pricing screen when online.
            default: {
                ClickHost h = host;
                ExerciseSelection exerciseSelection = h.selection;
                if (exerciseSelection == null) {
                    return;
                }
                ActiveMuscleAdapter t = h.state;
                ExerciseDetailsFragment f = (ExerciseDetailsFragment) ((DetailsCallbacks) t.callbackHolder.target).fragmentHolder.fragment;
                ConnectivityUtil connectivityUtil = f.connectivityUtil;
                if (connectivityUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityUtil");
                    throw null;
                }
                // Connectivity is checked only after the connectivityUtil null check, so a
                // fragment whose connectivityUtil was never set throws before any tracking.
                if (connectivityUtil.isOnline()) {
                    MixpanelEvents.trackMuscleClick(
                            EntryPoint.EXERCISE,
                            exerciseSelection.name,
                            exerciseSelection.id,
                            exerciseSelection.active,
                            null,
                            null
                    );
                    PricingSource.origin = EntryPoint.ITEM_LOCK;
                    PricingSource.lockType = ItemLockType.MUSCLE;
                    boolean flag = FeatureFlags.enabled;
                    PricingSource.section = EntryPoint.EXERCISES;
                    PricingSource.itemId = exerciseSelection.id;
                    PricingSource.itemName = exerciseSelection.name;
                    f.getViewModel().pendingTrigger = new PricingTrigger(exerciseSelection, null, null, 6);
                    f.openPricingScreen(
                            new PricingScreenTriggerData(
                                    PricingEntryPointTrigger.EXERCISE_DETAILS_ACTIVE_MUSCLE,
                                    null,
                                    null,
                                    null,
                                    14,
                                    null
                            )
                    );
                    return;
                }
                // Offline clicks stop here with no event tracked and no PricingSource change.
                f.showOfflineError();
                return;
            }
        }
    }
}
