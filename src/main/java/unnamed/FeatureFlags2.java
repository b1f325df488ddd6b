/*
 * Holds a fixed version list and a set of switches. Every switch starts true; analytics and crash
 * reporting are final, and the other three can change after construction.
 */
package unnamed;

public final class FeatureFlags2 {
    public final boolean analyticsEnabled;
    public final boolean crashReportingEnabled;
    public final ValueList version;
    public boolean notificationsEnabled;
    public boolean enabled;
    public boolean adsEnabled;

    public FeatureFlags2() {
        this.version = ValueList.of(2, 1, 5);
        this.enabled = true;
        this.analyticsEnabled = true;
        this.crashReportingEnabled = true;
        this.notificationsEnabled = true;
        this.adsEnabled = true;
    }
}
