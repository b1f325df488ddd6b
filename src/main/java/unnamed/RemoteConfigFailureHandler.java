package unnamed;

import air.com.musclemotion.App;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

public final class RemoteConfigFailureHandler implements OnFailureListener, TrackInfoFactory {
    // The captured values are interpreted differently by each of the two callbacks.
    public final Object owner;
    public final Object argument;
    public final boolean flag;
    public final Object extra;

    public RemoteConfigFailureHandler(boolean flag, Object owner, Object argument, Object extra) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Track role: owner is a TrackChooser, argument an EventSink3, and extra holds per-group
     * support values indexed by group. Builds one candidate per track in the group.
     */
    @Override
    public ImmutableArray createTrackInfos(int index, MediaTrackGroup trackGroup, int[] supports) {
        TrackChooser trackChooser = (TrackChooser) this.owner;
        EventSink3 eventSink3 = (EventSink3) this.argument;
        int[] groupSupports = (int[]) this.extra;
        // Throws NullPointerException early if the chooser is null.
        trackChooser.getClass();
        SupportCheck supportCheck = new SupportCheck(trackChooser, eventSink3);
        int groupSupport = groupSupports[index];
        ImmutableSetBuilder builder = ImmutableLists.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new TrackCandidate(index, trackGroup, trackIndex, eventSink3, supports[trackIndex], this.flag, supportCheck, groupSupport));
        }
        return builder.build();
    }

    /**
     * Failure role: owner is the App, argument the attempt number, and extra the callback handed
     * on to the retry.
     */
    @Override
    public void onFailure(Exception exc) {
        App app = (App) this.owner;
        Integer num = (Integer) this.argument;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig fetchCallback = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.extra;
        App app2 = App.instance;
        exc.getClass();
        app.getLogger().log("App", "tryToFetchRemoteConfig() -> failed cause: " + exc + ". " + num + " attempt", null);
        // Client-side config exceptions are only logged; all others also go to Crashlytics.
        if (!(exc instanceof FirebaseRemoteConfigClientException)) {
            FirebaseCrashlytics.getInstance().recordException(exc);
        }
        // Retries only when flag is false and an attempt number exists; a failed attempt 2
        // requests attempt 3.
        if (!this.flag && num != null) {
            app.tryToFetchRemoteConfig2(fetchCallback, num.intValue() + 1, false);
        }
    }
}
