/*
 * Reacts to pager scroll-state changes for the owning activity. When a scroll starts settling, it
 * records the current page, tells that page's fragment it is being scrolled and refreshes the
 * neighbouring pages. Once the pager goes idle, it starts the player and then, on a later pass,
 * notifies the adapter and tracks a launch for the page now shown.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.model.VideoData;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback for pager mode.
 */
class TheoryVideoActivity$3 extends ViewPager2.OnPageChangeCallback {
    private final TheoryVideoActivity activity;

    public TheoryVideoActivity$3(TheoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager2.SCROLL_STATE_IDLE:
                // This is posted, so the adapter notification and launch tracking run after this
                // callback returns; initPlayerFor below runs first, synchronously.
                this.activity.viewPager.post(() -> notifyPageSelected());
                TheoryVideoActivity.initPlayerFor(this.activity);
                return;
            case ViewPager2.SCROLL_STATE_DRAGGING:
                return;
            case ViewPager2.SCROLL_STATE_SETTLING:
                // The position saved here drives updateFragmentsFor, which refreshes the pages on
                // either side of it.
                TheoryVideoActivity.setPagerSavedPosition(this.activity, this.activity.viewPager.getCurrentItem());
                if (TheoryVideoActivity.getAdapter(this.activity) != null) {
                    Fragment fragment = TheoryVideoActivity.getAdapter(this.activity).getFragment(TheoryVideoActivity.getPagerSavedPosition(this.activity));
                    if (fragment instanceof PagerFragment) {
                        PagerFragment pagerFragment = (PagerFragment) fragment;
                        pagerFragment.onFragmentStartScrolled();
                    }
                }
                TheoryVideoActivity.updateFragmentsFor(this.activity);
                return;
            default:
                return;
        }
    }

    private void notifyPageSelected() {
        TheoryVideoActivity.getAdapter(this.activity).notifyPageChanged(this.activity.viewPager.getCurrentItem(), true);
        TheoryVideoActivity.trackLaunchFor(this.activity, ((VideoData) TheoryVideoActivity.getVideos(this.activity).get(this.activity.viewPager.getCurrentItem())).getItemId(), ((VideoData) TheoryVideoActivity.getVideos(this.activity).get(this.activity.viewPager.getCurrentItem())).getVideoUrl());
    }
}
