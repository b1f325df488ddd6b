/*
 * A text view that swaps its typeface for a bundled Roboto asset font. The font is chosen from the
 * robotoSemiBold XML attribute, or later from setSemiBold, and whatever style the current typeface
 * carries, such as bold or italic, is applied again on top.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RobotoTextView extends AppCompatTextView {

    private int style;

    public RobotoTextView(Context context) {
        super(context);
        style = Typeface.NORMAL;
        init(null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = Typeface.NORMAL;
        init(attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style = Typeface.NORMAL;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // With the null attrs passed by the one-argument constructor, the attribute falls back to
        // its default of false.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RobotoTextView, 0, 0);
        boolean isSemiBold = a.getBoolean(R.styleable.RobotoTextView_robotoSemiBold, false);
        a.recycle();

        configView(isSemiBold);
    }

    public void setSemiBold(boolean isSemiBold) {
        configView(isSemiBold);
    }

    private void configView(boolean isSemiBold) {

        Typeface font;
        if (isSemiBold) {
            font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        } else {
            // Example: not semi-bold with a bold text style gives Roboto-Bold, and any other style
            // gives Roboto-Light.
            if (getTypeface() != null && getTypeface().getStyle() == Typeface.BOLD) {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf");
            } else {
                font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf");
            }
        }

        // The style is read from the typeface before it is replaced, so setTypeface reapplies it.
        // With no typeface the style stays at NORMAL or at the value from the last call.
        if (getTypeface() != null) {
            style = getTypeface().getStyle();
        }

        setTypeface(font, style);
    }
}
