/*
 * Extends IDrawerBaseVA with a dialog that is built from an AppVersionModel.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AppVersionModel;

public interface IHomeScreenVA extends IDrawerBaseVA {
    void showAppVersionDialog(AppVersionModel appVersionModel);
}
