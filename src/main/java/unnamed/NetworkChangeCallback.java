package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Forwards connectivity changes to the owning monitor through the static
 * NetworkStateMonitor.updateCapability. onAvailable passes the network with true, and onLost
 * passes it with false.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
  public final NetworkStateMonitor owner;

  public NetworkChangeCallback(NetworkStateMonitor owner) {
    this.owner = owner;
  }

  @Override
  public final void onAvailable(Network network) {
    NetworkStateMonitor.updateCapability(owner, network, true);
  }

  @Override
  public final void onLost(Network network) {
    NetworkStateMonitor.updateCapability(owner, network, false);
  }
}
