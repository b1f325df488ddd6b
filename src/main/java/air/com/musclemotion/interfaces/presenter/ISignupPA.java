/*
 * Declares the sign-up entry contracts: VA offers log-in, sign-up, Facebook, Google and guest
 * choices, while MA answers with guest mode or a successful sign-up that carries a non-null token.
 */
package air.com.musclemotion.interfaces.presenter;

import io.reactivex.annotations.NonNull;

public interface ISignupPA extends IBaseAuthPA {
    interface VA extends IBaseAuthPA.VA {
        void onLogInClick();

        void onSignUpClick();

        void onFbLoginClick();

        void onGoogleLoginClick();

        void onGuestClick();
    }

    interface MA extends IBaseAuthPA.MA {
        void goGuest();

        void onSuccessSignUp(String email, String name, @NonNull String token);
    }
}
