/*
 * Declares email recovery on top of IBaseVA: it shows whether the email is valid, enables restore,
 * and moves to the next step with the email.
 */
package air.com.musclemotion.interfaces.view;

public interface IForgetVA extends IBaseVA {
    void showMailValid(boolean isValid);
    void setRestoreEnabled(boolean isEnabled);
    void goNext(String email);
}
