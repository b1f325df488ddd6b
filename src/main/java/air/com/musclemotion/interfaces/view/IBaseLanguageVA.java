/*
 * Declares language handling on top of IBaseVA: it reports whether the language changed and which
 * View has focus, and it shows the default language or a given language code.
 */
package air.com.musclemotion.interfaces.view;

import android.view.View;

public interface IBaseLanguageVA extends IBaseVA {
    boolean getIsChangedLanguage();
    View getCurrentlyFocusedView();
    void showDefaultLanguage();
    void showLanguage(String langCode);
    void languageChanged(String lang);
}
