/*
 * Starts the process-wide application object. It times startup for Sentry and runs Hilt injection
 * once, then brings up Firebase, the Facebook SDK, a Realm migration, Remote Config behind a
 * feature flag, a pending 3D model session event, Branch and Sentry, in that order. Injected
 * fields are read through getters that throw until injection has filled them, so nothing in
 * onCreate may read them before initPerformanceAndInject. The static instance is set during
 * onCreate and backs the static analytics helpers. A second Dagger component is built lazily and
 * fills its managers the first time any of their getters runs. Session helpers clear preferences
 * and tables before relaunching the app.
 */
package air.com.musclemotion;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.work.Configuration;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import io.branch.referral.Branch;

import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AnatomyAnalyticData;
import unnamed.AnatomyAnalyticManager;
import unnamed.AppInjector;
import unnamed.DescriptionBinding;
import unnamed.FeatureFlags;
import unnamed.FirebaseRemoteConfigManager;
import unnamed.LogManager;
import unnamed.MixpanelEvents;
import unnamed.ObjectCallback2;
import unnamed.PlayerPreferences;
import unnamed.RealmMigrationHelper;
import unnamed.RemoteConfigFailureHandler;
import unnamed.RemoteConfigManager;
import unnamed.RemoteConfigSuccessHandler;
import unnamed.RemoteConfigUpdateHandler;
import unnamed.SentryOptionsHandler;

/**
 * Supplies WorkManager's configuration, so workers are created by the injected Hilt factory, and
 * hands Hilt its component through generatedComponent.
 */
public final class App extends Application implements Configuration.Provider, ObjectCallback2 {
    /**
     * Set on the first injection, so later calls to initPerformanceAndInject do not inject again.
     */
    public boolean injectorInitialized = false;
    /**
     * Wall-clock milliseconds at which onCreate began the Remote Config fetch; stays 0 while the
     * strength and posture flag is off.
     */
    public static long startReceivingRemoteConfigsTime = 0;
    /**
     * Builds the component lazily. Its generatedComponent, cast to AppInjector, injects this
     * object, and generatedComponent() returns that same component.
     */
    public final ApplicationComponentManager lazyInjector = new ApplicationComponentManager(new DescriptionBinding(this, 19));
    /**
     * Holds only the latest realtime update registration; configureRemoteConfigListener removes it
     * before adding a new one.
     */
    public ConfigUpdateListenerRegistration remoteConfigListener;
    /**
     * This and the fields below are filled by injection. workerFactory, logger, mixpanelManager
     * and preferences are read through checks that throw UninitializedPropertyAccessException,
     * naming the field, while the field is still null.
     */
    public HiltWorkerFactory workerFactory;
    public LogManager logger;
    public AnatomyAnalyticManager mixpanelManager;
    public FirebaseRemoteConfigManager remoteConfigHolder;
    public SharedPreferences preferences;
    public RemoteConfigManager userSession;

    /**
     * Reset to false each time onCreate starts a Remote Config fetch under the feature flag.
     */
    public static boolean isRemoteConfigReceivedAndActivated;

    /**
     * Null until onCreate runs; the static helpers that take no context depend on it being set.
     */
    public static App instance;

    public static Function0 sessionConfig;

    /**
     * Requires injection to have set workerFactory. The Configuration is built from that factory
     * on every call, not cached.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        HiltWorkerFactory appWorkerFactory = this.workerFactory;
        if (appWorkerFactory != null) {
            builder.setWorkerFactory(appWorkerFactory);
            return builder.build();
        }
        // Reached only when workerFactory is null; this call throws, so the throw after it never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        throw null;
    }

    /**
     * Removing the previous registration first keeps a single update handler attached, so a
     * repeated call does not handle each realtime update twice.
     */
    public final void configureRemoteConfigListener(FirebaseRemoteConfig remoteConfigClient) {
        ConfigUpdateListenerRegistration previousListener = this.remoteConfigListener;
        if (previousListener != null) {
            previousListener.remove();
        }
        RemoteConfigUpdateHandler remoteConfigUpdateHandler = new RemoteConfigUpdateHandler(remoteConfigClient, this);
        this.remoteConfigListener = remoteConfigClient.addOnConfigUpdateListener(remoteConfigUpdateHandler);
        getLogger().logMessage(App.class.getSimpleName(), "configRemoteConfigs() -> Remote Config realtime Listener has been set up " + this.remoteConfigListener, null);
    }

    /**
     * Throws while injection has not set logger, so every logging path here depends on injection
     * having run.
     */
    public final LogManager getLogger() {
        LogManager component = this.logger;
        if (component != null) {
            return component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    public final AnatomyAnalyticManager getMixpanelManager() {
        AnatomyAnalyticManager component = this.mixpanelManager;
        if (component != null) {
            return component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixpanelManager");
        throw null;
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    /**
     * Records a non-fatal in Crashlytics. A null tag gives the bare message; otherwise the tag, a
     * colon and a space come first, so tag "Sync" and message "timeout" give "Sync: timeout". An
     * IllegalStateException is dropped silently, and any other failure is logged with its
     * throwable.
     */
    public final void sendNonFatal(String message, String tag) {
        try {
            String fullMessage = (tag != null ? tag.concat(": ") : "").concat(message);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(fullMessage));
            getLogger().logMessage(App.class.getSimpleName(), "send non fatal to crashlytics: ".concat(fullMessage), null);
        } catch (Throwable th) {
            if (!(th instanceof IllegalStateException)) {
                getLogger().logMessage(App.class.getSimpleName(), "Cannot log to Crashlytics", th);
            }
        }
    }

    /**
     * Records when application creation began, if nothing has yet, injects once, then runs
     * Application.onCreate and reports post-create to Sentry's start metrics. onCreate records the
     * start itself first, so the check here normally finds the span already started and skips it.
     */
    public final void initPerformanceAndInject() {
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics appStartMetrics = AppStartMetrics.getInstance();
        TimeSpan applicationOnCreateSpan = appStartMetrics.getApplicationOnCreateTimeSpan();
        // Only the first call records the start of application creation
        if (applicationOnCreateSpan.hasNotStarted()) {
            applicationOnCreateSpan.setStartedAt(uptimeMillis);
            appStartMetrics.registerLifecycleCallbacks(this);
        }
        // Injection has to come before any getter use in onCreate, since those getters throw on
        // unset fields.
        if (!injectorInitialized) {
            injectorInitialized = true;
            ((AppInjector) this.lazyInjector.generatedComponent()).injectApp(this);
        }
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    /**
     * Starts a fetch-and-activate when the attempt number is below three or isReady is set. The
     * success handler gets this App and isReady; the failure handler also gets the attempt number
     * and the client.
     */
    public final void updateRemoteConfig(FirebaseRemoteConfig remoteConfigClient, Integer num, boolean isReady) {
        // Retries stop after three attempts unless the fetch is forced
        if (num != null && num.intValue() < 3 || isReady) {
            // Fetches with the stored minimum interval (12 hours by default), then activates. A
            // failed fetch skips activation and reaches the failure listener below.
            Task onSuccessTask = remoteConfigClient.fetchAndActivate();
            RemoteConfigSuccessHandler remoteConfigSuccessHandler = new RemoteConfigSuccessHandler(this, isReady);
            onSuccessTask.addOnSuccessListener(remoteConfigSuccessHandler).addOnFailureListener(new RemoteConfigFailureHandler(isReady, this, num, remoteConfigClient));
            return;
        }
        // Reached for an attempt number of 3 or more, or a null one, while isReady is false. For
        // example, num 3 logs this line and fetches nothing.
        getLogger().logMessage(App.class.getSimpleName(), "tryToFetchRemoteConfig() -> failed 3 attempts", null);
    }

    @Override
    public final void onCreate() {
        // Timing starts before any other work, so the span covers injection and every SDK set-up
        // below.
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics appStartMetrics = AppStartMetrics.getInstance();
        TimeSpan applicationOnCreateSpan = appStartMetrics.getApplicationOnCreateTimeSpan();
        if (applicationOnCreateSpan.hasNotStarted()) {
            applicationOnCreateSpan.setStartedAt(uptimeMillis);
            appStartMetrics.registerLifecycleCallbacks(this);
        }
        initPerformanceAndInject();
        // Published only after injection, so code reading the static instance finds its injected
        // fields set.
        instance = this;
        // Firebase is initialized here, before Crashlytics and Remote Config are used below.
        FirebaseApp.initializeApp(this);
        // The Facebook SDK: app-event logging and advertiser ID collection on, the launch
        // recorded, then auto-init on and the SDK marked fully initialized.
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.activateApp((Application) FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId());
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        try {
            Object realmMigrationHelper = RealmMigrationHelper.instance;
            // The migration runs while holding the RealmMigrationHelper class lock, so it cannot
            // overlap another block synchronized on that class. Any Exception is recorded as a
            // non-fatal with a fixed prefix, and startup carries on.
            synchronized (RealmMigrationHelper.class) {
                RealmMigrationHelper.migrate(this);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("RealmIssuesOnMigrateDownloadsAlert: " + e));
        }
        // With the flag off, neither a fetch nor a realtime listener is set up.
        if (FeatureFlags.strengthAndPostureEnabled) {
            isRemoteConfigReceivedAndActivated = false;
            startReceivingRemoteConfigsTime = System.currentTimeMillis();
            FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
            // A zero minimum fetch interval means no cached result counts as fresh enough to skip
            // a server request. The settings task is not awaited before the fetch below.
            FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
            instance.setConfigSettingsAsync(remoteConfigSettings);
            try {
                // A null attempt number with isReady true passes the gate in updateRemoteConfig
                // only through isReady.
                updateRemoteConfig(instance, null, true);
                configureRemoteConfigListener(instance);
            } catch (Exception e2) {
                // Exceptions thrown while starting the fetch or the listener are logged as info.
                // FirebaseRemoteConfigClientException stays out of Crashlytics; every other
                // exception is recorded.
                getLogger().logInfo("FirebaseRemoteConfigException", e2.toString());
                if (!(e2 instanceof FirebaseRemoteConfigClientException)) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                }
            }
        }

        // Sends the 3D model session kept in player preferences. A stored config with no modes
        // viewed is not tracked. One whose modes include "Muscles" is tracked only if some muscle
        // layer was viewed, and any other non-empty set is tracked. For example, modes {"Muscles"}
        // with no layers is dropped.
        AnatomyAnalyticManager mixpanelHolder = getMixpanelManager();
        LogManager logManager = mixpanelHolder.logger;
        logManager.logMessage("MixpanelManager", "checkIfNeedToTrackEvents()", null);
        final PlayerPreferences playerPreferences = mixpanelHolder.playerPreferences;
        AnatomyAnalyticData playerConfig = playerPreferences.getPlayerConfig();
        if (playerConfig != null) {
            Set set = playerConfig.modesViewed;
            logManager.logMessage("MixpanelManager", "checkIfNeedToTrackEvents() -> track 3DModelSession: " + playerConfig, null);
            if (!set.isEmpty()) {
                if (set.contains("Muscles")) {
                    if (!playerConfig.muscleLayersViewed.isEmpty()) {
                        MixpanelEvents.track3dModelSession(playerConfig);
                    }
                } else {
                    MixpanelEvents.track3dModelSession(playerConfig);
                }
            }
            // Cleared whether or not it was tracked, so the same stored session is never sent
            // twice.
            playerPreferences.setPlayerConfig(null);
        }

        // getToken(true) forces a fresh installation token; its completion goes to
        // SentryOptionsHandler with argument 0.
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(new SentryOptionsHandler(this, 0));
        // A missing preference counts as live mode; otherwise Branch runs with its test key.
        if (getPreferences().getBoolean("sp_is_branch_mode_live", true)) {
            Branch.disableTestMode();
        } else {
            Branch.enableTestMode();
        }
        // The test or live mode is chosen before the Branch instance is fetched for this
        // application.
        Branch.getAutoInstance(this);

        SentryOptionsHandler sentryOptionsHandler = new SentryOptionsHandler(this, 1);
        // Sentry is initialized after the other SDKs. SentryOptionsHandler with argument 1
        // configures its options, and an AndroidLogger handles its own diagnostics.
        SentryAndroid.init(this, new AndroidLogger(), sentryOptionsHandler);
        // Reports post-create only after all the start-up work above.
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final Object generatedComponent() {
        // Hands Hilt the component held by lazyInjector, the same one used for injection.
        return this.lazyInjector.generatedComponent();
    }

    // ---- The older generation (view/, presenter/, model/, ... with air.com.musclemotion.R) ----
    // What its classes call on the App: the session, analytics and restart helpers. Its Dagger
    // component and the members that component injects here wait in App.2.java for the di graph.

    public static App getApp() {
        // Null until onCreate has run.
        return instance;
    }

    /**
     * A no-argument overload beside Context.getSharedPreferences(String, int). It returns the
     * injected preferences and throws while they are unset.
     */
    public SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    public boolean isPremium() {
        // A missing key counts as not premium.
        return getPreferences().getBoolean("sp_premium", false);
    }

    public boolean isAndroidIAPPurchased() {
        // False when the key was never written.
        return getPreferences().getBoolean("sp_android_subscription", false);
    }

    /** Signed in without an account: no user token is stored. */
    public boolean isGuest() {
        // Both a missing token and a zero-length one count as guest.
        return android.text.TextUtils.isEmpty(getPreferences().getString("sp_token", null));
    }

    /** The app is sold through Google Play, so purchases go through Play Billing. */
    public static boolean isNeedToUseGooglePlayBilling() {
        return true;
    }

    public String getDefaultDeviceLanguage() {
        // Read on each call, so it follows locale changes while the app runs.
        return java.util.Locale.getDefault().getLanguage();
    }

    public String createCacheDir() {
        java.io.File dir = getCacheDir();
        // mkdirs creates the directory when absent; its result is not checked, and the path is
        // returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void showToast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }



    /** Starts the app again from its launcher screen, on a fresh task. */
    public void restartFromSplashScreen() {
        android.content.Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK is needed to start an activity from this non-activity context. CLEAR_TASK first
        // removes the existing task's activities, so the back stack holds only the relaunched
        // screen.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /** The user's state as Analytics user properties: paid or free, guest or signed in. */
    public void setGlobalFirebaseAnalyticsSettings() {
        // Sets "user_type" to "paid" or "free" from sp_premium, and "guest" to "true" or "false"
        // from the stored token.
        com.google.firebase.analytics.FirebaseAnalytics analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        analytics.setUserProperty("user_type", isPremium() ? "paid" : "free");
        analytics.setUserProperty("guest", String.valueOf(isGuest()));
    }

    public static void logToCrashlytics(Throwable throwable) {
        // An IllegalStateException from Crashlytics is swallowed; other exceptions propagate to
        // the caller.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (IllegalStateException notStarted) {
            // Firebase is not set up in this process: nothing to report to.
        }
    }

    public static void logFirebaseAnalyticsEventGeneral(String event, android.os.Bundle params) {
        // Uses the static instance as the context, so it needs onCreate to have run.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(instance).logEvent(event, params);
    }

    public static void logFacebookAnalytics(String event, android.os.Bundle params) {
        // A new AppEventsLogger is made on every call, from the static instance.
        com.facebook.appevents.AppEventsLogger.newLogger(instance).logEvent(event, params);
    }

    public static void logFirebaseAnalytics(String event, String paramKey, String paramValue,
                                            android.app.Activity activity, String screenName, String screenClass) {
        // Wraps the single key and value in a bundle, then adds the screen fields through the
        // overload below.
        android.os.Bundle params = new android.os.Bundle();
        params.putString(paramKey, paramValue);
        logFirebaseAnalytics(event, params, activity, screenName, screenClass);
    }

    /** Logs the event with the screen it came from (the activity's class when none is given). */
    public static void logFirebaseAnalytics(String event, android.os.Bundle params,
                                            android.app.Activity activity, String screenName, String screenClass) {
        // The caller's bundle is copied, not modified; a null one starts empty.
        android.os.Bundle withScreen = params == null ? new android.os.Bundle() : new android.os.Bundle(params);
        withScreen.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // activity must not be null when screenClass is null, since its class name is used:
        // screenClass null with an activity of class MainActivity gives "MainActivity". activity
        // is also the context passed to Analytics in every case.
        withScreen.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS,
                screenClass != null ? screenClass : activity.getClass().getSimpleName());
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).logEvent(event, withScreen);
    }

    public static void logScreenLaunch(android.app.Activity activity, String screenName, String screenClass) {
        // Logs the standard screen_view event carrying only the screen name and class.
        logFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW, null,
                activity, screenName, screenClass);
    }

    /**
     * This and the next four fields are filled by appComponent.inject on the first getAppComponent
     * call and are null before it.
     */
    public air.com.musclemotion.network.api.AuthApiManager authApiManager;
    public air.com.musclemotion.network.api.ContentApiManager contentApiManager;
    public air.com.musclemotion.common.tracking.PositiveExperienceProvider positiveExperienceProvider;
    public air.com.musclemotion.utils.BannerManager bannerManager;
    public air.com.musclemotion.network.NetworkConnectionManager networkConnectionManager;
    /**
     * Static, so it outlives this instance; set only when the component is first built.
     */
    public static air.com.musclemotion.entities.DataFromServerPrecache dataFromServerPrecache;
    private air.com.musclemotion.di.AppComponent appComponent;
    private air.com.musclemotion.utils.LifecycleHandler lifecycleHandler;

    /**
     * Builds the Dagger component once, under this object's lock, from an AppModule holding this
     * App and a NetModule. The first build injects the fields above and creates the precache from
     * the component; later calls return the same component.
     */
    public synchronized air.com.musclemotion.di.AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = air.com.musclemotion.di.DaggerAppComponent.builder()
                    .appModule(new air.com.musclemotion.common.AppModule(this))
                    .netModule(new air.com.musclemotion.network.NetModule())
                    .build();
            // Injection runs inside the lock before returning, so no caller receives the component
            // before its fields are filled.
            appComponent.inject(this);
            dataFromServerPrecache = new air.com.musclemotion.entities.DataFromServerPrecache(appComponent);
        }
        return appComponent;
    }

    public air.com.musclemotion.utils.BannerManager getBannerManager() {
        // Calling getAppComponent first makes sure the field has been injected; the component it
        // returns is not needed here.
        getAppComponent();
        return bannerManager;
    }

    public air.com.musclemotion.network.api.ContentApiManager getContentApiManager() {
        // Same ordering: the component is built and injected before the field is read.
        getAppComponent();
        return contentApiManager;
    }

    public air.com.musclemotion.common.tracking.PositiveExperienceProvider getPositiveExperienceProvider() {
        // Same ordering: the component is built and injected before the field is read.
        getAppComponent();
        return positiveExperienceProvider;
    }

    /**
     * Created and registered once, under this object's lock. It receives only the lifecycle
     * callbacks issued after the first call.
     */
    public synchronized air.com.musclemotion.utils.LifecycleHandler getLifecycleHandler() {
        if (lifecycleHandler == null) {
            lifecycleHandler = new air.com.musclemotion.utils.LifecycleHandler();
            registerActivityLifecycleCallbacks(lifecycleHandler);
        }
        return lifecycleHandler;
    }

    public android.app.Activity getCurrentAliveActivity() {
        // The first call here also creates and registers the handler.
        return getLifecycleHandler().getAliveActivity();
    }

    /** Empties every stored table except the server update stamps and the downloads. */
    public void clearFullDatabase() {
        // blockingSubscribe holds the calling thread until the clear completes.
        air.com.musclemotion.model.BaseModel.clearDatabaseObserver().blockingSubscribe();
    }

    /** Ends the session on this device (its preferences and stored content) and restarts. */
    public void makeHardLogoutForUser() {
        // Preferences are cleared and the tables emptied before the relaunch, so the new launch
        // starts from that cleared state.
        air.com.musclemotion.model.DrawerModel.clearSessionPreferences(getPreferences());
        clearFullDatabase();
        restartFromSplashScreen();
    }
}
