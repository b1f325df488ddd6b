/*
 * Reuses MusclesFragment and calls disableMusclesNavigation on its four muscle views: target,
 * synergists, stabilisers and lengthening.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.view.fragments.MusclesFragment;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkoutsMusclesFragment extends MusclesFragment {
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the parent's view setup comes first.
        targetMusclesView.disableMusclesNavigation();
        synergistsView.disableMusclesNavigation();
        stabilisersView.disableMusclesNavigation();
        lengtheningView.disableMusclesNavigation();
    }
}
