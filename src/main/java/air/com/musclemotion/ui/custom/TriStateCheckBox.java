/*
 * Check box that keeps its own three-value state beside CompoundButton's checked flag and draws a
 * matching tinted button icon. setState stores the value, syncs the checked flag for 0 and 1, and
 * redraws the icon. Each constructor starts the state at 0, draws the icon, and only then attaches
 * CheckedChangeListener.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.Objects;

import androidx.appcompat.content.res.AppCompatResources;
import unnamed.CheckedChangeListener;

/**
 * Check box with three states: -1 - indeterminate, 0 - unchecked, 1 - checked.
 */
public final class TriStateCheckBox
    extends AppCompatCheckBox
{
    /**
     * Any value other than 0 or 1 is drawn with the indeterminate icon.
     */
    public int state;

    public TriStateCheckBox(Context context)
    {
        super(Objects.requireNonNull(context));

        this.state = 0;

        // The initial draw comes before the listener is attached, so it runs without any listener
        // involved.
        this.updateButtonDrawable();

        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

    public final void updateButtonDrawable() {
        // The indeterminate icon is the fallback, so -1 and any unexpected value pick it.
        int drawableRes = R.drawable.ic_checkbox_indeterminate;
        switch (this.state) {
            case 0:
                drawableRes = R.drawable.ic_check_box_unchecked;
                break;
            case 1:
                drawableRes = R.drawable.ic_checkbox_checked;
                break;
            default:
                break;
        }
        Drawable stateDrawable = AppCompatResources.getDrawable(getContext(), drawableRes);
        // mutate gives this view its own drawable state, so tinting does not recolour other users
        // of the same cached resource.
        Drawable mutableDrawable = stateDrawable != null ? stateDrawable.mutate() : null;
        int color;
        // -1 and 1 are tinted primary; 0 and any other value are tinted white, so state 2 shows
        // the indeterminate icon in white.
        switch (this.state) {
            case -1:
                color = getContext().getColor(R.color.primary_color);
                break;
            case 0:
                color = getContext().getColor(R.color.white);
                break;
            case 1:
                color = getContext().getColor(R.color.primary_color);
                break;
            default:
                color = getContext().getColor(R.color.white);
                break;
        }
        // If the resource cannot be loaded, the current button drawable stays unchanged.
        if (mutableDrawable != null) {
            mutableDrawable.setTint(color);
            this.setButtonDrawable(mutableDrawable);
        }
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
        // setChecked notifies the change listener only when the flag actually changes; for -1 the
        // flag keeps its previous value.
        switch (state) {
            case 0:
                this.setChecked(false);
                break;
            case 1:
                this.setChecked(true);
                break;
            default:
                break;
        }
        // Redraws after setChecked, so the icon follows the state field as it stands once
        // setChecked returns.
        this.updateButtonDrawable();
    }

    public TriStateCheckBox(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), attributeSet);

        this.state = 0;

        this.updateButtonDrawable();

        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }

    public TriStateCheckBox(Context context, AttributeSet attributeSet, int i) {
        super(Objects.requireNonNull(context), attributeSet, i);

        this.state = 0;

        this.updateButtonDrawable();

        this.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
    }
}
