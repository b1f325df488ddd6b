/*
 * A selectable plan option row that data binding configures through static adapters for title,
 * description, selection and select listener. initView inflates the layout and picks the row's
 * background shape from a styleable integer. configViews restyles the title, description and mid
 * title and tints that background whenever the selection changes. Taps on the item view only
 * notify the listener; the selected state changes only through setViewSelected.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class PlansTypeItemView extends LinearLayout {
    /**
     * Starts false, and configViews does not run at construction, so the unselected styling comes
     * from the layout until the first change.
     */
    private boolean selected;
    @Nullable
    private RobotoTextView selectedTypeTitleView;
    @Nullable
    private TextView selectedTypeDescriptionView;
    @Nullable
    private TextView midTitle;
    @Nullable
    private OnSelectListener onSelectListener;

    public PlansTypeItemView(Context context) {
        super(context);
        initView(null);
    }

    public PlansTypeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PlansTypeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PlansTypeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Needs a non-null background, which initView sets only for period values 1 to 3. SRC_IN
     * recolours the background drawable with a single colour while keeping its shape:
     * workout_yellow when selected, colorPrimary otherwise.
     */
    private void configViews() {
        if (selected) {
            int selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            selectedTypeTitleView.setSemiBold(true);
            selectedTypeTitleView.setTextColor(selectedColor);
            selectedTypeDescriptionView.setTypeface(null, Typeface.BOLD);
            selectedTypeDescriptionView.setTextColor(selectedColor);
            getBackground().setColorFilter(ContextCompat
                .getColor(getContext(), R.color.workout_yellow), PorterDuff.Mode.SRC_IN);
            midTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.free_trial_dark));
        } else {
            int defaultColor = ContextCompat.getColor(getContext(), R.color.pricing_page_assistant_light);
            selectedTypeTitleView.setSemiBold(false);
            selectedTypeTitleView.setTextColor(defaultColor);
            selectedTypeDescriptionView.setTypeface(null, Typeface.NORMAL);
            selectedTypeDescriptionView.setTextColor(defaultColor);
            getBackground().setColorFilter(ContextCompat
                .getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            midTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.free_trial_light));
        }
    }

    private void initView(@Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.plans_type_item_view, this, true);
        selectedTypeTitleView = findViewById(R.id.selectedTypeTitleView);
        selectedTypeDescriptionView = findViewById(R.id.selectedTypeDescriptionView);
        midTitle = findViewById(R.id.midTitle);
        // A method reference, so the listener field is read at tap time and a listener bound later
        // still takes effect.
        findViewById(R.id.itemView).setOnClickListener(this::notifyItemSelected);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.PlansTypeItemView, 0, 0);
            // Reads the first attribute of the styleable, and a missing value defaults to 2, the
            // plain colorPrimary fill. Values 1 and 3 use the top and bottom item drawables; any
            // other value leaves the background unchanged.
            int periodItem = typedArray.getInt(0, 2);
            // Recycled before the switch because only the integer is needed.
            typedArray.recycle();
            switch (periodItem) {
                case 1:
                    setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.plans_type_top_item_background));
                    break;
                case 2:
                    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    break;
                case 3:
                    setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.plans_type_bottom_item_background));
                    break;
                default:
                    break;
            }
        }
    }

    private void notifyItemSelected(View v) {
        if (onSelectListener != null) {
            onSelectListener.itemSelectChanged();
        }
    }

    /**
     * Data binding calls this for the selectListener attribute; a null listener makes taps do
     * nothing.
     */
    @BindingAdapter (value = "selectListener")
    public static void setOnSelectListener(PlansTypeItemView view, OnSelectListener onSelectListener) {
        view.onSelectListener = onSelectListener;
    }

    public void setDescription(String description) {
        selectedTypeDescriptionView.setText(description);
    }

    /**
     * Data binding uses this adapter only when both attributes are present; it sets the title,
     * then the description.
     */
    @BindingAdapter (value = {"plan_title", "plan_description"})
    public static void setPlanTitle(PlansTypeItemView view, String title, String description) {
        view.setTitle(title);
        view.setDescription(description);
    }

    public void setMidTitleText(String midTitleText) {
        midTitle.setText(midTitleText);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden mid title takes no space in the row.
     */
    public void setMidTitleVisibility(boolean visible) {
        if (visible) {
            midTitle.setVisibility(View.VISIBLE);
        } else {
            midTitle.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        selectedTypeTitleView.setText(title);
    }

    /**
     * Skips unchanged values, so binding false on a new view leaves the layout's styling
     * untouched. The first true applies the semi-bold title, bold description, colorPrimary text
     * and the yellow background tint.
     */
    @BindingAdapter (value = "selected")
    public static void setViewSelected(PlansTypeItemView view, boolean selected) {
        if (view.selected != selected) {
            view.selected = selected;
            view.configViews();
        }
    }

    public interface OnSelectListener {
        void itemSelectChanged();
    }
}
