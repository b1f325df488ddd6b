package unnamed;

import air.com.musclemotion.App;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs when Remote Config values were fetched and activated: marks them as received for the start
 * route, which waits for them, and parses every section into the app's remote config holder.
 */
public final class RemoteConfigSuccessHandler implements OnSuccessListener<Object> {
    public final App app;
    /** True for the fetch made at start, false for a retry or a realtime update. */
    public final boolean isReady;

    public RemoteConfigSuccessHandler(App app, boolean isReady) {
        this.app = app;
        this.isReady = isReady;
    }

    @Override
    public final void onSuccess(Object activated) {
        App.isRemoteConfigReceivedAndActivated = true;
        this.app.getLogger().logMessage("App", "tryToFetchRemoteConfig() -> fetched and activated: " + activated + ", at start: " + this.isReady, null);
        FirebaseRemoteConfigManager holder = this.app.remoteConfigHolder;
        if (holder != null) {
            holder.fetchAll();
        }
    }
}
