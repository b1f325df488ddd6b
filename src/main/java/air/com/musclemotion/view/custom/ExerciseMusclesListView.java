/*
 * A muscle list for exercise screens that sets its base list up with white add/remove icons, white
 * title text, a large title size and a title that cannot be changed. Checking items is tied to
 * premium status. Each constructor reads an optional title and indicator colour from XML, and
 * disableMusclesNavigation turns the list into a read-only display.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class ExerciseMusclesListView extends BaseMuscleListView {

  public ExerciseMusclesListView(Context context) {
    super(context);
    initExerciseMuscleView(null);
  }

  @Override
  public final boolean isCheckable() {
    // Items can be checked only while the app reports a premium user, so the result can change at
    // runtime.
    return App.getApp().isPremium();
  }

  @Override
  public final boolean isTitleChangeable() {
    return false;
  }

  @Override
  public int getAddImageResource() {
    return R.drawable.ic_add_white;
  }

  @Override
  public int getRemoveImageResource() {
    return R.drawable.ic_remove_white;
  }

  @Override
  public int getExpandedTitle() {
    return 0;
  }

  @Override
  public int getCollapsedTitle() {
    return 0;
  }

  @Override
  public int getTitleTextColor() {
    return ContextCompat.getColor(getContext(), android.R.color.white);
  }

  @Override
  public float getTitleTextSize() {
    return getResources().getDimensionPixelSize(R.dimen.text_size_l);
  }

  public ExerciseMusclesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initExerciseMuscleView(attrs);
  }

  public ExerciseMusclesListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initExerciseMuscleView(attrs);
  }

  public ExerciseMusclesListView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initExerciseMuscleView(attrs);
  }

  private void initExerciseMuscleView(AttributeSet attrs) {
    // Views created in code pass null here and keep the base class defaults for title and
    // indicator.
    if (attrs != null) {
      TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
          R.styleable.ExerciseMusclesListView, 0, 0);
      // The indicator color falls back to transparent.
      setTitle(styledAttributes.getString(R.styleable.ExerciseMusclesListView_exerciseMusclesListTitle));
      setIndicatorColor(styledAttributes.getColor(
          R.styleable.ExerciseMusclesListView_exerciseMusclesListIndicatorColor,
          ContextCompat.getColor(getContext(), R.color.transparent)));
      // Recycling returns the TypedArray to the system, so it must not be read after this.
      styledAttributes.recycle();
    }
  }

  public void disableMusclesNavigation() {
    setClickable(false);
    setFocusable(false);

    titleView.setFocusable(false);
    titleView.setClickable(false);

    // INVISIBLE rather than GONE keeps the indicator's space, so the title layout does not shift.
    expandIndicator.setVisibility(INVISIBLE);
    expandIndicator.setClickable(false);
    expandIndicator.setFocusable(false);

    // The adapter is told as well, so individual muscle rows stop reacting to taps.
    musclesAdapter.setClickable(false);
  }

}
