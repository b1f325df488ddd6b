/*
 * Wraps a Window.Callback and sends window events through activityDelegate before, after or
 * instead of the wrapped callback. Three flags, contentChanging, dispatchingKey and closingPanel,
 * switch their methods to forward straight through a() and skip the delegate. Key shortcuts are
 * tried in order: the wrapped callback, then the action bar held in g0, then the panel in E0, then
 * panel 0 freshly prepared. Feature id 108 drives the action bar's g on menu open and close.
 * Action modes of type 0 are started by the delegate rather than the window.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.List;

public final class AppCompatWindowCallback
        extends WindowCallbackWrapper {
    /**
     * True only while runContentChanged runs, so onContentChanged forwards only during that call
     * and does nothing otherwise.
     */
    public boolean contentChanging;
    /**
     * When true, dispatchKeyEvent forwards through a() and never offers the event to the
     * delegate's z.
     */
    public boolean dispatchingKey;
    /**
     * When true, onPanelClosed forwards through a() and skips the action bar and panel handling.
     */
    public boolean closingPanel;
    public PanelCallback externalCallback;
    public final ConditionCallback activityDelegate;

    public AppCompatWindowCallback(ConditionCallback conditionCallback, Window.Callback callback) {
        super(callback);
        this.activityDelegate = conditionCallback;
    }

    /**
     * The finally block clears the flag even if onContentChanged throws, so later onContentChanged
     * calls are not forwarded.
     */
    public final void runContentChanged(Window.Callback callback) {
        try {
            this.contentChanging = true;
            callback.onContentChanged();
        } finally {
            this.contentChanging = false;
        }
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (this.dispatchingKey) {
            return this.a().dispatchKeyEvent(keyEvent);
        }
        // The delegate's z gets the first try, and super only sees the event when z returns false.
        return this.activityDelegate.z(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        boolean handled;
        if (super.dispatchKeyShortcutEvent(keyEvent)) {
            return true;
        }
        int keyCode = keyEvent.getKeyCode();
        ConditionCallback conditionCallback = this.activityDelegate;
        // F() is called before g0 is read, here and in onMenuOpened and onPanelClosed.
        conditionCallback.F();
        t7 actionBar = conditionCallback.g0;
        if (actionBar != null && actionBar.o(keyCode, keyEvent)) {
            return true;
        }
        ks panel = conditionCallback.E0;
        // On a match, the panel now held in E0 is marked l = true; the result is true even if E0
        // was cleared during K.
        if (panel != null && conditionCallback.K(panel, keyEvent.getKeyCode(), keyEvent)) {
            panel = conditionCallback.E0;
            if (panel != null) {
                panel.l = true;
                return true;
            }
            return true;
        }
        // Only when no panel is held: panel 0 from E(0) is passed to L with the event and tried
        // with K, and its k flag is reset to false before the result is checked.
        if (conditionCallback.E0 == null) {
            panel = conditionCallback.E(0);
            conditionCallback.L(panel, keyEvent);
            handled = conditionCallback.K(panel, keyEvent.getKeyCode(), keyEvent);
            panel.k = false;
            if (handled) {
                return true;
            }
        }
        return false;
    }

    public final void onContentChanged() {
        if (this.contentChanging) {
            this.a().onContentChanged();
        }
    }

    /**
     * A feature 0 menu that is not an nl6 is refused with false, so no panel is created for it;
     * other features go to super.
     */
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        if (featureId == 0 && !(menu instanceof nl6)) {
            return false;
        }
        return super.onCreatePanelMenu(featureId, menu);
    }

    /**
     * A non-null view from externalCallback wins; otherwise the wrapped callback supplies the
     * view.
     */
    public final View onCreatePanelView(int featureId) {
        PanelCallback panelCallback = this.externalCallback;
        if (panelCallback != null) {
            View view = panelCallback.onCreatePanelView(featureId);
            if (view != null) {
                return view;
            }
        }
        return super.onCreatePanelView(featureId);
    }

    /**
     * Returns true whatever super returns; for feature 108 the action bar's g is called with true.
     */
    public final boolean onMenuOpened(int featureId, Menu menu) {
        super.onMenuOpened(featureId, menu);
        if (featureId == 108) {
            ConditionCallback conditionCallback = this.activityDelegate;
            conditionCallback.F();
            t7 actionBar = conditionCallback.g0;
            if (actionBar != null) {
                actionBar.g(true);
            }
        }
        return true;
    }

    /**
     * For feature 108 the action bar gets g(false); for feature 0, panel 0 is passed to x(panel,
     * false) only when its m flag is set.
     */
    public final void onPanelClosed(int featureId, Menu menu) {
        if (this.closingPanel) {
            this.a().onPanelClosed(featureId, menu);
            return;
        }
        super.onPanelClosed(featureId, menu);
        ConditionCallback conditionCallback = this.activityDelegate;
        if (featureId == 108) {
            conditionCallback.F();
            t7 actionBar = conditionCallback.g0;
            if (actionBar != null) {
                actionBar.g(false);
            }
        } else if (featureId == 0) {
            ks panel = conditionCallback.E(featureId);
            if (panel.m) {
                conditionCallback.x(panel, false);
            }
        }
    }

    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        nl6 menuBuilder = menu instanceof nl6 ? (nl6)menu : null;
        if (featureId == 0 && menuBuilder == null) {
            return false;
        }
        // x on the nl6 menu is true while externalCallback.a and super.onPreparePanel run, and is
        // cleared once super returns.
        if (menuBuilder != null) {
            menuBuilder.x = true;
        }
        PanelCallback panelCallback = this.externalCallback;
        if (panelCallback != null) {
            panelCallback.a(featureId);
        }
        boolean prepared = super.onPreparePanel(featureId, view, menu);
        if (menuBuilder != null) {
            menuBuilder.x = false;
        }
        return prepared;
    }

    /**
     * Panel 0's menu h replaces the given menu when it exists.
     */
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int deviceId) {
        nl6 panelMenu = this.activityDelegate.E(0).h;
        if (panelMenu != null) {
            super.onProvideKeyboardShortcuts(list, panelMenu, deviceId);
            return;
        }
        super.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    /**
     * Type 0: the callback is wrapped with the delegate's c0 and started by q; a non-null f9
     * result is turned into a platform ActionMode, and a null result yields null. Other types go
     * to super.
     */
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        if (type == 0) {
            ConditionCallback conditionCallback = this.activityDelegate;
            UseCaseHolder callbackWrapper = new UseCaseHolder(conditionCallback.c0, callback);
            f9 actionMode = conditionCallback.q(callbackWrapper);
            if (actionMode != null) {
                return callbackWrapper.getActionModeWrapper(actionMode);
            }
            return null;
        }
        return super.onWindowStartingActionMode(callback, type);
    }

    /**
     * The single-argument variant always returns null.
     */
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }
}
