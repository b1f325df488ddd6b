/*
 * Declares the splash screen on top of IBaseVA: it routes to the main, login, intro or downloads
 * screens, shows a server error dialog, exposes the app Intent, and tracks launches.
 */
package air.com.musclemotion.interfaces.view;

import android.content.Intent;

public interface ISplashVA extends IBaseVA {
    void goMain();
    void goLogin();
    void goIntro();
    void showServerErrorDialog(boolean isUpdateAppVisible);
    Intent getAppIntent();
    void goMyDownloads();
    void onTrackFirstLaunchClick();
    void onTrackLaunchClick();
    void startDataCachingByDeepLink();
}
