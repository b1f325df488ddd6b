package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

/**
 * Binds RatingFragment's view fields from an inflated view after the superclass binds the base
 * fields, and clears them again on unbind. The toolbar lookup is optional and may leave the field
 * null. Each other lookup is required and throws when its id is absent or has the wrong type.
 * After unbind, a second unbind call throws, because the held target is set to null.
 */
public class RatingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RatingFragment target;

  @UiThread
  public RatingFragment_ViewBinding(RatingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.dontAskAgain = Utils.findRequiredViewAsType(source, R.id.dont_ask_again, "field 'dontAskAgain'", TextView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.success_textview, "field 'successTextView'", TextView.class);
    target.successHighlightedTextview = Utils.findRequiredViewAsType(source, R.id.success_highlighted_textview, "field 'successHighlightedTextview'", TextView.class);
    target.shareRatingButton = Utils.findRequiredViewAsType(source, R.id.share_rating, "field 'shareRatingButton'", TextView.class);
    target.lowRatingInfoTextview = Utils.findRequiredViewAsType(source, R.id.low_rating_info_textview, "field 'lowRatingInfoTextview'", TextView.class);
    target.emailUsBtn = Utils.findRequiredViewAsType(source, R.id.email_us_btn, "field 'emailUsBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's fields are cleared before the superclass clears its own.
    target.toolbar = null;
    target.headerView = null;
    target.subHeader = null;
    target.ratingBar = null;
    target.dontAskAgain = null;
    target.successTextView = null;
    target.successHighlightedTextview = null;
    target.shareRatingButton = null;
    target.lowRatingInfoTextview = null;
    target.emailUsBtn = null;

    super.unbind();
  }
}
