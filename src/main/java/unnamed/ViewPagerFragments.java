/*
 * Finds the current page's fragment by the tag "f" plus the page index, such as f3; null if
 * absent.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerFragments {
    public static final androidx.fragment.app.Fragment findFragmentForPage(ViewPager2 viewPager2, androidx.fragment.app.FragmentManager c0Var) {
        return c0Var.findFragmentByTag("f" + viewPager2.getCurrentItem());
    }
}
