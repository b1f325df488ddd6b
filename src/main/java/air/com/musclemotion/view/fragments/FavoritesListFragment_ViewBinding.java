/*
 * Binds FavoritesListFragment's empty-state image and its two hint texts after the base fragment's
 * bindings. On unbind it clears them before the base class clears its own. All three lookups are
 * required, so a layout that lacks any of these ids fails at bind time.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class FavoritesListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoritesListFragment target;

  @UiThread
  public FavoritesListFragment_ViewBinding(FavoritesListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.imageViewPhoneFavorite = Utils.findRequiredViewAsType(source, R.id.imageViewPhoneFavorite, "field 'imageViewPhoneFavorite'", ImageView.class);
    target.titleViewFavoriteAdd = Utils.findRequiredViewAsType(source, R.id.titleViewFavoriteAdd, "field 'titleViewFavoriteAdd'", TextView.class);
    target.titleViewFavoriteEmpty = Utils.findRequiredViewAsType(source, R.id.titleViewFavoriteEmpty, "field 'titleViewFavoriteEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesListFragment target = this.target;
    // Unbinding twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPhoneFavorite = null;
    target.titleViewFavoriteAdd = null;
    target.titleViewFavoriteEmpty = null;

    super.unbind();
  }
}
