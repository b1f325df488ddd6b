/*
 * Landscape folders screen built on the pull-to-refresh presenter. onViewCreated does nothing, the
 * model is MyFoldersLandscapeModel, and a successful sync tells the view the refresh has finished.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.view.IMyFoldersLandscapeVA;
import air.com.musclemotion.model.MyFoldersLandscapeModel;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MyFoldersLandscapePresenter extends PullToRefreshPresenter {
    public MyFoldersLandscapePresenter(@NotNull IMyFoldersLandscapeVA view) {
        super(view);
    }
    
    @Override
    public void onViewCreated() {
        
    }
    
    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new MyFoldersLandscapeModel(this);
    }
    
    @Override
    public void syncFinishedSuccessfully() {
        // The signal is dropped if the view is already gone.
        if (getView() == null) {
            return;
        }
        
        ((IMyFoldersLandscapeVA) getView()).pulToRefreshFinished();
    }
}
