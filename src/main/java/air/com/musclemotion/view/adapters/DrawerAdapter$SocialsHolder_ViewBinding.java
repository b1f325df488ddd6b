/*
 * ButterKnife view binding for the drawer's social-links row: the constructor fills the holder's
 * four clickable views from the row, and unbind() clears them and the held target.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrawerAdapter$SocialsHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SocialsHolder target;

  @UiThread
  public DrawerAdapter$SocialsHolder_ViewBinding(DrawerAdapter.SocialsHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout; some field names differ from their
    // ids (youtube, piterest), so a rename on either side must keep these pairs matched.
    target.insta = Utils.findRequiredView(source, R.id.insta, "field 'insta'");
    target.youtube = Utils.findRequiredView(source, R.id.youTube, "field 'youtube'");
    target.facebook = Utils.findRequiredView(source, R.id.facebook, "field 'facebook'");
    target.piterest = Utils.findRequiredView(source, R.id.pinterest, "field 'piterest'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.SocialsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insta = null;
    target.youtube = null;
    target.facebook = null;
    target.piterest = null;
  }
}
