/*
 * Copies view references from an inflated item layout into the public fields of a
 * VideoAdapter.ViewHolder, and later sets them all back to null. The constructor looks up each id
 * in the source view. A lookup leaves its field null when the layout has no view with that id, so
 * one holder class can serve several different layouts. unbind works only once, because it drops
 * the target before it clears the fields.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.LikeView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null here means the bindings are already cleared.
   */
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The optional lookup returns null instead of throwing when the inflated layout has no such
    // id. Which fields end up set therefore depends on the layout the adapter inflated, and the
    // quoted string only names the field in a cast error.
    target.likeView = Utils.findOptionalViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
    target.comingSoonTitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_title, "field 'comingSoonTitle'", TextView.class);
    target.comingSoonSubtitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_subtitle, "field 'comingSoonSubtitle'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtitle = Utils.findOptionalViewAsType(source, R.id.sub_title, "field 'subtitle'", TextView.class);
    // These two fields are plain Views, so they need no cast and use findViewById directly; they
    // are null too when the id is absent.
    target.lockLayer = source.findViewById(R.id.lock_layer);
    target.item = source.findViewById(R.id.item);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.deleteImageView = Utils.findOptionalViewAsType(source, R.id.delete_im, "field 'deleteImageView'", ImageView.class);
    target.deleteFolderImageView = Utils.findOptionalViewAsType(source, R.id.delete_folder, "field 'deleteFolderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.likeView = null;
    target.comingSoonTitle = null;
    target.comingSoonSubtitle = null;
    target.image = null;
    target.title = null;
    target.text = null;
    target.subtitle = null;
    target.lockLayer = null;
    target.item = null;
    target.progress = null;
    target.deleteImageView = null;
    target.deleteFolderImageView = null;
  }
}
