/*
 * One click listener class serves many buttons of an exercise details screen, and kind chooses the
 * action. Some actions leave the screen by tracking the view, forcing portrait and navigating up.
 * Others open the enrichment-video or alternative-exercise sheets, dismiss the translation banner,
 * reload the exercise data, or toggle the description between collapsed and expanded. Every action
 * works through the fragment's view model or its nullable view binding, so steps that need the
 * binding are skipped once the view is gone.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ExerciseDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final ExerciseDetailsFragment fragment;

    /**
     * kind selects one of the cases below, and any value above 8 falls through to the
     * alternative-exercises action.
     */
    public ExerciseDetailsClickListener(ExerciseDetailsFragment exerciseDetailsFragment, int i) {
        this.kind = i;
        this.fragment = exerciseDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    ExerciseDetailsFragment exerciseDetailsFragment = this.fragment;
                    // Leaving is skipped when the fragment is no longer attached, because it needs
                    // the activity and the navigation controller.
                    if (exerciseDetailsFragment.isAdded()) {
                        exerciseDetailsFragment.trackExerciseView();
                        Activity activity = exerciseDetailsFragment.getActivity();
                        if (activity != null) {
                            // Portrait is set before leaving the screen.
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        NavHostFragment.findNavController(exerciseDetailsFragment).navigateUp();
                        androidx.fragment.app.FragmentActivity activity2 = exerciseDetailsFragment.getActivity();
                        BaseMainActivity baseMainActivity = null;
                        // The toolbar is refreshed only when the host is a BaseMainActivity; other
                        // hosts just navigate up.
                        if (activity2 instanceof BaseMainActivity) {
                            baseMainActivity = (BaseMainActivity) activity2;
                        }
                        if (baseMainActivity != null) {
                            baseMainActivity.refreshToolbar();
                        }
                    }
                    break;
                } catch (IllegalStateException e) {
                    // An IllegalStateException here, such as when no navigation controller can be
                    // found, is reported to Crashlytics instead of crashing the app.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    break;
                }
            case 1:
                // Records the see-all tap in the view model, shows the sheet as a child of this
                // fragment, then closes the fragment's own bottom sheet.
                this.fragment.getViewModel().setEnrichmentVideosSeeAllClicked(true);
                new EnrichmentVideosBottomSheet().show(this.fragment.getChildFragmentManager(), "enrichment_videos_bottom_sheet_dialog");
                this.fragment.closeBottomSheet();
                return;
            case 2:
                // Same action as the previous kind, for a second button.
                this.fragment.getViewModel().setEnrichmentVideosSeeAllClicked(true);
                new EnrichmentVideosBottomSheet().show(this.fragment.getChildFragmentManager(), "enrichment_videos_bottom_sheet_dialog");
                this.fragment.closeBottomSheet();
                return;
            case 3:
                // Leaves the screen like kind 0, but without the attached check, the exception
                // reporting or the toolbar refresh.
                ExerciseDetailsFragment exerciseDetailsFragment2 = this.fragment;
                exerciseDetailsFragment2.trackExerciseView();
                Activity activity3 = exerciseDetailsFragment2.getActivity();
                if (activity3 != null) {
                    activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                NavHostFragment.findNavController(exerciseDetailsFragment2).navigateUp();
                return;
            case 4:
                this.fragment.onClose();
                return;
            case 5:
                // Launching in the view model's scope ties the load to the view model's lifetime
                // rather than to this fragment's view.
                ExerciseDetailsSharedViewModel viewModel = this.fragment.getViewModel();
                // Reloads through an ExerciseLoadTask launched against the view model.
                viewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExerciseLoadTask(viewModel)));
                return;
            case 6:
                ContentLayoutBinding binding = this.fragment.binding;
                if (binding != null) {
                    MergedBinding innerBinding = binding.translationComingSoonLayout;
                    if (innerBinding != null) {
                        // Hides the banner at once, and records the dismissal in the view model
                        // even when the binding is already gone.
                        innerBinding.root.setVisibility(View.GONE);
                    }
                }
                this.fragment.getViewModel().setTranslationBannerDismissed(true);
                return;
            case 7:
                // Toggles the text between collapsed (4 lines, ellipsized) and fully expanded.
                ContentLayoutBinding contentLayoutBinding = this.fragment.binding;
                // An ellipsize setting marks the text as currently collapsed: with END set,
                // collapse becomes false, so max lines go to Integer.MAX_VALUE, ellipsize is
                // cleared and the footer shows read_less; with none set, it returns to 4 lines
                // with END and read_more.
                boolean collapse = true;
                if ((contentLayoutBinding != null ? contentLayoutBinding.exerciseDescription.getEllipsize() : null) != null) {
                    collapse = false;
                }
                ContentLayoutBinding contentLayoutBinding2 = this.fragment.binding;
                if (contentLayoutBinding2 != null) {
                    contentLayoutBinding2.exerciseDescription.setMaxLines(collapse ? 4 : Integer.MAX_VALUE);
                }
                ContentLayoutBinding contentLayoutBinding3 = this.fragment.binding;
                if (contentLayoutBinding3 != null) {
                    contentLayoutBinding3.exerciseDescription.setEllipsize(collapse ? TextUtils.TruncateAt.END : null);
                }
                ContentLayoutBinding contentLayoutBinding4 = this.fragment.binding;
                if (contentLayoutBinding4 != null) {
                    // The new line limit and ellipsize are applied first, so the height animation
                    // works from the updated settings.
                    this.fragment.animateToMeasuredHeight(contentLayoutBinding4.exerciseDescription);
                }
                ContentLayoutBinding contentLayoutBinding5 = this.fragment.binding;
                if (contentLayoutBinding5 != null) {
                    TextView footerText = contentLayoutBinding5.tvReadMore;
                    if (footerText != null) {
                        footerText.setText(this.fragment.getString(collapse ? R.string.read_more : R.string.read_less));
                    }
                }
                return;
            case 8:
                this.fragment.getViewModel().setAlternativeExercisesSeeAllClicked(true);
                // Records the see-all tap, shows the alternative exercises sheet as a child
                // dialog, then closes the current bottom sheet; the default case does the same.
                new AlternativeExercisesSheet().show(this.fragment.getChildFragmentManager(), "alternative_exercises_dialog");
                this.fragment.closeBottomSheet();
                return;
            default:
                this.fragment.getViewModel().setAlternativeExercisesSeeAllClicked(true);
                new AlternativeExercisesSheet().show(this.fragment.getChildFragmentManager(), "alternative_exercises_dialog");
                this.fragment.closeBottomSheet();
                return;
        }
    }
}
