/*
 * Switches masking on one TextView by changing its transformation method and its input filter
 * together. setEnabled stores the flag and reapplies both. When enabled, it wraps the current
 * transformation and adds this filter. When disabled, it unwraps the transformation and drops
 * every TextViewInputFilter. applyTransformation reapplies only the transformation, and only when
 * reload is true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordMaskFilter extends ListUtils {
    public final TextViewInputFilter filter;
    public final TextView textView;
    /**
     * Starts true, so the first call to setEnabled or applyTransformation wraps unless told
     * otherwise.
     */
    public boolean enabled;

    public PasswordMaskFilter(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new TextViewInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyTransformation(boolean reload) {
        if (reload) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(filterInputFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // An already wrapped or password transformation is returned as it is, so repeated
            // calls never nest wrappers and existing password masking is kept.
            if (transformationMethod instanceof WrappedTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new WrappedTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof WrappedTransformationMethod) {
            // Disabling returns the transformation that was wrapped; an unwrapped one passes
            // through untouched.
            return ((WrappedTransformationMethod) transformationMethod).original;
        } else {
            return transformationMethod;
        }
    }

    // Removes our filters when disabled; appends our filter once when enabled.
    @Override
    public final InputFilter[] filterInputFilters(InputFilter[] inputFilterArr) {
        if (!this.enabled) {
            // Records the index of every TextViewInputFilter, not only this.filter, so all of them
            // are removed.
            SparseArray sparseArray = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i2, inputFilter);
                }
            }
            // With nothing to remove, the same array instance goes back to setFilters.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i3 = 0;
            // Copies the filters whose index was not recorded; for example, [A, F, B] with F a
            // TextViewInputFilter becomes [A, B].
            for (int i4 = 0; i4 < length; i4++) {
                if (sparseArray.indexOfKey(i4) < 0) {
                    inputFilterArr2[i3] = inputFilterArr[i4];
                    i3++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        for (int i5 = 0; i5 < length2; i5++) {
            // This is an identity check, so only this exact filter prevents a duplicate; another
            // TextViewInputFilter does not.
            if (inputFilterArr[i5] == this.filter) {
                return inputFilterArr;
            }
        }
        // Appends this filter at the end, so [A] becomes [A, filter].
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }
}
