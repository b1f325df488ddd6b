package air.com.musclemotion;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part for Firebase Remote Config, whose service cannot be reached here: a stand-in for
 * its server. The values it serves are those of {@code remote-config.json} (stubs/resources; a
 * JSON value is served as its text). When the app first gets its Remote Config, they are its
 * activated values, as after an earlier fetch; the app's own fetch still fails, so the start's
 * success listener runs only where the README's -Dconfig=true (or a test) runs it.
 * -DremoteConfig="KEY.FIELD...=VALUE;..." changes values of the file (as text) as in Remote
 * Config's console, e.g. activeSale.en.triggerPopUpAgain.active=true; changed while the app runs,
 * they count from its next getInstance, as a published change does. Registered for every start
 * and test in robolectric.properties.
 */
@Implements(value = FirebaseRemoteConfig.class, isInAndroidSdk = false)
public class RemoteConfigServerShadow {
    static final String DATA_FILE = "remote-config.json";
    private static FirebaseRemoteConfig served;
    private static String servedEdits;

    @Implementation
    protected static FirebaseRemoteConfig getInstance() throws Exception {
        FirebaseRemoteConfig config = reflector(RemoteConfigReflector.class).getInstance();
        String edits = System.getProperty("remoteConfig", "");
        if (config != served || !edits.equals(servedEdits)) {
            served = config;
            servedEdits = edits;
            Field activated = FirebaseRemoteConfig.class.getDeclaredField("activatedConfigsCache");
            activated.setAccessible(true);
            Task<ConfigContainer> put = ((ConfigCacheClient) activated.get(config))
                    .put(ConfigContainer.newBuilder().replaceConfigsWith(values(edits)).withFetchTime(new Date()).build());
            // Stored on Remote Config's own threads; the values count once they are.
            long deadline = System.currentTimeMillis() + 60_000;
            while (!put.isComplete() && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
        }
        return config;
    }

    private static Map<String, String> values(String edits) throws Exception {
        try (InputStream in = RemoteConfigServerShadow.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
            JSONObject file = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // -DremoteConfig="KEY.FIELD...=VALUE;...": values changed as in Remote Config's console.
            for (String edit : edits.split(";")) {
                int eq = edit.indexOf('=');
                if (eq > 0) {
                    String[] path = edit.substring(0, eq).trim().split("\\.");
                    JSONObject at = file;
                    for (int i = 0; i < path.length - 1; i++) {
                        at = at.getJSONObject(path[i]);
                    }
                    at.put(path[path.length - 1], edit.substring(eq + 1));
                }
            }
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = file.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(file.get(key)));
            }
            return values;
        }
    }

    @ForType(FirebaseRemoteConfig.class)
    interface RemoteConfigReflector {
        @Static
        @Direct
        FirebaseRemoteConfig getInstance();
    }
}
