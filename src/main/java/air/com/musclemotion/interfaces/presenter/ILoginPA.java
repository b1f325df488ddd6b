/*
 * Auth contract for login. VA takes mail and password edits, email sign-in, two social login
 * clicks, and sign-up, forgot-password and server-change events. MA learns whether login succeeded
 * or whether sign-up is needed.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ILoginPA extends IBaseAuthPA {

    interface VA extends IBaseAuthPA.VA {

        void onMailUpdated(String mail);

        void onPassUpdated(String passText);

        void onSignInClick(String mail, String passText);

        void onFbLoginClick();

        void onSignUpClick();

        void onForgotPassClick();

        void serverChanged();

        void onGoogleLoginClick();
    }

    interface MA extends IBaseAuthPA.MA {

        void onSuccessLogin();

        void needSignUp();
    }
}
