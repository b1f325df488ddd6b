/*
 * Extends the introduction binding by also binding the Next text view. Construction binds the
 * parent's views first, and unbind clears next before the parent's fields.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class IntroductionSplashActivity_ViewBinding extends IntroductionActivity_ViewBinding {
  private IntroductionSplashActivity target;

  @UiThread
  public IntroductionSplashActivity_ViewBinding(IntroductionSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionSplashActivity_ViewBinding(IntroductionSplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this ID or the view is not a TextView.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroductionSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;

    // Parent fields are released after next, and only on the first unbind.
    super.unbind();
  }
}
