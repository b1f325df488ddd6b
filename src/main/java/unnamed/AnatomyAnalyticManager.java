package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Mixpanel manager: tracks named events with their properties, ties them to the signed-in
 * user, and starts the session replay. The Mixpanel client is made on first use, so the app start
 * only reads the logger and the player preferences.
 */
public final class AnatomyAnalyticManager {
    public final Context context;
    public final SharedPreferences preferences;
    public final PlayerPreferences playerPreferences;
    public final RemoteConfigManager remoteConfigManager;
    public final LogManager logger;
    public MixpanelAPI mixpanel;

    public AnatomyAnalyticManager(Context context, SharedPreferences preferences, PlayerPreferences playerPreferences, RemoteConfigManager remoteConfigManager, LogManager logger) {
        this.context = context;
        this.preferences = preferences;
        this.playerPreferences = playerPreferences;
        this.remoteConfigManager = remoteConfigManager;
        this.logger = logger;
    }

    public final synchronized MixpanelAPI getMixpanel() {
        if (this.mixpanel == null) {
            this.mixpanel = MixpanelAPI.getInstance(this.context, this.context.getString(air.com.musclemotion.posture.R.string.mixpanel_token), false);
        }
        return this.mixpanel;
    }

    public final void track(JSONObject properties, String eventName) {
        this.logger.logMessage("MixpanelManager", "track() -> " + eventName + ": " + properties, null);
        getMixpanel().track(eventName, properties);
    }

    /** Like track, with the user's id and paid status added to the properties. */
    public final void trackEvent(JSONObject properties, String eventName) {
        try {
            properties.put("user_id", this.preferences.getString("sp_user_uid", ""));
            properties.put("paid_status", this.preferences.getString("sp_paid_status", ""));
        } catch (JSONException e) {
            this.logger.logMessage("MixpanelManager", "trackEvent() -> " + eventName, e);
        }
        track(properties, eventName);
    }

    public final void flush() {
        getMixpanel().flush();
    }

    /** Events from here on belong to the signed-in user; a guest has no id and stays anonymous. */
    public final void identifyUser() {
        String userId = this.preferences.getString("sp_user_uid", null);
        if (userId != null && userId.length() != 0) {
            getMixpanel().identify(userId);
        }
    }

    public final void updateUserProperties() {
        String userId = this.preferences.getString("sp_user_uid", null);
        if (userId == null || userId.length() == 0) {
            return;
        }
        MixpanelAPI.People people = getMixpanel().getPeople();
        people.set("user_id", userId);
        people.set("paid_status", this.preferences.getString("sp_paid_status", ""));
        people.set("org_name", this.preferences.getString("sp_org_name", ""));
    }

    public final void onSignUpCompleted() {
        identifyUser();
        updateUserProperties();
        track(new JSONObject(), "Sign Up");
    }

    /** Tracked once, on the first launch that reaches the home screen. */
    public final void trackFirstLaunch() {
        if (this.preferences.getBoolean("sp_first_launch_tracked", false)) {
            return;
        }
        this.preferences.edit().putBoolean("sp_first_launch_tracked", true).apply();
        track(new JSONObject(), "First Launch");
    }

    /** Starts the Mixpanel client, which the session replay recorder attaches to. */
    public final void ensureSessionStarted() {
        this.logger.logMessage("MixpanelManager", "ensureSessionStarted()", null);
        getMixpanel();
    }

    /** The share of sessions to record, from the remote config; 0 when it is not known. */
    public final double fetchSessionPercent() {
        return this.preferences.getFloat("sp_session_replay_percent", 0f);
    }
}
