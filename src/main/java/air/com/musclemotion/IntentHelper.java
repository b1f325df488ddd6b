/*
 * Static helpers that each wrap one platform or library call. The intent and bundle helpers put
 * one string extra, the string helpers append values in order through one StringBuilder loop, the
 * emitter helpers end an Rx stream, and the Realm helpers open the default instance and run a
 * first-match equality query. Many methods are aliases that call the same core method, so a change
 * to createIntent, createBundle, appendParts or findFirst changes all of their aliases too.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Emitter;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Small steps the older screens, models and entities share: intents and bundles with one string
 * extra, string building, the default Realm and its first-match queries.
 */
public final class IntentHelper {

    /**
     * The private constructor keeps other classes from creating instances, since every member is
     * static.
     */
    private IntentHelper() {
    }

    public static Intent createIntent(Context context, Class<?> target, String key, String value) {
        return new Intent(context, target).putExtra(key, value);
    }

    public static Intent createIntentWithExtra(Context context, Class<?> target, String key, String value) {
        // Alias of createIntent, as is intentWithExtra, so the same arguments give the same Intent
        // from all three.
        return createIntent(context, target, key, value);
    }

    public static Intent intentWithExtra(Context context, Class<?> target, String key, String value) {
        return createIntent(context, target, key, value);
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle bundleWithString(String key, String value) {
        return createBundle(key, value);
    }

    /**
     * String.valueOf turns a null first into "null", and + does the same for a null second, so
     * concat(null, 5) gives "null5".
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String appendSuffix(String value, String suffix) {
        return value + suffix;
    }

    public static String join(Object... parts) {
        return appendParts(new StringBuilder(), parts).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderWith(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    public static StringBuilder newBuilderWith(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    /**
     * Appends each part with StringBuilder.append(Object) and returns the builder it was given, so
     * callers can chain on it; join("a", 1, null) gives "a1null".
     */
    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String joinParts(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    /**
     * The Throwable carries only the message, which subscribers read back through getMessage().
     */
    public static void emitError(String message, Emitter<?> emitter) {
        emitter.onError(new Throwable(message));
    }

    /** Ends an event check whose conditions are not met: logs why, completes without an item. */
    public static void finishWithLog(String reason, Emitter<?> emitter) {
        // Every reason is logged under the same "PositiveEvents" tag.
        Logger.d("PositiveEvents", reason);
        emitter.onComplete();
    }

    public static Realm getRealm() {
        // Each call hands back a Realm instance that the caller has to close; the three getters
        // are identical.
        return Realm.getDefaultInstance();
    }

    public static Realm getDefaultRealm() {
        return Realm.getDefaultInstance();
    }

    public static Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    public static <E extends RealmModel> E findFirst(Realm realm, Class<E> clazz, String field, String value) {
        // Gives the first object whose field equals value, or null when none match; it is a live
        // object tied to the given realm and its thread.
        return realm.where(clazz).equalTo(field, value).findFirst();
    }

    public static <E extends RealmModel> E findFirstEqualTo(Realm realm, Class<E> clazz, String field, String value) {
        return findFirst(realm, clazz, field, value);
    }

    public static <E extends RealmModel> E findFirstByField(Realm realm, Class<E> clazz, String field, String value) {
        return findFirst(realm, clazz, field, value);
    }
}
