/*
 * A LinearLayout of star ImageViews built from layout attributes. The constructor chain inflates a
 * layout, and when attributes exist it replaces that content with ratingCount stars of the chosen
 * drawable and spacing. Each star gets a ClickActionListener carrying its index. A rating click
 * callback and the current rating are held in fields.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ClickActionListener;
import unnamed.ResultMapper;

public final class SimpleRatingBar extends LinearLayout {

    public ResultMapper<? super Integer, kotlin.Unit> ratingClickListener;

    public int rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(
            Context context, AttributeSet attrs,
            int defStyleAttr
    ) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleRatingBar(
            Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The inflated layout stays only when attrs is null; otherwise removeAllViews below
        // discards it.
        LayoutInflater.from(context).inflate(R.layout.simple_rating_bar, this, true);
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SimpleRatingBar,
                defStyleAttr,
                defStyleRes
        );

        // The star image, the number of stars and the spacing, by their R.styleable.SimpleRatingBar indices.
        int drawable = a.getResourceId(
                R.styleable.SimpleRatingBar_ratingStar,
                R.drawable.ic_star_none
        );
        int ratingsNumber = a.getInt(
                R.styleable.SimpleRatingBar_ratingCount,
                0
        );
        int spacing = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_ratingSpacing, 0);

        removeAllViews();

        // A count of 0 or less adds no stars. Indices are 0-based, so with 5 stars the listeners
        // get 0 through 4.
        for (int i = 0; i < ratingsNumber; i++) {
            ImageView ratingStar = new ImageView(context);
            ratingStar.setImageResource(drawable);
            ratingStar.setActivated(false);
            ratingStar.setOnClickListener(
                    new ClickActionListener(i, 1, this)
            );

            // Only stars after the first get left padding. For example, 5 stars with 8px spacing
            // add 32px in total.
            ratingStar.setPadding(i > 0 ? spacing : 0, 0, 0, 0);
            addView(ratingStar);
        }

        a.recycle();
    }

    public final void setOnRatingClickListener(
            ResultMapper<? super Integer, kotlin.Unit> onClick
    ) {
        // A later call replaces any earlier callback.
        this.ratingClickListener = onClick;
    }

    /**
     * Returns the stored rating, which starts at 0.
     */
    public final int getRating() {
        return rating;
    }

    static {
        DEFAULT_RATING = 0;
    }

    public static final int DEFAULT_RATING;
}
