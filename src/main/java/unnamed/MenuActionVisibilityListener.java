/*
 * Listens for visibility changes of an ActionProvider and, once a VisibilityCallback is attached,
 * updates the owning menu through its fields; the visible flag itself is not read.
 */
package unnamed;

import android.view.ActionProvider;

public final class MenuActionVisibilityListener implements ActionProvider.VisibilityListener {
    public VisibilityCallback visibilityCallback = null;
    public final ActionProvider actionProvider;
    public final xl6 wrapper;

    public MenuActionVisibilityListener(xl6 wrapper, ActionProvider actionProvider) {
        this.wrapper = wrapper;
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        VisibilityCallback callback = this.visibilityCallback;
        // visibilityCallback starts as null, so every change before it is set is ignored.
        if (callback == null) {
            return;
        }
        nl6 menu = ((androidx.appcompat.view.menu.h) callback.target).n;
        menu.h = true;
        menu.p(true);
    }
}
