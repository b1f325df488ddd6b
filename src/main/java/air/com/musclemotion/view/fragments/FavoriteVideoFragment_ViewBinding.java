/*
 * Binds FavoriteVideoFragment's title, like, plus, download and share views and its optional top
 * button block from the fragment's root view, and clears them again on unbind. The superclass
 * constructor runs first, so the base video fields are bound as well. On unbind this class clears
 * its own fields before handing off to the superclass.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class FavoriteVideoFragment_ViewBinding extends BaseVideoFragment_ViewBinding {
  private FavoriteVideoFragment target;

  @UiThread
  public FavoriteVideoFragment_ViewBinding(FavoriteVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.videoTitleTextView = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitleTextView'", TextView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeImageView'", ImageView.class);
    target.plusView = Utils.findRequiredView(source, R.id.plus, "field 'plusView'");
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.download, "field 'downloadImageView'", ImageView.class);
    target.shareVideoImageView = Utils.findRequiredViewAsType(source, R.id.shareVideo, "field 'shareVideoImageView'", ImageView.class);
    // This lookup is optional. If the layout has no buttons_block, the field is left null instead
    // of failing, so any code that uses topButtons must check for null.
    target.topButtons = Utils.findOptionalViewAsType(source, R.id.buttons_block, "field 'topButtons'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FavoriteVideoFragment target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitleTextView = null;
    target.likeImageView = null;
    target.plusView = null;
    target.downloadImageView = null;
    target.shareVideoImageView = null;
    target.topButtons = null;

    super.unbind();
  }
}
