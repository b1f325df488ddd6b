/*
 * Abstract home-screen presenter that forwards startup work to the model controller and decides
 * whether to offer an update. On view creation it asks the model to save initial data. trackLaunch
 * and checkIsNewAppVersionAvailable are forwarded in the same way, and each is skipped when no
 * model controller exists. The model answers the version check through appVersionLoaded, which
 * compares the installed build number with the latest advertised one.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.interfaces.model.IHomeScreenMA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.view.IHomeScreenVA;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class HomeScreenPresenter<T extends IHomeScreenVA, K extends IHomeScreenMA> extends DrawerBasePresenter<T, K> implements IHomeScreenPA.VA, IHomeScreenPA.MA {

    public HomeScreenPresenter(T view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        if (getModelController() != null) {
            getModelController().saveDataInitiated();
        }
    }

    @Override
    public void trackLaunch() {
        if (getModelController() != null) {
            getModelController().trackLaunches();
        }
    }

    @Override
    public void checkIsNewAppVersionAvailable() {
        if (getModelController() != null) {
            getModelController().getAppInfoFromFirebase();
        }
    }

    @Override
    public void appVersionLoaded(AppVersionModel appInfo) {
        // The dialog appears only when appInfo is present, active is non-zero and the installed
        // versionCode is lower. For example, installed 40 against android_latest_build_number 42
        // shows it, while 42 against 42 does not. A NameNotFoundException is only printed, and no
        // dialog is shown.
        try {
            if (appInfo != null && appInfo.active != 0) {
                Context context = getContext();
                int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

                if (versionCode < appInfo.android_latest_build_number) {
                    if (getView() != null) {
                        getView().showAppVersionDialog(appInfo);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
