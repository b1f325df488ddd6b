/*
 * Supplies WindowAnimator with a clearTransition that leaves the window unchanged; subclasses may
 * override it.
 */
package unnamed;

import android.view.Window;

public abstract class WindowConfigurator implements WindowAnimator {
    @Override
    public void clearTransition(Window window) {

    }
}
