/*
 * Checks a stats result map and logs a failure, using the d entry as the message, whenever the s
 * entry is not ok.
 */
package unnamed;

import java.util.Map;

public final class StatsResultHandler implements MapConsumer {
    public final StatsHost host;

    public StatsResultHandler(StatsHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Map map) {
        ClearableInputCardBinding logger = this.host.logger;
        String str = (String) map.get("s");
        // Only a status other than ok is logged, and only when the logger reports that it is
        // loggable.
        if (!str.equals("ok")) {
            String str2 = (String) map.get("d");
            if (logger.isLoggable()) {
                logger.logWithThrowable("Failed to send stats: " + str + " (message: " + str2 + ")", null);
            }
        }
    }
}
