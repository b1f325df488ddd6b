package unnamed;

import android.content.SharedPreferences;

import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse;
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen;
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent;
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import com.google.firebase.database.DataSnapshot;

import java.util.HashMap;

/**
 * The settings the app reads from Remote Config beyond the screen texts: built once by the app
 * component from the preferences and the parsed Remote Config sections, and handed to the data
 * sources and the Mixpanel manager. The Realtime Database settings are parsed into the fields below
 * each time the database sends them (RemoteConfigLoader, type 26).
 */
public final class RemoteConfigManager {
    public final SharedPreferences preferences;
    public final FirebaseRemoteConfigManager firebaseRemoteConfigManager;
    public double sessionReplaySampleRate;
    /** The rate-us triggers by key. */
    public final HashMap<String, PositiveEvent> positiveEvents = new HashMap<>();
    /** The one-time offer triggers by key. */
    public final HashMap<String, PositiveEvent> subscriptionEvents = new HashMap<>();
    /** The default UI node and the default new-version popup node. */
    public String uiPath = "ui";
    public String newVersionPath = "ui/new_version_popup";
    public PlayerMode playerMode;
    public final RatingUIModel ratingModel = new RatingUIModel();
    public final IncentiveScreen incentiveScreen = new IncentiveScreen();
    public AppVersionResponse appVersion;
    /** The positive experiences' kill switch: while on, no positive event fires. */
    public boolean killSwitch;
    public Iterable<DataSnapshot> deepLinkRedirect;
    public FollowInviteLinks followInviteLinks;
    public String vulkanGpus = "";
    public float enterInspectionZoomScale = 1.5F;
    public float returnOverviewZoomScale = 1.35F;

    public RemoteConfigManager(SharedPreferences preferences, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        this.preferences = preferences;
        this.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }
}
