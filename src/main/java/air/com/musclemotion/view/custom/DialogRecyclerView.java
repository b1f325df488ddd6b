/*
 * A RecyclerView whose measured height is capped so it fits inside a popup. It measures normally,
 * then clamps the result when it exceeds the computed limit, and the width is left untouched.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DialogRecyclerView extends RecyclerView {

  public DialogRecyclerView(@NonNull Context context) {
    super(context);
  }

  @Override
  public final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    int height = getMeasuredHeight();
    // The limit is the system display's widthPixels minus twice the sum of popup margin and popup
    // padding. For example, 1080 px minus 2 × (32 + 16) gives 984 px.
    int deviceHeight = Resources.getSystem().getDisplayMetrics().widthPixels
        - 2 * (getResources().getDimensionPixelSize(R.dimen.popup_margin)
        + getResources().getDimensionPixelSize(R.dimen.popup_padding));

    // A list shorter than the limit keeps its own measured height, so only taller content is
    // clamped.
    if (height > deviceHeight) {
      setMeasuredDimension(getMeasuredWidth(), deviceHeight);
    }
  }

  public DialogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public DialogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
