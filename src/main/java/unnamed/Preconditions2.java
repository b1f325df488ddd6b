package unnamed;

import java.util.Locale;

/**
 * Language helpers of the app's settings and analytics.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** The English name of a language code: "pt" gives "Portuguese". */
    public static String getLanguageName(String language) {
        return new Locale(language).getDisplayLanguage(Locale.ENGLISH);
    }
}
