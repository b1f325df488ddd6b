/*
 * Binds IntroductionActivity's pager, page indicator and skip text to the views with matching IDs,
 * on top of the base binding, and clears them on unbind. Construction runs the base binding before
 * setting these fields. Unbind nulls them before calling the base unbind, and a second unbind
 * throws.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.CirclePageIndicator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

public class IntroductionActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private IntroductionActivity target;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // Searches the whole window's decor view for the IDs below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a wrong type for any of these three throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    Utils.findOptionalViewAsType(source, R.id.startWith, "field 'startWith'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.skip = null;

    super.unbind();
  }
}
