/*
 * Makes a ViewPager2 kept in an ItemViewBinding visible, then posts a PagerHolderRunnable on the
 * holder through another view of the same binding, with a 100 ms delay. mode picks the number
 * passed to the runnable: 0 passes 1 and any other value passes 2. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRevealAction implements Callback4 {
    public final int mode;
    public final ItemViewBinding callback;
    public final FragmentPagerViewHolder holder;

    public ViewPagerRevealAction(ItemViewBinding activity, FragmentPagerViewHolder fragmentPagerViewHolder, int mode) {
        this.mode = mode;
        this.callback = activity;
        this.holder = fragmentPagerViewHolder;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        FragmentPagerViewHolder fragmentPagerViewHolder = this.holder;
        ItemViewBinding exerciseDownloadSync = this.callback;
        // Both branches set visibility 0, which is View.VISIBLE, and differ only in the runnable's
        // second argument; postDelayed queues the runnable on that view's thread to run after 100
        // ms.
        switch (mode) {
            case 0:
                ((ViewPager2) exerciseDownloadSync.configClient).setVisibility(0);
                ((View) exerciseDownloadSync.logger).postDelayed(new PagerHolderRunnable(fragmentPagerViewHolder, 1), 100L);
                return unit;
            default:
                ((ViewPager2) exerciseDownloadSync.configClient).setVisibility(0);
                ((View) exerciseDownloadSync.logger).postDelayed(new PagerHolderRunnable(fragmentPagerViewHolder, 2), 100L);
                return unit;
        }
    }
}
