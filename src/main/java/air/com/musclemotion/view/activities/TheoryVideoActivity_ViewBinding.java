/*
 * Binds TheoryVideoActivity's view pager and page indicator by id when it is built, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup fails if the view is missing or of the wrong type. target is cleared first, so a second
 * unbind throws.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.CirclePageIndicator;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

public class TheoryVideoActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private TheoryVideoActivity target;
    @UiThread
    public TheoryVideoActivity_ViewBinding(TheoryVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        TheoryVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.indicator = null;
        super.unbind();
    }

    @UiThread
    public TheoryVideoActivity_ViewBinding(TheoryVideoActivity target, View view) {
        super(target, view);
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }
}
