/*
 * Hosts the folders screen as a drawer activity that passes user actions to a MyFoldersPresenter
 * through IMyFoldersPA.VA. It shows either a portrait or a landscape folders fragment in one
 * container, chosen by the current orientation. The presenter calls back through IMyFoldersVA to
 * show folders, switch modes, change the title or back arrow and open dialogs. The activity finds
 * the attached fragment by its class-name tag and forwards those calls to it. The delete and edit
 * folder dialogs are tracked in static fields and in flags on AppModernDialogBuilder, which the
 * bundle records so the same dialog can be shown again after recreation.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.utils.FoldersScreenMode;
import air.com.musclemotion.view.dialogs.CreateFolderDialog;
import air.com.musclemotion.view.fragments.MyFoldersLandscapeFragment;
import air.com.musclemotion.view.fragments.MyFoldersPortraitFragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import java.util.List;

public class MyFoldersActivity extends DrawerBaseViewActivity implements IMyFoldersVA {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState to record which folder
     * dialog was open.
     */
    private final String FOLDER_NAME_MY_FOLDERS_NAME = "folder_name_my_folder_name";
    private final String FOLDER_NAME_MY_FOLDERS = "folder_name_my_folder";
    private final String EDIT_FAVORITE_ON_MY_FOLDERS = "edit_favorite_on_my_folder";

    /**
     * Dialog Builder callback. Used to get the name for folder, that user inserted.
     */
    private final DialogBuilder.InputDialogListener createFolderListener = new DialogBuilder.InputDialogListener() {
        @Override
        public void onAccept(CharSequence folderName) {
            // With no presenter the chosen name is dropped; the same listener is reattached to a
            // restored CreateFolderDialog in onRestoreInstanceState.
            if (getPresenter() != null) {
                ((IMyFoldersPA.VA) getPresenter()).onNewFolderNameChosen(folderName.toString());
            }
        }

        @Override
        public void onCancel() {
        }
    };

    private AlertDialog alertDialog;
    /**
     * Name shown in the delete dialog, written to the bundle on save; it starts as a single space.
     */
    private String folderName = " ";
    /**
     * These are static, so they survive activity recreation within the same process and are shared
     * by every instance. onRestoreInstanceState relies on them because the bundle stores only the
     * name and flags, not the folder objects.
     */
    private static ExerciseFolder exerciseFolder = new ExerciseFolder();
    private static ExerciseFolder folderRecreate;
    private static boolean isExerciseFolderChosen;

    @BindView(R.id.fragment_container)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout container;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_folders;
    }

    @Override
    public int getDrawerId() {
        return 807;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_my_folders);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {

    }

    @Override
    public String getTagName() {
        return MyFoldersActivity.class.getSimpleName();
    }

    @Override
    public void logEventPullToRefresh() {
        logEventPullToRefresh(null, "my_folders", MyFoldersActivity.class.getSimpleName());
    }


    @Override
    public final IBasePA.VA createPresenter() {
        return new MyFoldersPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "my_folders", null);
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SharedPreferences sharedPreferences = App.getApp().getPreferences();
        boolean isPlaylistEnabled = sharedPreferences.getBoolean("sp_auth_is_playlist", false);

        if (isPlaylistEnabled) {
            // Landscape always gets the menu, while portrait asks the presenter whether the
            // current mode allows it; nothing is inflated when the "sp_auth_is_playlist"
            // preference is false or absent.
            boolean isLandscapeLayout = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            boolean canCreatePlaylist = false;
            if (isLandscapeLayout) {
                canCreatePlaylist = true;
            } else if (getPresenter() != null) {
                canCreatePlaylist = ((IMyFoldersPA.VA) getPresenter()).canDisplayPlaylistByMode();
            }
            if (canCreatePlaylist) {
                getMenuInflater().inflate(R.menu.menu_create_folder_and_playlist, menu);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void displayFolders(String curFolderId) {
        container.setVisibility(View.VISIBLE);
        initiateFragment(curFolderId);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    /**
     * An existing fragment found by its tag is only refreshed; otherwise a new one is created for
     * folderId and shown. For example, in portrait with the portrait fragment already attached,
     * fragment is non-null, no transaction runs and refreshFolders is called.
     */
    private void initiateFragment(String folderId) {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        Fragment fragment;
        if (isPortrait) {
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersPortraitFragment.class.getSimpleName());
            if (fragment == null) {
                showFragment(MyFoldersPortraitFragment.createFragment(folderId), MyFoldersPortraitFragment.class.getSimpleName());
            }
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersLandscapeFragment.class.getSimpleName());
            if (fragment == null) {
                showFragment(MyFoldersLandscapeFragment.createFragment(folderId), MyFoldersLandscapeFragment.class.getSimpleName());
            }
        }
        // A freshly created fragment is not refreshed here, because fragment stays null on that
        // path.
        if (fragment != null) {
            FolderVideosFragment fragment2 = (FolderVideosFragment) fragment;
            fragment2.refreshFolders();
        }

    }

    private void showFragment(Fragment fragment, @NonNull final String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fills the container, so a fragment for the other orientation is
        // swapped out. commitAllowingStateLoss lets this run after state is saved, but the
        // transaction may then be lost if the activity is recreated.
        fragmentTransaction.replace(R.id.fragment_container, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void launchVideosScreen() {
        // Only the portrait fragment is switched to videos mode; in landscape this call does
        // nothing.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        Fragment fragment;
        if (isPortrait) {
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersPortraitFragment.class.getSimpleName());
            if (fragment != null) {
                ((MyFoldersPortraitFragment) fragment).selectVideosMode();
            }
        }

    }

    @Override
    public void backToFoldersScreen() {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Landscape ignores this call. When no portrait fragment exists, a new one is created for
        // the selected folder; only an existing one is switched to folders mode and refreshed.
        if (isPortrait && getPresenter() != null) {
            Fragment fragment;
            final String curFolderId = ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId();
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersPortraitFragment.class.getSimpleName());
            if (fragment == null) {
                showFragment(MyFoldersPortraitFragment.createFragment(curFolderId), MyFoldersPortraitFragment.class.getSimpleName());
            }
            if (fragment != null) {
                MyFoldersPortraitFragment portraitFragment = (MyFoldersPortraitFragment) fragment;
                portraitFragment.selectFoldersMode();
                portraitFragment.refreshFolders();
            }
        }
    }

    @Override
    @Nullable
    public List<ExerciseFolder> getFolders() {
        // Returns null when there is no presenter, so callers must handle a missing list.
        if (getPresenter() != null) {
            return ((IMyFoldersPA.VA) getPresenter()).getCachedFolders();
        }
        return null;
    }

    @Override
    public void onFolderSelected(ExerciseFolder folder) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onFolderSelected(folder);
        }
    }

    @Override
    public void loadVideos(String folderId) {
        // Forwards to whichever orientation's fragment is attached; if none is found, the request
        // is dropped.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        Fragment fragment;
        if (isPortrait) {
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersPortraitFragment.class.getSimpleName());
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(MyFoldersLandscapeFragment.class.getSimpleName());
        }
        if (fragment != null) {
            FolderVideosFragment fragment2 = (FolderVideosFragment) fragment;
            fragment2.showVideos(folderId);
        }
    }

    @Override
    public void showHamburgerView() {
        restoreHamburgerState();
        // invalidateOptionsMenu reruns onCreateOptionsMenu, so the playlist menu can appear or
        // vanish with the mode change.
        invalidateOptionsMenu();
    }

    @Override
    public void showBackButton() {
        showBackArrowState();
        invalidateOptionsMenu();
    }

    @Override
    public String getSelectedFolderId() {
        if (getPresenter() != null) {
            return ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId();
        }
        return null;
    }

    @Override
    public void screenModeChanged(FoldersScreenMode mode) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).screenModeChanged(mode);
        }
    }

    @Override
    public void showCreateFolderDialog() {
        closeDialog();
        //Pass listener, that will be called after folder name insertion
        CreateFolderDialog.show(this, createFolderListener);
    }

    @Override
    public void showDefaultTitle() {
        super.setTitle(getDrawerTitle());
    }

    @Override
    public void setNewTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void cacheVideosForPlaylist(List<VideoItem> dataSet) {
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).cacheVideosForPlaylist(dataSet);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; otherwise the presenter handles it, and
        // closeScreen performs the actual back navigation.
        if (drawer.isOpen()) {
            super.onBackPressed();
        } else if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onBackPressed();
        }
    }

    @Override
    public void closeScreen() {
        // The container fragment is removed before the default back handling runs, and any error
        // from that removal is ignored.
        removeFragmentFromActivity();
        super.onBackPressed();
    }

    private void removeFragmentFromActivity() {
        try {
            Fragment mf = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (mf != null) {
                getSupportFragmentManager().beginTransaction().remove(mf).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // ignored: the screen is closing anyway
        }
    }

    @Override
    public void refreshDataAfterPullToRefresh() {
        // Pull to refresh reruns the same presenter start-up that onCreate triggers.
        if (getPresenter() != null) {
            ((IMyFoldersPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void showDeleteVideoDialog(@NonNull final VideoItem videoToDelete) {
        closeDialog();
        if (getPresenter() != null) {
            // The dialog shows the selected folder's name, and on confirm the folder id is read
            // from the presenter again. The video is therefore deleted from whichever folder is
            // selected at that moment.
            AppModernDialogBuilder.showDeleteVideoDialog(this, ((IMyFoldersPA.VA) getPresenter()).getSelectedFolderName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MyFoldersActivity.this.getPresenter() != null) {
                        ((IMyFoldersPA.VA) MyFoldersActivity.this.getPresenter()).onDeleteVideoAccepted(((IMyFoldersPA.VA) getPresenter()).getSelectedFolderId(), videoToDelete);
                    }
                }
            });
        }
    }

    @Override
    public void showEditFavoriteDialog(@NonNull final ExerciseFolder folder) {
        closeDialog();
        AppModernDialogBuilder.showEditFolderDialog(this, folder.getName(), new DialogBuilder.InputDialogListener() {
            @Override
            public void onAccept(CharSequence folderName) {
                // Empty or null input shows an error and returns, so the presenter is not asked to
                // rename.
                if (TextUtils.isEmpty(folderName)) {
                    String strError = getString(R.string.folder_empty_error);
                    showError(new AppError(strError));
                    return;
                }

                if (MyFoldersActivity.this.getPresenter() != null) {
                    ((IMyFoldersPA.VA) MyFoldersActivity.this.getPresenter()).onNewNameForFavoriteFolderAccepted(folderName.toString(), folder);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // Remembers the folder and raises the builder's flag, so the save records that the edit
        // dialog was open and the restore can show it again for the same folder.
        folderRecreate = folder;
        AppModernDialogBuilder.isShowEditFolderDialog = true;
    }

    @Override
    public void showDeleteFavoriteFolderDialog(@NonNull final ExerciseFolder folder) {
        closeDialog();
        AppModernDialogBuilder.showDeleteFolderDialog(this, folder.getName(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MyFoldersActivity.this.getPresenter() != null) {
                    ((IMyFoldersPA.VA) MyFoldersActivity.this.getPresenter()).onDeleteFavoriteFolderAccepted(folder);
                }
            }
        });
        // Same idea for the delete dialog: the name goes to the bundle, the folder object stays in
        // a static field, and the restore needs both the saved flag and isExerciseFolderChosen.
        folderName = folder.getName();
        exerciseFolder = folder;
        isExerciseFolderChosen = true;
        AppModernDialogBuilder.isFolderNameMyFolder = true;
    }

    private void closeDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FOLDER_NAME_MY_FOLDERS_NAME, folderName);
        // The flags live in static fields of AppModernDialogBuilder, so their values at save time
        // are what gets stored.
        outState.putBoolean(FOLDER_NAME_MY_FOLDERS, AppModernDialogBuilder.isFolderNameMyFolder);
        outState.putBoolean(EDIT_FAVORITE_ON_MY_FOLDERS, AppModernDialogBuilder.isShowEditFolderDialog);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The delete dialog is reopened only when the saved flag is set and a folder was chosen in
        // this process, and confirming deletes the static exerciseFolder. For example, after a
        // rotation with the delete dialog open, both are true and the dialog reappears with the
        // saved name.
        String savedFolderName = savedInstanceState.getString(FOLDER_NAME_MY_FOLDERS_NAME, "");
        boolean isFolderMyLibraryShowDelete = savedInstanceState.getBoolean(FOLDER_NAME_MY_FOLDERS);
        if (isFolderMyLibraryShowDelete && isExerciseFolderChosen) {
            AppModernDialogBuilder.showDeleteFolderDialog(this, savedFolderName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (getPresenter() != null) {
                        ((IMyFoldersPA.VA) getPresenter()).onDeleteFavoriteFolderAccepted(getExerciseFolder());
                    }
                }
            });
            folderName = savedFolderName;
        }
        boolean isShowEditFolderOnMyFolders = savedInstanceState.getBoolean(EDIT_FAVORITE_ON_MY_FOLDERS);
        // The edit dialog is reopened only when its flag was saved and folderRecreate is still
        // set; any rename then targets that static folder.
        if (isShowEditFolderOnMyFolders && getFolderRecreate() != null) {
            closeDialog();
            AppModernDialogBuilder.showEditFolderDialog(this, getFolderRecreate().getName(), new DialogBuilder.InputDialogListener() {
                @Override
                public void onAccept(CharSequence folderName) {
                    if (TextUtils.isEmpty(folderName)) {
                        String strError = getString(R.string.folder_empty_error);
                        showError(new AppError(strError));
                        return;
                    }

                    if (getPresenter() != null) {
                        ((IMyFoldersPA.VA) getPresenter()).onNewNameForFavoriteFolderAccepted(folderName.toString(), getFolderRecreate());
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // A create-folder dialog found after recreation is given the activity's listener again, so
        // an accepted name still reaches the presenter.
        CreateFolderDialog dialog = CreateFolderDialog.get(this);
        if (dialog != null) {
            dialog.init(createFolderListener);
        }
    }

    /**
     * Static accessors for the folders stored by the dialog methods; the restored dialogs'
     * callbacks read them.
     */
    public static ExerciseFolder getExerciseFolder() {
        return exerciseFolder;
    }

    public static ExerciseFolder getFolderRecreate() {
        return folderRecreate;
    }
}
