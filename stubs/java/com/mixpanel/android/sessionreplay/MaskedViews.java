// Stand-in for Mixpanel session replay's set of sensitive views (the session-replay SDK is not served
// by the registries here): views the app asks to be masked in recordings.
package com.mixpanel.android.sessionreplay;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class MaskedViews {
    public static final Set<View> views = Collections.newSetFromMap(new WeakHashMap<>());

    private MaskedViews() {
    }
}
