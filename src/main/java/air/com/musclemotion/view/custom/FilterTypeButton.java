/*
 * A filter button that inflates one of two layouts and shows selection through colours and
 * backgrounds. When isFree is true, it inflates the single-line or multiline layout, may hide the
 * arrow, and styles the title, arrow tint and background from isSelected through updateAppearance.
 * When isFree is false, it inflates a locked layout and sends clicks to a PaymentItemClickListener
 * instead. The constructor flags must be set before initView runs, because they decide which
 * layout is inflated. Selection can change only on a free button.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class FilterTypeButton extends LinearLayout {
    /**
     * rootView is the inflated child that receives clicks; title and arrowView are looked up in
     * initView, and arrowView stays null on the locked layout.
     */
    @Nullable
    private LinearLayout rootView;
    @Nullable
    private TextView title;
    @Nullable
    private ImageView arrowView;

    /**
     * The drawables and colours are resolved the first time updateAppearance needs them and then
     * reused; -1 in the colour fields means not yet resolved.
     */
    @Nullable
    private Drawable selectedBackground;
    @Nullable
    private Drawable defaultBackground;
    @ColorInt
    private int selectedColor = -1;
    @ColorInt
    private int defaultColor = -1;

    /**
     * Defaults to true, so buttons inflated from XML get the free layout; only the (isFree,
     * context, showArrow) constructor can make it false.
     */
    private boolean isFree = true;
    private boolean isSelected;
    /**
     * showArrow and supportMultiline are set only by the constructors, so the choices they make in
     * initView hold for the life of the view.
     */
    private boolean showArrow;
    private boolean supportMultiline;
    /**
     * Kept here rather than attached to this view; rootView's click handler calls it only while
     * the button is free.
     */
    private View.OnClickListener onClickListener;
    private PaymentItemClickListener paymentItemClickListener;

    /**
     * A button inflated from XML keeps the defaults: free, no arrow, single line.
     */
    public FilterTypeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterTypeButton(boolean isFree, Context context, boolean showArrow) {
        super(context);
        // Both fields are assigned before initView because initView reads them to pick the layout.
        this.isFree = isFree;
        this.showArrow = showArrow;
        initView();
    }

    public FilterTypeButton(Context context, boolean showArrow) {
        super(context);
        this.showArrow = showArrow;
        initView();
    }

    public FilterTypeButton(Context context, boolean supportMultiline, boolean showArrow) {
        super(context);
        this.supportMultiline = supportMultiline;
        this.showArrow = showArrow;
        initView();
    }

    public FilterTypeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public FilterTypeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initRootView() {
        rootView = findViewById(R.id.rootView);
        // Where a click goes depends on isFree at click time: free buttons forward it to
        // onClickListener, locked ones call paymentItemClicked, and a missing listener makes the
        // click do nothing.
        rootView.setOnClickListener(v -> {
            if (isFree) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            } else {
                if (paymentItemClickListener != null) {
                    paymentItemClickListener.paymentItemClicked();
                }
            }
        });
    }

    /**
     * Free mode ends with updateAppearance, so the unselected colours and background show from the
     * start. Locked mode skips it because the locked layout never looks up the arrow view.
     */
    public void initView() {
        if (isFree) {
            // Both layout getters are public and overridable and run during construction, so an
            // override in a subclass runs before that subclass's own fields are initialised.
            LayoutInflater.from(getContext()).inflate(supportMultiline ?
                getMultilineLayoutRes() : getSingleLineLayoutRes(), this, true);
            arrowView = findViewById(R.id.filterArrow);
            if (!showArrow) {
                arrowView.setVisibility(GONE);
            }
            title = findViewById(R.id.filterName);
            initRootView();
            updateAppearance();
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.filter_button_locked, this, true);
            title = findViewById(R.id.filterName);
            initRootView();
        }
    }

    /**
     * Needs the free layout, because it uses title, rootView and, when showArrow is true,
     * arrowView. supportMultiline picks between the two background variants. The arrow is tinted
     * with SRC_ATOP so it takes the text colour while keeping its shape.
     */
    public void updateAppearance() {
        if (isSelected) {
            if (selectedColor == -1) {
                selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            }
            title.setTextColor(selectedColor);
            if (showArrow) {
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(
                    selectedColor, PorterDuff.Mode.SRC_ATOP);
                arrowView.setColorFilter(porterDuffColorFilter);
            }

            if (selectedBackground == null) {
                if (supportMultiline) {
                    selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_multiline_selected);
                } else {
                    selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_selected);
                }
            }
            rootView.setBackground(selectedBackground);
        } else {
            if (defaultColor == -1) {
                defaultColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
            }
            title.setTextColor(defaultColor);
            if (showArrow) {
                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(
                    defaultColor, PorterDuff.Mode.SRC_ATOP);
                arrowView.setColorFilter(porterDuffColorFilter);
            }

            if (defaultBackground == null) {
                if (supportMultiline) {
                    defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_multiline_default);
                } else {
                    defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_default);
                }
            }
            rootView.setBackground(defaultBackground);
        }
    }

    public boolean isButtonSelected() {
        return isSelected;
    }

    /**
     * Uniform auto-sizing needs API 26 (O); on older versions the call is skipped and the text
     * keeps its fixed size.
     */
    public void setAutoSizing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            title.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }

    public void setButtonSelected(boolean buttonSelected) {
        // Unchanged values and locked buttons are ignored, so updateAppearance never runs against
        // the locked layout.
        if (isSelected != buttonSelected && isFree) {
            isSelected = buttonSelected;
            updateAppearance();
        }
    }

    public void setName(String name) {
        title.setText(name);
    }

    /**
     * Overrides View's version so the listener is not attached to this outer view; it is kept for
     * rootView's click handler, which ignores it on locked buttons.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPaymentItemClickListener(PaymentItemClickListener paymentItemClickListener) {
        this.paymentItemClickListener = paymentItemClickListener;
    }

    public int getSingleLineLayoutRes() {
        return R.layout.filter_type_button;
    }

    public int getMultilineLayoutRes() {
        return R.layout.filter_type_button_multiline;
    }

    public interface PaymentItemClickListener {
        void paymentItemClicked();
    }
}
