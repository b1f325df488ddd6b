/*
 * Model that updates a password from email, new password and token.
 */
package air.com.musclemotion.interfaces.model;

public interface IForgotMA extends IBaseMA {
    void updatePassword(String email, String password, String token);
}
