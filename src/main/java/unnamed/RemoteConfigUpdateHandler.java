package unnamed;

import air.com.musclemotion.App;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Reacts to remote config updates and errors, using the holder's tasks and executor.
 */
public final class RemoteConfigUpdateHandler implements RemoteConfigUpdateListener {
    public final RemoteConfigHolder configSource;
    public final App app;

    public RemoteConfigUpdateHandler(RemoteConfigHolder configSource, App app) {
        this.configSource = configSource;
        this.app = app;
    }

    @Override
    public final void onUpdate(ConfigUpdateInfo configUpdate) {
        Task[] taskArr = new Task[2];
        RemoteConfigHolder configSource = this.configSource;
        taskArr[0] = configSource.fetchedConfigs.get();
        taskArr[1] = configSource.activeConfigs.get();
        // whenAllComplete waits for both tasks, even if either fails, before the continuation runs
        // on the holder's executor.
        Tasks.whenAllComplete(taskArr)
                .continueWithTask(
                        configSource.executor,
                        new EligibilityCallbackWrapper(configSource, taskArr[0], taskArr[1], 11))
                .addOnCompleteListener(new ProductsCallback(4, this.app, configUpdate));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        App app = this.app;
        app.getLogger().log("App", "configRemoteConfigs() -> Update and activate error -> " + firebaseRemoteConfigException, null);
        // Client-side errors trigger another fetch. Every other error goes to Crashlytics. Both
        // kinds are logged first.
        if (!(firebaseRemoteConfigException instanceof FirebaseRemoteConfigClientException)) {
            FirebaseCrashlytics.getInstance().recordException(firebaseRemoteConfigException);
        } else {
            app.tryToFetchRemoteConfig2(this.configSource, 0, false);
        }
    }
}
