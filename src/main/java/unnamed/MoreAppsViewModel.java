/*
 * View model holding a log manager, player preferences and a remote config manager. It reports a
 * fixed request tag to its BaseRequestViewModel base.
 */
package unnamed;

public final class MoreAppsViewModel extends BaseRequestViewModel {
    public final LogManager handle;
    public final PlayerPreferences preferences;
    public final FirebaseRemoteConfigManager remoteConfigManager;
    public final String requestTag;

    public MoreAppsViewModel(LogManager handle, PlayerPreferences navigator, FirebaseRemoteConfigManager analytics) {
        super(handle);
        // getClass null-checks each argument; a null throws NullPointerException.
        handle.getClass();
        navigator.getClass();
        analytics.getClass();
        // The log manager is passed to the base constructor and is also kept in this field.
        this.handle = handle;
        this.preferences = navigator;
        this.remoteConfigManager = analytics;
        // Every instance reports this same tag.
        this.requestTag = "MoreAppsViewModel";
    }

    @Override // unnamed.BaseRequestViewModel
    public final String getRequestTag() {
        return this.requestTag;
    }
}
