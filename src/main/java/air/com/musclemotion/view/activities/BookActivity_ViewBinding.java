/*
 * Connects BookActivity's four view fields to views under a root view through ButterKnife's Utils,
 * and clears them again on unbind. Each lookup is required, so a layout without any one of the
 * four ids makes binding throw. The base class binds and unbinds the fields the activity inherits.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class BookActivity_ViewBinding extends BaseOfflineDrawerActivity_ViewBinding {
  private BookActivity target;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(BookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tableOfContentLayout = Utils.findRequiredViewAsType(source, R.id.tableOfContentLayout, "field 'tableOfContentLayout'", FrameLayout.class);
    target.contentsVertical = Utils.findRequiredViewAsType(source, R.id.contentsVertical, "field 'contentsVertical'", FrameLayout.class);
    target.contentsHorizontal = Utils.findRequiredViewAsType(source, R.id.contentsHorizontal, "field 'contentsHorizontal'", FrameLayout.class);
    target.tableOfContentsRecycler = Utils.findRequiredViewAsType(source, R.id.tableOfContentsRecycler, "field 'tableOfContentsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // A second unbind throws, because the first one nulls target; the activity's fields are
    // cleared before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableOfContentLayout = null;
    target.contentsVertical = null;
    target.contentsHorizontal = null;
    target.tableOfContentsRecycler = null;

    super.unbind();
  }
}
