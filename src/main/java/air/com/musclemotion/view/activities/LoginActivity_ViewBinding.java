/*
 * Binds LoginActivity's view fields to views in its layout by id, and clears them again. The
 * constructor first lets the superclass bind its own fields, then looks up each id under the given
 * root. Required lookups fail when the view is missing, and optional ones leave the field null,
 * which matches the @Nullable fields in the activity. unbind nulls every field and then lets the
 * superclass release its bindings. The one-argument constructor uses the window's decor view as
 * the root.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding extends BaseSignInActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The base class's fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // An optional lookup sets null when no view has this id, which is why the activity checks
    // orTextView before each use.
    target.orTextView = Utils.findOptionalViewAsType(source, R.id.or_text_view, "field 'orTextView'", TextView.class);
    // A required lookup throws IllegalStateException, naming the field in the message, when the
    // view is absent.
    target.forgotPassButton = Utils.findRequiredViewAsType(source, R.id.forgot_label, "field 'forgotPassButton'", TextView.class);
    target.fbLoginButton = Utils.findOptionalViewAsType(source, R.id.facebook_login, "field 'fbLoginButton'", MaterialButton.class);
    target.googleLoginButton = Utils.findOptionalViewAsType(source, R.id.google_login, "field 'googleLoginButton'", MaterialButton.class);
    target.settingsMenu = Utils.findRequiredViewAsType(source, R.id.settings_menu, "field 'settingsMenu'", ImageView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", MaterialButton.class);
    target.mailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mailLayout'", TextInputLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", TextInputLayout.class);
    target.mailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mailInput'", AppCompatEditText.class);
    target.passInput = Utils.findRequiredViewAsType(source, R.id.pass_input, "field 'passInput'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.orTextView = null;
    target.forgotPassButton = null;
    target.fbLoginButton = null;
    target.googleLoginButton = null;
    target.settingsMenu = null;
    target.signInButton = null;
    target.mailLayout = null;
    target.passLayout = null;
    target.mailInput = null;
    target.passInput = null;

    // The superclass releases its own bindings only after this class's fields are nulled.
    super.unbind();
  }
}
