/*
 * Colors a window's system bars: the status bar gets the style's dark or light color, the
 * navigation bar always gets its dark color, and an insets controller receives !isDarkStatusBar
 * for its light-status-bar setting.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyler extends WindowConfigurator {
    @Override
    public void applyTransition(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isDarkStatusBar, boolean isDarkNavigationBar) {
        LayoutHelper.setLightStatusBar(window, false);
        window.setStatusBarColor(isDarkStatusBar ? statusBarStyle.darkColor : statusBarStyle.lightColor);

        window.setNavigationBarColor(navigationBarStyle.darkColor);

        SearchActionHandler wic = new SearchActionHandler(view);
        // The controller is chosen by the highest API threshold the device meets; for example, API
        // 33 gets the API 30 controller and API 25 gets the API 21 one.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window, wic)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, wic)
                : sdkInt >= 26 ? new InsetsControllerApi26(window, wic)
                : new InsetsControllerApi21(window, wic))
                .setLightStatusBars(!isDarkStatusBar);
    }
}
