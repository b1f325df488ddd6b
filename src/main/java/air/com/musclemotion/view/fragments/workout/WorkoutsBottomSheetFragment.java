/*
 * Lists workouts in a RecyclerView inside a bottom sheet. createInstance packs a title and workout
 * ids into the arguments. onViewCreated builds the adapter, routes item taps to the presenter and
 * asks the presenter to load the workouts named in those arguments. The presenter returns rows
 * through itemsLoaded, which fills the adapter and tells the host that the bottom-sheet views are
 * ready. Subclasses can supply a different presenter through createBottomSheetPresenter.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.IBottomSheetVA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WorkoutsBottomSheetFragment<T extends IWorkoutsBottomSheetPA.VA>
        extends BaseEventActivityListenerFragment implements IWorkoutBottomSheetVA {

    public static final String TITLE = "title";

    /**
     * Created in onViewCreated. itemsLoaded relies on it existing, and it does, because loading
     * starts only after the adapter is set up.
     */
    public WorkoutsBottomSheetAdapter adapter;

    public static WorkoutsBottomSheetFragment createInstance(String title, ArrayList<String> workoutsId) {
        Bundle args = new Bundle();
        // The key "workouts_ids" and TITLE must match the keys read back in onViewCreated.
        args.putStringArrayList("workouts_ids", workoutsId);
        args.putString(TITLE, title);

        WorkoutsBottomSheetFragment fragment = new WorkoutsBottomSheetFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workouts_bottom_sheet_fragment;
    }

    public T createBottomSheetPresenter() {
        return (T) new WorkoutsBottomSheetPresenter(this);
    }

    @Override
    public IBasePA.VA createPresenter() {
        // Delegates to createBottomSheetPresenter so a subclass can change the presenter by
        // overriding that one method.
        return createBottomSheetPresenter();
    }

    @Override
    public String getTagName() {
        return "WorkoutsBottomSheetFragment";
    }

    private void dispatchItemSelected(WorkoutItemEntity item) {
        if (getPresenter() != null) {
            ((IWorkoutsBottomSheetPA.VA) getPresenter()).itemSelected(item);
        }
    }

    @Override
    public void itemsLoaded(List<WorkoutBottomSheetItem> items) {
        adapter.setItems(items);

        IBottomSheetVA bottomSheetAware = null;

        // The host is the parent fragment when there is one, otherwise the activity. Either host
        // must implement IBottomSheetVA or the cast throws ClassCastException.
        if (getParentFragment() != null) {
            bottomSheetAware = (IBottomSheetVA) getParentFragment();
        } else {
            bottomSheetAware = (IBottomSheetVA) getActivity();
        }

        if (bottomSheetAware != null) {
            bottomSheetAware.bottomSheetViewsPrepared();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new WorkoutsBottomSheetAdapter<>(getContext());
        adapter.setWorkoutItemSelectListener(this::dispatchItemSelected);
        recyclerView.setAdapter(adapter);

        // Without arguments or a presenter nothing is loaded and the list stays empty.
        if (getPresenter() != null && getArguments() != null) {
            ((IWorkoutsBottomSheetPA.VA) getPresenter()).setView(this);

            ArrayList<String> workoutsIds = getArguments().getStringArrayList("workouts_ids");
            String title = getArguments().getString(TITLE);

            ((IWorkoutsBottomSheetPA.VA) getPresenter()).loadWorkouts(title, workoutsIds);
        }
    }
}
