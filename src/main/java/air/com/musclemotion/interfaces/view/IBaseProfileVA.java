/*
 * Declares the profile view on top of IBaseLanguageVA, so an implementer must also provide the
 * language calls and the IBaseVA calls. It groups calls for user details, build info, the expiry
 * date, clearing sync data and showing the auto-renewal state.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseProfileVA extends IBaseLanguageVA {
    void logout();

    void showUserInfo(String name, String email, String phone,
                      long id, boolean isLoated);

    void showBuildsInfo(boolean clickable);

    void showExpiryDate(long expiryDate, String expiryDateText);

    void syncDataCleared();

    void setInvisibleAutoRenewal();

    /**
     * Passes monthly, yearly and trial as three separate booleans, and the signature does not
     * limit which combinations may occur.
     */
    void showEnabledAutoRenewal(String headerPrice,
                                boolean isMonthly,
                                boolean isYearly,
                                boolean isTrialVariant,
                                String currentPlan);

    void showCanceledAutoRenewal();

    void showCancelAutoRenewalViaEmail();

    void showConfirmationPassword(String buildUrl);
}
