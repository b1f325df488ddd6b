/*
 * Binds the sign-up activity's views and its click handler with ButterKnife, and clears them again
 * on unbind. The two-argument constructor first lets the base binding run. It then looks up each
 * required view by id, failing with the quoted field description if a view is missing or has the
 * wrong type. Finally it attaches a debouncing click listener that calls processSignUpClick.
 * unbind may run only once: it nulls the target's fields and the listener, then lets the base
 * binding clean up.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class SignInWithEmailActivity_ViewBinding extends BaseSignInActivity_ViewBinding {
  private SignInWithEmailActivity target;

  private View signUpBtnView;

  @UiThread
  public SignInWithEmailActivity_ViewBinding(SignInWithEmailActivity target) {
    // With no root view given, the window's decor view is used, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInWithEmailActivity_ViewBinding(final SignInWithEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.mailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mailLayout'", TextInputLayout.class);
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'passLayout'", TextInputLayout.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_pass_layout, "field 'confirmLayout'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", AppCompatEditText.class);
    target.mailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mailInput'", AppCompatEditText.class);
    target.passInput = Utils.findRequiredViewAsType(source, R.id.pass_input, "field 'passInput'", AppCompatEditText.class);
    target.confirmInput = Utils.findRequiredViewAsType(source, R.id.confirm_pass_input, "field 'confirmInput'", AppCompatEditText.class);
    View view;
    // A single lookup serves both the button field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpBtn' and method 'processSignUpClick'");
    target.signUpBtn = Utils.castView(view, R.id.signUpBtn, "field 'signUpBtn'", MaterialButton.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.processSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignInWithEmailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLayout = null;
    target.mailLayout = null;
    target.passLayout = null;
    target.confirmLayout = null;
    target.nameInput = null;
    target.mailInput = null;
    target.passInput = null;
    target.confirmInput = null;
    target.signUpBtn = null;

    // The listener is removed so the view no longer calls back into the activity after unbind.
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;

    super.unbind();
  }
}
