/*
 * Feed model: loadFeed takes the current downloads count; refreshData refreshes it.
 */
package air.com.musclemotion.interfaces.model;

public interface INewPopularMA extends IPullToRefreshMA {

    void loadFeed(int myDownloadsCount);

    void refreshData();
}
