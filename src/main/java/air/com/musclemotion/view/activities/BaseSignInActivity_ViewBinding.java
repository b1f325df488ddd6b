/*
 * Binds the two optional terms views of BaseSignInActivity after the parent binding has bound the
 * progress view, and clears them again on unbind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

public class BaseSignInActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private BaseSignInActivity target;

    @UiThread
    public BaseSignInActivity_ViewBinding(BaseSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseSignInActivity_ViewBinding(BaseSignInActivity target, View source) {
        super(target, source);
        //noinspection ConstantConditions
        this.target = target;
        // findOptionalViewAsType leaves a field null, instead of failing, when its id is absent
        // from the layout, which is why both fields are @Nullable.
        target.termsTextView = Utils.findOptionalViewAsType(source, R.id.terms_label, "field 'termsTextView'", TextView.class);
        target.termsCheckbox = Utils.findOptionalViewAsType(source, R.id.terms_checkbox, "field 'termsCheckbox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        BaseSignInActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsTextView = null;
        target.termsCheckbox = null;

        // This class clears its own fields before the parent's, the reverse of the binding order.
        super.unbind();
    }
}
