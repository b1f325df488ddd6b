/*
 * Butter Knife binding for BaseFragment: the constructor sets its progressView from the layout,
 * and unbind clears that field and drops the target.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // A plain lookup: progressView is @Nullable and stays null when the layout lacks it.
    target.progressView = source.findViewById(R.id.progress_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
