/*
 * Open subclass of BaseConfig exposing its empty and window-insets constructors unchanged.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class SimpleBase extends BaseConfig {
    public SimpleBase() {
    }

    public SimpleBase(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
