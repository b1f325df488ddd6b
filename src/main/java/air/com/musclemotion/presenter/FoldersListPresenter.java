/*
 * Pull-to-refresh presenter for the folders list. It creates a FoldersListModel, does no work when
 * the view is created, and only tells the view to end the refresh once a sync succeeds.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;
import air.com.musclemotion.interfaces.view.IFoldersListVA;
import air.com.musclemotion.model.FoldersListModel;

import androidx.annotation.NonNull;

public class FoldersListPresenter extends PullToRefreshPresenter implements
        IFoldersListPA.MA,
        IFoldersListPA.VA {

    public FoldersListPresenter(@NonNull IFoldersListVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new FoldersListModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void syncFinishedSuccessfully() {
        // Only the refresh indicator is ended; no list reload is started here.
        if (getView() != null) {
            ((IFoldersListVA) getView()).pullRefreshed();
        }
    }
}
