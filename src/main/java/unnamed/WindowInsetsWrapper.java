/*
 * Passes both insets objects straight to WindowInsetsCompatImpl30 and adds nothing.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsCompatImpl30 {
    public WindowInsetsWrapper(r6c windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
}
