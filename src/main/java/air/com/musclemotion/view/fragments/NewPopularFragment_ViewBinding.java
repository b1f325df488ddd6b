/*
 * Binds the RecyclerView with id recycler_view into the fragment after the base bindings, failing
 * if that view is absent. unbind clears the field before the base bindings are released, and a
 * second unbind throws IllegalStateException.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class NewPopularFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewPopularFragment target;

  @UiThread
  public NewPopularFragment_ViewBinding(NewPopularFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPopularFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
