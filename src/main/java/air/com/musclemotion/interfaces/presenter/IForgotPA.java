/*
 * VA takes password, confirmation and code edits, plus a submit carrying all three values. MA
 * receives a password-updated signal.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IForgotPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void onPassUpdated(String pass);

        void onConfirmUpdated(String pass);

        void onCodeUpdated(String code);

        void onSubmitClick(String code, String pass, String confirm);
    }

    interface MA extends IBasePA.MA {

        void passwordUpdated();
    }
}
