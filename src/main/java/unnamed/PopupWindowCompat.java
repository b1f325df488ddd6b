/*
 * Static helper that passes the touch-modal flag straight to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {

    public static void setTouchModal(final PopupWindow popupWindow, final boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
