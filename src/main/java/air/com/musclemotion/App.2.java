package air.com.musclemotion;

// The rest of App: the older generation's members (its Dagger component, built on first use, the
// members that component injects into the App, and the helpers that use them). They wait here for
// the old Dagger graph (di/) to compile; then they move back into App.java.
public final class App {

    public air.com.musclemotion.network.api.AuthApiManager authApiManager;
    public air.com.musclemotion.network.api.ContentApiManager contentApiManager;
    public air.com.musclemotion.common.tracking.PositiveExperienceProvider positiveExperienceProvider;
    public air.com.musclemotion.utils.BannerManager bannerManager;
    public air.com.musclemotion.network.NetworkConnectionManager networkConnectionManager;
    public static air.com.musclemotion.entities.DataFromServerPrecache dataFromServerPrecache;
    private air.com.musclemotion.di.AppComponent appComponent;
    private air.com.musclemotion.utils.LifecycleHandler lifecycleHandler;

    public synchronized air.com.musclemotion.di.AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = air.com.musclemotion.di.DaggerAppComponent.builder()
                    .appModule(new air.com.musclemotion.common.AppModule(this))
                    .netModule(new air.com.musclemotion.network.NetModule())
                    .build();
            appComponent.inject(this);
            dataFromServerPrecache = new air.com.musclemotion.entities.DataFromServerPrecache(appComponent);
        }
        return appComponent;
    }

    public air.com.musclemotion.utils.BannerManager getBannerManager() {
        getAppComponent();
        return bannerManager;
    }

    public air.com.musclemotion.network.api.ContentApiManager getContentApiManager() {
        getAppComponent();
        return contentApiManager;
    }

    public air.com.musclemotion.common.tracking.PositiveExperienceProvider getPositiveExperienceProvider() {
        getAppComponent();
        return positiveExperienceProvider;
    }

    public synchronized air.com.musclemotion.utils.LifecycleHandler getLifecycleHandler() {
        if (lifecycleHandler == null) {
            lifecycleHandler = new air.com.musclemotion.utils.LifecycleHandler();
            registerActivityLifecycleCallbacks(lifecycleHandler);
        }
        return lifecycleHandler;
    }

    public android.app.Activity getCurrentAliveActivity() {
        return getLifecycleHandler().getAliveActivity();
    }

    /** Empties every stored table except the server update stamps and the downloads. */
    public void clearFullDatabase() {
        air.com.musclemotion.model.BaseModel.clearDatabaseObserver().blockingSubscribe();
    }

    /** Ends the session on this device (its preferences and stored content) and restarts. */
    public void makeHardLogoutForUser() {
        air.com.musclemotion.model.DrawerModel.clearSessionPreferences(getPreferences());
        clearFullDatabase();
        restartFromSplashScreen();
    }
}
