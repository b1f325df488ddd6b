// Stand-in for Mixpanel session replay's configuration (the session-replay SDK is not served by the
// registries here): only the setting the app logs, the kinds of views masked automatically.
package com.mixpanel.android.sessionreplay;

import java.util.Set;

public final class SessionReplayConfig {
    public final Set<String> autoMaskedViews;

    public SessionReplayConfig(Set<String> autoMaskedViews) {
        this.autoMaskedViews = autoMaskedViews;
    }
}
