/*
 * VA saves a language, sends it to the server and registers a change listener. MA receives saved,
 * device-detected and changed language strings, reports whether the language changed, and gets a
 * sync-cleared signal.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseLanguagePA extends IBasePA {

    interface VA extends IBasePA.VA {

        void saveLanguage(String language);

        void sendLanguageToTheServer();

        void registerLanguageChangeListener();

    }

    interface MA extends IBasePA.MA {

        void savedLocalLanguageLoaded(String language);

        void deviceLanguageDetected(String language);

        void languageChanged(String language);

        boolean getIsChangedLanguage();

        void syncDataCleared();
    }
}
