/*
 * Lists the muscles an exercise works in four groups (targets, synergists, stabilisers,
 * lengthening), plus an optional link to an analysis table. onViewCreated looks up the views and,
 * when the hosting activity has a cached exercise, hands it to a MusclesPresenter, which answers
 * through musclesLoaded. Taps on any muscle go back to the host through processMuscleClick, and
 * the analysis block opens AnalysisTableActivity for the same cached exercise. The host must
 * implement IExerciseVA, because the inherited context is cast to it throughout.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMusclesPA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.interfaces.view.IMusclesVA;
import air.com.musclemotion.presenter.MusclesPresenter;
import air.com.musclemotion.view.activities.AnalysisTableActivity;
import air.com.musclemotion.view.custom.ExerciseMusclesListView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MusclesFragment extends BaseMusclesFragment implements IMusclesVA {

    public ExerciseMusclesListView targetMusclesView;
    private View targetMusclesLine;
    public ExerciseMusclesListView synergistsView;
    private View synergistsLine;
    public ExerciseMusclesListView stabilisersView;
    private View stabilisersLine;
    public ExerciseMusclesListView lengtheningView;
    private View lengtheningLine;
    private ViewGroup analysisBlock;
    private View analysisTableLine;
    private LinearLayout viewsContainer;

    @Override
    public final int getLayoutResId() {
        return R.layout.muscles_fragment_layout;
    }

    @Override
    public String getTagName() {
        return "MusclesFragment";
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        targetMusclesView = view.findViewById(R.id.targetMusclesView);
        targetMusclesLine = view.findViewById(R.id.targetMusclesLine);
        synergistsView = view.findViewById(R.id.synergistsView);
        synergistsLine = view.findViewById(R.id.synergistsLine);
        stabilisersView = view.findViewById(R.id.stabilisersView);
        stabilisersLine = view.findViewById(R.id.stabilisersLine);
        lengtheningView = view.findViewById(R.id.lengtheningView);
        lengtheningLine = view.findViewById(R.id.lengtheningLine);
        analysisBlock = view.findViewById(R.id.analysis_block);
        analysisTableLine = view.findViewById(R.id.analysisTableLine);
        viewsContainer = view.findViewById(R.id.viewsContainer);
        // Without a presenter or a cached exercise nothing is requested, and the group views keep
        // the visibility set by the layout.
        if (getPresenter() != null && ((IExerciseVA) context).getCachedExercise() != null) {
            ((IMusclesPA.VA) getPresenter()).showMusclesList(((IExerciseVA) context).getCachedExercise());
        }
    }

    @Override
    public void musclesLoaded(List<MuscleItemCJ> targetMuscles, List<MuscleItemCJ> synergists, List<MuscleItemCJ> stabilisers,
                              List<MuscleItemCJ> lengthening, String analysis) {

        // A group is shown and filled only when its list is non-null and non-empty. An empty list
        // leaves the view unchanged, so this method never hides a group that was shown earlier.
        if (targetMuscles != null && targetMuscles.size() > 0) {
            targetMusclesView.setVisibility(View.VISIBLE);
            targetMusclesView.setMusclesList(targetMuscles);
            // setExpanded(true) opens the group fully. All four groups share the same method
            // reference, so a tap in any group reaches processMuscleSelected with that muscle's
            // id.
            targetMusclesView.setExpanded(true);
            targetMusclesView.setMuscleClickListener(this::processMuscleSelected);
            targetMusclesLine.setVisibility(View.VISIBLE);
        }
        if (synergists != null && synergists.size() > 0) {
            synergistsView.setVisibility(View.VISIBLE);
            synergistsView.setMusclesList(synergists);
            synergistsView.setExpanded(true);
            synergistsView.setMuscleClickListener(this::processMuscleSelected);
            synergistsLine.setVisibility(View.VISIBLE);
        }
        if (stabilisers != null && stabilisers.size() > 0) {
            stabilisersView.setVisibility(View.VISIBLE);
            stabilisersView.setMusclesList(stabilisers);
            stabilisersView.setExpanded(true);
            stabilisersView.setMuscleClickListener(this::processMuscleSelected);
            stabilisersLine.setVisibility(View.VISIBLE);
        }
        if (lengthening != null && lengthening.size() > 0) {
            lengtheningView.setVisibility(View.VISIBLE);
            lengtheningView.setMusclesList(lengthening);
            lengtheningView.setExpanded(true);
            lengtheningView.setMuscleClickListener(this::processMuscleSelected);
            lengtheningLine.setVisibility(View.VISIBLE);
        }
        // The block and its divider share one condition: null or "" hides both, and any other text
        // shows both.
        analysisBlock.setVisibility((analysis == null || analysis.isEmpty()) ? View.GONE : View.VISIBLE);
        analysisTableLine.setVisibility((analysis == null || analysis.isEmpty()) ? View.GONE : View.VISIBLE);
        // The listener is attached even when the block is hidden; the captured analysis string is
        // what the table screen receives.
        analysisBlock.setOnClickListener(v -> launchAnalysis(analysis, v));
    }

    /**
     * Forwards the id unchanged to the host activity, which decides what a muscle tap does.
     */
    private void processMuscleSelected(String muscleId) {
        ((IExerciseVA) context).processMuscleClick(muscleId);
    }

    private void launchAnalysis(String analysis, View view) {
        // Reads the cached exercise again at tap time, so the tap does nothing if the host no
        // longer has one.
        if (((IExerciseVA) context).getCachedExercise() != null) {
            launchIntent(AnalysisTableActivity.createIntent(getActivity(), ((IExerciseVA) context).getCachedExercise().getName(),
                    analysis), false);
        }
    }

    /**
     * Casts the layout params to FrameLayout.LayoutParams, which requires the container's parent
     * to be a FrameLayout, otherwise a ClassCastException is thrown. The margin is in pixels, so
     * 120 leaves 120 px below the list. requestLayout is needed because editing the params object
     * in place does not start a new layout pass.
     */
    @Override
    public void addBottomMargin(int margin) {
        ((FrameLayout.LayoutParams) viewsContainer.getLayoutParams()).bottomMargin = margin;
        viewsContainer.requestLayout();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MusclesPresenter(this);
    }
}
