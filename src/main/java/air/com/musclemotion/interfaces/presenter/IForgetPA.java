/*
 * VA takes mail edits and a restore-password request, and MA receives a success message.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IForgetPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void onMailUpdated(String mail);

        void onRestorePassClick(String mail);
    }

    interface MA extends IBasePA.MA {

        void onSuccessRestore(String message);
    }
}
