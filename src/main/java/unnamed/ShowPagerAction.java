/*
 * A Function0 that makes the zoomImage ViewPager2 visible and then posts a PageTask for the stored
 * view holder on thirdView after 100 ms, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ShowPagerAction implements Function0 {
    public final int kind;
    public final FragmentBinding binding;
    public final ViewPagerItemHolder viewHolder;

    public ShowPagerAction(FragmentBinding fragmentBinding, ViewPagerItemHolder viewPagerItemHolder, int i) {
        this.kind = i;
        this.binding = fragmentBinding;
        this.viewHolder = viewPagerItemHolder;
    }

    @Override
    public final Object invoke() {
        // Both branches take the same steps, except that kind 0 builds the PageTask with 2 and any
        // other kind builds it with 0.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewPagerItemHolder presenter = this.viewHolder;
        FragmentBinding fragmentBinding = this.binding;
        switch (i) {
            case 0:
                ((ViewPager2) fragmentBinding.zoomImage).setVisibility(View.VISIBLE);
                ((View) fragmentBinding.thirdView).postDelayed(new PageTask(presenter, 2), 100L);
                break;
            default:
                ((ViewPager2) fragmentBinding.zoomImage).setVisibility(View.VISIBLE);
                ((View) fragmentBinding.thirdView).postDelayed(new PageTask(presenter, 0), 100L);
                break;
        }
        return unit;
    }
}
