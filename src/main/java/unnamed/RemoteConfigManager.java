package unnamed;

import android.content.SharedPreferences;

/**
 * The settings the app reads from Remote Config beyond the screen texts: built once by the app
 * component from the preferences and the parsed Remote Config sections, and handed to the data
 * sources and the Mixpanel manager.
 */
public final class RemoteConfigManager {
    public final SharedPreferences preferences;
    public final FirebaseRemoteConfigManager firebaseRemoteConfigManager;

    public RemoteConfigManager(SharedPreferences preferences, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        this.preferences = preferences;
        this.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }
}
