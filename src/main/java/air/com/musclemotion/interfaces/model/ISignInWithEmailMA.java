/*
 * Email sign-up model taking the email and the password twice.
 */
package air.com.musclemotion.interfaces.model;

public interface ISignInWithEmailMA extends IBaseLanguageMA {

    void attemptSignUp(String email, String password, String passwordAgain);
}
