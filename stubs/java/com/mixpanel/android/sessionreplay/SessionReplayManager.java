// Stand-in for Mixpanel session replay's SessionReplayManager (the session-replay SDK is not served by
// the registries here): the holder of the running recorder. Nothing starts a recording here, so
// screenshotHelper stays null and the app's "while a replay runs" branches are skipped.
package com.mixpanel.android.sessionreplay;

public final class SessionReplayManager {
    public static final SessionReplayManager INSTANCE = new SessionReplayManager();

    /** The running recorder, null while no replay session runs. */
    public static volatile ScreenshotHelper screenshotHelper;

    private SessionReplayManager() {
    }
}
