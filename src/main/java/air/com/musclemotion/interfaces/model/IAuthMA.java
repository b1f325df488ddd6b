/*
 * Social authentication model: a Google sign-in task or a Facebook login result, each flagged as
 * sign-up or login, plus the inherited language operations.
 */
package air.com.musclemotion.interfaces.model;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public interface IAuthMA extends IBaseLanguageMA {

    void googleLogin(Task<GoogleSignInAccount> task, boolean isSignUp);

    void fbLogin(LoginResult loginResult, boolean isSignUp);
}
