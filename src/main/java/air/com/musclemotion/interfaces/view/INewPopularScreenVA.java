/*
 * Extends IHomeScreenVA with showing a feed type that is chosen by an int tag.
 */
package air.com.musclemotion.interfaces.view;

public interface INewPopularScreenVA extends IHomeScreenVA {
    void showFeedType(int tag);
}
