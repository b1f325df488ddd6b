/*
 * Passes language selection between a language view and its model, and each call is guarded
 * against a missing view or model. loadLanguage starts the flow: when several languages are
 * allowed, the model reports its saved language to savedLocalLanguageLoaded. An empty saved value
 * makes the model detect the device language instead, and either result ends in the view's
 * showLanguage. Without multi-language support, the view shows its default language directly.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseLanguageMA;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.interfaces.view.IBaseLanguageVA;
import air.com.musclemotion.utils.AppUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public abstract class BaseLanguagePresenter<T extends IBaseLanguageVA, K extends IBaseLanguageMA> extends
        BasePresenter<T, K> implements IBaseLanguagePA.VA,
        IBaseLanguagePA.MA {

    public BaseLanguagePresenter(@NonNull T view) {
        super(view);
    }

    @Override
    public void languageChanged(String newLanguage) {
        if (getView() != null) {
            getView().languageChanged(newLanguage);
        }
    }

    /**
     * Does nothing at all when the model is absent, even in single-language mode, because the view
     * call sits inside the model check.
     */
    public final void loadLanguage() {
        if (getModelController() != null) {
            if (AppUtils.canUseMultiLanguages()) {
                getModelController().getSavedLanguage();
            } else {
                if (getView() != null) {
                    getView().showDefaultLanguage();
                }
            }
        }
    }

    @Override
    public boolean getIsChangedLanguage() {
        // False when no view is attached.
        return getView() != null && getView().getIsChangedLanguage();
    }

    @Override
    public void registerLanguageChangeListener() {
        if (getModelController() != null) {
            getModelController().registerLanguageChangeListener();
        }
    }

    @Override
    public void saveLanguage(String newLanguage) {
        if (getModelController() != null) {
            getModelController().saveNewLanguage(newLanguage);
        }
    }

    @Override
    public void sendLanguageToTheServer() {
        if (getModelController() != null) {
            getModelController().saveLanguageOnServer();
        }
    }

    @Override
    public void savedLocalLanguageLoaded(String language) {
        // A null or empty saved value triggers device-language detection, whose result comes back
        // through deviceLanguageDetected.
        if (TextUtils.isEmpty(language)) {
            if (getModelController() != null) {
                getModelController().detectDeviceLanguage();
            }
        } else {
            if (getView() != null) {
                getView().showLanguage(language);
            }
        }
    }

    @Override
    public void deviceLanguageDetected(String detectedLanguage) {
        if (getView() != null) {
            getView().showLanguage(detectedLanguage);
        }
    }

    @Override
    public void syncDataCleared() {

    }
}
