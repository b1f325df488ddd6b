package air.com.musclemotion;

import android.app.LocaleManager;
import android.os.LocaleList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocaleManager;

/**
 * The host's part of a per-app language (Android 13 and later) that Robolectric leaves out: the
 * language the app sets (AppCompatDelegate.setApplicationLocales) becomes the locale of the app's
 * configuration, which the activities the app then recreates read. Registered for every test in
 * robolectric.properties.
 */
@Implements(LocaleManager.class)
public class AppLanguageShadow extends ShadowLocaleManager {

    @Implementation
    @Override
    protected void setApplicationLocales(String packageName, LocaleList locales, boolean fromDelegate) {
        super.setApplicationLocales(packageName, locales, fromDelegate);
        if (!locales.isEmpty()) {
            RuntimeEnvironment.setQualifiers("+" + locales.get(0).getLanguage());
        }
    }
}
