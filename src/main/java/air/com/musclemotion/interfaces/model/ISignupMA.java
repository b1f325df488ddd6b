/*
 * Sign-up model: guest login, or email sign-up with a repeated password.
 */
package air.com.musclemotion.interfaces.model;

public interface ISignupMA extends IAuthMA {

    void loginAsGuest();

    void attemptSignUp(String email, String password, String passwordAgain);
}
