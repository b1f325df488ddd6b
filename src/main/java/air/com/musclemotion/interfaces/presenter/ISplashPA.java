/*
 * Declares splash-screen contracts: VA can only cancel a retry request, while MA receives startup
 * results such as launch choices, banner data, tutorial and login checks, errors, deferred-check
 * readiness and the end of sync.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ISplashPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void cancelRetryRequestClicked();
    }

    interface MA extends IBasePA.MA {

        void onLaunchClick();
        void onFirstLaunchClick();

        void bannerDataReady();

        void onTutorialChecked(boolean showTutorial);
        void onLoginChecked(boolean showAuthScreen);
        void onConnectionError();

        /**
         * The flag tells a network error apart from other server failures.
         */
        void serverNotAvailable(boolean isNetworkError);

        void canCheckDeferred();

        void syncFinished();
    }
}
