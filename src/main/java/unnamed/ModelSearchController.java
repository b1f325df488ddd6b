package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A view holder: its fields hold the views of the row or screen it was built for, in the order the
 * constructor takes them (FilterTreeAdapter's filter group row uses the eight-view form). The
 * other roles once merged here (Material calendar styles, a model builder, the anatomy search
 * sheet controller, the introduction video card holder) are in ModelSearchControllerLibraryRoles,
 * left out: nothing creates them.
 */
public final class ModelSearchController implements ViewHolderBase {
  public final Object parent;
  public Object container;
  public Object behavior;
  public Object adapter;
  public Object inputView;
  public Object searchView;
  public Object callback;
  public Object holder;

  /**
   * The viewGroup argument is not stored; parent holds the first view instead.
   */
  public ModelSearchController(ViewGroup viewGroup, View view, View view2, View view3, View view4, Object obj, View view5, TextView textView, View view6) {
    this.parent = view;
    this.container = view2;
    this.behavior = view3;
    this.adapter = view4;
    this.inputView = obj;
    this.searchView = view5;
    this.callback = textView;
    this.holder = view6;
  }

  public ModelSearchController(ViewGroup viewGroup, View view, View view2, Object obj, View view3, View view4, Object obj2, View view5) {
    this.parent = viewGroup;
    this.container = view;
    this.behavior = view2;
    this.adapter = obj;
    this.inputView = view3;
    this.searchView = view4;
    this.callback = obj2;
    this.holder = view5;
  }

}
