// Stand-in for Mixpanel session replay's recorder (the session-replay SDK is not served by the
// registries here): records nothing; it keeps the share of sessions to record and whether it runs.
package com.mixpanel.android.sessionreplay;

public final class ScreenshotHelper {
    public final SessionReplayConfig config;
    private boolean recording;
    private double recordSessionsPercent;

    public ScreenshotHelper(SessionReplayConfig config) {
        this.config = config;
    }

    public boolean isRecording() {
        return recording;
    }

    public void applyRecordSessionsPercent(double percent) {
        recordSessionsPercent = percent;
    }

    public void stop() {
        recording = false;
    }
}
