/*
 * Static string formatting helpers for names and two-line labels, plus injectable input checks
 * that treat null text as an empty string.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class ValidateUtils {

    @Inject
    public ValidateUtils(){

    }

    // Breaks the string into two lines after the first half of its words.
    public static String divideString(@NonNull String string) {
        // Splits on single spaces; the offset adds each word's length plus one, so "Upper Arm
        // Muscles" (3 words, first 1) gives 6 and "Upper \nArm Muscles", keeping the space before
        // the break.
        String[] split = string.split(" ");
        int length = split.length;
        if (length > 1) {
            try {
                int toIndexPointer = 0;
                int toIndexString = length / 2;
                for (int i = 0; i < toIndexString; i++) {
                    toIndexPointer += split[i].length() + 1;
                }
                return string.substring(0, toIndexPointer) + "\n" + string.substring(toIndexPointer);
            } catch (IndexOutOfBoundsException e) {
                Logger.e("ValidateUtils", "divideString()", e);
            }
        }
        // Single-word strings, and any string whose split fails, come back unchanged.
        return string;
    }

    // Capitalizes each word except conjunctions and articles.
    public static String validateName(final String s) {
        String res;
        // Only lowercase "and" standing alone between whitespace or string ends becomes "&": "hip
        // and knee" gives "Hip & Knee", while "band" is untouched.
        res = s.contains("and") ? s.replaceAll("(?<!\\S)and(?!\\S)", "&") : s;
        String[] split = res.split(" ");
        StringBuilder out = new StringBuilder();
        for (String s1 : split) {
            // Empty tokens from repeated spaces are skipped, so runs of spaces collapse to one.
            if (s1.isEmpty()) continue;
            String s2 = s1.toLowerCase();
            if (s2.equals("and") || s2.equals("&") || s2.equals("y") || s2.equals("el") || s2.equals("la") ||
                    s2.equals("e") || s2.equals("и")) {
                // Listed words keep their first letter exactly as typed instead of being
                // uppercased.
                char s3 = s1.charAt(0);
                out.append(s3).append(s1.substring(1)).append(" ");
            } else {
                char s3 = Character.toUpperCase(s1.charAt(0));
                out.append(s3).append(s1.substring(1)).append(" ");
            }
        }
        return out.toString().trim();
    }

    public boolean validMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(nullToString(email)).matches();
    }

    public String nullToString(String string) {
        return string == null ? "" : string;
    }

    public boolean validPassword(String password) {
        // Any non-empty password passes; null counts as empty and fails.
        return nullToString(password).length() >= 1;
    }

    public String tvtoString(TextView t) {
        return t != null ? nullToString(t.getText().toString()) : "";
    }
}
