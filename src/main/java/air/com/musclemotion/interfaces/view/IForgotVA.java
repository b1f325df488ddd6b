/*
 * Declares a view on top of IBaseVA that shows whether the code, password and confirmation are
 * valid, and navigates to login.
 */
package air.com.musclemotion.interfaces.view;

public interface IForgotVA extends IBaseVA {
    void goLogin();
    void showCodeValid(boolean isValid);
    void showPassValid(boolean isValid);
    void showConfirmValid(boolean isValid);
}
