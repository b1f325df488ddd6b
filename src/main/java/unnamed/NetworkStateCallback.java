package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Registered by BaseMainActivity on the default network: when the network is lost, the app
 * switches to its offline screen (navigateToOffline ignores repeated calls).
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BaseMainActivity activity;
    public final int kind;

    public NetworkStateCallback(BaseMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLost(Network network) {
        activity.getLogger().logMessage("MainActivity", "Network lost: " + network, null);
        activity.runOnUiThread(activity::navigateToOffline);
    }
}
