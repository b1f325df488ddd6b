/*
 * Binds BuyNowActivity's WebView as a required view and its please-wait text as an optional one,
 * and clears both on unbind; the base class handles the inherited fields.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BuyNowActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private BuyNowActivity target;

  @UiThread
  public BuyNowActivity_ViewBinding(BuyNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyNowActivity_ViewBinding(BuyNowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    // progress_view is looked up as required, so a layout without it makes binding throw.
    ProgressBar progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    // The please-wait text is looked up without being required, so pleaseWaitText is null when the
    // layout lacks it.
    view = source.findViewById(R.id.please_wait_text);
    target.pleaseWaitText = Utils.castView(view, R.id.please_wait_text, "field 'pleaseWaitText'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyNowActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pleaseWaitText = null;

    super.unbind();
  }
}
