/*
 * Handles a failed Remote Config fetch. It logs the error with its attempt number and records it
 * in Crashlytics unless it is a client exception. Unless flag is set, it then asks the App to
 * fetch again with the next attempt number.
 */
package unnamed;

import air.com.musclemotion.App;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

public final class RemoteConfigFailureHandler implements OnFailureListener {
    public final Object owner;
    public final Object argument;
    public final boolean flag;
    public final Object extra;

    public RemoteConfigFailureHandler(boolean flag, Object owner, Object argument, Object extra) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * owner is the App, argument the attempt number, and extra the Remote Config client handed on
     * to the retry.
     */
    @Override
    public void onFailure(Exception exc) {
        App app = (App) this.owner;
        Integer num = (Integer) this.argument;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig fetchCallback = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.extra;
        App app2 = App.instance;
        // Throws NullPointerException at once if exc is null.
        exc.getClass();
        app.getLogger().logMessage("App", "tryToFetchRemoteConfig() -> failed cause: " + exc + ". " + num + " attempt", null);
        if (!(exc instanceof FirebaseRemoteConfigClientException)) {
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
        // A null attempt number also stops the retry. For example, a failure of attempt 2 retries
        // as attempt 3, and false is passed on.
        if (!this.flag && num != null) {
            app.updateRemoteConfig(fetchCallback, num.intValue() + 1, false);
        }
    }
}
