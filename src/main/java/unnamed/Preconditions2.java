package unnamed;

import java.util.Locale;

/**
 * Language helpers of the app's settings and analytics.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** German is not offered yet: a "de" device runs the app in English. */
    public static boolean isGermanAvailable() {
        return false;
    }

    /** Korean is not offered yet: a "ko" device runs the app in English. */
    public static boolean isKoreanAvailable() {
        return false;
    }

    /** The English name of a language code: "pt" gives "Portuguese". */
    public static String getLanguageName(String language) {
        return new Locale(language).getDisplayLanguage(Locale.ENGLISH);
    }
}
