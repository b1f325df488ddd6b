/*
 * Lists the skeletal action videos for the sub-joint chosen in the host screen. The host is
 * reached by casting the inherited context to ISkeletalOverviewVA, which supplies the skeletal id
 * and sub-joint and receives the filter buttons. onViewCreated builds the adapter and asks the
 * presenter to load the sub-joint. The presenter pushes results back through displayVideos and
 * refreshCurrentVideos. Item and like clicks go to the presenter, while muscle clicks open
 * MuscularOverviewActivity directly.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import air.com.musclemotion.view.adapters.SkeletalActionsVideoAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SkeletalActionsFragment extends BaseActivityListenerFragment implements ISkeletalActionsVA {
    private RecyclerView videosRecycler;
    private SkeletalActionsVideoAdapter adapter;

    @Override
    public final IBasePA.VA createPresenter() {
        return new SkeletalActionsPresenter(this);
    }

    /**
     * Replaces the whole list with the adapter built in onViewCreated, then scrolls to position 0
     * so the new results are shown from the top.
     */
    @Override
    public void displayVideos(List<SkeletalActionItem> items) {
        adapter.setItems(items);
        videosRecycler.scrollToPosition(0);
    }

    /**
     * Filter buttons are shown by the host, so this only relays them.
     */
    @Override
    public void filterButtonsCreated(List<FilterTypeButton> filterTypeElements) {
        ((ISkeletalOverviewVA) context).filterButtonsCreated(filterTypeElements);
    }

    @Override
    public String getSkeletalId() {
        return ((ISkeletalOverviewVA) context).getSkeletalId();
    }

    @Override
    public String getTagName() {
        return "SkeletalActionsFragment";
    }

    /**
     * Shows progress and empties the list before reloading the current sub-joint, so stale items
     * are not visible during the refresh.
     */
    @Override
    public void initDataAfterPullToRefresh() {
        showProgressView();
        if (adapter != null) {
            adapter.clearItems();
        }
        if (getPresenter() != null) {
            ((ISkeletalActionsPA.VA) getPresenter()).loadData(((ISkeletalOverviewVA) context).getSubJoint());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new SkeletalActionsVideoAdapter(getActivity());
        adapter.setClickListener(item -> {
            if (getPresenter() != null) {
                ((ISkeletalActionsPA.VA) getPresenter()).itemSelected(item);
            }
        });
        adapter.setLikeClickListener(item -> {
            if (getPresenter() != null) {
                ((ISkeletalActionsPA.VA) getPresenter()).likeClicked(item);
            }
        });
        // Muscle taps skip the presenter and start MuscularOverviewActivity with the tapped muscle
        // id.
        adapter.setMuscleClickListener(muscleId -> launchIntent(MuscularOverviewActivity.prepareIntent(getContext(), muscleId),false));

        videosRecycler = view.findViewById(R.id.videosRecycler);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The gap between items comes from the margin_xs dimension.
        int space = getResources().getDimensionPixelSize(R.dimen.margin_xs);
        videosRecycler.addItemDecoration(new SpacesItemDecoration(space));
        videosRecycler.setAdapter(adapter);

        if (getPresenter() != null) {
            // After a restore, the presenter is given this new view first. In every case the data
            // is reloaded whenever a presenter exists.
            if (savedInstanceState != null) {
                ((ISkeletalActionsPA.VA) getPresenter()).setView(this);
            }
            ((ISkeletalActionsPA.VA) getPresenter()).loadData(((ISkeletalOverviewVA) context).getSubJoint());
        }

    }

    /**
     * Updates the items already shown, and does nothing until the adapter exists.
     */
    @Override
    public void refreshCurrentVideos(@NonNull List<SkeletalActionItem> actions) {
        if (adapter != null) {
            adapter.refreshCurrentItems(actions);
        }
    }

    @Override
    public void unselectFilterButtons() {
        ((ISkeletalOverviewVA) context).unselectFilterButtons();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.skeletal_actions_fragment;
    }
}
