/*
 * When favourites change, gathers every cached item from the presenter across all planes and asks
 * FavoritesCacheManager which of them changed. This work runs on io, and the changed items reach
 * the view on the main thread.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.utils.FavoritesCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

// Pushes the cached videos whose favourite state changed back to the view
class SkeletalFavoritesChangeListener implements FavoritesCacheManager.FavoritesChangeListener {
  public final SkeletalActionsPresenter presenter;

  public SkeletalFavoritesChangeListener(SkeletalActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void favoritesChanged() {
    // The subscription is added to the presenter's composite, so it is cleared along with the
    // presenter's own work, including when prepareVideos clears it.
    presenter.getCompositeSubscription().add(SkeletalActionsPresenter.loadList(presenter)
            .flatMap(videos -> presenter.favoritesCacheManager.collectChangedFavorites(videos))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::refreshVideos));
  }

  private void refreshVideos(List<SkeletalActionItem> replaceVideos) throws Exception {
    // If the view is gone, the changed items are dropped.
    if (presenter.getView() != null) {
      ((ISkeletalActionsVA) presenter.getView()).refreshCurrentVideos(replaceVideos);
    }
  }
}
