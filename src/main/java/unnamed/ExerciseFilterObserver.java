/*
 * Takes values emitted to MuscleExercisesFragment and applies them to its views. The kind set at
 * construction says which stream a value came from: loading events, filter or dismiss events, the
 * exercise list, exercises grouped by role, or muscle details. Every view update reads
 * fragment.binding again and skips the change when it is null, so values that arrive while no
 * binding is held leave the screen alone. Handled values return Unit, and the only null return
 * follows Unreachable.fail.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExerciseFilterObserver implements Processor {
    public final int kind;
    public final MuscleExercisesFragment fragment;

    public ExerciseFilterObserver(MuscleExercisesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        // Set only in kind 2, where it marks a list that is non-null but has no items.
        boolean empty = false;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MuscleExercisesFragment muscleExercisesFragment = this.fragment;
        switch (kind) {
            case 0: {
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                // Visibility 0 shows a view and 8 hides it, so EmptyOptions reveals the progress
                // bar and HideLoadingEvent hides it again.
                if (loadingEvent instanceof EmptyOptions) {
                    DownloadsOfflineBinding downloadsOfflineBinding = muscleExercisesFragment.binding;
                    if (downloadsOfflineBinding != null) {
                        ((MMProgressBar) downloadsOfflineBinding.progressBar).setVisibility(0);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    DownloadsOfflineBinding downloadsOfflineBinding2 = muscleExercisesFragment.binding;
                    if (downloadsOfflineBinding2 != null) {
                        ((MMProgressBar) downloadsOfflineBinding2.progressBar).setVisibility(8);
                    }
                } else if (loadingEvent instanceof ErrorEvent) {
                    String str = ((ErrorEvent) loadingEvent).error.message;
                    // Calling getClass throws NullPointerException here if the error has no
                    // message, before any dialog is built.
                    str.getClass();
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    // The dialog reads its message from arguments, with title and close-button
                    // text passed as null, and is shown through the child fragment manager under a
                    // fixed tag.
                    Bundle arguments = StringUtils.bundleOf("key_message", str, "key_title", null);
                    arguments.putString("key_button_close_text", null);
                    errorDialogFragment.setArguments(arguments);
                    errorDialogFragment.show(muscleExercisesFragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                } else {
                    // Reached only for a LoadingEvent subtype that matches none of the three
                    // branches above.
                    Unreachable.fail();
                    return null;
                }
                return unit;
            }
            case 1: {
                DismissableEvent dismissableEvent = (DismissableEvent) obj;
                if (dismissableEvent instanceof FilterChangedEvent) {
                    // The badge reflects the current selection in the view model's filters state,
                    // not the event's contents.
                    Set bodyMuscles = (Set) muscleExercisesFragment.getViewModel().filters.state.getValue();
                    // With nothing selected, the count badge is hidden and the filter button gets
                    // its inactive background.
                    if (bodyMuscles.isEmpty()) {
                        DownloadsOfflineBinding downloadsOfflineBinding3 = muscleExercisesFragment.binding;
                        if (downloadsOfflineBinding3 != null) {
                            AppCompatTextView filterCount = (AppCompatTextView) ((TintResources) downloadsOfflineBinding3.filterHeader).filterCount;
                            filterCount.setVisibility(8);
                        }
                        DownloadsOfflineBinding downloadsOfflineBinding4 = muscleExercisesFragment.binding;
                        if (downloadsOfflineBinding4 != null) {
                            ((FrameLayout) ((TintResources) downloadsOfflineBinding4.filterHeader).filterButton).setBackgroundResource(R.drawable.bg_filter_button_inactive);
                        }
                    } else {
                        DownloadsOfflineBinding downloadsOfflineBinding5 = muscleExercisesFragment.binding;
                        if (downloadsOfflineBinding5 != null) {
                            AppCompatTextView filterCount2 = (AppCompatTextView) ((TintResources) downloadsOfflineBinding5.filterHeader).filterCount;
                            // Otherwise the badge shows the set's size, so three selected muscles
                            // display 3, and the button turns active.
                            filterCount2.setText(String.valueOf(bodyMuscles.size()));
                            filterCount2.setVisibility(0);
                        }
                        DownloadsOfflineBinding downloadsOfflineBinding6 = muscleExercisesFragment.binding;
                        if (downloadsOfflineBinding6 != null) {
                            ((FrameLayout) ((TintResources) downloadsOfflineBinding6.filterHeader).filterButton).setBackgroundResource(R.drawable.bg_filter_button_active);
                        }
                    }
                } else if (dismissableEvent instanceof DismissEvent) {
                    // DismissEvent is forwarded to the view model; any other DismissableEvent
                    // subtype changes nothing.
                    muscleExercisesFragment.getViewModel().onDismiss();
                }
                return unit;
            }
            case 2: {
                List exercisesList = (List) obj;
                // A null list counts as not empty: the empty-state container is hidden, and null
                // is still passed on to the adapter.
                if (exercisesList != null && exercisesList.isEmpty()) {
                    empty = true;
                }
                if (empty) {
                    DownloadsOfflineBinding downloadsOfflineBinding7 = muscleExercisesFragment.binding;
                    if (downloadsOfflineBinding7 != null) {
                        ((LinearLayoutCompat) ((UseCaseHolder) downloadsOfflineBinding7.emptyState).emptyContainer).setVisibility(0);
                    }
                } else {
                    DownloadsOfflineBinding downloadsOfflineBinding8 = muscleExercisesFragment.binding;
                    if (downloadsOfflineBinding8 != null) {
                        ((LinearLayoutCompat) ((UseCaseHolder) downloadsOfflineBinding8.emptyState).emptyContainer).setVisibility(8);
                    }
                }
                ExerciseAdapter exerciseAdapter = muscleExercisesFragment.adapter;
                if (exerciseAdapter != null) {
                    // The list goes to the adapter with a TaggedRunnable callback built on the
                    // fragment. With no adapter the list is dropped, although the empty state has
                    // already been updated.
                    exerciseAdapter.submitListWithCallback(exercisesList, new TaggedRunnable(muscleExercisesFragment, 0));
                }
                return unit;
            }
            case 3: {
                Map exercisesByRole = (Map) obj;
                // The map is presized from the entry count through mapCapacity, and as a
                // LinkedHashMap it keeps the source key order for the tabs.
                LinkedHashMap tabs = new LinkedHashMap<>(CapacityCalculator.mapCapacity(exercisesByRole.size()));
                for (Map.Entry entry : (Set<Map.Entry>) exercisesByRole.entrySet()) {
                    Object key = entry.getKey();
                    Iterable valueField = (Iterable) entry.getValue();
                    // Each role's ExerciseEntry values are unwrapped to their exercise field, into
                    // a list sized by collectionSizeOrDefault with 10 as its fallback.
                    ArrayList exerciseList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(valueField, 10));
                    for (ExerciseEntry exerciseEntry : (Iterable<ExerciseEntry>) valueField) {
                        exerciseList.add(exerciseEntry.exercise);
                    }
                    tabs.put(key, exerciseList);
                }
                MuscleExercisesFragment.populateTabs(muscleExercisesFragment, tabs);
                return unit;
            }
            default: {
                MuscleDetails details = (MuscleDetails) obj;
                DownloadsOfflineBinding downloadsOfflineBinding = muscleExercisesFragment.binding;
                if (downloadsOfflineBinding != null) {
                    CardView cvExercisesListDescription = (CardView) downloadsOfflineBinding.descriptionCard;
                    // Null details hide both the description card and the filter header; non-null
                    // details show them.
                    cvExercisesListDescription.setVisibility(details != null ? 0 : 8);
                }
                DownloadsOfflineBinding downloadsOfflineBinding2 = muscleExercisesFragment.binding;
                if (downloadsOfflineBinding2 != null) {
                    ConstraintLayout filterRoot = (ConstraintLayout) ((TintResources) downloadsOfflineBinding2.filterHeader).root;
                    filterRoot.setVisibility(details != null ? 0 : 8);
                }
                // Tabs are rebuilt only when details exist, so null leaves the current tabs in
                // place.
                if (details != null) {
                    Collection stabilizers = details.stabilizers;
                    Collection synergists = details.synergists;
                    LinkedHashMap bodyMuscles2 = new LinkedHashMap<>();
                    // Target and lengthening tabs are always added first, in that order, even when
                    // their collections are empty.
                    bodyMuscles2.put(MuscleRole.EXERCISE_TARGET, details.targets);
                    bodyMuscles2.put(MuscleRole.EXERCISE_LENGTHENING, details.lengthening);
                    // Synergist and stabilizer tabs follow the two fixed roles, and each is added
                    // only when it has entries.
                    if (!synergists.isEmpty()) {
                        bodyMuscles2.put(MuscleRole.EXERCISE_SYNERGIST, synergists);
                    }
                    if (!stabilizers.isEmpty()) {
                        bodyMuscles2.put(MuscleRole.EXERCISE_STABILIZER, stabilizers);
                    }
                    MuscleExercisesFragment.populateTabs(muscleExercisesFragment, bodyMuscles2);
                }
                return unit;
            }
        }
    }
}
