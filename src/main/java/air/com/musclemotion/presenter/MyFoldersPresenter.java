/*
 * Keeps an in-memory list of favorite exercise folders, plus the id and name of the selected
 * folder, and keeps the view in step with them. The model loads the folders and reports each
 * create, rename and delete. The presenter applies each change to the cached list and then redraws
 * through displayCachedFolders. That redraw selects the first folder when nothing is selected and
 * asks the view to load the selected folder's videos. The screen mode decides the title, the
 * navigation icon, what back does and whether the playlist can be shown. Folders are reloaded when
 * the view is created, after a successful sync and on resume after a pause.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyFoldersMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.FoldersScreenMode;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyFoldersPresenter extends BasePlaylistPresenter implements IMyFoldersPA.VA,
        IMyFoldersPA.MA {

    /**
     * Starts as an empty list so the cache methods work before the first load. foldersLoaded
     * replaces the reference with the model's list, so later edits change that list in place, and
     * getCachedFolders hands out the same list.
     */
    private List<ExerciseFolder> mainFolders = new ArrayList<>();
    /**
     * Null means nothing is selected. displayCachedFolders then falls back to the first cached
     * folder.
     */
    private String currentFolderId;
    private String currentFolderName;
    /**
     * BackButtonMode is the only mode in which canDisplayPlaylistByMode returns true and back
     * returns to the folder list instead of closing the screen.
     */
    private FoldersScreenMode screenMode = FoldersScreenMode.DrawerMode;

    /**
     * Set in onPause and consumed in onResume, so folders reload only when the screen returns from
     * a pause. The first resume after onViewCreated does not load them a second time.
     */
    private boolean paused;

    public MyFoldersPresenter(IMyFoldersVA view) {
        super(view);
    }

    @Override
    public void screenModeChanged(FoldersScreenMode screenMode) {
        this.screenMode = screenMode;
        updateActivityViews();
    }

    @Override
    public void setSelectedFolderId(String folderId, String folderName) {
        this.currentFolderId = folderId;
        this.currentFolderName = folderName;
        // The view is asked to load videos even when the same id is selected again.
        loadVideos();
    }

    @Override
    public String getSelectedFolderId() {
        return currentFolderId;
    }

    @Override
    public String getSelectedFolderName() {
        return currentFolderName;
    }

    @Override
    public void editCachedFolder(ExerciseFolder editedFolder) {
        // Renaming the selected folder also updates its stored name, so a later back-button title
        // shows the new name. editedFolder must have a non-null id.
        if (editedFolder.getId().equals(currentFolderId)) {
            currentFolderName = editedFolder.getName();
        }
        // Renames the cached folder with a matching id. If no folder matches, the edited folder is
        // appended as a new one; for example, cache [A, B] plus an edit of C gives [A, B, C].
        boolean nameEdited = false;
        for (ExerciseFolder folder : mainFolders) {
            if (folder.getId().equals(editedFolder.getId())) {
                nameEdited = true;
                folder.setTitle(editedFolder.getName());
                break;
            }
        }
        if (!nameEdited) {
            addCreatedFolderToCache(editedFolder);
        } else {
            displayCachedFolders();
        }
    }

    @Override
    public List<ExerciseFolder> getCachedFolders() {
        return mainFolders;
    }

    @Override
    public void addCreatedFolderToCache(ExerciseFolder newFolder) {
        mainFolders.add(newFolder);
        // The first folder added to an empty cache becomes the selection. For example, an empty
        // cache plus a new folder "Legs" gives size 1, so "Legs" is selected.
        if (mainFolders.size() == 1) {
            this.currentFolderId = newFolder.getId();
            this.currentFolderName = newFolder.getName();
        }
        displayCachedFolders();
    }

    @Override
    public void deleteFolderFromCache(String deletedFolderId) {
        // Removes only the first folder with the id. The loop breaks right after the removal, so
        // the index shift caused by remove never matters.
        for (int i = 0; mainFolders.size() > i; i++) {
            ExerciseFolder folder = mainFolders.get(i);
            if (folder.getId().equals(deletedFolderId)) {
                mainFolders.remove(folder);
                break;
            }
        }
        // Clearing the selection lets displayCachedFolders select the first remaining folder. If
        // the list is now empty, the selection stays null.
        if (currentFolderId != null && currentFolderId.equals(deletedFolderId)) {
            currentFolderId = null;
        }
        displayCachedFolders();
    }

    @Override
    public void foldersLoaded(List<ExerciseFolder> folders) {
        this.mainFolders = folders;
        displayCachedFolders();
    }

    @Override
    public boolean canDisplayPlaylistByMode() {
        return screenMode == FoldersScreenMode.BackButtonMode;
    }

    @Override
    public void onViewCreated() {
        paused = false;
        getFolders();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            getFolders();
            paused = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Launches the video activity with the inherited videos list and downloads disabled.
        // Nothing happens when that list is null or empty or when no view is attached. Other menu
        // items go to the base presenter.
        if (item.getItemId() == R.id.action_play_list) {
            if (getView() != null) {
                logOptionItemClick("playlist");

                if (videos != null && videos.size() > 0) {
                    Intent intent = TheoryVideoActivity.prepareIntent(getContext(), videos, "", "", true);
                    ((IMyFoldersVA) getView()).launchIntent(TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.DISABLE_DOWNLOAD), false);
                }
            }
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onFolderSelected(ExerciseFolder folder) {
        // In landscape, only a different folder changes the selection, so tapping the current
        // folder does not reload it. In other orientations the videos screen is launched first and
        // the selection is always set, but only while a view is attached.
        if (App.getApp().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            if (!folder.getId().equals(getSelectedFolderId())) {
                setSelectedFolderId(folder.getId(), folder.getName());
            }
        } else {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).launchVideosScreen();
                setSelectedFolderId(folder.getId(), folder.getName());
            }
        }
    }

    @Override
    public void onDeleteVideoAccepted(String folderId, VideoItem video) {
        // The progress view is shown only when the request is actually sent to the model.
        if (getModelController() != null && video != null
                && folderId != null) {
            verifyShowProgressView();
            ((IMyFoldersMA) getModelController()).deleteVideoInFolder(folderId, video.getId());
        }
    }

    @Override
    public void onNewNameForFavoriteFolderAccepted(@NonNull String newName, @NonNull ExerciseFolder folderToEdit) {
        if (getModelController() != null) {
            verifyShowProgressView();
            ((IMyFoldersMA) getModelController()).editFavoriteFolder(newName, folderToEdit.getId());
        }
    }

    @Override
    public void onDeleteFavoriteFolderAccepted(@NonNull ExerciseFolder folderToDelete) {
        if (getModelController() != null) {
            verifyShowProgressView();
            ((IMyFoldersMA) getModelController()).deleteFolder(folderToDelete.getId());
        }
    }

    @Override
    public void onNewFolderNameChosen(String name) {
        // TextUtils.isEmpty treats null as empty, so a null or "" name shows an error without
        // reaching the model. A name made only of spaces is still sent.
        if (TextUtils.isEmpty(name)) {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).showError(new AppError(App.getApp().getString(R.string.empty_folder_name_error)));
            }
        } else {
            if (getModelController() != null) {
                verifyShowProgressView();
                ((IMyFoldersMA) getModelController()).createFavoriteFolder(name);
            }
        }
    }

    @Override
    public void onFavoriteVideoDeleted(String folderId, String videoId) {
        // Removes the video from the cached folder's file list so the cache matches without
        // reloading folders, then reloads the selected folder's videos. The break right after
        // remove keeps the for-each loop from stepping on past the changed list.
        for (ExerciseFolder folder : mainFolders) {
            if (folder.getId().equals(folderId)) {
                List<FolderFile> folderVideos = folder.getFiles();
                if (folderVideos != null) {
                    for (FolderFile file : folderVideos) {
                        if (file.getId().equals(videoId)) {
                            folderVideos.remove(file);
                            loadVideos();
                            break;
                        }
                    }
                }
                // Stops after the first folder with a matching id, whether or not the video was
                // found in it.
                break;
            }
        }
    }

    @Override
    public void cacheVideosForPlaylist(List videos) {
        // Runs the same background caching task as the base playlist presenter
        super.cacheVideosForPlaylist(videos);
    }

    @Override
    public void onError(@Nullable AppError appError) {
        // Unlocks the view after the base error handling, because the actions that show the
        // progress view rely on this callback to release the UI on failure.
        super.onError(appError);
        if (getView() != null) {
            ((IMyFoldersVA) getView()).unlockUi();
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        // A successful sync reloads the folders from the model.
        getFolders();
    }

    @Override
    public void onBackPressed() {
        // In back-button mode, back tells the view to switch to drawer mode and return to the
        // folder list. In any other mode it closes the screen.
        if (screenMode == FoldersScreenMode.BackButtonMode) {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).screenModeChanged(FoldersScreenMode.DrawerMode);
                ((IMyFoldersVA) getView()).backToFoldersScreen();
            }
        } else {
            if (getView() != null) {
                ((IMyFoldersVA) getView()).closeScreen();
            }
        }
    }

    private void getFolders() {
        if (getModelController() != null) {
            ((IMyFoldersMA) getModelController()).loadFavoriteFolders();
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        // The model gets this presenter as the target of its callbacks.
        return new MyFoldersModel(this);
    }

    private void loadVideos() {
        if (getView() != null) {
            ((IMyFoldersVA) getView()).loadVideos(currentFolderId);
        }
    }

    private void displayCachedFolders() {
        // Falls back to the first folder when nothing is selected; for example, a null id with
        // cache [A, B] selects A. The selection is updated even when no view is attached, but
        // nothing is drawn then.
        if (currentFolderId == null && mainFolders != null && mainFolders.size() > 0) {
            ExerciseFolder folder = mainFolders.get(0);
            currentFolderId = folder.getId();
            currentFolderName = folder.getName();
        }
        if (getView() != null) {
            ((IMyFoldersVA) getView()).unlockUi();
            ((IMyFoldersVA) getView()).displayFolders(currentFolderId);
            // Reloads videos for the selected folder each time the folder list is redrawn.
            loadVideos();
        }
    }

    private void updateActivityViews() {
        switch (screenMode) {
            case DrawerMode:
                if (getView() != null) {
                    ((IMyFoldersVA) getView()).showDefaultTitle();
                    ((IMyFoldersVA) getView()).showHamburgerView();
                }
                break;
            case BackButtonMode:
                if (getView() != null) {
                    // The title changes only when a name is known. Otherwise the current title
                    // stays.
                    if (!TextUtils.isEmpty(currentFolderName)) {
                        ((IMyFoldersVA) getView()).setNewTitle(currentFolderName);
                    }
                    ((IMyFoldersVA) getView()).showBackButton();
                }
                break;
        }
    }

    private void verifyShowProgressView() {
        if (getView() != null) {
            ((IMyFoldersVA) getView()).showProgressView();
        }
    }

    private void logOptionItemClick(String title) {
        // Casts the view's context to Activity and dereferences the view without a null check. Its
        // only caller checks for a view first.
        App.logFirebaseAnalytics(title, null, (Activity) ((IMyFoldersVA) getView()).getContext(),
                "my_folders", "MyFoldersActivity");
    }
}
