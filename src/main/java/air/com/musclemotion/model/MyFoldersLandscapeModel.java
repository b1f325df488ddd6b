/*
 * A pull-to-refresh model that adds nothing to its base class except injecting its dependencies in
 * the constructor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

import org.jetbrains.annotations.NotNull;

public class MyFoldersLandscapeModel extends PullToRefreshModel<IPullToRefreshPA.MA> {

    public MyFoldersLandscapeModel(@NotNull IPullToRefreshPA.MA actions) {
        super(actions);
        injector().inject(this);
    }
}
