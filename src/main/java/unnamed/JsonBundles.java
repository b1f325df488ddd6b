/*
 * Converts a JSONObject into an Android Bundle. Nested objects are converted recursively, and
 * every other value goes through a writer looked up by its class in a table built once at class
 * load. Keys whose value is JSONObject.NULL are skipped. A value whose class has no writer is
 * logged and makes the whole conversion return null, including from any enclosing call.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBundles {
    /**
     * The lookup uses the value's exact runtime class, so a subclass of a listed type finds no
     * writer and counts as unsupported.
     */
    public static final HashMap converters;

    static {
        HashMap hashMap = new HashMap();
        // Each writer gets its own int code, and the class it is registered under decides which
        // values reach it.
        hashMap.put(Boolean.class, new TypedBundleWriter(0));
        hashMap.put(Integer.class, new TypedBundleWriter(1));
        hashMap.put(Long.class, new TypedBundleWriter(2));
        hashMap.put(Double.class, new TypedBundleWriter(3));
        hashMap.put(String.class, new TypedBundleWriter(4));
        hashMap.put(String[].class, new TypedBundleWriter(5));
        hashMap.put(JSONArray.class, new TypedBundleWriter(6));
        converters = hashMap;
    }

    public static final Bundle toBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> itKeys = json.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            Object obj = json.get(next);
            // Skipping JSONObject.NULL means a JSON null produces no key at all in the Bundle, not
            // a null entry.
            if (obj != JSONObject.NULL) {
                if (obj instanceof JSONObject) {
                    // A nested object with an unsupported value yields null, which fails the
                    // outer conversion as well.
                    Bundle nested = toBundle((JSONObject) obj);
                    if (nested == null) {
                        return null;
                    }
                    bundle.putBundle(next, nested);
                } else {
                    BundleJsonWriter bundleJsonWriter = (BundleJsonWriter) converters.get(obj.getClass());
                    if (bundleJsonWriter == null) {
                        Logger3.unsupported(obj.getClass(), "Unsupported type: ");
                        return null;
                    }
                    // Throws NullPointerException on a null key before anything is written.
                    next.getClass();
                    bundleJsonWriter.putValue(bundle, next, obj);
                }
            }
        }
        return bundle;
    }
}
