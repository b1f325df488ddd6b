/*
 * Shows the user's folders, taken from the shared folders view, with a floating button that opens
 * the create-folder dialog. An empty view replaces the list when there are no folders.
 * refreshAdapter reloads the folders from that view and works out again whether the list or the
 * empty view is shown. Pull-to-refresh is forwarded to the folders view.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;
import air.com.musclemotion.interfaces.view.IFoldersListVA;
import air.com.musclemotion.presenter.FoldersListPresenter;
import air.com.musclemotion.view.adapters.FoldersAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FoldersListFragment extends BaseFoldersFragment implements IFoldersListVA {

    @LayoutRes
    @Override
    public final int getLayoutResId() {
        return R.layout.folders_list_fragment;
    }

    public FloatingActionButton addFolderButton;
    private FoldersAdapter adapter;
    private RecyclerView videosRecycler;
    private View emptyView;

    @Override
    public final IBasePA.VA createPresenter() {
        return new FoldersListPresenter(this);
    }

    @Override
    public String getTagName() {
        return "FoldersListFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is pointed at this fragment each time the view is created, including after
        // recreation.
        if (getPresenter() != null) {
            ((IFoldersListPA.VA) getPresenter()).setView(this);
        }
        videosRecycler = view.findViewById(R.id.videosRecycler);
        adapter = new FoldersAdapter(myFoldersView.getFolders(), myFoldersView);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        videosRecycler.setAdapter(adapter);
        addFolderButton = view.findViewById(R.id.fab);
        emptyView = view.findViewById(R.id.empty_view);
        updateEmptyView();
        addFolderButton.setOnClickListener(this::onAddFolderClick);
    }

    private void onAddFolderClick(View view) {
        myFoldersView.showCreateFolderDialog();
    }

    @Override
    public void pullRefreshed() {
        myFoldersView.refreshDataAfterPullToRefresh();
    }

    /**
     * Has no effect until onViewCreated has created the adapter, so calls made earlier are
     * dropped.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.setItems(myFoldersView.getFolders());
            updateEmptyView();
        }
    }

    private void updateEmptyView() {
        if (adapter != null) {
            // A count of zero shows the empty view; one or more folders show the list.
            if (adapter.getItemCount() > 0) {
                showEmptyView(false);
            } else {
                showEmptyView(true);
            }
        }
    }

    private void showEmptyView(boolean isVisible) {
        if (isVisible) {
            // The swipe container is null-checked before use. The recycler and the empty view are
            // always set to opposite visibilities.
            if (getSwipeContainer() != null) {
                getSwipeContainer().setVisibility(View.GONE);
            }
            videosRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (getSwipeContainer() != null) {
                getSwipeContainer().setVisibility(View.VISIBLE);
            }
            videosRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }
}
