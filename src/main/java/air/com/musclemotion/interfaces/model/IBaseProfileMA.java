/*
 * Profile model built on the language contract: loads and deletes the user profile, attempts a
 * restore by email, updates the expiry date, cancels or queries auto-renewal with two named
 * payment providers, and reads, sets or saves the measuring system.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IBaseProfileMA extends IBaseLanguageMA {

    void getUserProfile(Context context);

    void attemptRestore(String email);

    void deleteUserAccount(Context context);

    void updateExpiryDate();

    void cancelAutoRenewalOnFastspring(String email);

    void cancelAutoRenewalOnBluesnap(String email);

    void setMeasuringSystem(String measuringSystem);

    void saveMeasuringSystem();

    String getMeasuringSystem();

    void getAutoRenewStatus(String provider, String email);

    void getAutoRenewStatusFastspring(String provider, String email);

    void isQaBuild();
}
