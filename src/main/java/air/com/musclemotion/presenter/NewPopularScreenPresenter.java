/*
 * Hosts the new and popular feeds, switching between feed type 0 and feed type 1 from two menu
 * entries and logging an analytics event for each switch. On view creation it asks the model to
 * refresh favorites and then shows feed type 0. Other menu items and the rest of the lifecycle go
 * to HomeScreenPresenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.INewPopularScreenMA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.interfaces.view.INewPopularScreenVA;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.view.activities.NewPopularScreenActivity;

import android.view.MenuItem;

public class NewPopularScreenPresenter extends HomeScreenPresenter implements INewPopularScreenPA.VA,
        INewPopularScreenPA.MA {

    public NewPopularScreenPresenter(INewPopularScreenVA view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        if (getModelController() != null) {
            ((INewPopularScreenMA) getModelController()).refreshFavorites();
            // The default feed is shown only when a model exists, so without one no feed type is
            // selected.
            showData();
        }
    }

    private void showData() {
        if (getView() != null) {
            ((INewPopularScreenVA) getView()).showFeedType(0);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // "New features" logs the "new" category and shows feed type 0. "Most popular" logs
        // "popular" and shows type 1.
        if (item.getItemId() == R.id.action_new_features) {
            if (getView() != null) {
                // Casts the view's context to NewPopularScreenActivity, so the view must be backed
                // by that activity.
                App.logFirebaseAnalytics("view_item_list", "item_category", "new",
                        (NewPopularScreenActivity) ((INewPopularScreenVA) getView()).getContext(), "new_popular_main", null);
                ((INewPopularScreenVA) getView()).showFeedType(0);
            }
        } else if (item.getItemId() == R.id.action_most_popular) {
            if (getView() != null) {
                App.logFirebaseAnalytics("view_item_list", "item_category", "popular",
                        (NewPopularScreenActivity) ((INewPopularScreenVA) getView()).getContext(), "new_popular_main", null);
                ((INewPopularScreenVA) getView()).showFeedType(1);
            }
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new NewPopularScreenModel(this);
    }
}
