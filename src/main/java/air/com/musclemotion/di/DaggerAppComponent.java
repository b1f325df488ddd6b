/*
 * Wires the app's shared services into its screens, presenters, models and background classes. A
 * builder takes a required AppModule and an optional NetModule, and the component it builds
 * creates one lazily built, cached provider per binding. The providers are set up in dependency
 * order. Most bindings rest on a small core: Gson feeds a Gson converter factory, shared
 * preferences feed an OkHttp client, and both feed one Retrofit instance from which most API
 * managers are made. Each public inject overload passes an existing object to a private helper,
 * which calls static member injectors with values drawn from those providers, base-type injectors
 * first. Every provider is wrapped in DoubleCheck, so all objects injected by one component share
 * the same instances; only ValidateUtils is created fresh on each injection.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.App;
import air.com.musclemotion.App_MembersInjector;
import air.com.musclemotion.common.AppModule;
import air.com.musclemotion.common.AppModule_ProvideAppFactory;
import air.com.musclemotion.common.AppModule_ProvideBannerManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideBluesnapApiManagerFactory;
import air.com.musclemotion.common.AppModule_ProvideFacebookHelperFactory;
import air.com.musclemotion.common.AppModule_ProvideFastspringApiManagerFactory;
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
import air.com.musclemotion.model.BaseProfileModel;
import air.com.musclemotion.model.BaseProfileModel_MembersInjector;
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
import air.com.musclemotion.model.TheoryVideoModel;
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
import air.com.musclemotion.network.api.BluesnapApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FastspringApiManager;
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
 * Holder for the builder entry point only; the private constructor means no instance of this outer
 * class is ever made, so builder() is the only way to reach a component.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, empty Builder on every call. Module settings made on one builder never affect
   * another, and nothing is created until build() is called.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects module instances before build(). Each setter returns this so calls can be chained,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required module: build() refuses to continue while this is still null.
     */
    private AppModule appModule;

    /**
     * Optional module: stays null unless set, and build() then substitutes a default NetModule.
     */
    private NetModule netModule;

    private Builder() {
    }

    /**
     * Public overload used by builder(). The int argument is never read; the call only delegates
     * to the private no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module. A null is
     * therefore never stored, and appModule stays null only if this setter is never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Applies the same null check as appModule. Calling this is optional, because build() supplies
     * a default when it is skipped.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming AppModule when appModule was
     * never set. Otherwise a default NetModule is filled in and a new component is built. Each
     * call to build() produces a separate component with its own provider caches, built from the
     * same module objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored back into the builder field, so a later build() on the same builder
      // reuses this NetModule instead of making another.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // The trailing 0 only selects the public constructor and carries no value into the
      // component.
      return new AppComponentImpl(appModule, netModule, 0);
    }
  }

  /**
   * Owns one provider field per binding. Every field is assigned exactly once, inside initialize()
   * during construction, and is only read afterwards. The inject overloads are the component's
   * whole public surface, and each one either delegates to a private helper or returns without
   * doing anything.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Root of the JSON chain. It feeds the converter factory and is also injected directly into
     * IntroductionModel.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * One shared preferences object. It feeds the OkHttp client, DataManager and several AppModule
     * bindings, and it is injected directly into many classes, which all receive this same
     * instance.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Built from the preferences provider, so the first request for the client also creates the
     * preferences if they do not exist yet.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The single Retrofit instance. Nearly every API manager provider below is created from it, so
     * those managers share one converter and one HTTP client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Despite its generic name, this provider yields the AuthApiManager. Every injector named
     * injectApiManager or injectAuthApiManager that gets the auth manager draws from here.
     */
    private Provider<AuthApiManager> provideApiManagerProvider;

    /**
     * Unlike the other API managers, this one is built from the converter factory rather than from
     * Retrofit.
     */
    private Provider<ContentApiManager> provideContentApiManagerProvider;

    private Provider<PositiveExperienceProvider> providePositiveExperienceProvider;

    private Provider<BannerManager> provideBannerManagerProvider;

    /**
     * Has no dependency inside the component. App, BaseSplashModel, ExerciseModel and the
     * offline-capable models all receive this one instance.
     */
    private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    private Provider<FacebookHelper> provideFacebookHelperProvider;

    private Provider<FavoriteApiManager> provideFavoriteApiManagerProvider;

    /**
     * Depends on the favorite API manager provider, so the first get() here also creates that
     * manager and, through it, Retrofit.
     */
    private Provider<FavoritesCacheManager> provideFavoritesCacheManagerProvider;

    /**
     * Depends on both shared preferences and the positive experience provider, so requesting it
     * can build both of them first.
     */
    private Provider<MainPositiveEventsManager> provideMainPositiveEventsManagerProvider;

    private Provider<ExercisesPlayManager> provideExercisesPlayManagerProvider;

    private Provider<WorkoutItemsManager> provideWorkoutItemsManagerProvider;

    private Provider<SyncApiManager> provideSyncApiManagerProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private Provider<NewPopularApiManager> provideNewPopularApiManagerProvider;

    /**
     * Exposes the App supplied by AppModule. Only MuscularModel and SkeletalModel receive it here.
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
     * This provider and the next come from AppModule rather than NetModule, yet both are created
     * from the shared Retrofit. Only BaseProfileModel receives them.
     */
    private Provider<BluesnapApiManager> provideBluesnapApiManagerProvider;

    private Provider<FastspringApiManager> provideFastspringApiManagerProvider;

    /**
     * Runs initialize() before the constructor returns, so every provider field is non-null before
     * the builder hands the component to any caller.
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam) {
      initialize(appModuleParam, netModuleParam);
    }

    /**
     * Public overload reached from Builder.build(). The int argument is never read; this
     * constructor only forwards the two modules.
     */
    public AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam, int i) {
      this(appModuleParam, netModuleParam);
    }

    /**
     * Order matters here. Each factory's create() receives the current value of the provider
     * fields it depends on, so a field must be assigned before any line that passes it along.
     * Moving the Retrofit line above the OkHttp line, for example, would hand the Retrofit factory
     * a null provider. DoubleCheck.provider makes each binding lazy and cached: the factories are
     * only wrapped here, the first get() builds the value, and every later get() returns that same
     * object.
     */
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
      // Gson depends on nothing else in the component, so it comes first, ready for the converter
      // factory on the next line.
      this.provideGsonProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonFactory.create(netModuleParam));
      // Takes the Gson provider assigned just above, so the first converter-factory get() builds
      // Gson first.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(BaseNetModule_ProvideGsonConverterFactoryFactory.create(netModuleParam, provideGsonProvider));
      // Preferences come from AppModule and must be assigned before the OkHttp,
      // positive-experience, banner, events and DataManager lines that take this provider.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam));
      // The HTTP client is created from the preferences provider, which is why this line follows
      // the preferences line.
      this.provideOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_ProvideOkHttpClientFactory.create(netModuleParam, providesSharedPreferencesProvider));
      // Example: the first provideRetrofitProvider.get() resolves the converter factory, which
      // builds Gson first, and the OkHttp client, which builds the preferences first, then builds
      // Retrofit. A second get() returns the cached Retrofit without touching either chain again.
      this.provideRetrofitProvider = DoubleCheck.provider(BaseNetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
      // From here on, most API manager factories take the Retrofit provider, so all of them depend
      // on the line above.
      this.provideApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Its first get() resolves only Gson and the converter factory from this component, not
      // OkHttp or Retrofit.
      this.provideContentApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideContentApiManagerFactory.create(netModuleParam, provideGsonConverterFactoryProvider));
      // Placed after the preferences line because its factory captures that provider.
      this.providePositiveExperienceProvider = DoubleCheck.provider(AppModule_ProvidePositiveExperienceProviderFactory.create(appModuleParam, providesSharedPreferencesProvider));
      this.provideBannerManagerProvider = DoubleCheck.provider(AppModule_ProvideBannerManagerFactory.create(appModuleParam, providesSharedPreferencesProvider));
      // Has no component dependency, so its position among these lines does not matter.
      this.networkConnectionManagerProvider = DoubleCheck.provider(BaseNetModule_NetworkConnectionManagerFactory.create(netModuleParam));
      // An AppModule helper that needs no other binding from the component.
      this.provideFacebookHelperProvider = DoubleCheck.provider(AppModule_ProvideFacebookHelperFactory.create(appModuleParam));
      this.provideFavoriteApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoriteApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Takes the favorite API manager provider assigned on the previous line. Swapping the two
      // lines would leave the cache factory holding null.
      this.provideFavoritesCacheManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFavoritesCacheManagerFactory.create(netModuleParam, provideFavoriteApiManagerProvider));
      // Needs both the preferences provider and the positive experience provider, so it follows
      // both of those lines.
      this.provideMainPositiveEventsManagerProvider = DoubleCheck.provider(AppModule_ProvideMainPositiveEventsManagerFactory.create(appModuleParam, providesSharedPreferencesProvider, providePositiveExperienceProvider));
      // This line and the next have no component dependencies; each creates one shared manager
      // from NetModule alone.
      this.provideExercisesPlayManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesPlayManagerFactory.create(netModuleParam));
      this.provideWorkoutItemsManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutItemsManagerFactory.create(netModuleParam));
      // The sync API manager, built from Retrofit. Every pull-to-refresh model, the auth models,
      // the splash model and the event service share this one instance.
      this.provideSyncApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSyncApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // DataManager is built from preferences rather than from Retrofit, so creating it never
      // forces the network chain.
      this.provideDataManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideDataManagerFactory.create(netModuleParam, providesSharedPreferencesProvider));
      this.provideNewPopularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideNewPopularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // Wraps the App supplied by AppModule. It is cached like every other binding.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      // The following lines each create one content-area API manager from the shared Retrofit.
      // None of them depends on another, so their order among themselves does not matter.
      this.provideMuscularApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideMuscularApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideSkeletalApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideSkeletalApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideTheoryApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideTheoryApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideExercisesApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideExercisesApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideFoldersApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideFoldersApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideBookApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideBookApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      // The workout API manager is injected only into the precache classes.
      this.provideWorkoutApiManagerProvider = DoubleCheck.provider(BaseNetModule_ProvideWorkoutApiManagerFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideBluesnapApiManagerProvider = DoubleCheck.provider(AppModule_ProvideBluesnapApiManagerFactory.create(appModuleParam, provideRetrofitProvider));
      this.provideFastspringApiManagerProvider = DoubleCheck.provider(AppModule_ProvideFastspringApiManagerFactory.create(appModuleParam, provideRetrofitProvider));
    }

    /**
     * Fills the App's members through injectApp. The helper's return value is dropped, which its
     * annotation allows.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Accepts a SplashActivity but sets nothing on it; no provider is touched by this call.
     */
    @Override
    public void inject(SplashActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Returns without injecting anything into the BuyNowActivity.
     */
    @Override
    public void inject(BuyNowActivity activity) {
    }

    /**
     * Returns without injecting anything into the PaymentActivity.
     */
    @Override
    public void inject(PaymentActivity activity) {
    }

    @Override
    public void inject(LoginPresenter presenter) {
      injectLoginPresenter(presenter);
    }

    /**
     * Returns without injecting anything into the WebViewPresenter.
     */
    @Override
    public void inject(WebViewPresenter presenter) {
    }

    @Override
    public void inject(SignUpPresenter presenter) {
      injectSignUpPresenter(presenter);
    }

    @Override
    public void inject(SignInWithEmailPresenter presenter) {
      injectSignInWithEmailPresenter(presenter);
    }

    @Override
    public void inject(ForgetPresenter presenter) {
      injectForgetPresenter(presenter);
    }

    @Override
    public void inject(MuscularActionsPresenter presenter) {
      injectMuscularActionsPresenter(presenter);
    }

    @Override
    public void inject(ForgotPresenter presenter) {
      injectForgotPresenter(presenter);
    }

    @Override
    public void inject(SkeletalScreenPresenter presenter) {
      injectSkeletalScreenPresenter(presenter);
    }

    @Override
    public void inject(FavoritePresenter presenter) {
      injectFavoritePresenter(presenter);
    }

    @Override
    public void inject(TheorySubSubChapterPresenter presenter) {
      injectTheorySubSubChapterPresenter(presenter);
    }

    /**
     * Returns without injecting anything into the MyFoldersPresenter.
     */
    @Override
    public void inject(MyFoldersPresenter presenter) {
    }

    @Override
    public void inject(SkeletalActionsPresenter presenter) {
      injectSkeletalActionsPresenter(presenter);
    }

    @Override
    public void inject(WorkoutsListBottomSheetPresenter presenter) {
      injectWorkoutsListBottomSheetPresenter(presenter);
    }

    @Override
    public void inject(WorkoutProgramPlayerPresenter presenter) {
      injectWorkoutProgramPlayerPresenter(presenter);
    }

    @Override
    public void inject(ExerciseItemPresenter presenter) {
      injectExerciseItemPresenter(presenter);
    }

    @Override
    public void inject(RestPresenter presenter) {
      injectRestPresenter(presenter);
    }

    @Override
    public void inject(WorkoutsBottomSheetPresenter presenter) {
      injectWorkoutsBottomSheetPresenter(presenter);
    }

    @Override
    public void inject(IntroductionModel model) {
      injectIntroductionModel(model);
    }

    @Override
    public void inject(MuscularActionsModel model) {
      injectMuscularActionsModel(model);
    }

    @Override
    public void inject(NewPopularModel model) {
      injectNewPopularModel(model);
    }

    /**
     * Routes through injectLoginModelBase, which sets both the language-model members and the
     * auth-model members.
     */
    @Override
    public void inject(LoginModelBase modelBase) {
      injectLoginModelBase(modelBase);
    }

    @Override
    public void inject(SignUpModelBase modelBase) {
      injectSignUpModelBase(modelBase);
    }

    @Override
    public void inject(ForgetModel model) {
      injectForgetModel(model);
    }

    @Override
    public void inject(ForgotModel model) {
      injectForgotModel(model);
    }

    @Override
    public void inject(NewPopularScreenModel model) {
      injectNewPopularScreenModel(model);
    }

    @Override
    public void inject(BaseSplashModel model) {
      injectBaseSplashModel(model);
    }

    @Override
    public void inject(SkeletalActionsModel model) {
      injectSkeletalActionsModel(model);
    }

    @Override
    public void inject(MyDownloadsModel model) {
      injectMyDownloadsModel(model);
    }

    @Override
    public void inject(MuscularModel model) {
      injectMuscularModel(model);
    }

    @Override
    public void inject(MuscularAnatomyModel model) {
      injectMuscularAnatomyModel(model);
    }

    @Override
    public void inject(MuscularOverviewModel model) {
      injectMuscularOverviewModel(model);
    }

    @Override
    public void inject(SkeletalScreenModel model) {
      injectSkeletalScreenModel(model);
    }

    @Override
    public void inject(SkeletalOverviewModel model) {
      injectSkeletalOverviewModel(model);
    }

    @Override
    public void inject(SkeletalModel model) {
      injectSkeletalModel(model);
    }

    @Override
    public void inject(BaseFavoritesModel model) {
      injectBaseFavoritesModel(model);
    }

    @Override
    public void inject(BaseSearchModel model) {
      injectBaseSearchModel(model);
    }

    @Override
    public void inject(MyFoldersModel model) {
      injectMyFoldersModel(model);
    }

    @Override
    public void inject(WelcomeModel model) {
      injectWelcomeModel(model);
    }

    @Override
    public void inject(SignInWithEmailModel model) {
      injectSignInWithEmailModel(model);
    }

    @Override
    public void inject(MyFoldersLandscapeModel model) {
      injectMyFoldersLandscapeModel(model);
    }

    @Override
    public void inject(FoldersListModel model) {
      injectFoldersListModel(model);
    }

    @Override
    public void inject(FolderVideosListModel model) {
      injectFolderVideosListModel(model);
    }

    @Override
    public void inject(ExerciseModel model) {
      injectExerciseModel(model);
    }

    @Override
    public void inject(TheoryScreenModel model) {
      injectTheoryScreenModel(model);
    }

    @Override
    public void inject(TheorySubSubChapterModel model) {
      injectTheorySubSubChapterModel(model);
    }

    @Override
    public void inject(TheorySubChapterModel model) {
      injectTheorySubChapterModel(model);
    }

    @Override
    public void inject(TheoryBaseVideoModel model) {
      injectTheoryBaseVideoModel(model);
    }

    @Override
    public void inject(PaymentModel model) {
      injectPaymentModel(model);
    }

    @Override
    public void inject(RatingModel model) {
      injectRatingModel(model);
    }

    @Override
    public void inject(IncentiveModel model) {
      injectIncentiveModel(model);
    }

    @Override
    public void inject(BoneModel model) {
      injectBoneModel(model);
    }

    @Override
    public void inject(DrawerContentInjection model) {
      injectDrawerContentInjection(model);
    }

    @Override
    public void inject(BaseFavoriteVideoModel model) {
      injectBaseFavoriteVideoModel(model);
    }

    @Override
    public void inject(BookModel model) {
      injectBookModel(model);
    }

    @Override
    public void inject(EventServiceImpl impl) {
      injectEventServiceImpl(impl);
    }

    @Override
    public void inject(BuyNowModel model) {
      injectBuyNowModel(model);
    }

    /**
     * This overload and the one for DataFromServerPrecacheBase use separate helpers, but both
     * helpers run the same ten DataFromServerPrecacheBase injector calls.
     */
    @Override
    public void inject(DataFromServerPrecache dataFromServerPrecache) {
      injectDataFromServerPrecache(dataFromServerPrecache);
    }

    @Override
    public void inject(DataFromServerPrecacheBase base) {
      injectDataFromServerPrecacheBase(base);
    }

    /**
     * TheoryVideoModel is filled only through TheoryBaseVideoModel's injectors; no injector of its
     * own is called.
     */
    @Override
    public void inject(TheoryVideoModel model) {
      injectTheoryVideoModel(model);
    }

    @Override
    public void inject(BaseProfileModel model) {
      injectBaseProfileModel(model);
    }

    /**
     * Sets six members on App, drawing each from its cached provider. The first call to get() on
     * the auth manager can build the whole Gson, preferences, OkHttp and Retrofit chain. Later
     * injections reuse those objects. The instance is returned only so calls can be chained.
     */
    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      App_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      App_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      App_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      App_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      App_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      App_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same preferences, positive experience provider and banner manager objects that App
     * receives.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      LoginActivity_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      return instance;
    }

    /**
     * The helper object comes from its cached provider and so is shared. ValidateUtils is
     * constructed directly on each call, so two LoginPresenters never share one validator.
     */
    @CanIgnoreReturnValue
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      LoginPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Sets only the shared helper from AppModule, the same instance LoginPresenter receives.
     */
    @CanIgnoreReturnValue
    private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
      SignUpPresenter_MembersInjector.injectFbHelper(instance, provideFacebookHelperProvider.get());
      return instance;
    }

    /**
     * Gets a freshly constructed ValidateUtils, not one taken from a provider.
     */
    @CanIgnoreReturnValue
    private SignInWithEmailPresenter injectSignInWithEmailPresenter(SignInWithEmailPresenter instance) {
      SignInWithEmailPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Like the other validator users, receives a new ValidateUtils on every injection.
     */
    @CanIgnoreReturnValue
    private ForgetPresenter injectForgetPresenter(ForgetPresenter instance) {
      ForgetPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * The first get() of the favorites cache also builds the favorite API manager and Retrofit if
     * they do not exist yet.
     */
    @CanIgnoreReturnValue
    private MuscularActionsPresenter injectMuscularActionsPresenter(MuscularActionsPresenter instance) {
      MuscularActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Receives its own new ValidateUtils; no provider is involved.
     */
    @CanIgnoreReturnValue
    private ForgotPresenter injectForgotPresenter(ForgotPresenter instance) {
      ForgotPresenter_MembersInjector.injectValidator(instance, new ValidateUtils());
      return instance;
    }

    /**
     * Receives the shared preferences object.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenPresenter injectSkeletalScreenPresenter(SkeletalScreenPresenter instance) {
      SkeletalScreenPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Receives the favorite API manager, the events manager and the favorites cache. The API
     * manager here is the same instance whose provider was given to the cache's factory.
     */
    @CanIgnoreReturnValue
    private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
      FavoritePresenter_MembersInjector.injectFavoriteApiManager(instance, provideFavoriteApiManagerProvider.get());
      FavoritePresenter_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      FavoritePresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Receives the shared preferences and the same favorites cache as the other presenters that
     * take one.
     */
    @CanIgnoreReturnValue
    private TheorySubSubChapterPresenter injectTheorySubSubChapterPresenter(
        TheorySubSubChapterPresenter instance) {
      TheorySubSubChapterPresenter_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheorySubSubChapterPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Shares the favorites cache with the other presenters and models that receive it.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsPresenter injectSkeletalActionsPresenter(SkeletalActionsPresenter instance) {
      SkeletalActionsPresenter_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Calls WorkoutsBottomSheetPresenter's injector for the play manager before its own injector
     * for the items manager. It therefore receives the same play manager as a
     * WorkoutsBottomSheetPresenter.
     */
    @CanIgnoreReturnValue
    private WorkoutsListBottomSheetPresenter injectWorkoutsListBottomSheetPresenter(
        WorkoutsListBottomSheetPresenter instance) {
      // Base-type member first: the play manager is set through the base presenter's injector.
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      WorkoutsListBottomSheetPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Every presenter that takes a WorkoutItemsManager, this one included, receives the same
     * cached instance.
     */
    @CanIgnoreReturnValue
    private WorkoutProgramPlayerPresenter injectWorkoutProgramPlayerPresenter(
        WorkoutProgramPlayerPresenter instance) {
      WorkoutProgramPlayerPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the same WorkoutItemsManager as the workout player and rest presenters.
     */
    @CanIgnoreReturnValue
    private ExerciseItemPresenter injectExerciseItemPresenter(ExerciseItemPresenter instance) {
      ExerciseItemPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * The single shared WorkoutItemsManager is injected here too.
     */
    @CanIgnoreReturnValue
    private RestPresenter injectRestPresenter(RestPresenter instance) {
      RestPresenter_MembersInjector.injectWorkoutItemsManager(instance, provideWorkoutItemsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the shared ExercisesPlayManager, the same one the list bottom sheet presenter gets.
     */
    @CanIgnoreReturnValue
    private WorkoutsBottomSheetPresenter injectWorkoutsBottomSheetPresenter(
        WorkoutsBottomSheetPresenter instance) {
      WorkoutsBottomSheetPresenter_MembersInjector.injectPlayManager(instance, provideExercisesPlayManagerProvider.get());
      return instance;
    }

    /**
     * Takes Gson directly, alongside the preferences and the auth API manager. It is the only
     * helper here that injects Gson itself.
     */
    @CanIgnoreReturnValue
    private IntroductionModel injectIntroductionModel(IntroductionModel instance) {
      IntroductionModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      IntroductionModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      IntroductionModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * The PullToRefreshModel injectors run first to set the base-type sync and data managers, and
     * then MuscularActionsModel's own favorites cache is set. The same base-first order appears in
     * every pull-to-refresh model below.
     */
    @CanIgnoreReturnValue
    private MuscularActionsModel injectMuscularActionsModel(MuscularActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularActionsModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * DataManager is passed twice, once through the base setter and once through NewPopularModel's
     * own injector. Both get() calls return the cached instance, so the two members hold the same
     * object.
     */
    @CanIgnoreReturnValue
    private NewPopularModel injectNewPopularModel(NewPopularModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectNewPopularApiManager(instance, provideNewPopularApiManagerProvider.get());
      NewPopularModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      NewPopularModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * BaseLanguageModel's injectors run before BaseAuthModel's. The auth manager and the
     * preferences are each passed through both layers, and each layer receives the same cached
     * objects. SignUpModelBase and SignInWithEmailModel use this exact seven-step sequence.
     */
    @CanIgnoreReturnValue
    private LoginModelBase injectLoginModelBase(LoginModelBase instance) {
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
     * Identical to injectLoginModelBase: the three language-model members first, then the four
     * auth-model members.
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
     * Only the auth API manager is set.
     */
    @CanIgnoreReturnValue
    private ForgetModel injectForgetModel(ForgetModel instance) {
      ForgetModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Only the auth API manager is set, exactly as for ForgetModel.
     */
    @CanIgnoreReturnValue
    private ForgotModel injectForgotModel(ForgotModel instance) {
      ForgotModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Injects three layers in order: the PullToRefreshModel base members, then HomeScreenModel's
     * events manager and preferences, then the subclass's favorites cache.
     */
    @CanIgnoreReturnValue
    private NewPopularScreenModel injectNewPopularScreenModel(NewPopularScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      HomeScreenModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      HomeScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      NewPopularScreenModel_MembersInjector.injectFavoritesCacheManager(instance, provideFavoritesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Draws on both the preferences-based bindings and the Retrofit-based auth and sync managers.
     * Injecting a splash model therefore builds the whole network chain if nothing else has yet.
     */
    @CanIgnoreReturnValue
    private BaseSplashModel injectBaseSplashModel(BaseSplashModel instance) {
      BaseSplashModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseSplashModel_MembersInjector.injectBannerManager(instance, provideBannerManagerProvider.get());
      BaseSplashModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseSplashModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseSplashModel_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseSplashModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseSplashModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Only the two PullToRefreshModel base members are set; no SkeletalActionsModel injector is
     * called.
     */
    @CanIgnoreReturnValue
    private SkeletalActionsModel injectSkeletalActionsModel(SkeletalActionsModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the PullToRefreshModel base members, then the OfflineBaseModel preferences and network
     * connection manager. BookModel follows this same pattern before its own members.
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
     * Sets no pull-to-refresh members, only the App and the content API manager. SkeletalModel
     * receives the same pair.
     */
    @CanIgnoreReturnValue
    private MuscularModel injectMuscularModel(MuscularModel instance) {
      MuscularModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      MuscularModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Here injectApiManager receives the muscular API manager, not the auth manager. DataManager
     * is set both as a base member and as a subclass member, and both hold the same instance.
     */
    @CanIgnoreReturnValue
    private MuscularAnatomyModel injectMuscularAnatomyModel(MuscularAnatomyModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularAnatomyModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      MuscularAnatomyModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      MuscularAnatomyModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * As in MuscularAnatomyModel, the subclass's injectApiManager receives the muscular API
     * manager, next to the events manager and DataManager.
     */
    @CanIgnoreReturnValue
    private MuscularOverviewModel injectMuscularOverviewModel(MuscularOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectApiManager(instance, provideMuscularApiManagerProvider.get());
      MuscularOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Here injectApiManager receives the skeletal API manager, and the DataManager is shared with
     * the base member.
     */
    @CanIgnoreReturnValue
    private SkeletalScreenModel injectSkeletalScreenModel(SkeletalScreenModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      SkeletalScreenModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      SkeletalScreenModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Takes both the skeletal manager, as its injectApiManager, and the muscular manager. Both are
     * created from the same Retrofit.
     */
    @CanIgnoreReturnValue
    private SkeletalOverviewModel injectSkeletalOverviewModel(SkeletalOverviewModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      SkeletalOverviewModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors MuscularModel: only the App and the content API manager.
     */
    @CanIgnoreReturnValue
    private SkeletalModel injectSkeletalModel(SkeletalModel instance) {
      SkeletalModel_MembersInjector.injectApp(instance, provideAppProvider.get());
      SkeletalModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Receives the favorites cache and the favorite API manager from which that cache was built,
     * along with the preferences.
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
     * After the base members, receives the favorites cache, preferences and DataManager, plus four
     * content API managers: muscular, skeletal, theory and exercises. All four are created from
     * the same Retrofit.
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
     * Combines the favorite and folders API managers with the preferences on top of the
     * PullToRefreshModel base members.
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
     * Sets only the BaseLanguageModel trio, which is the same first three steps the auth models
     * run.
     */
    @CanIgnoreReturnValue
    private WelcomeModel injectWelcomeModel(WelcomeModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      return instance;
    }

    /**
     * Same seven-step language-then-auth sequence as LoginModelBase and SignUpModelBase.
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
     * Only the PullToRefreshModel base members are set.
     */
    @CanIgnoreReturnValue
    private MyFoldersLandscapeModel injectMyFoldersLandscapeModel(MyFoldersLandscapeModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Only the PullToRefreshModel base members are set, as for MyFoldersLandscapeModel.
     */
    @CanIgnoreReturnValue
    private FoldersListModel injectFoldersListModel(FoldersListModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Adds the folders API manager and the favorites cache after the base members.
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
     * BaseExercisePlayerModel's events manager is set first. ExerciseModel's own injectManager
     * then receives the NetworkConnectionManager, followed by the exercises and muscular API
     * managers and DataManager.
     */
    @CanIgnoreReturnValue
    private ExerciseModel injectExerciseModel(ExerciseModel instance) {
      BaseExercisePlayerModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      // The member set by injectManager receives the network connection manager.
      ExerciseModel_MembersInjector.injectManager(instance, networkConnectionManagerProvider.get());
      ExerciseModel_MembersInjector.injectExercisesApiManager(instance, provideExercisesApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectMuscularApiManager(instance, provideMuscularApiManagerProvider.get());
      ExerciseModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * The subclass's injectApiManager receives the theory API manager here.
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
     * Its own injectors set DataManager before the API manager, the reverse of
     * TheorySubChapterModel. Each get() is independent and cached, so the order does not change
     * what is injected.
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
     * Receives the theory API manager and DataManager after the base members.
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
     * Four members from TheoryBaseVideoModel's injector: events manager, preferences, DataManager
     * and the theory API manager. injectTheoryVideoModel repeats these calls exactly.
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
     * BasePaymentModel's preferences are set first. PaymentModel's own injectApiManager then
     * receives the auth API manager, not a content manager.
     */
    @CanIgnoreReturnValue
    private PaymentModel injectPaymentModel(PaymentModel instance) {
      BasePaymentModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      PaymentModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      PaymentModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Receives the preferences and the events manager, which was itself built from those same
     * preferences.
     */
    @CanIgnoreReturnValue
    private RatingModel injectRatingModel(RatingModel instance) {
      RatingModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      RatingModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Only the shared events manager is set.
     */
    @CanIgnoreReturnValue
    private IncentiveModel injectIncentiveModel(IncentiveModel instance) {
      IncentiveModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Takes the content API manager and, as its injectApiManager, the skeletal API manager.
     * DataManager is also set at both levels.
     */
    @CanIgnoreReturnValue
    private BoneModel injectBoneModel(BoneModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      BoneModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      BoneModel_MembersInjector.injectApiManager(instance, provideSkeletalApiManagerProvider.get());
      BoneModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Its injectApiManager receives the auth API manager, together with the events manager.
     */
    @CanIgnoreReturnValue
    private DrawerContentInjection injectDrawerContentInjection(DrawerContentInjection instance) {
      DrawerContentInjection_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      DrawerContentInjection_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the broadest mix of the video models: three content API managers, the folders
     * manager, the auth manager under injectAuthApiManager, the events manager, the favorites
     * cache, preferences and DataManager.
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

    @CanIgnoreReturnValue
    private BookModel injectBookModel(BookModel instance) {
      PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, provideSyncApiManagerProvider.get());
      PullToRefreshModel_MembersInjector.injectSetDataManager(instance, provideDataManagerProvider.get());
      OfflineBaseModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      OfflineBaseModel_MembersInjector.injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
      BookModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      // BookModel's API manager is the book one, which only BookModel and the precache classes
      // receive.
      BookModel_MembersInjector.injectApiManager(instance, provideBookApiManagerProvider.get());
      BookModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BookModel_MembersInjector.injectContentApiManager(instance, provideContentApiManagerProvider.get());
      return instance;
    }

    /**
     * Only BaseEventServiceImpl's injector is used. It sets the sync manager, DataManager and
     * preferences that the pull-to-refresh models share.
     */
    @CanIgnoreReturnValue
    private EventServiceImpl injectEventServiceImpl(EventServiceImpl instance) {
      BaseEventServiceImpl_MembersInjector.injectSyncApiManager(instance, provideSyncApiManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      BaseEventServiceImpl_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Receives the preferences and the auth API manager.
     */
    @CanIgnoreReturnValue
    private BuyNowModel injectBuyNowModel(BuyNowModel instance) {
      BuyNowModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BuyNowModel_MembersInjector.injectAuthApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }

    /**
     * Uses only DataFromServerPrecacheBase's injector, for ten API and data members. This is the
     * only place, apart from the next helper, that pulls the workout API manager. The first call
     * can create most of the Retrofit-based managers at once.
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

    /**
     * Performs the same ten calls as injectDataFromServerPrecache, so both types end up with
     * identical shared instances.
     */
    @CanIgnoreReturnValue
    private DataFromServerPrecacheBase injectDataFromServerPrecacheBase(
        DataFromServerPrecacheBase instance) {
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

    /**
     * Identical to injectTheoryBaseVideoModel, calling only the base type's injector methods.
     */
    @CanIgnoreReturnValue
    private TheoryVideoModel injectTheoryVideoModel(TheoryVideoModel instance) {
      TheoryBaseVideoModel_MembersInjector.injectMainPositiveEventsManager(instance, provideMainPositiveEventsManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
      TheoryBaseVideoModel_MembersInjector.injectApiManager(instance, provideTheoryApiManagerProvider.get());
      return instance;
    }

    /**
     * Sets the BaseLanguageModel trio, then the two API managers that AppModule created from the
     * shared Retrofit. This is the only helper that reads those two providers.
     */
    @CanIgnoreReturnValue
    private BaseProfileModel injectBaseProfileModel(BaseProfileModel instance) {
      BaseLanguageModel_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseLanguageModel_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      BaseLanguageModel_MembersInjector.injectPositiveExperienceProvider(instance, providePositiveExperienceProvider.get());
      BaseProfileModel_MembersInjector.injectBluesnapApiManager(instance, provideBluesnapApiManagerProvider.get());
      BaseProfileModel_MembersInjector.injectFastspringApiManager(instance, provideFastspringApiManagerProvider.get());
      return instance;
    }
  }
}
