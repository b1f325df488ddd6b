/*
 * Inspects the device's connectivity through the system ConnectivityManager and reports to the App
 * logger. isInternetAvailable2 checks the active network's capabilities. logNetworkInfo builds one
 * summary line covering transports, DNS, private DNS, proxy and status flags.
 * registerNetworkCallback2 registers a default-network callback and retries after runtime
 * failures. Each method logs only when App.instance is set, and each copes with a missing
 * ConnectivityManager.
 */
package unnamed;

import air.com.musclemotion.App;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.os.Build;

import java.net.InetAddress;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConnectivityUtil {
    public final ConnectivityManager connectivityManager;

    public ConnectivityUtil(Context context) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The field stays null when the service lookup returns anything other than a
        // ConnectivityManager, and every method checks for that.
        this.connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
    }

    public final boolean isInternetAvailable2() {
        ConnectivityManager cm = this.connectivityManager;
        NetworkCapabilities caps = cm != null
                ? cm.getNetworkCapabilities(cm.getActiveNetwork())
                : null;
        // True only for a network that has internet capability, has been validated, and runs over
        // Wi-Fi, VPN, cellular or Ethernet. For example, a validated network whose only transport
        // is Bluetooth yields false.
        boolean available = caps != null
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        App app = App.instance;
        if (app != null) {
            // Every call writes its verdict to the log, so repeated polling adds one line per
            // call.
            app.getLogger().logMessage("ConnectivityUtil", "isInternetAvailable() -> " + available, null);
        }
        return available;
    }

    public final void logNetworkInfo() {
        App app = App.instance;
        if (app == null) {
            return;
        }
        LogManager logManager = app.getLogger();

        // Either this text or failure feeds the single log line at the end, and failure takes
        // precedence when it is set.
        String categoryPayload = null;
        Throwable failure = null;
        try {
            ConnectivityManager cm = this.connectivityManager;
            if (cm == null) {
                categoryPayload = "connectivityManager=unavailable";
            } else {
                Network network = cm.getActiveNetwork();
                if (network == null) {
                    categoryPayload = "activeNetwork=none";
                } else {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                    LinkProperties props = cm.getLinkProperties(network);

                    // Transports are gathered in a fixed order (VPN, Wi-Fi, cellular, Ethernet,
                    // Bluetooth), so a VPN running over Wi-Fi logs as [VPN, WIFI].
                    List<String> transports = CollectionsKt.createListBuilder();
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) transports.add("VPN");
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) transports.add("WIFI");
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) transports.add("CELLULAR");
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) transports.add("ETHERNET");
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                        transports.add("BLUETOOTH");
                    // build seals the builder into a read-only list, which is then embedded in the
                    // payload text.
                    List<String> staticTransports = CollectionsKt.build(transports);

                    // DNS
                    String dnsServers = "unknown";
                    if (props != null) {
                        List<InetAddress> dns = props.getDnsServers();
                        if (dns != null) {
                            // A limit of -1 joins every server, so the "..." marker is never used.
                            // A server whose host string is null becomes an empty entry inside the
                            // brackets.
                            dnsServers = CollectionsKt.joinToString(dns, ", ", "[", "]", -1, "...", address -> {
                                String hostAddress = address.getHostAddress();
                                return hostAddress == null ? "" : hostAddress;
                            });
                        }
                    }

                    String privateDns;
                    // Private DNS details can only be queried on API 28 and up; older devices log
                    // the word unsupported instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Without link properties this yields active=null, server=none.
                        Boolean isActive = props != null ? Boolean.valueOf(props.isPrivateDnsActive()) : null;
                        String server = props != null ? props.getPrivateDnsServerName() : null;
                        if (server == null) server = "none";
                        privateDns = "active=" + isActive + ", server=" + server;
                    } else {
                        privateDns = "unsupported";
                    }

                    String proxy = "none";
                    if (props != null) {
                        ProxyInfo proxyInfo = props.getHttpProxy();
                        if (proxyInfo != null) {
                            proxy = proxyInfo.getHost() + ":" + proxyInfo.getPort();
                        }
                    }

                    // These flags stay null rather than false when capabilities are missing, so
                    // the log can tell "unknown" apart from "no".
                    Boolean vpn = caps != null ? Boolean.valueOf(caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) : null;
                    Boolean validated = caps != null ? Boolean.valueOf(caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) : null;
                    Boolean captivePortal = caps != null ? Boolean.valueOf(caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) : null;
                    // Metering is read from the manager's current active network, not from the
                    // network object captured above.
                    boolean metered = cm.isActiveNetworkMetered();
                    String iface = props != null ? props.getInterfaceName() : null;

                    categoryPayload = "id=" + network + ", transports=" + staticTransports +
                            ", vpn=" + vpn +
                            ", validated=" + validated +
                            ", captivePortal=" + captivePortal +
                            ", metered=" + metered +
                            ", interface=" + iface +
                            ", dnsServers=" + dnsServers +
                            ", privateDns={" + privateDns + "}" +
                            ", httpProxy=" + proxy;
                }
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, is kept and logged as its class name and message
            // instead of being propagated.
            failure = e;
        }
        logManager.logMessage("ConnectivityUtil", "Network={"
                + (failure != null ? "unavailable=" + failure.getClass().getSimpleName() + ": " + failure.getMessage() : categoryPayload)
                + "}", null);
    }

    /**
     * Registers the callback for default-network changes. On a RuntimeException it logs the
     * attempt number and calls itself again. Trace: the first call passes null; failures then
     * retry with 0, 1 and 2; a failure at 2 computes 3 and rethrows. That makes at most four
     * attempts in total.
     */
    public final void registerNetworkCallback2(ConnectivityManager.NetworkCallback callback, Integer num) {
        App app = App.instance;
        if (app != null) app.getLogger().logMessage("ConnectivityUtil", "registerNetworkCallback()", null);
        try {
            ConnectivityManager cm = this.connectivityManager;
            // With no manager nothing is registered, and only the earlier log line is written.
            if (cm != null) cm.registerDefaultNetworkCallback(callback);
        } catch (RuntimeException e) {
            App app2 = App.instance;
            if (app2 != null) {
                app2.getLogger().logMessage("ConnectivityUtil", "registerNetworkCallback error: " + e + ", attempt: " + num, null);
            }
            int next = (num == null) ? 0 : num + 1;
            if (next >= 3) throw e;
            registerNetworkCallback2(callback, next);
        }
    }
}
