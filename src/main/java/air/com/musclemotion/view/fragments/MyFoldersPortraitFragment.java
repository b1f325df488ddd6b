/*
 * Hosts the folders screen for the narrow layout, where the folder list and the video list are
 * destinations of one navigation graph instead of sitting side by side. The graph is set in
 * onViewCreated with the fragment's arguments, and the presenter decides through configScreen,
 * showVideos and loadVideos which destination is shown. Switching to a folder's videos moves the
 * folders view to back-button mode in portrait, while launchFoldersScreen puts it back into drawer
 * mode. getTopFragment lets an already open video list be reused instead of navigating again.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPortraitPA;
import air.com.musclemotion.interfaces.view.IMyFoldersPortraitVA;
import air.com.musclemotion.presenter.MyFoldersPortraitPresenter;
import air.com.musclemotion.utils.FoldersScreenMode;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

public class MyFoldersPortraitFragment extends BaseFoldersFragment implements FolderVideosFragment, IMyFoldersPortraitVA {

    private static final String FOLDER_ID = "folder_id";

    private NavController navController;

    /**
     * Taken from the arguments in onCreate and replaced by showVideos.
     */
    private String folderId;

    public static MyFoldersPortraitFragment createFragment(String folderId) {
        Bundle args = IntentHelper.createBundle(FOLDER_ID, folderId);
        MyFoldersPortraitFragment fragment = new MyFoldersPortraitFragment();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        navController = NavHostFragment.findNavController(this);
        // The fragment arguments become the graph's start arguments, so the start destination can
        // read the same folder id.
        navController.setGraph(R.navigation.my_folders_portrait, bundle);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
            }
        });

        // The presenter picks the initial screen from the folder id, which may be null.
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).configScreen(folderId);
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyFoldersPortraitPresenter(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.my_folders_portrait_fragment;
    }

    @Override
    public void showVideos(String folderId) {
        this.folderId = folderId;
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).videosRefreshed(folderId);
        }
    }

    @Override
    public void refreshFolders() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).refreshFolders();
        }
    }

    @Override
    public void refreshFoldersFragment() {
        // Returns quietly when the nav host is not attached yet.
        Fragment navHost = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHost == null) {
            return;
        }
        List<Fragment> fragments = navHost.getChildFragmentManager().getFragments();
        // Walks the nav host's fragments in order; each one met before a FoldersListFragment pops
        // the back stack up to and including the video list destination, and the first
        // FoldersListFragment found refreshes its adapter and ends the loop.
        for (Fragment fragment : fragments) {
            if (fragment instanceof FoldersListFragment) {
                ((FoldersListFragment) fragment).refreshAdapter();
                return;
            }
            navController.popBackStack(R.id.folderVideosListFragment, true);
        }
    }

    @Override
    public String getTagName() {
        return "MyFoldersPortraitFragment";
    }

    public void selectFoldersMode() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).selectFoldersMode();
        }
    }

    public void selectVideosMode() {
        if (getPresenter() != null) {
            ((IMyFoldersPortraitPA.VA) getPresenter()).selectVideosMode();
        }
    }

    @Override
    public void launchFoldersScreen(String folderId) {
        int configOrientation = getResources().getConfiguration().orientation;
        if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
            myFoldersView.screenModeChanged(FoldersScreenMode.DrawerMode);
        }
    }


    /**
     * Takes the last fragment in the nav host's list as the one on top; null when there is no host
     * or it holds no fragments.
     */
    @Nullable
    private Fragment getTopFragment() {
        Fragment navHost = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHost != null) {
            List<Fragment> navFragments = navHost.getChildFragmentManager().getFragments();
            int size = navFragments.size();
            if (size > 0) {
                return navFragments.get(size - 1);
            }
        }
        return null;
    }

    @Override
    public void launchNewVideoScreen(String folderId) {
        int configOrientation = getResources().getConfiguration().orientation;
        // Back-button mode is set only in portrait; navigation happens in every orientation.
        if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
            myFoldersView.screenModeChanged(FoldersScreenMode.BackButtonMode);
        }
        // The video list destination reads the folder under the "key_folder" key, not the
        // "folder_id" key used by this fragment.
        Bundle args = IntentHelper.createBundle("key_folder", folderId);
        navController.navigate(R.id.action_foldersListFragment_to_folderVideosListFragment, args);
    }

    @Override
    public void loadVideos(String folderId) {
        // An open video list is reused and just reloaded; anything else on top leads to navigation
        // to a new one.
        Fragment topFragment = getTopFragment();
        if (topFragment instanceof FolderVideosListFragment) {
            ((FolderVideosListFragment) topFragment).showVideos(folderId);
        } else {
            launchNewVideoScreen(folderId);
        }
    }

}
