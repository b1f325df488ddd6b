/*
 * Butter Knife binding for the skeletal actions row. The superclass binds the shared video row
 * views first, then this class adds the openMuscles list view, and unbind clears that view before
 * delegating to the superclass unbind.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.SkelelatMusclesListView;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class SkeletalActionsVideoAdapter$SkeletalActionsViewHolder_ViewBinding extends VideoAdapter$ViewHolder_ViewBinding {
  private SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target;

  @UiThread
  public SkeletalActionsVideoAdapter$SkeletalActionsViewHolder_ViewBinding(SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so Butter Knife throws at bind time if the layout lacks R.id.openMuscles
    // or it is not a SkelelatMusclesListView.
    target.openMusclesView = Utils.findRequiredViewAsType(source, R.id.openMuscles, "field 'openMusclesView'", SkelelatMusclesListView.class);
  }

  @Override
  public void unbind() {
    SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openMusclesView = null;

    super.unbind();
  }
}
