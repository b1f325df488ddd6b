/*
 * A filter type button that can carry a section selector. In landscape, the selector animates open
 * when the button is selected and closed when it is not. The subclass swaps in its own single-line
 * layout, finds the selector after the base view is built, and hooks the expand and collapse
 * animations into updateAppearance.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

public class FilterSectionsTypeButton extends FilterTypeButton {

  @Nullable
  private SectionsSelectorView sectionsSelectorView;
  private boolean containsSections;

  public FilterSectionsTypeButton(boolean primary, Context context, boolean multiline) {
    super(primary, context, multiline);
  }

  public FilterSectionsTypeButton(Context context, boolean multiline) {
    super(context, multiline);
  }

  public FilterSectionsTypeButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FilterSectionsTypeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FilterSectionsTypeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public FilterSectionsTypeButton(Context context, boolean multiline, boolean isFilter, boolean containsSections) {
    super(context, multiline, isFilter);

    // Until this assignment containsSections reads false, so updateAppearance runs again here to
    // apply the section behaviour.
    this.containsSections = containsSections;

    updateAppearance();
  }

  @Override
  public int getSingleLineLayoutRes() {
    return R.layout.favorite_filter_type_button;
  }

  @Override
  public final void initView() {
    super.initView();
    // Null when the inflated layout has no such view, a case that updateAppearance checks.
    sectionsSelectorView = findViewById(R.id.sectionsSelector);
  }

  @Override
  public final void updateAppearance() {
    super.updateAppearance();
    if (containsSections && sectionsSelectorView != null) {
      sectionsSelectorView.invalidateViews();
      // In portrait only the selector's contents are refreshed; its height changes only in
      // landscape.
      int orientation = App.getApp().getResources().getConfiguration().orientation;
      if (isButtonSelected()) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          expand(sectionsSelectorView);
        }
      } else {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          collapse(sectionsSelectorView);
        }
      }
    }
  }

  private void expand(final View view) {
    // Measures at the parent's exact width with unlimited height to get the selector's natural
    // height. The view must be attached, or getParent is null.
    view.measure(MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    final int targetHeight = view.getMeasuredHeight();

    // The height starts at 1 px and grows linearly with interpolatedTime toward targetHeight.
    view.getLayoutParams().height = 1;
    view.setVisibility(View.VISIBLE);
    Animation a = new Animation() {

      @Override
      public final void applyTransformation(float interpolatedTime, Transformation t) {
        // At the end WRAP_CONTENT replaces the fixed height, so later content changes can resize
        // the selector.
        view.getLayoutParams().height = interpolatedTime == 1
            ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    // 1dp/ms
    a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
    // The duration is the height in dp taken as milliseconds; 300 px at density 2 gives 150 ms.
    view.startAnimation(a);
  }

  private void collapse(final View view) {
    // Starts from the last measured height and shrinks linearly; for example, 240 px at density 3
    // animates over 80 ms.
    final int initialHeight = view.getMeasuredHeight();

    Animation a = new Animation() {
      @Override
      public final void applyTransformation(float interpolatedTime, Transformation t) {
        if(interpolatedTime == 1){
          // At the end the view is set to GONE while its height param keeps the last small value,
          // and expand resets the height on the next open.
          view.setVisibility(View.GONE);
        }else{
          view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
          view.requestLayout();
        }
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    // Collapse speed of 1dp/ms
    a.setDuration((int)(initialHeight / view.getContext().getResources().getDisplayMetrics().density));
    view.startAnimation(a);
  }
}
