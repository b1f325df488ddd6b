/*
 * Configures Sentry error and performance reporting, and also serves as its samplers and as a task
 * completion listener, with kind picking the role. configure sets the environment, turns off
 * default personal data, enables frame tracking and logs, and adds fragment lifecycle tracking. It
 * also installs new handlers of kind 2 and 3 as trace and profile samplers. Both samplers take
 * their rate from the app's remote configuration holder, and onComplete logs whether a token
 * request succeeded.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import air.com.musclemotion.App;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.android.fragment.FragmentLifecycleState;

import java.util.Set;

public final class SentryOptionsHandler implements io.sentry.SentryOptions.TracesSamplerCallback, io.sentry.SentryOptions.ProfilesSamplerCallback, io.sentry.Sentry.OptionsConfiguration<SentryAndroidOptions>, OnCompleteListener {
    public SentryOptionsHandler(App app, int kind) { this.kind = kind;
        this.app = app; }
    /**
     * Only sample reads this, and both 2 and 3 reach the same rate lookup.
     */
    public final int kind;
    public final App app;

    @Override
    public Double sample(io.sentry.SamplingContext samplingContext) {
        switch (kind) {
            case 2: {
                App instance = App.instance;
                FirebaseRemoteConfigManager firebaseRemoteConfigManager = app.remoteConfigHolder;
                if (firebaseRemoteConfigManager == null) {
                    // The holder must be set on the app before sampling, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfigManager");
                    throw null;
                }
                SentryConfig remoteConfig = firebaseRemoteConfigManager.sentryConfig;
                if (remoteConfig == null) {
                    firebaseRemoteConfigManager.fetchSentry();
                    // Re-reads after fetchSentry, so a config set during that call is used at
                    // once.
                    remoteConfig = firebaseRemoteConfigManager.sentryConfig;
                }
                if (remoteConfig != null) {
                    return remoteConfig.rate;
                }
                // With no config the rate is 0.0, so nothing is sampled.
                return 0.0;
            }
        }
        App instance = App.instance;
        FirebaseRemoteConfigManager firebaseRemoteConfigManager = app.remoteConfigHolder;
        if (firebaseRemoteConfigManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfigManager");
            throw null;
        }
        SentryConfig remoteConfig = firebaseRemoteConfigManager.sentryConfig;
        if (remoteConfig == null) {
            firebaseRemoteConfigManager.fetchSentry();
            remoteConfig = firebaseRemoteConfigManager.sentryConfig;
        }
        if (remoteConfig != null) {
            return remoteConfig.rate;
        }
        return 0.0;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        App instance = App.instance;
        options.setEnvironment("posture-PlayRelease");
        options.setSendDefaultPii(false);
        options.setEnableFramesTracking(true);
        options.getLogs().setEnabled(true);
        // Limits the fragment lifecycle states the integration reports to created and destroyed.
        Set states = SetsKt.setOf(new FragmentLifecycleState[]{FragmentLifecycleState.CREATED, FragmentLifecycleState.DESTROYED});
        options.addIntegration(new FragmentLifecycleIntegration(app, states, true));
        options.setTracesSampler(new SentryOptionsHandler(app, 2));
        options.setProfilesSampler(new SentryOptionsHandler(app, 3));
    }

    @Override
    public void onComplete(Task task) {
        App instance = App.instance;
        if (task.isSuccessful()) {
            // The token itself is a credential and is kept out of the log
            app.getLogger().logMessage("App", "Remote instance ID token -> received", null);
            return;
        }
        // A failed task logs a different message, with no exception attached.
        app.getLogger().logMessage("App", "Remote instance ID token -> Unable to get token", null);
    }
}
