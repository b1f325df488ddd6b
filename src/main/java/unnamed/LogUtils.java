package unnamed;

/**
 * Log lines for failures caught by the app's trackers and use cases.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Writes "message" followed by the exception, and details when given, under tag.
     */
    public static void logError(String message, Throwable e, LogManager logger, String tag, String details) {
        logger.logMessage(tag, message + e + (details != null ? " " + details : ""), e);
    }
}
