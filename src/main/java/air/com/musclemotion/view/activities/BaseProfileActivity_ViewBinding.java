/*
 * Connects BaseProfileActivity to its layout. The constructor looks up each annotated view by id
 * under a root view, failing when a view is missing or has the wrong type, and wires the
 * forgot-password label to showForgetPassScreen. unbind undoes this: it nulls the fields, then
 * removes the label's listener, then lets the parent binding clear its own fields.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class BaseProfileActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields. After the first unbind it is null.
   */
  private BaseProfileActivity target;

  /**
   * Stored so unbind can detach the click listener from the same view later.
   */
  private View forgotLabelView;

  @UiThread
  public BaseProfileActivity_ViewBinding(BaseProfileActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseProfileActivity_ViewBinding(final BaseProfileActivity target, View source) {
    // The parent binding handles the superclass's fields first, then this constructor binds the
    // profile fields.
    super(target, source);

    this.target = target;

    View view;
    AppCompatSpinner spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    target.line = Utils.findRequiredView(source, R.id.line_3, "field 'line'");
    target.paidStatusTV = Utils.findRequiredViewAsType(source, R.id.status_input, "field 'paidStatusTV'", AppCompatEditText.class);
    target.chooseLanguage = Utils.findRequiredViewAsType(source, R.id.choose_language, "field 'chooseLanguage'", TextView.class);
    target.selectedLanguage = Utils.findRequiredViewAsType(source, R.id.selected_language, "field 'selectedLanguage'", TextView.class);
    target.cancelRenewal = Utils.findRequiredViewAsType(source, R.id.cancel_renewal, "field 'cancelRenewal'", TextView.class);
    target.selectedLanguageArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'selectedLanguageArrow'", ImageView.class);
    target.languageClickable = Utils.findRequiredView(source, R.id.language_clickable, "field 'languageClickable'");
    target.languagesContainer = Utils.findRequiredView(source, R.id.languages_container, "field 'languagesContainer'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.versionNumberTextView = Utils.findRequiredViewAsType(source, R.id.version_number_text_view, "field 'versionNumberTextView'", TextView.class);
    target.line8 = Utils.findRequiredView(source, R.id.line_8, "field 'line8'");
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.deleteLabel = Utils.findRequiredViewAsType(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
    target.deleteAccount = Utils.findRequiredViewAsType(source, R.id.delete_account, "field 'deleteAccount'", TextView.class);
    target.deleteAccountBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteAccountBtn'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.forgot_label, "method 'showForgetPassScreen'");
    forgotLabelView = view;
    // The debouncing listener ignores taps that arrive before the previous tap is handled, so
    // rapid taps call showForgetPassScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showForgetPassScreen();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProfileActivity target = this.target;
    // Bindings can be cleared only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.paidStatusTV = null;
    target.chooseLanguage = null;
    target.selectedLanguage = null;
    target.cancelRenewal = null;
    target.selectedLanguageArrow = null;
    target.languageClickable = null;
    target.languagesContainer = null;
    target.scrollView = null;
    target.versionNumberTextView = null;
    target.line8 = null;
    target.deleteIcon = null;
    target.deleteLabel = null;
    target.deleteAccount = null;
    target.deleteAccountBtn = null;

    // Removing the listener drops its captured reference to the activity.
    forgotLabelView.setOnClickListener(null);
    forgotLabelView = null;

    // The parent's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
