/*
 * Connects BaseExerciseActivity's pager, tab layout and app bar fields to the view tree, and
 * clears them again in unbind. The superclass binding handles the inherited fields.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BaseExerciseActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private BaseExerciseActivity target;

  @UiThread
  public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the id is absent, which matches the @Nullable
    // fields.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.app_view_pager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.toolbarLayout = source.findViewById(R.id.app_bar_layout);
  }

  @Override
  public void unbind() {
    BaseExerciseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbarLayout = null;

    super.unbind();
  }
}
