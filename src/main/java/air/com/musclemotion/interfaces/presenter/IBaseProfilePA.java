/*
 * Extends the language contract for profile screens. VA covers getting, setting and saving the
 * measuring system, log sending, account deletion, restore by email and auto-renewal cancellation.
 * MA receives the matching results: user and auto-renew data, expiry updates, restore and logout
 * success, and a request to cancel by email.
 */
package air.com.musclemotion.interfaces.presenter;

import org.jetbrains.annotations.Nullable;

public interface IBaseProfilePA extends IBaseLanguagePA {

    interface VA extends IBaseLanguagePA.VA {

        void saveMeasuringSystem();

        String getMeasuringSystem();

        void setMeasuringSystem(String measuringSystem);

        void sendLogs(String operation, String measuringSystem);

        void deleteAccount();

        void attemptRestore(String email);

        void cancelAutoRenewal(String failReason, boolean isUserRegisteredOniOS);
    }

    interface MA extends IBaseLanguagePA.MA {

        void autoRenewCanceled();

        void isQaBuild(boolean isQaBuild);

        /**
         * expiryDate is the only nullable parameter in this method and is annotated with the
         * JetBrains Nullable, not the AndroidX one used by the sibling contracts.
         */
        void isAutoRenewLoaded(boolean userHasFreeTrialEnabled, @Nullable String expiryDate,
                               boolean autoRenew, String email);

        /**
         * Receives both a raw long timestamp and a separate date string, so the two values must be
         * kept consistent by the caller.
         */
        void expiryDateUpdated(long timestamp, String date);

        void userDataLoaded(String userId, String userName, String email,
                            long deviceToken, boolean isOnline, String sendLogs, String userPhone,
                            String userLastName, String userAge,
                            boolean isUserPrimaryAccount, boolean isAutoRenewOn, boolean isEmailLogin,
                            String measuringSystem);

        void onSuccessRestore(String message);

        void onSuccessLogout();

        void showCancelAutoRenewalViaEmail();
    }
}
