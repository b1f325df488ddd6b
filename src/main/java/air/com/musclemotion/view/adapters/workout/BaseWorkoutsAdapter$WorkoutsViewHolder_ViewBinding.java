/*
 * Binds the three TextViews of a workout row to the holder's fields from the given root view, and
 * unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing or has
 * another type, and the message names the field.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding implements Unbinder {
  private BaseWorkoutsAdapter.WorkoutsViewHolder target;

  @UiThread
  public BaseWorkoutsAdapter$WorkoutsViewHolder_ViewBinding(
      BaseWorkoutsAdapter.WorkoutsViewHolder target, View source) {
    this.target = target;

    target.dayAndWeek = Utils.findRequiredViewAsType(source, R.id.dayAndWeek, "field 'dayAndWeek'", TextView.class);
    target.workoutName = Utils.findRequiredViewAsType(source, R.id.workoutName, "field 'workoutName'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWorkoutsAdapter.WorkoutsViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayAndWeek = null;
    target.workoutName = null;
    target.descriptionView = null;
  }
}
