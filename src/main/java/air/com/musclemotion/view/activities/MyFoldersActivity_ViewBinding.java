/*
 * Binds the folders screen's fragment container to the activity's container field after the drawer
 * base bindings, and the lookup throws if the id is missing. unbind clears the field before the
 * parent unbind, and a second unbind throws.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MyFoldersActivity_ViewBinding extends DrawerBaseViewActivity_ViewBinding {
    private MyFoldersActivity target;

    @UiThread
    public MyFoldersActivity_ViewBinding(MyFoldersActivity target) {
        // Searches the whole window's decor view for the id.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyFoldersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;

        super.unbind();
    }

    @UiThread
    public MyFoldersActivity_ViewBinding(MyFoldersActivity target, View source) {
        super(target, source);

        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", FrameLayout.class);
    }
}
