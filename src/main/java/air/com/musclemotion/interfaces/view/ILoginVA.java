/*
 * Declares the login view on top of IBaseLanguageVA. It covers field validity, the terms check and
 * its error, navigation to the next, forget and sign-up screens, and logging of the login method.
 */
package air.com.musclemotion.interfaces.view;

import androidx.annotation.Nullable;

public interface ILoginVA extends IBaseLanguageVA {
    void showPassValid(boolean isValid);
    void showMailValid(boolean isValid);
    boolean isTermsChecked();
    void showTermsError();
    void goNext();
    void goForget();
    void goSignUp();
    void setSignInEnabled(boolean isEnabled);
    void logLoginMethodEvent(String loginMethod);
    /**
     * Despite the get prefix, this method returns void; it takes a user id and a flag for whether
     * the email exists.
     */
    void getAuthenticationType(String userId, boolean isEmailExists);
    void showSettingsOption();
    @Nullable void showSignUpDialog();
}
