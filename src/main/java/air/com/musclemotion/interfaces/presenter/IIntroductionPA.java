/*
 * VA handles the skip action. MA receives either a loaded signal or an initial-loading error
 * signal.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IIntroductionPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void onSkipClicked();
    }

    interface MA extends IBasePA.MA {
        void onErrorInitLoading();

        void onLoaded();
    }
}
