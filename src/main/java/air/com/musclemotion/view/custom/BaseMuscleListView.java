/*
 * Draws an abstract expandable header over a list of muscles, where subclasses supply the title
 * color and size, the add and remove icons, the expanded and collapsed titles, and whether rows
 * can be checked. Every constructor calls initView, which inflates the layout, builds the
 * TextListAdapter and makes a click on the whole view toggle expansion. Row clicks forward a
 * muscle id to MuscleClickListener, and each toggle reports the new state to
 * OpenListClickListener. The abstract getters run from inside the constructor, before subclass
 * fields are initialized, so their results must not depend on subclass instance fields.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.view.adapters.TextListAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseMuscleListView extends RelativeLayout {

    public TextListAdapter musclesAdapter;
    public TextView titleView;
    public ImageView expandIndicator;
    private boolean isExpanded;
    private RecyclerView musclesRecycler;
    private MuscleClickListener muscleClickListener;
    private ImageView coloredIndicator;
    private OpenListClickListener openListClickListener;

    public BaseMuscleListView(Context context) {
        super(context);
        initView();
    }

    public BaseMuscleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseMuscleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseMuscleListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setMusclesList(List<MuscleItemCJ> musclesList) {
        // This does not refresh the expand visuals, so call setExpanded afterwards to show the
        // list in the wanted state.
        musclesAdapter.setItems(musclesList);
    }

    public final void setIndicatorColor(@ColorInt int color) {
        // MULTIPLY tints the indicator image with the color, and the indicator is made visible at
        // the same time.
        coloredIndicator.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        coloredIndicator.setVisibility(View.VISIBLE);
    }

    private void dispatchMuscleChecked(String id) {
        if (muscleClickListener != null) {
            muscleClickListener.onMuscleChecked(id);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMuscleClickListener(MuscleClickListener muscleClickListener) {
        this.muscleClickListener = muscleClickListener;
    }

    /**
     * The state is stored even when the list is empty, but the views change only once items exist.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        updateExpandableViews();
    }

    public void setOpenListClickListener(OpenListClickListener openListClickListener) {
        this.openListClickListener = openListClickListener;
    }

    public abstract boolean isCheckable();

    public abstract boolean isTitleChangeable();

    @StringRes
    public abstract int getExpandedTitle();

    @StringRes
    public abstract int getCollapsedTitle();

    @DrawableRes
    public abstract int getAddImageResource();

    @DrawableRes
    public abstract int getRemoveImageResource();

    @ColorInt
    public abstract int getTitleTextColor();

    public abstract float getTitleTextSize();

    /**
     * This is called from every constructor; calling it again would inflate a second copy of the
     * layout into this view.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.muscle_list_view_layout, this, true);
        coloredIndicator = findViewById(R.id.viewIndicator);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setTextColor(getTitleTextColor());
        // The size is applied in raw pixels, so subclasses must return pixels, for example from
        // getDimension, not sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleTextSize());
        expandIndicator = (ImageView) findViewById(R.id.expandIndicator);
        musclesRecycler = (RecyclerView) findViewById(R.id.musclesRecycler);

        musclesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // isCheckable() is read once here, so changing its result later has no effect on this
        // adapter.
        musclesAdapter = new TextListAdapter(isCheckable());
        musclesAdapter.setClickListener(v -> dispatchMuscleChecked(v));

        musclesRecycler.setAdapter(musclesAdapter);

        updateExpandableViews();

        // The whole view, not only the indicator, acts as the expand toggle.
        setOnClickListener(this::dispatchExpandClick);
    }

    private void dispatchExpandClick(View view) {
        // The flag flips even with an empty list, so the listener still receives the new state
        // while nothing visible changes.
        isExpanded = !isExpanded;
        updateExpandableViews();

        if (openListClickListener != null) {
            openListClickListener.clicked(isExpanded);
        }
    }

    private void updateExpandableViews() {
        // With no items the method returns without changes, leaving the recycler visibility, icon
        // and title as they were last set.
        if (musclesAdapter.getItemCount() > 0) {
            if (isExpanded) {
                musclesRecycler.setVisibility(VISIBLE);
                expandIndicator.setImageResource(getRemoveImageResource());
                if (isTitleChangeable()) {
                    titleView.setText(getExpandedTitle());
                }
            } else {
                musclesRecycler.setVisibility(GONE);
                expandIndicator.setImageResource(getAddImageResource());
                if (isTitleChangeable()) {
                    titleView.setText(getCollapsedTitle());
                }
            }
        }
    }

    public interface MuscleClickListener {
        void onMuscleChecked(String id);
    }

    public interface OpenListClickListener {
        void clicked(boolean isOpened);
    }
}
