/*
 * Reacts to page changes in the favorites pager. It records the selected index on the activity,
 * shows the filter row only for page 1 and hides it for page 0, and hands that page's cached items
 * to the presenter for playlist caching. It reaches the activity's private state through the
 * activity's static accessors.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IFavoritesPA;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class FavoritesPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final FavoritesActivity activity;

    FavoritesPageChangeCallback(FavoritesActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageSelected(final int position) {
        // The work is posted to the pager's message queue. handlePageSelected then rereads
        // getCurrentItem() instead of using position, so it sees the pager's index at the moment
        // the task runs.
        FavoritesActivity.getViewPager(activity).post(this::handlePageSelected);
    }

    private void handlePageSelected() {
        // Detecting position of selected page
        FavoritesActivity.setCurrentItemPosition(activity, FavoritesActivity.getViewPager(activity).getCurrentItem());
        // Additional filters are shown only on the second page
        if (FavoritesActivity.getCurrentItemPosition(activity) == 0) {
            activity.updateFilterContainerVisibility(View.GONE);
        } else if (FavoritesActivity.getCurrentItemPosition(activity) == 1) {
            activity.updateFilterContainerVisibility(View.VISIBLE);
        }
        // Calling cacheVideosForPlaylist for list
        if (activity.getPresenter() != null) {
            ((IFavoritesPA.VA) activity.getPresenter()).cacheVideosForPlaylist(FavoritesActivity.getAdapter(activity)
                    .getCachedItemForPlaylist(FavoritesActivity.getCurrentItemPosition(activity)));
        }
    }
}
