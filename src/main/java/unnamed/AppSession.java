/*
 * Holds session state in plain public fields, with a volatile static slot for a shared instance;
 * getSessionId returns the stored id only when the app context is initialized and the SDK is
 * enabled, and null otherwise.
 */
package unnamed;

public final class AppSession {
    public static volatile AppSession instance;
    public long sessionStartTime;
    public String userId;
    public String deviceId;
    public String sessionId;
    public boolean active;

    public final String getSessionId() {
        if (AppContextProvider.initialized.get() && SdkSettings.isEnabled()) {
            return this.sessionId;
        }
        return null;
    }
}
