/*
 * Extends the language contract for sign-in flows. MA receives an authentication type string with
 * a login-or-sign-up flag, and a completion call for that type. VA additionally receives Android
 * activity results.
 */
package air.com.musclemotion.interfaces.presenter;

import android.content.Intent;

public interface IBaseAuthPA extends IBaseLanguagePA {
    interface MA extends IBaseLanguagePA.MA {

        void getAuthenticationType(String type, boolean loginOrSignUp);

        void processCompletedLoginOrSignUp(String type);
    }

    interface VA extends IBaseLanguagePA.VA {

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
