/*
 * Collects the app's shared network strings: server base URLs, header names, API field keys,
 * status values, file extensions and product web pages. It also provides small helpers. One picks
 * the server URL, and one adds the QA prefix to Firebase paths when the saved server preference
 * points at the QA server. Another returns a Firebase DatabaseReference. The reflective merge
 * fills empty or null fields of a default-language object with values from the current-language
 * object, walking nested objects recursively.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.IntentHelper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.util.Collection;

public class NetworkConstants {

    public static final String WEB_SEPARATOR = "/";

    public static final String PING_URL = "http://www.google.com";

    /**
     * Returned by getDefaultServerUrl, so it is also the fallback when the "sp_server" preference
     * is not set.
     */
    public final static String PROD_SERVER_URL = "https://app.fitapp.example/api/v1/";
    public final static String QA_SERVER_URL = "https://qa.fitapp.example/api/v1/";
    /**
     * Prefix added to Firebase paths by createFirebaseUrl when the saved server equals
     * QA_SERVER_URL.
     */
    public static final String QA = "qa/";

    public final static String SERVER_SECURE = "https://fitapp.example/";

    public static final String GOOGLE_SOCIAL = "googlelogin";
    public static final String FB_SOCIAL = "fblogin";

    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";

    public static final String ANDROID_OS = "mobile_android";

    public static final String HTTP = "http";
    public static final String JPG_FORMAT = ".jpg";

    public static final String JPEG_FORMAT = ".jpeg";
    public static final String PNG_FORMAT = ".png";
    public static final String MP4_FORMAT = ".mp4";
    public static final String SRT_FORMAT = ".srt";

    /**
     * Header name that goes with the bearer value below.
     */
    public static final String TOKEN_SERVER = "Authorization";
    public static final String TOKEN_SERVER_VALUE = "Bearer API_TOKEN_PLACEHOLDER";

    public static final String TOKEN = "Authorization-Token";

    public static final String REFERER = "Referer";

    //API fields
    public static final String ID_KEY = "id";
    public static final String EMAIL_KEY = "email";
    public static final String FIRST_NAME_KEY = "first_name";
    public static final String LAST_NAME_KEY = "last_name";
    public static final String PARENT_ID_KEY = "parent_id";
    public static final String VIDEO_URLS = "video_urls";
    public static final String TYPE_KEY = "type";
    public static final String SECTION_KEY = "section";
    public static final String PUBLIC_PROFILE_KEY = "public_profile";

    public static final String LANGUAGE_ID = "LanguageId";
    public static final String VERTICAL_ID = "VerticalId";

    public static final String PAID = "paid";
    public static final String FREE = "free";

    public static final String USERS_SAY = "https://www.fitapp.example/reviews-apple/";

    public static final String UNIVERSITIES = "https://www.fitapp.example/offer-for-professors-apple/";

    public static final String FREQUENTLY = "https://www.fitapp.example/products/strength-training-app-mobile-questions-apple/";

    public static final String ANATOMY_FREQUENTLY = "https://www.fitapp.example/products/anatomy-app-mobile-questions-apple/";

    public static final String ANATOMY_FULL_VERSION = "https://www.fitapp.example/anatomy-mobile-apple/";

    public static final String FULL_VERSION = "https://www.fitapp.example/products/strength-training-app-mobile-apple/";

    public static final String YOGA_FULL_VERSION = "https://www.fitapp.example/yoga-mobile-apple/";

    public static final String POSTURE_FULL_VERSION = "https://www.fitapp.example/posture-mobile-apple/";

    public static final String POSTURE_FREQUENTLY = "https://www.fitapp.example/products/posture-app-mobile-questions-apple/";

    public static final String YOGA_FREQUENTLY = "https://www.fitapp.example/products/yoga-app-mobile-questions-apple/";

    public static final String KYPHOSIS_FREQUENTLY = "https://www.fitapp.example/products/kyphosis-app-mobile-questions-apple/";

    public static final String GOOGLE_PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions";

    public static final String ACTIVATED = "activated";

    public static String getDefaultServerUrl() {
        return PROD_SERVER_URL;
    }

    /**
     * Works in place on defaultLanguage and returns nothing; a null argument makes it return at
     * once, which also ends the recursion for null nested objects.
     */
    public static <T> void configDefaultLanguageWithCurrentLanguage(T current, T defaultLanguage) {
        if (current == null) {
            return;
        }
        if (defaultLanguage == null) {
            return;
        }

        Class<?> curClass = current.getClass();
        Class<?> defClass = defaultLanguage.getClass();

        // Only fields declared by the runtime class of current are visited, not inherited ones,
        // and each one is looked up by the same name on defaultLanguage's class.
        Field[] fields = curClass.getDeclaredFields();
        for (Field curField : fields) {
            try {
                // If defaultLanguage's class has no field with this name, NoSuchFieldException is
                // caught below, logged, and the loop moves to the next field.
                Field defField = defClass.getDeclaredField(curField.getName());

                Class<?> curFieldClass = curField.getType();
                Class<?> defFieldClass = defField.getType();

                // Fields whose declared types differ are skipped, and primitive fields are never
                // touched.
                if (!curFieldClass.equals(defFieldClass)) {
                    continue;
                }

                if (!curFieldClass.isPrimitive()) {
                    curField.setAccessible(true);
                    defField.setAccessible(true);
                    // For string fields, a non-empty default is kept; it is overwritten only when
                    // it is null or empty and the current value is non-null and different.
                    // Example: current "Squat" with default "" makes the default "Squat", while a
                    // default of "Sentadilla" stays as it is.
                    if (defFieldClass.isAssignableFrom(String.class)) {
                        Object curValue = curField.get(current);
                        Object defValue = defField.get(defaultLanguage);

                        if (curValue != null && !curValue.equals(defValue)) {
                            if (TextUtils.isEmpty((String) defValue)) {
                                setField(current, defaultLanguage, curField, defField);
                            }
                        }
                    } else if (Collection.class.isAssignableFrom(curFieldClass)) {
                        // A collection is copied only when the default's is null; an empty default
                        // collection is left as it is.
                        Collection defCollection = (Collection) defField.get(defaultLanguage);
                        if (defCollection == null) {
                            setField(current, defaultLanguage, curField, defField);
                        }
                    } else {
                        // Any other object is copied whole when the default is null; otherwise the
                        // merge recurses into the pair, so only their null or empty leaves get
                        // filled.
                        Object defObject = defField.get(defaultLanguage);
                        if (defObject == null) {
                            setField(current, defaultLanguage, curField, defField);
                        } else {
                            Object curObject = curField.get(current);
                            configDefaultLanguageWithCurrentLanguage(curObject, defObject);
                        }
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Logger.d("NetworkConstants", "configDefaultLanguageWithCurrentLanguage", e);
            }
        }
    }

    /**
     * Copies the reference held by curField on current into defField on defObject, so both objects
     * then share the same instance; curField must already be accessible, which the caller ensures.
     */
    public static <T> void setField(T current, T defObject, Field curField, Field defField) throws IllegalAccessException {
        defField.setAccessible(true);
        defField.set(defObject, curField.get(current));
    }

    public static String createFirebaseUrl(String start, SharedPreferences sharedPreferences) {
        // The saved server URL must equal QA_SERVER_URL exactly, character for character, for the
        // QA prefix to apply.
        final String server = sharedPreferences.getString("sp_server", getDefaultServerUrl());

        boolean isAlphaServer = server.equals(QA_SERVER_URL);

        if (isAlphaServer) {
            // The QA prefix and the path are passed to IntentHelper.join; with any other server,
            // start is returned unchanged.
            start = IntentHelper.join(QA, start);
        }
        return start;
    }

    public static DatabaseReference getFirebaseDatabase(String reference) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // A null or empty reference gives the database root, and anything else is used as a child
        // path.
        DatabaseReference databaseReference = TextUtils.isEmpty(reference) ?
                firebaseDatabase.getReference() :
                firebaseDatabase.getReference(reference);

        firebaseDatabase.getReference("app_title");

        return databaseReference;
    }

}
