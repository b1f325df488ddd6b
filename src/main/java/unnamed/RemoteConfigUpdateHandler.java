/*
 * Reacts to Firebase Remote Config real-time update events for the App. On an update it activates
 * the fetched values and passes the success result to a RemoteConfigSuccessHandler. On an error it
 * logs the exception through the App's logger and then branches on the exception type.
 */
package unnamed;

import air.com.musclemotion.App;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigUpdateHandler implements ConfigUpdateListener {
    public final FirebaseRemoteConfig configSource;
    public final App app;

    public RemoteConfigUpdateHandler(FirebaseRemoteConfig configSource, App app) {
        this.configSource = configSource;
        this.app = app;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        this.configSource.activate()
                .addOnSuccessListener(new RemoteConfigSuccessHandler(this.app, false));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        App app = this.app;
        app.getLogger().logMessage("App", "configRemoteConfigs() -> Update and activate error -> " + firebaseRemoteConfigException, null);
        // Only non-client exceptions go to Crashlytics. Client exceptions instead make the App run
        // its remote config update again on the same instance, with arguments 0 and false.
        if (!(firebaseRemoteConfigException instanceof FirebaseRemoteConfigClientException)) {
            FirebaseCrashlytics.getInstance().recordException(firebaseRemoteConfigException);
        } else {
            app.updateRemoteConfig(this.configSource, 0, false);
        }
    }
}
