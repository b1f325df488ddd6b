/*
 * Declares sign-up on top of IBaseLanguageVA: the terms check, navigation to the next, login or
 * guest screens, enabling the sign-up button, and event logging.
 */
package air.com.musclemotion.interfaces.view;

import io.reactivex.annotations.NonNull;

public interface ISignupVA extends IBaseLanguageVA {
    boolean isTermsChecked();
    void showTermsError();
    void goNext();
    void goLogIn();
    void goGuest();
    void setSignUpEnabled(boolean isEnabled);
    void logSignUpMethodEvent(String loginMethod);
    void logSuccessSignUpEvent(String loginMethod, String name, @NonNull String id);
}
