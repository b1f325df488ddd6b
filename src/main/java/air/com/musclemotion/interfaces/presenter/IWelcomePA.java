/*
 * Declares welcome-screen VA and MA contracts adding nothing to the language base.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IWelcomePA extends IBaseLanguagePA {

    interface VA extends IBaseLanguagePA.VA {
    }

    interface MA extends IBaseLanguagePA.MA {
    }
}
