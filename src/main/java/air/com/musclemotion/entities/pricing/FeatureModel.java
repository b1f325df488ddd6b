/*
 * Describes one line in a pricing feature list, mapped from Firebase data, and turns its type
 * string and cross-icon flag into display values. The type picks the text size, text style, bullet
 * image and go-pro-button check. The showCrossIcon flag picks a struck-through background and a
 * dimmer text colour. The factory methods build COMMON rows from plain strings and MARGIN spacer
 * rows that have no text.
 */
package air.com.musclemotion.entities.pricing;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class FeatureModel implements Serializable {
    public static final String MARGIN = "margin";
    /**
     * Type value that marks the row as a go-pro button instead of a feature line.
     */
    private static final String go_pro_button = "go_pro_button";
    private static final String NORMAL = "normal";
    private static final String BOLD = "bold";
    private static final String COMMON = "common";

    public String text;
    public String type;
    public @Nullable String button_title;
    /**
     * Set by app code, not read from data; transient keeps it out of Java serialization.
     */
    public transient boolean showCrossIcon;

    public static FeatureModel createCommonFeatureModel(String title) {
        final FeatureModel featureModel = new FeatureModel();
        featureModel.text = title;
        featureModel.type = COMMON;
        return featureModel;
    }

    public static FeatureModel createMarginFeatureModel() {
        final FeatureModel featureModel = new FeatureModel();
        featureModel.type = MARGIN;
        return featureModel;
    }

    /**
     * Returns the strikethrough shape only for crossed-out rows and null otherwise, so callers
     * must accept a missing background.
     */
    public @Nullable Drawable getBackgroundDrawable() {
        if (showCrossIcon) {
            return ContextCompat.getDrawable(App.getApp(), R.drawable.strikethrough_shape);
        }
        return null;
    }

    public @ColorInt int getColor() {
        final Context context = App.getApp();
        return showCrossIcon ? ContextCompat.getColor(context, R.color.billed_text) :
                ContextCompat.getColor(context, R.color.white);
    }

    public @DrawableRes int getImageRes() {
        // Only COMMON rows get the circle bullet and all other types get a check mark; type must
        // be non-null or equals throws.
        return type.equals(COMMON) ? R.drawable.pricing_feature_circle :
                R.drawable.ic_check_mark;
    }

    public @DimenRes int getTextSize() {
        // A switch on a null type throws, and an unknown type falls through default into COMMON,
        // so "margin" or any unexpected value gets the smallest size.
        switch (type) {
            default:
            case COMMON:
                return R.dimen.plan_feature_min_size;
            case NORMAL:
                return R.dimen.plan_feature_mid_size;
            case BOLD:
                return R.dimen.plan_feature_max_size;
        }
    }

    public boolean isGoProButton() {
        // Calling equals on the constant keeps a null type from throwing and makes it return
        // false.
        return go_pro_button.equals(type);
    }

    public int getTextStyle() {
        // Only "bold" yields bold; every other type, known or not, is normal, but a null type
        // still throws in the switch.
        switch (type) {
            case BOLD:
                return Typeface.BOLD;
            default:
                return Typeface.NORMAL;
        }
    }
}
