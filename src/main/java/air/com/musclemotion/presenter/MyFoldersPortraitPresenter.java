/*
 * Routes the portrait folders screen between a folders list and a videos list. A mode field starts
 * as FoldersList and is switched by selectVideosMode and selectFoldersMode. configScreen opens the
 * screen that matches the mode. Video refreshes are passed on only in videos mode, and folder
 * refreshes only in folders mode. No model is created, since createModelInstance returns null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPortraitPA;
import air.com.musclemotion.interfaces.view.IMyFoldersPortraitVA;

import androidx.annotation.NonNull;

public class MyFoldersPortraitPresenter    extends PullToRefreshPresenter implements IMyFoldersPortraitPA.VA {
    private FolderPortraitMode screenMode = FolderPortraitMode.FoldersList;
    
    public MyFoldersPortraitPresenter(@NonNull IMyFoldersPortraitVA view) {
        super(view);
    }
    
    /**
     * The same folderId opens either the folders screen or the new-video screen, depending on the
     * mode.
     */
    @Override
    public void configScreen(String folderId) {
        IMyFoldersPortraitVA view = (IMyFoldersPortraitVA) getView();
        switch (screenMode){
            case FoldersList:
                if (view != null) {
                    view.launchFoldersScreen(folderId);
                }
                break;
            case VideosList:
                if (view != null) {
                    view.launchNewVideoScreen(folderId);
                }
                break;
        }
    }
    
    @Override
    public void selectVideosMode() {
        screenMode = FolderPortraitMode.VideosList;
    }
    
    @Override
    public void selectFoldersMode() {
        screenMode = FolderPortraitMode.FoldersList;
        
    }
    
    @Override
    public void videosRefreshed(String folderId) {
        // Ignored in folders mode. In videos mode the view loads that folder's videos.
        IMyFoldersPortraitVA view = (IMyFoldersPortraitVA) getView();
        switch (screenMode){
            case FoldersList:
                break;
            case VideosList:
                if (view != null) {
                    view.loadVideos(folderId);
                }
                break;
        }
    }
    
    @Override
    public void refreshFolders() {
        // Ignored in videos mode or when no view is attached.
        IMyFoldersPortraitVA view = (IMyFoldersPortraitVA) getView();
        if (view == null) return;
    
        switch (screenMode){
            case VideosList:
                break;
            case FoldersList:
                view.refreshFoldersFragment();
                break;
        }
}
    
    @Override
    public void onViewCreated() {
    
    }
    
    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return null;
    }
    
    public enum FolderPortraitMode {
        FoldersList, VideosList}
}
