/*
 * Language model operations: listen for changes, detect the device language, save a new language,
 * push it to the server, and read the saved one.
 */
package air.com.musclemotion.interfaces.model;

public interface IBaseLanguageMA extends IBaseMA {

    void registerLanguageChangeListener();

    void detectDeviceLanguage();

    void saveNewLanguage(String newSystemLanguage);

    void saveLanguageOnServer();

    void getSavedLanguage();
}
