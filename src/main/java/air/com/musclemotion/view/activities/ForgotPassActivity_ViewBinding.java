/*
 * Binds ForgotPassActivity's submit button, info text, three input layouts and their three edit
 * texts to views in the activity's layout, using ButterKnife's required-view lookups, and clears
 * them again on unbind. The constructor first lets the base binding attach its own views and then
 * fills this activity's fields. Unbind works in reverse, nulling these fields before handing off
 * to the base class. A binding can be unbound only once.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPassActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private ForgotPassActivity target;

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    // Uses the window's decor view as the search root, so each ID below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the view is missing or has another type, and the quoted field
    // name appears in the error message.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", MaterialButton.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.forget_info, "field 'infoView'", TextView.class);
    target.resetCodeLayout = Utils.findRequiredViewAsType(source, R.id.reset_code_layout, "field 'resetCodeLayout'", TextInputLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", TextInputLayout.class);
    target.confirmPassLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pass_layout, "field 'confirmPassLayout'", TextInputLayout.class);
    target.resetCodeInput = Utils.findRequiredViewAsType(source, R.id.reset_code_input, "field 'resetCodeInput'", AppCompatEditText.class);
    target.passInput = Utils.findRequiredViewAsType(source, R.id.pass_input, "field 'passInput'", AppCompatEditText.class);
    target.confirmPassInput = Utils.findRequiredViewAsType(source, R.id.confirm_pass_input, "field 'confirmPassInput'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ForgotPassActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.infoView = null;
    target.resetCodeLayout = null;
    target.passLayout = null;
    target.confirmPassLayout = null;
    target.resetCodeInput = null;
    target.passInput = null;
    target.confirmPassInput = null;

    // The base fields are released only after this class's own fields.
    super.unbind();
  }
}
