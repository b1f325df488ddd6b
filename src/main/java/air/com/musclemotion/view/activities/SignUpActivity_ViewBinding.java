/*
 * Binds SignUpActivity's six extra views inside a root view after the base class has bound its
 * own, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class SignUpActivity_ViewBinding extends BaseSignInActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    // Runs first so the BaseSignInActivity fields are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from source or the view has a
    // different type.
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.or_text_view, "field 'orTextView'", TextView.class);
    target.notSureTextView = Utils.findRequiredViewAsType(source, R.id.not_sure_text_view, "field 'notSureTextView'", TextView.class);
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login, "field 'fbLoginButton'", MaterialButton.class);
    target.googleLoginButton = Utils.findRequiredViewAsType(source, R.id.google_login, "field 'googleLoginButton'", MaterialButton.class);
    target.signUpWithEmail = Utils.findRequiredViewAsType(source, R.id.signUpWithEmail, "field 'signUpWithEmail'", MaterialButton.class);
    target.goGuestButton = Utils.findRequiredViewAsType(source, R.id.guest_label, "field 'goGuestButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orTextView = null;
    target.notSureTextView = null;
    target.fbLoginButton = null;
    target.googleLoginButton = null;
    target.signUpWithEmail = null;
    target.goGuestButton = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
