/*
 * Pairs an empty MA with a VA that adds two things to IBasePA: a nullable sender deeplink id and a
 * back-press hook.
 */
package air.com.musclemotion.interfaces.presenter;

import androidx.annotation.Nullable;

public interface IBackNavigationPA extends IBasePA {

    interface MA extends IBasePA.MA {}

    interface VA extends IBasePA.VA {

        void setSenderDeeplinkId(@Nullable String senderDeeplinkId);

        void onBackPressed();
    }
}
