/*
 * Row of indicator images, one per page, in which every image up to and including the current page
 * is marked selected. The constructor reads the indicator drawable and spacing from the
 * ViewPagerProgressIndicator attributes, defaulting to tab_selector_line and the _5sdp dimension;
 * without an AttributeSet the drawable id stays -1 and the spacing 0. setIndicatorsCount must be
 * called before updateIndicators, which rebuilds all children on each call and gives each one
 * weight 1.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Objects;


public final class ViewPagerProgressIndicator
    extends LinearLayout
{
    public final Context context;
    /**
     * The view itself, so the indicator images are its direct LinearLayout children.
     */
    public final ViewGroup holder;
    public int indicatorDrawableId;
    public int indicatorSpacing;
    /**
     * Null until setIndicatorsCount; while null, updateIndicators returns without touching any
     * views.
     */
    public Integer indicatorsCount;

    public ViewPagerProgressIndicator(Context context)
    {
        this(Objects.requireNonNull(context), (AttributeSet) null);
    }

    public ViewPagerProgressIndicator(Context context, AttributeSet attributeSet)
    {
        this(Objects.requireNonNull(context), attributeSet, 0);
    }

    public ViewPagerProgressIndicator(Context context, AttributeSet attributeSet, int i)
    {
        this(Objects.requireNonNull(context), attributeSet, i, 0);
    }

    public ViewPagerProgressIndicator(Context context, AttributeSet attributeSet, int i, int i2)
    {
        super(Objects.requireNonNull(context), attributeSet, i, i2);

        this.context = context;
        this.indicatorDrawableId = -1;

        // Whatever this layout inflates is removed by the first updateIndicators call.
        LayoutInflater.from(context).inflate(R.layout.simple_rating_bar, this, true);

        this.holder = this;

        if (attributeSet == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ViewPagerProgressIndicator, i, i2);
        array.getClass();
        this.indicatorDrawableId =
            array.getResourceId(R.styleable.ViewPagerProgressIndicator_vppi_a_indicator, R.drawable.tab_selector_line);
        this.indicatorSpacing = array.getDimensionPixelSize(R.styleable.ViewPagerProgressIndicator_vppi_b_spacing,
            this.getResources().getDimensionPixelSize(R.dimen._5sdp));

        // Recycling hands the TypedArray back to the system, so it comes only after both values
        // are read.
        array.recycle();
    }

    public final void setIndicatorsCount(int count) {
        this.indicatorsCount = Integer.valueOf(count);
    }

    public final void updateIndicators(int current) {

        Integer dynamicCount = this.indicatorsCount;
        int count = dynamicCount != null ? dynamicCount.intValue() : 0;

        if (this.indicatorsCount == null) {
            return;
        }
        final ViewGroup holder = this.holder;
        // Clearing first means repeated calls replace the indicators instead of stacking them; a
        // count of 0 leaves the row empty.
        holder.removeAllViews();
        for (int i = 0; i < count; ++i) {
            // With count 4 and current 1, images 0 and 1 are selected and 2 and 3 are not; current
            // -1 selects none, and current 3 or more selects all.
            boolean selected = i <= current;
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(indicatorDrawableId);
            imageView.setSelected(selected);
            // Only images after the first get left padding, so the spacing falls between
            // indicators, not before the first.
            imageView.setPadding(i > 0 ? this.indicatorSpacing : 0, 0, 0, 0);
            holder.addView(imageView);
        }
        // Make all views equal in size
        for (int index = 0; index < holder.getChildCount(); ++index) {
            View child = holder.getChildAt(index);
            if (child != null) {
                // addView gives each image this LinearLayout's default LinearLayout.LayoutParams,
                // so the cast succeeds and weight 1 applies.
                if (child.getLayoutParams() != null) {
                    LinearLayout.LayoutParams linearParams =
                        child.getLayoutParams() instanceof LinearLayout.LayoutParams
                            ? (LinearLayout.LayoutParams)child.getLayoutParams() :
                        (LinearLayout.LayoutParams)null;
                    if (linearParams != null) {
                        linearParams.weight = 1.0F;
                    }
                    // Setting the params again makes the weight change take effect in the next
                    // layout pass.
                    child.setLayoutParams((ViewGroup.LayoutParams)linearParams);
                }
                continue;
            }

            throw new IndexOutOfBoundsException();
        }
    }
}
