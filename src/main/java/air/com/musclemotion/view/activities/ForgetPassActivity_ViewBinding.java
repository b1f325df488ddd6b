/*
 * Binds the three view fields of ForgetPassActivity by resource id when constructed and clears
 * them on unbind, layered on top of the BaseViewActivity binding.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ForgetPassActivity_ViewBinding extends BaseViewActivity_ViewBinding {
    private ForgetPassActivity target;

    @UiThread
    public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
        // With no explicit root given, the views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if a view is missing or has the wrong type; the quoted
        // string names the field in that failure.
        target.restoreButton = Utils.findRequiredViewAsType(source, R.id.restore_button, "field 'restoreButton'", MaterialButton.class);
        target.mailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mailLayout'", TextInputLayout.class);
        target.mailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mailInput'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        ForgetPassActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.restoreButton = null;
        target.mailLayout = null;
        target.mailInput = null;

        // This class clears its own fields before the base class clears its fields.
        super.unbind();
    }
}
