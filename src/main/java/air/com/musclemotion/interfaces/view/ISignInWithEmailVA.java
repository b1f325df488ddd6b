/*
 * Declares email sign-in on top of IBaseLanguageVA: validity for name, password, confirmation and
 * mail, the terms check, logging of a successful sign-up, and the next step.
 */
package air.com.musclemotion.interfaces.view;

import io.reactivex.annotations.NonNull;

public interface ISignInWithEmailVA extends IBaseLanguageVA {
    void showNameValid(boolean isValid);
    void showPassValid(boolean isValid);
    void showConfirmValid(boolean isValid);
    boolean isTermsChecked();
    void showTermsError();
    void showMailValid(boolean isValid);
    /**
     * The id uses the RxJava NonNull annotation, not the androidx one used elsewhere.
     */
    void logSuccessSignUpEvent(String loginMethod, String name, @NonNull String id);
    void goNext();
}
