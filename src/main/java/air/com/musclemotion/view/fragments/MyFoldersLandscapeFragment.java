/*
 * Hosts the folders screen when a folder list and a video list are shown side by side. An optional
 * folder id from the arguments, or later from showVideos, decides whether the child video list
 * loads that folder's videos or just unlocks its UI. In landscape the screen layout is revealed
 * and the folders view switches to drawer mode. Folder refreshes are forwarded to the child folder
 * list.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IMyFoldersLandscapeVA;
import air.com.musclemotion.presenter.MyFoldersLandscapePresenter;
import air.com.musclemotion.utils.FoldersScreenMode;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyFoldersLandscapeFragment extends BaseFoldersFragment implements FolderVideosFragment, IMyFoldersLandscapeVA {

    private static final String FOLDER_ID = "folder_id";

    /**
     * Read once in onCreate and replaced by showVideos, so a rebuilt view reloads the last folder
     * shown.
     */
    private String folderId;

    public static MyFoldersLandscapeFragment createFragment(String folderId) {
        Bundle args = IntentHelper.createBundle(FOLDER_ID, folderId);
        MyFoldersLandscapeFragment fragment = new MyFoldersLandscapeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(FOLDER_ID)) {
            this.folderId = getArguments().getString(FOLDER_ID);
        }

    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyFoldersLandscapePresenter(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.my_folders_landscape_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int configOrientation = getResources().getConfiguration().orientation;
        // The drawer layout is shown only in landscape; otherwise the layout's own visibility
        // stays as declared.
        if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.findViewById(R.id.screenLayout).setVisibility(View.VISIBLE);
            myFoldersView.screenModeChanged(FoldersScreenMode.DrawerMode);
        }
        findFragmentAndShowVideos();
    }

    private void findFragmentAndShowVideos() {
        // Does nothing when the child video list is not attached; with no folder chosen it only
        // unlocks that list's UI.
        FolderVideosListFragment frag = (FolderVideosListFragment) getChildFragmentManager().findFragmentById(R.id.videosFragment);
        if (frag != null) {
            if (folderId != null) {
                frag.showVideos(folderId);
            } else {
                frag.unlockUi();
            }
        }
    }


    @Override
    public void showVideos(String folderId) {
        this.folderId = folderId;
        findFragmentAndShowVideos();
    }

    @Override
    public void pulToRefreshFinished() {
        myFoldersView.refreshDataAfterPullToRefresh();
    }

    @Override
    public void refreshFolders() {
        // Refreshes the child folder list's adapter only if that fragment is present.
        FoldersListFragment frag = (FoldersListFragment) getChildFragmentManager().findFragmentById(R.id.filtersFragment);
        if (frag != null) {
            frag.refreshAdapter();
        }
    }

    @Override
    public String getTagName() {
        return "MyFoldersLandscapeFragment";
    }
}
