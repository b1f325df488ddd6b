/*
 * Builds one object graph of shared networking, storage and tracking objects and hands them to the
 * app's application object, screens, models, presenters and services. A Builder gathers an app
 * module, which is required, and a net module, which is created with no arguments when omitted.
 * build() passes both to BaseAppComponentImpl, whose initialize() wraps each module factory in a
 * caching provider and feeds it the providers it depends on. Callers then use the public inject
 * overloads, each of which hands off to a private helper that reads those providers and sets
 * values on the target through per-class member injectors. Because every provider field caches,
 * all targets injected by one component share the same instances; ValidateUtils is the one value
 * built fresh on each use.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.App_MembersInjector;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.AppModule_ProvideAppFactory;
import air.com.musclemotion.common.AppModule_ProvideBannerManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideFacebookHelperFactory;
import air.com.musclemotion.common.AppModule_ProvideMainPositiveEventsManagerFactory;
import air.com.musclemotion.common.AppModule_ProvidePositiveExperienceProviderFactory;
import air.com.musclemotion.common.AppModule_ProvidesSharedPreferencesFactory;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.DataFromServerPrecache;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.entities.DataFromServerPrecacheBase_MembersInjector;
import air.com.musclemotion.model.BaseAuthModel_MembersInjector;
import air.com.musclemotion.model.BaseExercisePlayerModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.BaseFavoriteVideoModel_MembersInjector;
import air.com.musclemotion.model.BaseFavoritesModel;
import air.com.musclemotion.model.BaseFavoritesModel_MembersInjector;
import air.com.musclemotion.model.BaseLanguageModel_MembersInjector;
import air.com.musclemotion.model.BasePaymentModel_MembersInjector;
import air.com.musclemotion.model.BaseSearchModel;
import air.com.musclemotion.model.BaseSearchModel_MembersInjector;
import air.com.musclemotion.model.BaseSplashModel;
import air.com.musclemotion.model.BaseSplashModel_MembersInjector;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.BoneModel_MembersInjector;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BookModel_MembersInjector;
import air.com.musclemotion.model.BuyNowModel;
import air.com.musclemotion.model.BuyNowModel_MembersInjector;
import air.com.musclemotion.model.DrawerContentInjection;
import air.com.musclemotion.model.DrawerContentInjection_MembersInjector;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.model.ExerciseModel_MembersInjector;
import air.com.musclemotion.model.FolderVideosListModel;
import air.com.musclemotion.model.FolderVideosListModel_MembersInjector;
import air.com.musclemotion.model.FoldersListModel;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.model.ForgetModel_MembersInjector;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.model.ForgotModel_MembersInjector;
import air.com.musclemotion.model.HomeScreenModel_MembersInjector;
import air.com.musclemotion.model.IncentiveModel;
import air.com.musclemotion.model.IncentiveModel_MembersInjector;
import air.com.musclemotion.model.IntroductionModel;
import air.com.musclemotion.model.IntroductionModel_MembersInjector;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.model.MuscularActionsModel_MembersInjector;
import air.com.musclemotion.model.MuscularAnatomyModel;
import air.com.musclemotion.model.MuscularAnatomyModel_MembersInjector;
import air.com.musclemotion.model.MuscularModel;
import air.com.musclemotion.model.MuscularModel_MembersInjector;
import air.com.musclemotion.model.MuscularOverviewModel;
import air.com.musclemotion.model.MuscularOverviewModel_MembersInjector;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.model.MyFoldersLandscapeModel;
import air.com.musclemotion.model.MyFoldersModel;
import air.com.musclemotion.model.MyFoldersModel_MembersInjector;
import air.com.musclemotion.model.NewPopularModel;
import air.com.musclemotion.model.NewPopularModel_MembersInjector;
import air.com.musclemotion.model.NewPopularScreenModel;
import air.com.musclemotion.model.NewPopularScreenModel_MembersInjector;
import air.com.musclemotion.model.OfflineBaseModel_MembersInjector;
import air.com.musclemotion.model.PaymentModel;
import air.com.musclemotion.model.PaymentModel_MembersInjector;
import air.com.musclemotion.model.PullToRefreshModel_MembersInjector;
import air.com.musclemotion.model.RatingModel;
import air.com.musclemotion.model.RatingModel_MembersInjector;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.model.SignUpModelBase;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.model.SkeletalModel_MembersInjector;
import air.com.musclemotion.model.SkeletalOverviewModel;
import air.com.musclemotion.model.SkeletalOverviewModel_MembersInjector;
import air.com.musclemotion.model.SkeletalScreenModel;
import air.com.musclemotion.model.SkeletalScreenModel_MembersInjector;
import air.com.musclemotion.model.TheoryBaseVideoModel;
import air.com.musclemotion.model.TheoryBaseVideoModel_MembersInjector;
import air.com.musclemotion.model.TheoryScreenModel;
import air.com.musclemotion.model.TheoryScreenModel_MembersInjector;
import air.com.musclemotion.model.TheorySubChapterModel;
import air.com.musclemotion.model.TheorySubChapterModel_MembersInjector;
import air.com.musclemotion.model.TheorySubSubChapterModel;
import air.com.musclemotion.model.TheorySubSubChapterModel_MembersInjector;
import air.com.musclemotion.model.WelcomeModel;
import air.com.musclemotion.network.BaseNetModule_NetworkConnectionManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideBookApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideContentApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideDataManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideExercisesApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideExercisesPlayManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFavoriteApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFavoritesCacheManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideFoldersApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonConverterFactoryFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideGsonFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideMuscularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideNewPopularApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideOkHttpClientFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideRetrofitFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideSkeletalApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideSyncApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideTheoryApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideWorkoutApiManagerFactory;
import air.com.musclemotion.network.BaseNetModule_ProvideWorkoutItemsManagerFactory;
import air.com.musclemotion.network.NetModule;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.presenter.ExerciseItemPresenter;
import air.com.musclemotion.presenter.ExerciseItemPresenter_MembersInjector;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.presenter.FavoritePresenter_MembersInjector;
import air.com.musclemotion.presenter.ForgetPresenter;
import air.com.musclemotion.presenter.ForgetPresenter_MembersInjector;
import air.com.musclemotion.presenter.ForgotPresenter;
import air.com.musclemotion.presenter.ForgotPresenter_MembersInjector;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.presenter.LoginPresenter_MembersInjector;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.presenter.MuscularActionsPresenter_MembersInjector;
import air.com.musclemotion.presenter.MyFoldersPresenter;
import air.com.musclemotion.presenter.RestPresenter;
import air.com.musclemotion.presenter.RestPresenter_MembersInjector;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.presenter.SignInWithEmailPresenter_MembersInjector;
import air.com.musclemotion.presenter.SignUpPresenter;
import air.com.musclemotion.presenter.SignUpPresenter_MembersInjector;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.presenter.SkeletalActionsPresenter_MembersInjector;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.presenter.SkeletalScreenPresenter_MembersInjector;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter_MembersInjector;
import air.com.musclemotion.presenter.WebViewPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter;
import air.com.musclemotion.presenter.WorkoutProgramPlayerPresenter_MembersInjector;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter_MembersInjector;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter_MembersInjector;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl_MembersInjector;
import air.com.musclemotion.service.sockets.EventServiceImpl;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.ExercisesPlayManager;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.utils.workout.WorkoutItemsManager;
import air.com.musclemotion.view.activities.BuyNowActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import air.com.musclemotion.view.activities.LoginActivity_MembersInjector;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.activities.SplashActivity;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Not meant to be instantiated; its only use is builder(), and the graph itself lives in the
 * nested BaseAppComponentImpl.
 */
@DaggerGenerated
public final class DaggerBaseAppComponent {
  /**
   * Private and empty, so the class can't be constructed and acts only as a holder for builder()
   * and the nested types.
   */
  private DaggerBaseAppComponent() {
  }

  /**
   * Returns a new Builder on every call. Builders share no state, so two builders yield two
   * separate graphs, each with its own cached Gson, Retrofit, preferences and managers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two modules until build(). Both fields start null, and appModule is the only one
   * build() insists on.
   */
  public static final class Builder {
    /**
     * Required. build() throws if appModule(...) was never called, because none of the app-level
     * providers can be created without it.
     */
    private AppModule appModule;

    /**
     * Optional. Left null, it is replaced in build() by a NetModule made with its no-argument
     * constructor.
     */
    private NetModule netModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module shows up at this call
     * rather than at build(). Calling it twice keeps the last module, and it returns this for
     * chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Also rejects null, so passing null is not a way to ask for the default module; leave the
     * call out instead. The last value passed wins.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Checks the required module, fills in the optional one, then creates the implementation.
     * Every call makes a new component, so calling build() twice on one builder gives two graphs
     * that share the same module objects but cache separate instances.
     */
    public BaseAppComponent build() {
      // Throws an IllegalStateException naming AppModule when appModule(...) was never called.
      // This runs before any provider is wired, so no partial graph is ever built.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is made only when the field is absent, so a net module passed by the caller is
      // never replaced. This check runs after the app-module check, so a failed build does not
      // create one.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // The modules go straight into initialize(). The implementation keeps no field for either
      // module itself, only the providers built from them.
      return new BaseAppComponentImpl(appModule, netModule);
    }
  }

  /**
   * The concrete graph. Its constructor is private, so Builder.build() is the only way to get one.
   * After construction every provider field is set, and none is reassigned later.
   */
  public static final class BaseAppComponentImpl implements BaseAppComponent {
    private final BaseAppComponentImpl baseAppComponentImpl = this;

    /**
     * This and every provider field below wrap a module factory in DoubleCheck. The first get()
     * builds the object and caches it, and every later get() on this component returns that same
     * instance. Gson feeds the converter factory.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Built from the net module and the Gson provider. Both Retrofit and the content API manager
     * take their converter from here.
     */
    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * The one preferences source for the graph. It feeds the HTTP client, the positive-experience
     * provider, the banner manager, the events manager, the data manager and many injected
     * members.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Built with the preferences provider, so the first request for the client also creates the
     * preferences object if it doesn't exist yet.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Combines the converter factory and the HTTP client. The auth, favorite, sync,
     * new-and-popular, muscular, skeletal, theory, exercises, folders, book and workout API
     * managers are all built from this one Retrofit.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * In spite of its generic name, this field yields the AuthApiManager. The application object,
     * the splash, auth, payment and buy-now models, the drawer, the favorite-video model and the
     * precache types all read it.
     */
    private Provider<AuthApiManager> provideApiManagerProvider;

    /**
     * Unlike the Retrofit-based managers, this one is built from the converter factory alone.
     * Requesting it creates Gson and the converter but not Retrofit or the HTTP client.
     */
    private Provider<ContentApiManager> provideContentApiManagerProvider;

    /**
     * Built from preferences. The main positive-events manager and several injection targets read
     * it directly, and all of them get the same instance.
     */
    private Provider<PositiveExperienceProvider> providePositiveExperienceProvider;

    private Provider<BannerManager> provideBannerManagerProvider;

    /**
     * Built from the net module alone, with no other providers.
     */
    private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    private Provider<FacebookHelper> provideFacebookHelperProvider;

    private Provider<FavoriteApiManager> provideFavoriteApiManagerProvider;

    /**
     * Built from the favorite API manager, so its first get() also creates that manager, and
     * through it Retrofit. Presenters and models that read this field share one cache instance.
     */
    private Provider<FavoritesCacheManager> provideFavoritesCacheManagerProvider;

    /**
     * Depends on both preferences and the positive-experience provider, and shares those cached
     * instances rather than making its own.
     */
    private Provider<MainPositiveEventsManager> provideMainPositiveEventsManagerProvider;

    /**
     * Built from the net module alone. The two workout bottom-sheet presenters receive the same
     * instance.
     */
    private Provider<ExercisesPlayManager> provideExercisesPlayManagerProvider;

    /**
     * Built from the net module alone. The workout list, player, exercise item and rest presenters
     * all share this one instance.
     */
    private Provider<WorkoutItemsManager> provideWorkoutItemsManagerProvider;

    private Provider<SyncApiManager> provideSyncApiManagerProvider;

    /**
     * Built from preferences. Nearly every model reads it, often through more than one injector,
     * and always gets the same instance.
     */
    private Provider<DataManager> provideDataManagerProvider;

    private Provider<NewPopularApiManager> provideNewPopularApiManagerProvider;

    /**
     * Yields the App from the app module. The muscular and skeletal models receive it through this
     * provider, not through inject(App).
     */
    private Provider<App> provideAppProvider;

    private Provider<MuscularApiManager> provideMuscularApiManagerProvider;

    private Provider<SkeletalApiManager> provideSkeletalApiManagerProvider;

    private Provider<TheoryApiManager> provideTheoryApiManagerProvider;

    private Provider<ExercisesApiManager> provideExercisesApiManagerProvider;

    private Provider<FoldersApiManager> provideFoldersApiManagerProvider;

    private Provider<BookApiManager> provideBookApiManagerProvider;

    private Provider<WorkoutApiManager> provideWorkoutApiManagerProvider;

    /**
     * All wiring happens in initialize(). Nothing calls get() here, so building the component
     * creates none of the objects the providers produce; each is made on first use.
     */
    private BaseAppComponentImpl(AppModule appModuleParam, NetModule netModuleParam) {

      initialize(appModuleParam, netModuleParam);

    }

    /**
     * Order matters: each line passes provider fields assigned on earlier lines. If a line moved
     * above one of the providers it reads, it would capture a null field and fail when first used.
     * Each provider here is created once and then reused.
     */
    private void initialize(final AppModule appModuleParam,
        final NetModule netModuleParam) {
      // Comes first because the converter factory on the next line reads it.
      this.provideGsonProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonFactory.create(netModuleParam));
      // Has to follow the Gson provider and come before Retrofit and the content API manager,
      // which both take it.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory.create(netModuleParam, provideGsonProvider));
      // Assigned before the HTTP client, the positive-experience provider, the banner manager, the
      // events manager and the data manager, all of which read it.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam));
      // The client depends only on preferences, so this line only needs to follow the preferences
      // line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory.create(netModuleParam, providesSharedPreferencesProvider));
      // Needs both the converter factory and the client, so it follows both. Every API manager
      // below that takes Retrofit has to stay after this line.
      this.provideRetrofitProvider = DoubleCheck.provider(BaseNetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
      // The first of the Retrofit-based managers. Its first get() builds Retrofit, which in turn
      // builds the client, the preferences, the converter and Gson.
      this.provideApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Takes the converter factory provider rather than Retrofit.
      this.provideContentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory.create(netModuleParam, provideGsonConverterFactoryProvider));
      // Must come before the events manager, which reads it.
      this.providePositiveExperienceProvider = DoubleCheck.provider(AppModule_ProvidePositiveExperienceProviderFactory.create(appModuleParam, providesSharedPreferencesProvider));
      this.provideBannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory.create(appModuleParam, providesSharedPreferencesProvider));
      // Depends on nothing else in the graph, so it could sit anywhere in this method.
      this.networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory.create(netModuleParam));
      this.provideFacebookHelperProvider = DoubleCheck.provider(AppModule_ProvideFacebookHelperFactory.create(appModuleParam));
      this.provideFavoriteApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoriteApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Must follow the favorite API manager line, because it captures that provider field.
      this.provideFavoritesCacheManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoritesCacheManagerFactory.create(netModuleParam, provideFavoriteApiManagerProvider));
      // Captures both the preferences provider and the positive-experience provider, so it must
      // stay below both.
      this.provideMainPositiveEventsManagerProvider = DoubleCheck.provider(AppModule_ProvideMainPositiveEventsManagerFactory.create(appModuleParam, providesSharedPreferencesProvider, providePositiveExperienceProvider));
      // Has no dependencies among the other providers.
      this.provideExercisesPlayManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesPlayManagerFactory.create(netModuleParam));
      this.provideWorkoutItemsManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutItemsManagerFactory.create(netModuleParam));
      this.provideSyncApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSyncApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Needs only preferences. Its position after the sync manager has no effect, since neither
      // reads the other.
      this.provideDataManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideDataManagerFactory.create(netModuleParam, providesSharedPreferencesProvider));
      this.provideNewPopularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideNewPopularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Reads only the app module.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      // This line and the ones below each take only Retrofit, so their order among themselves has
      // no effect as long as all stay after the Retrofit line.
      this.provideMuscularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideMuscularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideSkeletalApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSkeletalApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideTheoryApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideTheoryApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideExercisesApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideFoldersApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFoldersApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideBookApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideBookApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideWorkoutApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
    }

    /**
     * Fills the application object's six members: auth and content API managers, preferences,
     * positive-experience provider, banner manager and network connection manager.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Sets nothing, so the activity is returned unchanged. It must not expect any field to be
     * filled by this call.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
    }

    /**
     * Gives the activity preferences, the positive-experience provider and the banner manager;
     * those are the same instances the application object holds.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Does nothing, so no field of the activity is filled by this component.
     */
    @Override
    public void inject(PaymentActivity paymentActivity) {
    }

    /**
     * Does nothing. Only the BuyNowModel overload below receives values for the buy-now flow.
     */
    @Override
    public void inject(BuyNowActivity buyNowActivity) {
    }

    /**
     * Forwards to the helper that sets preferences and the auth API manager.
     */
    @Override
    public void inject(BuyNowModel buyNowModel) {
      injectBuyNowModel(buyNowModel);
    }

    /**
     * The login presenter gets the shared Facebook helper and a new validator of its own.
     */
    @Override
    public void inject(LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    /**
     * Unlike the login presenter, the sign-up presenter gets only the Facebook helper and no
     * validator.
     */
    @Override
    public void inject(SignUpPresenter signUpPresenter) {
      injectSignUpPresenter(signUpPresenter);
    }

    /**
     * Gets only a new validator, with no Facebook helper.
     */
    @Override
    public void inject(SignInWithEmailPresenter signInWithEmailPresenter) {
      injectSignInWithEmailPresenter(signInWithEmailPresenter);
    }

    @Override
    public void inject(ForgetPresenter forgetPresenter) {
      injectForgetPresenter(forgetPresenter);
    }

    /**
     * Gets only the shared favorites cache manager.
     */
    @Override
    public void inject(MuscularActionsPresenter muscularActionsPresenter) {
      injectMuscularActionsPresenter(muscularActionsPresenter);
    }

    @Override
    public void inject(ForgotPresenter forgotPresenter) {
      injectForgotPresenter(forgotPresenter);
    }

    /**
     * Gets only preferences.
     */
    @Override
    public void inject(SkeletalScreenPresenter skeletalScreenPresenter) {
      injectSkeletalScreenPresenter(skeletalScreenPresenter);
    }

    /**
     * Gets the favorite API manager, the events manager and the favorites cache. The cache wraps
     * that same API manager, so both views of favorites go through one instance.
     */
    @Override
    public void inject(FavoritePresenter favoritePresenter) {
      injectFavoritePresenter(favoritePresenter);
    }

    @Override
    public void inject(TheorySubSubChapterPresenter theorySubSubChapterPresenter) {
      injectTheorySubSubChapterPresenter(theorySubSubChapterPresenter);
    }

    /**
     * Does nothing, so no member of the presenter is set by this component.
     */
    @Override
    public void inject(MyFoldersPresenter myFoldersPresenter) {
    }

    /**
     * Does nothing; the presenter is left exactly as passed in.
     */
    @Override
    public void inject(WebViewPresenter webViewPresenter) {
    }

    @Override
    public void inject(SkeletalActionsPresenter skeletalActionsPresenter) {
      injectSkeletalActionsPresenter(skeletalActionsPresenter);
    }

    /**
     * Gets both the play manager and the workout items manager; see the helper for the order.
     */
    @Override
    public void inject(WorkoutsListBottomSheetPresenter workoutsListBottomSheetPresenter) {
      injectWorkoutsListBottomSheetPresenter(workoutsListBottomSheetPresenter);
    }

    @Override
    public void inject(WorkoutProgramPlayerPresenter workoutProgramPlayerPresenter) {
      injectWorkoutProgramPlayerPresenter(workoutProgramPlayerPresenter);
    }

    @Override
    public void inject(ExerciseItemPresenter exerciseItemPresenter) {
      injectExerciseItemPresenter(exerciseItemPresenter);
    }

    @Override
    public void inject(RestPresenter restPresenter) {
      injectRestPresenter(restPresenter);
    }

    /**
     * Gets only the play manager, the same instance the list variant receives.
     */
    @Override
    public void inject(WorkoutsBottomSheetPresenter workoutsBottomSheetPresenter) {
      injectWorkoutsBottomSheetPresenter(workoutsBottomSheetPresenter);
    }

    /**
     * One of the few targets that gets Gson directly, together with preferences and the auth API
     * manager.
     */
    @Override
    public void inject(IntroductionModel introductionModel) {
      injectIntroductionModel(introductionModel);
    }

    @Override
    public void inject(MuscularActionsModel muscularActionsModel) {
      injectMuscularActionsModel(muscularActionsModel);
    }

    @Override
    public void inject(NewPopularModel newPopularModel) {
      injectNewPopularModel(newPopularModel);
    }

    /**
     * Fills language-level members first, then auth-level members, through two injectors.
     */
    @Override
    public void inject(LoginModelBase loginModelBase) {
      injectLoginModelBase(loginModelBase);
    }

    @Override
    public void inject(SignUpModelBase signUpModelBase) {
      injectSignUpModelBase(signUpModelBase);
    }

    @Override
    public void inject(ForgetModel forgetModel) {
      injectForgetModel(forgetModel);
    }

    @Override
    public void inject(ForgotModel forgotModel) {
      injectForgotModel(forgotModel);
    }

    @Override
    public void inject(NewPopularScreenModel newPopularScreenModel) {
      injectNewPopularScreenModel(newPopularScreenModel);
    }

    /**
     * The splash model receives seven members, the widest set of any single-injector target here.
     */
    @Override
    public void inject(BaseSplashModel baseSplashModel) {
      injectBaseSplashModel(baseSplashModel);
    }

    @Override
    public void inject(SkeletalActionsModel skeletalActionsModel) {
      injectSkeletalActionsModel(skeletalActionsModel);
    }

    /**
     * Pull-to-refresh members plus the offline base's preferences and connection manager.
     */
    @Override
    public void inject(MyDownloadsModel myDownloadsModel) {
      injectMyDownloadsModel(myDownloadsModel);
    }

    /**
     * Gets the App object and the content API manager, with no Retrofit-based manager.
     */
    @Override
    public void inject(MuscularModel muscularModel) {
      injectMuscularModel(muscularModel);
    }

    @Override
    public void inject(MuscularAnatomyModel muscularAnatomyModel) {
      injectMuscularAnatomyModel(muscularAnatomyModel);
    }

    @Override
    public void inject(MuscularOverviewModel muscularOverviewModel) {
      injectMuscularOverviewModel(muscularOverviewModel);
    }

    @Override
    public void inject(SkeletalScreenModel skeletalScreenModel) {
      injectSkeletalScreenModel(skeletalScreenModel);
    }

    @Override
    public void inject(SkeletalOverviewModel skeletalOverviewModel) {
      injectSkeletalOverviewModel(skeletalOverviewModel);
    }

    @Override
    public void inject(SkeletalModel skeletalModel) {
      injectSkeletalModel(skeletalModel);
    }

    @Override
    public void inject(BaseFavoritesModel baseFavoritesModel) {
      injectBaseFavoritesModel(baseFavoritesModel);
    }

    /**
     * Gets four search API managers plus cache, preferences and data manager. Its first injection
     * can create most of the network graph.
     */
    @Override
    public void inject(BaseSearchModel baseSearchModel) {
      injectBaseSearchModel(baseSearchModel);
    }

    @Override
    public void inject(MyFoldersModel myFoldersModel) {
      injectMyFoldersModel(myFoldersModel);
    }

    /**
     * Gets only the language-level members, with none of the auth members that the sign-in models
     * also receive.
     */
    @Override
    public void inject(WelcomeModel welcomeModel) {
      injectWelcomeModel(welcomeModel);
    }

    @Override
    public void inject(SignInWithEmailModel signInWithEmailModel) {
      injectSignInWithEmailModel(signInWithEmailModel);
    }

    @Override
    public void inject(MyFoldersLandscapeModel myFoldersLandscapeModel) {
      injectMyFoldersLandscapeModel(myFoldersLandscapeModel);
    }

    @Override
    public void inject(FoldersListModel foldersListModel) {
      injectFoldersListModel(foldersListModel);
    }

    @Override
    public void inject(FolderVideosListModel folderVideosListModel) {
      injectFolderVideosListModel(folderVideosListModel);
    }

    @Override
    public void inject(ExerciseModel exerciseModel) {
      injectExerciseModel(exerciseModel);
    }

    @Override
    public void inject(TheoryScreenModel theoryScreenModel) {
      injectTheoryScreenModel(theoryScreenModel);
    }

    @Override
    public void inject(TheorySubSubChapterModel theorySubSubChapterModel) {
      injectTheorySubSubChapterModel(theorySubSubChapterModel);
    }

    @Override
    public void inject(TheorySubChapterModel theorySubChapterModel) {
      injectTheorySubChapterModel(theorySubChapterModel);
    }

    @Override
    public void inject(TheoryBaseVideoModel theoryBaseVideoModel) {
      injectTheoryBaseVideoModel(theoryBaseVideoModel);
    }

    @Override
    public void inject(PaymentModel paymentModel) {
      injectPaymentModel(paymentModel);
    }

    @Override
    public void inject(RatingModel ratingModel) {
      injectRatingModel(ratingModel);
    }

    @Override
    public void inject(IncentiveModel incentiveModel) {
      injectIncentiveModel(incentiveModel);
    }

    @Override
    public void inject(BoneModel boneModel) {
      injectBoneModel(boneModel);
    }

    @Override
    public void inject(DrawerContentInjection drawerContentInjection) {
      injectDrawerContentInjection(drawerContentInjection);
    }

    @Override
    public void inject(BaseFavoriteVideoModel baseFavoriteVideoModel) {
      injectBaseFavoriteVideoModel(baseFavoriteVideoModel);
    }

    @Override
    public void inject(BookModel bookModel) {
      injectBookModel(bookModel);
    }

    /**
     * The event service gets sync, data and preferences through its base type's injector.
     */
    @Override
    public void inject(EventServiceImpl eventServiceImpl) {
      injectEventServiceImpl(eventServiceImpl);
    }

    /**
     * Uses its own helper, but that helper applies only the base type's injector.
     */
    @Override
    public void inject(DataFromServerPrecache dataFromServerPrecache) {
      injectDataFromServerPrecache(dataFromServerPrecache);
    }

    /**
     * The base precache type gets ten members, among them every content-related API manager in the
     * graph.
     */
    @Override
    public void inject(DataFromServerPrecacheBase dataFromServerPrecacheBase) {
      injectDataFromServerPrecacheBase(dataFromServerPrecacheBase);
    }

    /**
     * Each get() below either returns the cached instance or builds it on first use. On a fresh
     * component, the first line builds the auth manager, which pulls in Retrofit, the converter
     * factory, Gson, the HTTP client and preferences. The rest reuse those. Returns the same
     * instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      // The auth API manager comes from the field named provideApiManagerProvider.
      App_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      App_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      App_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      App_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      App_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      // The connection manager has no dependencies, so this line creates only that object.
      App_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Sets three members, all reading providers the application object also reads, so both end up
     * holding the same objects.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      LoginActivity_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      return instance;
    }

    /**
     * The Facebook helper is cached and shared, while the validator is built fresh on each call.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      // Built with new, not taken from a provider. Each presenter injected here gets its own
      // ValidateUtils, so two injections give two different validators.
      LoginPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Sets only the shared Facebook helper; this presenter gets no validator.
     */
    @CanIgnoreReturnValue
    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      SignUpPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      return instance;
    }

    /**
     * Sets only a fresh validator.
     */
    @CanIgnoreReturnValue
    private SignInWithEmailPresenter injectSignInWithEmailPresenter(
        SignInWithEmailPresenter instance) {
      // A new ValidateUtils on every injection, as for the login presenter.
      SignInWithEmailPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Same pattern: one fresh validator per call, and nothing else.
     */
    @CanIgnoreReturnValue
    private ForgetPresenter injectForgetPresenter(ForgetPresenter instance) {
      ForgetPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Reading the cache provider may build the favorite API manager and Retrofit the first time.
     */
    @CanIgnoreReturnValue
    private MuscularActionsPresenter injectMuscularActionsPresenter(
        MuscularActionsPresenter instance) {
      MuscularActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Like the forget presenter, it gets a fresh validator and nothing else.
     */
    @CanIgnoreReturnValue
    private ForgotPresenter injectForgotPresenter(ForgotPresenter instance) {
      ForgotPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Sets only preferences, which may create the preferences object on first use.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenPresenter injectSkeletalScreenPresenter(SkeletalScreenPresenter instance) {
      SkeletalScreenPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The three calls read three separate providers. Because the cache provider was built from the
     * favorite API manager provider, the cache wraps the very manager set on the first line.
     */
    @CanIgnoreReturnValue
    private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
      FavoritePresenter_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      FavoritePresenter_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      FavoritePresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Gets preferences and the favorites cache, both shared.
     */
    @CanIgnoreReturnValue
    private TheorySubSubChapterPresenter injectTheorySubSubChapterPresenter(
        TheorySubSubChapterPresenter instance) {
      TheorySubSubChapterPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheorySubSubChapterPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * The play manager is set through the injector of WorkoutsBottomSheetPresenter rather than
     * this class's own injector, and before this class's own member. The same play-manager
     * instance therefore reaches both bottom-sheet presenters.
     */
    @CanIgnoreReturnValue
    private WorkoutsListBottomSheetPresenter injectWorkoutsListBottomSheetPresenter(
        WorkoutsListBottomSheetPresenter instance) {
      // Base-level member first.
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      // Then the list presenter's own member, the shared workout items manager.
      WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Gets only the shared workout items manager, the same object the list, exercise-item and rest
     * presenters receive.
     */
    @CanIgnoreReturnValue
    private WorkoutProgramPlayerPresenter injectWorkoutProgramPlayerPresenter(
        WorkoutProgramPlayerPresenter instance) {
      WorkoutProgramPlayerPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Same single member as the player presenter.
     */
    @CanIgnoreReturnValue
    private ExerciseItemPresenter injectExerciseItemPresenter(ExerciseItemPresenter instance) {
      ExerciseItemPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Same single member again, so any state the items manager holds is visible to all four
     * workout presenters.
     */
    @CanIgnoreReturnValue
    private RestPresenter injectRestPresenter(RestPresenter instance) {
      RestPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Gets only the play manager through its own injector.
     */
    @CanIgnoreReturnValue
    private WorkoutsBottomSheetPresenter injectWorkoutsBottomSheetPresenter(
        WorkoutsBottomSheetPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * Order doesn't matter here, since the three values come from independent providers, except
     * that the API manager's Retrofit also uses Gson and preferences.
     */
    @CanIgnoreReturnValue
    private IntroductionModel injectIntroductionModel(IntroductionModel instance) {
      IntroductionModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      // The same Gson instance that Retrofit's converter uses.
      IntroductionModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      IntroductionModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * The two pull-to-refresh calls come first and the subclass member last. Most models below
     * follow the same base-first order.
     */
    @CanIgnoreReturnValue
    private MuscularActionsModel injectMuscularActionsModel(MuscularActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularActionsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Five calls through three injectors.
     */
    @CanIgnoreReturnValue
    private NewPopularModel injectNewPopularModel(NewPopularModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      // The pull-to-refresh data manager.
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      // Sets the model's own data manager from the same provider as two lines above, so both
      // members hold the same instance.
      NewPopularModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Seven calls through two base injectors and none through a LoginModelBase injector.
     */
    @CanIgnoreReturnValue
    private LoginModelBase injectLoginModelBase(LoginModelBase instance) {
      // The auth API manager and preferences go to the language-level members here.
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      // They are passed again to the auth-level members, and both reads return the same cached
      // instances.
      BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      // Sync and data managers are set only at the auth level.
      BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Exactly the same seven calls as the login model, so both auth models are wired alike.
     */
    @CanIgnoreReturnValue
    private SignUpModelBase injectSignUpModelBase(SignUpModelBase instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the auth API manager.
     */
    @CanIgnoreReturnValue
    private ForgetModel injectForgetModel(ForgetModel instance) {
      ForgetModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Same single member as the forget model.
     */
    @CanIgnoreReturnValue
    private ForgotModel injectForgotModel(ForgotModel instance) {
      ForgotModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Fills three levels in order: pull-to-refresh, home-screen, and the model's own cache
     * manager.
     */
    @CanIgnoreReturnValue
    private NewPopularScreenModel injectNewPopularScreenModel(NewPopularScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      // Home-screen level members: the events manager and preferences.
      HomeScreenModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      HomeScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      NewPopularScreenModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * All seven members come from this class's own injector.
     */
    @CanIgnoreReturnValue
    private BaseSplashModel injectBaseSplashModel(BaseSplashModel instance) {
      BaseSplashModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseSplashModel_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      BaseSplashModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      // The auth API manager.
      BaseSplashModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseSplashModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseSplashModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      // The connection manager is the one member here with no dependencies of its own.
      BaseSplashModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Only the pull-to-refresh members, with nothing specific to this class.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsModel injectSkeletalActionsModel(SkeletalActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the favorites cache.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsPresenter injectSkeletalActionsPresenter(
        SkeletalActionsPresenter instance) {
      SkeletalActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Three levels: pull-to-refresh, then offline base, with no own members.
     */
    @CanIgnoreReturnValue
    private MyDownloadsModel injectMyDownloadsModel(MyDownloadsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * The App comes from the app module's provider. It is the same App object the app module
     * supplies, whatever inject(App) has done to it.
     */
    @CanIgnoreReturnValue
    private MuscularModel injectMuscularModel(MuscularModel instance) {
      MuscularModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      // The content API manager is built from the converter factory, so this model never triggers
      // Retrofit creation.
      MuscularModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Uses the muscular API manager, not the auth one, for its own apiManager member.
     */
    @CanIgnoreReturnValue
    private MuscularAnatomyModel injectMuscularAnatomyModel(MuscularAnatomyModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularAnatomyModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      MuscularAnatomyModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      // The data manager is read a second time for the subclass member and gives the same instance
      // as for the base.
      MuscularAnatomyModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Its own API manager is the muscular one.
     */
    @CanIgnoreReturnValue
    private MuscularOverviewModel injectMuscularOverviewModel(MuscularOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      // Muscular API manager.
      MuscularOverviewModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Same shape as the muscular anatomy model, but with the skeletal API manager.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenModel injectSkeletalScreenModel(SkeletalScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      // Skeletal API manager.
      SkeletalScreenModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Receives both skeletal and muscular API managers.
     */
    @CanIgnoreReturnValue
    private SkeletalOverviewModel injectSkeletalOverviewModel(SkeletalOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      // The skeletal manager goes into apiManager.
      SkeletalOverviewModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      // The muscular manager goes into a member of its own.
      SkeletalOverviewModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Same two members as the muscular model: the App and the content API manager.
     */
    @CanIgnoreReturnValue
    private SkeletalModel injectSkeletalModel(SkeletalModel instance) {
      SkeletalModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      SkeletalModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Gets both the favorites cache and the favorite API manager; the cache wraps that same
     * manager instance.
     */
    @CanIgnoreReturnValue
    private BaseFavoritesModel injectBaseFavoritesModel(BaseFavoritesModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      BaseFavoritesModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The widest model injection. On a fresh component it can build Retrofit and five different
     * API managers in one call.
     */
    @CanIgnoreReturnValue
    private BaseSearchModel injectBaseSearchModel(BaseSearchModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BaseSearchModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      BaseSearchModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseSearchModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseSearchModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      BaseSearchModel_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      BaseSearchModel_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      BaseSearchModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      return instance;
    }

    /**
     * Gets the favorite and folders API managers, both over the same Retrofit.
     */
    @CanIgnoreReturnValue
    private MyFoldersModel injectMyFoldersModel(MyFoldersModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MyFoldersModel_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      MyFoldersModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      MyFoldersModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
      return instance;
    }

    /**
     * Only the language-level members.
     */
    @CanIgnoreReturnValue
    private WelcomeModel injectWelcomeModel(WelcomeModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      return instance;
    }

    /**
     * Same seven calls as the login and sign-up models.
     */
    @CanIgnoreReturnValue
    private SignInWithEmailModel injectSignInWithEmailModel(SignInWithEmailModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseAuthModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseAuthModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseAuthModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Only pull-to-refresh members.
     */
    @CanIgnoreReturnValue
    private MyFoldersLandscapeModel injectMyFoldersLandscapeModel(MyFoldersLandscapeModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Only pull-to-refresh members.
     */
    @CanIgnoreReturnValue
    private FoldersListModel injectFoldersListModel(FoldersListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Gets the folders API manager and the favorites cache besides the base members.
     */
    @CanIgnoreReturnValue
    private FolderVideosListModel injectFolderVideosListModel(FolderVideosListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      FolderVideosListModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
      FolderVideosListModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * The events manager is set at the exercise-player level before the model's own members.
     */
    @CanIgnoreReturnValue
    private ExerciseModel injectExerciseModel(ExerciseModel instance) {
      BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      // The model's member named manager receives the network connection manager.
      ExerciseModel_MembersInjector.injectManager(instance, networkConnectionManagerProvider.get());
      ExerciseModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Theory API manager and data manager, after the base members.
     */
    @CanIgnoreReturnValue
    private TheoryScreenModel injectTheoryScreenModel(TheoryScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheoryScreenModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      TheoryScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Here the data manager is set before the API manager, the reverse of the sibling theory
     * models. Since the values come from independent cached providers, the order has no effect on
     * what is stored.
     */
    @CanIgnoreReturnValue
    private TheorySubSubChapterModel injectTheorySubSubChapterModel(
        TheorySubSubChapterModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheorySubSubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheorySubSubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * Same members as the theory screen model.
     */
    @CanIgnoreReturnValue
    private TheorySubChapterModel injectTheorySubChapterModel(TheorySubChapterModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      TheorySubChapterModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      TheorySubChapterModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * No pull-to-refresh base; four members through its own injector.
     */
    @CanIgnoreReturnValue
    private TheoryBaseVideoModel injectTheoryBaseVideoModel(TheoryBaseVideoModel instance) {
      TheoryBaseVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * Preferences are set at the payment base level, then the events manager and the auth API
     * manager.
     */
    @CanIgnoreReturnValue
    private PaymentModel injectPaymentModel(PaymentModel instance) {
      BasePaymentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      PaymentModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      PaymentModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Two members; reached through inject(BuyNowModel), while the buy-now activity gets nothing.
     */
    @CanIgnoreReturnValue
    private BuyNowModel injectBuyNowModel(BuyNowModel instance) {
      BuyNowModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BuyNowModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Preferences and the events manager.
     */
    @CanIgnoreReturnValue
    private RatingModel injectRatingModel(RatingModel instance) {
      RatingModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      RatingModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Only the events manager.
     */
    @CanIgnoreReturnValue
    private IncentiveModel injectIncentiveModel(IncentiveModel instance) {
      IncentiveModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Gets the content API manager and the skeletal one, which are built in different ways: one
     * from the converter factory, one from Retrofit.
     */
    @CanIgnoreReturnValue
    private BoneModel injectBoneModel(BoneModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BoneModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      // The skeletal API manager goes into apiManager.
      BoneModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      BoneModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * The auth API manager and the events manager.
     */
    @CanIgnoreReturnValue
    private DrawerContentInjection injectDrawerContentInjection(DrawerContentInjection instance) {
      DrawerContentInjection_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      DrawerContentInjection_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Nine members through its own injector, covering four Retrofit-based API managers and the
     * auth manager.
     */
    @CanIgnoreReturnValue
    private BaseFavoriteVideoModel injectBaseFavoriteVideoModel(BaseFavoriteVideoModel instance) {
      BaseFavoriteVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectFoldersApiManager(instance, provideFoldersApiManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      BaseFavoriteVideoModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Four levels of calls: pull-to-refresh, offline base, then the model's own members.
     */
    @CanIgnoreReturnValue
    private BookModel injectBookModel(BookModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      // The offline base's preferences.
      OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      // The model's own preferences come from the same provider, so both members refer to one
      // object.
      BookModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BookModel_MembersInjector.injectApiManager(instance, provideBookApiManagerProvider.get());
      BookModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BookModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * All three members are set through the base event service's injector.
     */
    @CanIgnoreReturnValue
    private EventServiceImpl injectEventServiceImpl(EventServiceImpl instance) {
      BaseEventServiceImpl_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Ten members: the auth manager, the workout manager, which no other target here receives, and
     * every content API manager.
     */
    @CanIgnoreReturnValue
    private DataFromServerPrecacheBase injectDataFromServerPrecacheBase(
        DataFromServerPrecacheBase instance) {
      DataFromServerPrecacheBase_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      // The only place where the workout API manager provider is read.
      DataFromServerPrecacheBase_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectBookApiManager(instance, provideBookApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Applies only the base type's injector, with the same ten calls in the same order as the base
     * helper. The subclass therefore receives exactly the members the base receives, and no more.
     */
    @CanIgnoreReturnValue
    private DataFromServerPrecache injectDataFromServerPrecache(DataFromServerPrecache instance) {
      DataFromServerPrecacheBase_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectSkeletalApiManager(instance, provideSkeletalApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectWorkoutApiManager(instance, provideWorkoutApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectTheoryApiManager(instance, provideTheoryApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectBookApiManager(instance, provideBookApiManagerProvider.get());
      DataFromServerPrecacheBase_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }
  }
}
