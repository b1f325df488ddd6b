/*
 * Declares email sign-up contracts: VA reports each field edit and the final submit with all four
 * values, while MA receives the email, the LoginResponse and a non-null token once sign-up
 * succeeds.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.response.LoginResponse;

import io.reactivex.annotations.NonNull;

public interface ISignInWithEmailPA extends IBaseAuthPA {
    interface VA extends IBaseAuthPA.VA {

        void onSignUpClick(String name, String email, String pass, String confirmPass);

        void onNameUpdated(String name);

        void onMailUpdated(String mail);

        void onPassUpdated(String pass);

        void onConfirmUpdated(String confirmPass);
    }

    interface MA extends IBaseAuthPA.MA {

        void onSuccessSignUp(String email, LoginResponse user, @NonNull String token);
    }
}
