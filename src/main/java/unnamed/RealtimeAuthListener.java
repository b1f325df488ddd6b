/*
 * Reacts to an authentication reply map by updating the connection it was built with. An "ok"
 * status marks it Connected, clears its retry count and runs its success hook. Any other status
 * drops the credential, closes the transport, logs the status with the "d" detail, and sets
 * reconnect reason 2.
 */
package unnamed;

import java.util.Map;

/**
 * Handles the server's response to an authentication request.
 */
public final class RealtimeAuthListener implements MapConsumer {
    public final StatsHost connection;

    public RealtimeAuthListener(StatsHost connection) {
        this.connection = connection;
    }

    @Override
    public final void accept(Map map) {
        // The reply must carry a String under "s"; if it is absent, the equals call below throws
        // NullPointerException.
        String status = (String) map.get("s");
        if (status.equals("ok")) {
            StatsHost statsHost = this.connection;
            statsHost.state = ConnectionState.Connected;
            statsHost.authRetries = 0;
            statsHost.onAuthSucceeded();
        } else {
            StatsHost statsHost = this.connection;
            statsHost.credential = null;
            statsHost.authFailed = true;
            statsHost.transport.close();
            ClearableInputCardBinding logger = statsHost.logger;
            logger.logWithThrowable("Authentication failed: " + status + " (" + ((String) map.get("d")) + ")", null);
            statsHost.reconnectPolicy.setReason(2);
            // Only "invalid_token" counts toward retries; other failure statuses leave authRetries
            // unchanged.
            if (status.equals("invalid_token")) {
                long retries = statsHost.authRetries + 1;
                statsHost.authRetries = retries;
                // Example: a third invalid_token in a row takes authRetries from 2 to 3, which
                // jumps the backoff to its maximum delay. Any "ok" reply resets the count to 0.
                if (retries >= 3) {
                    statsHost.backoff.currentDelay = statsHost.backoff.maxDelay;
                    logger.logDebug("Provided authentication credentials are invalid. This usually indicates your FirebaseApp instance was not initialized correctly. Make sure your google-services.json file has the correct firebase_url and api_key. You can re-download google-services.json from https://console.firebase.google.com/.");
                }
            }
        }
    }
}
