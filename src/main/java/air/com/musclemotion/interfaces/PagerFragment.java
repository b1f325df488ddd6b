/*
 * Pager page callbacks: a page change, with a main-video flag, and scroll start.
 */
package air.com.musclemotion.interfaces;

public interface PagerFragment {
    void onPageChanged(boolean isMainVideoPlayed);

    void onFragmentStartScrolled();
}
