/*
 * Lists the muscular actions of the body part currently selected in the hosting overview screen,
 * each with a like control, and opens an action's videos through the host. onViewCreated builds
 * the RecyclerView and adapter, then asks a MuscularActionsPresenter to load actions for the
 * host's part id. Lists come back through displayActions, like results through
 * refreshChangedItems, and a completed pull-to-refresh through refreshDataInDatabase.
 * muscleChanged and refreshActions start new loads for the current part id, and the host must
 * implement IMuscularOverviewVA.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.interfaces.view.IMuscularActionsVA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.view.adapters.MusculaActionsVideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MuscularActionsFragment extends BaseActivityListenerFragment implements IMuscleChangeListener, IMuscularActionsVA {
    private RecyclerView videosRecycler;
    private MusculaActionsVideoAdapter adapter;


    @Override
    public final int getLayoutResId() {
        return R.layout.muscular_actions_fragment;
    }

    @Override
    public String getTagName() {
        return "MuscularActionsFragment";
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosRecycler = view.findViewById(R.id.videosRecycler);
        // The adapter and its listeners are created before any load, so results that arrive later
        // have a target.
        adapter = new MusculaActionsVideoAdapter(getActivity());
        adapter.setClickListener(this::showActionVideos);
        adapter.setLikeClickListener(this::likeAction);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        videosRecycler.setAdapter(adapter);
        String part = ((IMuscularOverviewVA) context).getPartId();
        // With no part selected nothing is requested and the list stays empty; the recycler is
        // already configured, so a later muscleChanged can still fill it.
        if (part == null) {
            return;
        }
        if (getPresenter() != null) {
            if (savedInstanceState != null) {
                ((IMuscularActionsPA.VA) getPresenter()).setView(this);
            }
            ((IMuscularActionsPA.VA) getPresenter()).loadActions(part);
        }
    }

    @Override
    public void muscleChanged() {
        if (getPresenter() != null) {
            ((IMuscularActionsPA.VA) getPresenter()).loadActions(((IMuscularOverviewVA) context).getPartId());
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MuscularActionsPresenter(this);
    }

    @Override
    public void displayActions(List<MuscularActionItem> list, String muscle) {
        // Results are dropped unless they belong to the part selected now. If the user moves from
        // part A to part B and A's response arrives late, A's list is ignored and the UI stays
        // locked until B's arrives.
        if (((IMuscularOverviewVA) context).getPartId() == null || !((IMuscularOverviewVA) context).getPartId().equals(muscle)) {
            return;
        }
        unlockUi();
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.VISIBLE);
        }
        adapter.setItems(list);
        // Jumps back to the top because the new list may belong to a different part than the one
        // shown before.
        videosRecycler.scrollToPosition(0);
    }

    //refresh actions on refresh action
    public void refreshActions() {
        // Hides the swipe container until the refreshed list arrives, at which point
        // displayActions shows it again.
        returnInitialViewsState();
        if (getPresenter() != null) {
            ((IMuscularActionsPA.VA) getPresenter()).refreshActions(((IMuscularOverviewVA) context).getPartId());
        }
    }

    private void returnInitialViewsState() {
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.GONE);
        }
    }

    /**
     * Passes the action's videos, the current part id and the action's name to the host.
     */
    private void showActionVideos(MuscularActionItem item) {
        ((IMuscularOverviewVA) context).showVideos(item.getAction().getVideos(), true, ((IMuscularOverviewVA) context).getPartId(), item.getAction().getName());
    }

    private void likeAction(MuscularActionItem item) {
        if (getPresenter() != null) {
            ((IMuscularActionsPA.VA) getPresenter()).likeClicked(item);
        }
    }

    @Override
    public void refreshChangedItems(List<MuscularActionItem> list) {
        // adapter is created only in onViewCreated, so updates that arrive before then are
        // ignored.
        if (adapter != null) {
            adapter.refreshCurrentItems(list);
        }
    }

    /**
     * Tells the host that the pull-to-refresh has finished.
     */
    @Override
    public void refreshDataInDatabase() {
        ((IMuscularOverviewVA) context).pullToRefreshDone();
    }
}
