/*
 * Adapts a MenuSubMenu to Android's SubMenu by forwarding each call to the wrapped subMenu. The
 * setters return this wrapper, so chained calls stay on the wrapper, and getItem wraps the
 * returned item through the base class's wrapMenuItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapperBase implements SubMenu {

    public final MenuSubMenu subMenu;

    public SubMenuWrapper(Context context, MenuSubMenu subMenu) {
        super(context, subMenu);
        this.subMenu = subMenu;
    }


    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        subMenu.setHeaderTitle(titleRes);
        // The wrapper is returned, not the inner object, so callers never get hold of the
        // unwrapped sub-menu.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        // The inner item is wrapped before it is returned, so callers see a wrapper here as well.
        return wrapMenuItem(this.subMenu.getItem());
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }
}
