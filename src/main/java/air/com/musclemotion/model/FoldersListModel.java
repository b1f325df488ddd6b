/*
 * A folders-list model that binds its presenter to the pull-to-refresh base and runs injection on
 * itself at construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IFoldersListMA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;

import org.jetbrains.annotations.NotNull;

public class FoldersListModel extends PullToRefreshModel<IFoldersListPA.MA> implements IFoldersListMA {
    public FoldersListModel(@NotNull IFoldersListPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }
}
