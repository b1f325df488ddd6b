/*
 * A BaseMuscleListView variant for the skeletal muscle list. It supplies yellow title styling,
 * open and close title strings, and yellow add and remove icons, and it allows checking only for
 * premium users.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class SkelelatMusclesListView extends BaseMuscleListView {


    public SkelelatMusclesListView(Context context) {
        super(context);
    }

    public SkelelatMusclesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkelelatMusclesListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SkelelatMusclesListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean isCheckable() {
        // Read on every call, so it reflects premium status at that moment. Being final,
        // subclasses cannot override it.
        return App.getApp().isPremium();
    }

    @Override
    public final boolean isTitleChangeable() {
        return true;
    }

    @Override
    public int getTitleTextColor() {
        return ContextCompat.getColor(getContext(), R.color.yellow);
    }

    @Override
    public float getTitleTextSize() {
        // A pixel size from the dimension resource, rounded to whole pixels and returned as a
        // float.
        return getContext().getResources().getDimensionPixelSize(R.dimen.skeletal_muscle_list_text);
    }

    @Override
    public int getCollapsedTitle() {
        // These return string resource ids, not text.
        return R.string.open_muscles_list;
    }

    @Override
    public int getExpandedTitle() {
        return R.string.close_muscles_list;
    }

    @Override
    public int getAddImageResource() {
        return R.drawable.ic_add_yellow;
    }

    @Override
    public int getRemoveImageResource() {
        return R.drawable.ic_remove_yellow;
    }
}
