/*
 * Builds the app's shared services and hands out new use cases for Hilt. The constructor wraps a
 * keyed ServiceProvider for each of the 72 stores in DoubleCheck or SingleCheck, so a store is
 * built on its first get() and then shared. The create* factories build use cases from those
 * cached stores and often call one another; for example, each UseCaseHolder factory calls
 * createLoginUseCaseType0, which calls createUserProfileUseCases. injectApp fills the App's fields
 * and its worker factory. retainedComponentBuilder and serviceComponentBuilder hand this component
 * to new child builders.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import air.com.musclemotion.App;
import air.com.musclemotion.data.local.MMDatabase;

import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;

import androidx.credentials.CredentialManager;
import androidx.datastore.core.DataStore;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Wires the app's object graph. Every Provider field is built in the constructor from this
 * component and an integer key. The key, not the field name, is the only thing that tells one
 * store from another, and keys 0 through 71 are each used exactly once. The create* methods build
 * new objects on every call and keep none of them in a field.
 */
public final class AppComponent implements AppInjector, ValueProvider3, LoggerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Always refers to this component. It is what retainedComponentBuilder and serviceComponentBuilder
     * pass on.
     */
    public final AppComponent self = this;
    public final AppContainer appContainer;
    /**
     * Every store is a raw Provider, so get() returns Object and each caller casts the result. A
     * cast that does not match what the key builds still compiles, and fails only when it runs,
     * with ClassCastException.
     */
    public final Provider sharedPreferencesProvider;
    public final Provider sessionStoreProvider;
    public final Provider databaseProvider;
    public final Provider serverUpdateBinderProvider;
    public final Provider exerciseVideoDaoProvider;
    public final Provider anatomyRelationLoaderProvider;
    public final Provider theoryContentDatabaseProvider;
    public final Provider planRelationLoaderProvider;
    public final Provider playlistDaoProvider;
    public final Provider collectionFolderDaoProvider;
    public final Provider folderDaoProvider;
    public final Provider databaseHolderProvider;
    public final Provider databaseFactoriesProvider;
    public final Provider connectivityUtilProvider;
    public final Provider bindingKey17Provider;
    /**
     * Key 16. The store is DoubleCheck-wrapped, so every factory that asks for a LogManager gets
     * the same one, as do getLogManager and App.logger.
     */
    public final Provider logManagerProvider;
    public final Provider billingManagerProvider;
    public final Provider bindingKey21Provider;
    public final Provider firebaseRemoteConfigManagerProvider;
    public final Provider remoteConfigManagerProvider;
    public final Provider bookmarkDaoProvider;
    public final Provider bindingKey26Provider;
    public final Provider bindingKey25Provider;
    public final Provider bindingKey27Provider;
    public final Provider bindingKey24Provider;
    public final Provider profileApiProvider;
    public final Provider exerciseApiProvider;
    public final Provider customExerciseApiProvider;
    public final Provider anatomyApiProvider;
    public final Provider theoryVideoIndexApiProvider;
    public final Provider workoutServiceProvider;
    public final Provider subscriptionApiProvider;
    public final Provider clientApiProvider;
    public final Provider collectionApiProvider;
    public final Provider searchApiProvider;
    public final Provider autoRenewApiProvider;
    public final Provider autoRenewalApiProvider;
    public final Provider bookApiProvider;
    /**
     * Key 40. createApiRepository reads it as okhttp3.OkHttpClient.
     */
    public final Provider cookieStoreProvider;
    public final Provider resourceProviderProvider;
    public final Provider homeApiProvider;
    public final Provider faqApiProvider;
    public final Provider folderRepositoryProvider;
    public final Provider removedWorkerRegistration;
    public final Provider playerPreferencesProvider;
    public final Provider apiServiceProvider;
    public final Provider workerFactoryProvider;
    public final Provider bindingKey47Provider;
    public final Provider repositoryProvider;
    public final Provider bindingKey50Provider;
    public final Provider bindingKey48Provider;
    public final Provider bindingKey51Provider;
    public final Provider bindingKey52Provider;
    public final Provider cancellableQueryProvider;
    public final Provider anatomyContentRepositoryProvider;
    public final Provider theoryContentRepositoryProvider;
    /**
     * Key 56. Every caller in this class reads it as ServerTimestampsRepository.
     */
    public final Provider requestHandlerProvider;
    public final Provider filterRepositoryProvider;
    public final Provider contentRemoteDataSourceProvider;
    public final Provider bindingKey60Provider;
    public final Provider bindingKey61Provider;
    public final Provider videoDownloadManagerProvider;
    public final Provider bookRepositoryProvider;
    /**
     * Key 63. createBookStatusManager reads it as FileDownloader.
     */
    public final Provider favoriteRepositoryProvider;
    public final Provider homeLocalDataSourceProvider;
    /**
     * Key 65. DataSyncUseCases in createStartDataCachingUseCase receives it as Repository.
     */
    public final Provider contentRepositoryProvider;
    public final Provider historyDataSourceProvider;
    /**
     * Key 67. The store is SingleCheck-wrapped, so once it is cached, all 22 inner objects of
     * createPositiveEventsStatusUseCase share one CounterStore.
     */
    public final Provider counterStoreProvider;
    public final Provider resultFetcherProvider;
    public final Provider bindingKey69Provider;
    public final Provider resultCallbackProvider;
    public final Provider configFetcherProvider;
    /**
     * Within this class, only its context field is read, as the last argument of
     * LocalDatasourceImpl.
     */
    public final ApplicationContextModule appModule;
    public final DatabaseModule dataSource;
    public final NetworkModule networkModule;

    /**
     * Takes the container and the three modules with no null checks. If appModule is null,
     * createLocalDatasource throws NullPointerException when it reads appModule.context.
     */
    public AppComponent(
            AppContainer appContainer,
            ApplicationContextModule appModule,
            DatabaseModule dataSource,
            NetworkModule networkModule) {
        // The module fields are assigned before any store is created, so they are already set by
        // the time this component is passed to ServiceProvider.
        this.appContainer = appContainer;
        this.appModule = appModule;
        this.dataSource = dataSource;
        this.networkModule = networkModule;
        // DoubleCheck.provider returns a lazy wrapper that locks. The first get() runs the
        // ServiceProvider, and every later get(), from any thread, returns that same object for
        // the life of this component.
        this.sharedPreferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.sessionStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.databaseProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.serverUpdateBinderProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.exerciseVideoDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.anatomyRelationLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.theoryContentDatabaseProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        this.planRelationLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 9));
        this.playlistDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        this.collectionFolderDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
        this.folderDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 12));
        this.databaseHolderProvider = DoubleCheck.provider(new ServiceProvider(this, 13));
        this.databaseFactoriesProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
        this.connectivityUtilProvider = DoubleCheck.provider(new ServiceProvider(this, 18));
        this.bindingKey17Provider = DoubleCheck.provider(new ServiceProvider(this, 17));
        this.logManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 16));
        this.billingManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 15));
        this.bindingKey21Provider = DoubleCheck.provider(new ServiceProvider(this, 21));
        this.firebaseRemoteConfigManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 20));
        this.remoteConfigManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 19));
        this.bookmarkDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 22));
        this.bindingKey26Provider = DoubleCheck.provider(new ServiceProvider(this, 26));
        this.bindingKey25Provider = DoubleCheck.provider(new ServiceProvider(this, 25));
        this.bindingKey27Provider = DoubleCheck.provider(new ServiceProvider(this, 27));
        this.bindingKey24Provider = DoubleCheck.provider(new ServiceProvider(this, 24));
        this.profileApiProvider = DoubleCheck.provider(new ServiceProvider(this, 23));
        this.exerciseApiProvider = DoubleCheck.provider(new ServiceProvider(this, 28));
        this.customExerciseApiProvider = DoubleCheck.provider(new ServiceProvider(this, 29));
        this.anatomyApiProvider = DoubleCheck.provider(new ServiceProvider(this, 30));
        this.theoryVideoIndexApiProvider = DoubleCheck.provider(new ServiceProvider(this, 31));
        this.workoutServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 32));
        this.subscriptionApiProvider = DoubleCheck.provider(new ServiceProvider(this, 33));
        this.clientApiProvider = DoubleCheck.provider(new ServiceProvider(this, 34));
        this.collectionApiProvider = DoubleCheck.provider(new ServiceProvider(this, 35));
        this.searchApiProvider = DoubleCheck.provider(new ServiceProvider(this, 36));
        this.autoRenewApiProvider = DoubleCheck.provider(new ServiceProvider(this, 37));
        this.autoRenewalApiProvider = DoubleCheck.provider(new ServiceProvider(this, 38));
        this.bookApiProvider = DoubleCheck.provider(new ServiceProvider(this, 39));
        this.cookieStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 40));
        this.resourceProviderProvider = DoubleCheck.provider(new ServiceProvider(this, 41));
        this.homeApiProvider = DoubleCheck.provider(new ServiceProvider(this, 42));
        this.faqApiProvider = DoubleCheck.provider(new ServiceProvider(this, 43));
        // From here on, two constructions are mixed: some stores use SingleCheck.provider around a
        // ServiceProvider, and others DoubleCheck.provider. Moving a key from one form to the other
        // changes how that store is built.
        this.folderRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 1));
        // Key 0 is the worker's assisted factory; injectApp registers this store for the worker.
        this.removedWorkerRegistration = SingleCheck.provider(new ServiceProvider(this, 0));
        this.playerPreferencesProvider = SingleCheck.provider(new ServiceProvider(this, 45));
        this.apiServiceProvider = SingleCheck.provider(new ServiceProvider(this, 46));
        this.workerFactoryProvider = DoubleCheck.provider(new ServiceProvider(this, 44));
        this.bindingKey47Provider = DoubleCheck.provider(new ServiceProvider(this, 47));
        this.repositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 49));
        this.bindingKey50Provider = DoubleCheck.provider(new ServiceProvider(this, 50));
        this.bindingKey48Provider = DoubleCheck.provider(new ServiceProvider(this, 48));
        this.bindingKey51Provider = DoubleCheck.provider(new ServiceProvider(this, 51));
        this.bindingKey52Provider = DoubleCheck.provider(new ServiceProvider(this, 52));
        this.cancellableQueryProvider = DoubleCheck.provider(new ServiceProvider(this, 53));
        this.anatomyContentRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 54));
        this.theoryContentRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 55));
        this.requestHandlerProvider = SingleCheck.provider(new ServiceProvider(this, 56));
        this.filterRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 57));
        this.contentRemoteDataSourceProvider = SingleCheck.provider(new ServiceProvider(this, 58));
        this.bindingKey60Provider = DoubleCheck.provider(new ServiceProvider(this, 60));
        this.bindingKey61Provider = DoubleCheck.provider(new ServiceProvider(this, 61));
        this.videoDownloadManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 59));
        this.bookRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 62));
        this.favoriteRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 63));
        this.homeLocalDataSourceProvider = SingleCheck.provider(new ServiceProvider(this, 64));
        this.contentRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 65));
        this.historyDataSourceProvider = SingleCheck.provider(new ServiceProvider(this, 66));
        this.counterStoreProvider = SingleCheck.provider(new ServiceProvider(this, 67));
        this.resultFetcherProvider = SingleCheck.provider(new ServiceProvider(this, 68));
        this.bindingKey69Provider = SingleCheck.provider(new ServiceProvider(this, 69));
        this.resultCallbackProvider = SingleCheck.provider(new ServiceProvider(this, 70));
        this.configFetcherProvider = SingleCheck.provider(new ServiceProvider(this, 71));
    }

    /**
     * Returns an updater that wraps a second one from createBaseHomeContentUpdater. The two calls
     * pick different constructors, chosen by parameter order and by whether PlayerPreferences or a
     * nested HomeContentUpdater is passed. One call builds two HomeContentUpdater and two
     * ProductListBuilder objects, all over the same cached HomeLocalDataSource (key 64), request
     * store (key 56) and LogManager.
     */
    public final HomeContentUpdater createHomeContentUpdater() {
        return new HomeContentUpdater(
                (HomeLocalDataSource) this.homeLocalDataSourceProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                this.createBaseHomeContentUpdater()
        );
    }

    /**
     * Builds the inner updater. It takes PlayerPreferences (key 45) and no nested updater, so it
     * ends the chain. Called directly, it still makes its own ProductListBuilder.
     */
    public final HomeContentUpdater createBaseHomeContentUpdater() {
        return new HomeContentUpdater(
                (HomeLocalDataSource) this.homeLocalDataSourceProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * UseCaseHolder (the onboarding answers read after a log in) is built the same way by this,
     * createDownloadUseCaseHolder and createFolderDownloadUseCaseHolder: ApiService,
     * PlayerPreferences, a log-in use case and LogManager.
     */
    public final UseCaseHolder createUseCaseHolderWithConnectivity() {
        // One call builds three new objects: this holder, a LoginUseCaseImpl of variant 0 and,
        // inside that, a UserProfileUseCases of variant 2. ApiService, PlayerPreferences and
        // LogManager are the shared cached ones.
        return new UseCaseHolder(
                (ApiService) this.apiServiceProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createLoginUseCaseType0(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * Variant 2 is the only UserProfileUseCases built in this class, and both LoginUseCaseImpl
     * factories call this method, so changing the int changes what both login variants receive.
     */
    public final UserProfileUseCases createUserProfileUseCases() {
        return new UserProfileUseCases(
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (ApiService) this.apiServiceProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                2
        );
    }

    /**
     * The BoneSyncUseCases factories Type4 to Type7 differ only in the trailing int. All pass the
     * same cached anatomy repository (key 54), request store (key 56), preferences and logger, so
     * the int alone tells the variants apart. Variant 4 becomes the third argument of
     * StartDataCachingUseCase.
     */
    public final BoneSyncUseCases createBoneSyncUseCasesType4() {
        return new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                4
        );
    }

    /**
     * Variant 5. createStartDataCachingUseCase passes it to ExerciseDownloadSync as the sixth
     * argument.
     */
    public final BoneSyncUseCases createBoneSyncUseCasesType5() {
        return new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                5
        );
    }

    /**
     * Variant 6. createStartDataCachingUseCase passes it to ExerciseDownloadSync as the fifth
     * argument.
     */
    public final BoneSyncUseCases createBoneSyncUseCasesType6() {
        return new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                6
        );
    }

    /**
     * Variant 7. It becomes the fifth argument of StartDataCachingUseCase, after the inline
     * variant 3.
     */
    public final BoneSyncUseCases createBoneSyncUseCasesType7() {
        return new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                7
        );
    }

    /**
     * The two TheoryUpdateUseCaseImpl factories pass ServerTimestampsRepository and TheoryContentRepository in
     * opposite order. Each order selects a different constructor, so swapping them still compiles
     * but builds the other variant.
     */
    public final TheoryUpdateUseCaseImpl createTheoryUpdateUseCase() {
        // This form puts the request store (key 56) first and becomes the sixth argument of
        // StartDataCachingUseCase. Each call makes a new ProductListBuilder.
        return new TheoryUpdateUseCaseImpl(
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (TheoryContentRepository) this.theoryContentRepositoryProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    public final TheoryUpdateUseCaseImpl createRemoteTheoryUpdateUseCase() {
        // This form puts TheoryContentRepository (key 55) first. StartDataCachingUseCase takes it
        // as the eighth argument, right after BookStatusManager.
        return new TheoryUpdateUseCaseImpl(
                (TheoryContentRepository) this.theoryContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * DataSource4 is built with three different constructors in this class. This one takes
     * TheoryContentRepository and LogManager. createStartDataCachingUseCase uses one starting with
     * ServerTimestampsRepository and one starting with HistoryDataSource.
     */
    public final DataSource4 createDataSource4() {
        // Both arguments come from cached stores (keys 55 and 16), so each call returns a new
        // DataSource4 over the same repository and logger.
        return new DataSource4(
                (TheoryContentRepository) this.theoryContentRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    public final AuthUseCases createAuthUseCases() {
        // Variant 4 over the shared ApiService and LogManager. This is the only place in the class
        // where AuthUseCases is built.
        return new AuthUseCases(
                (ApiService) this.apiServiceProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                4
        );
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, given this component and the int 1. Nothing is cached
        // here, so a caller that needs the same builder twice must keep it.
        return new DescriptionBinding(this.self, 1);
    }

    /** No module sets the flag, so Hilt keeps its default getContext behaviour for fragments. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final GoogleBillingManager getValue() {
        // Key 15, read as GoogleBillingManager. It is the same instance that createLocalDatasource
        // receives.
        return (GoogleBillingManager) this.billingManagerProvider.get();
    }

    @Override
    public final LogManager getLogManager() {
        // Key 16: the same LogManager that goes into App.logger and every use case built here.
        return (LogManager) this.logManagerProvider.get();
    }

    @Override
    public final void injectApp(App app) {
        // The key is the worker's class name, which WorkManager passes to the factory.
        ImmutableMap workerProviders = ImmutableMap.of("air.com.musclemotion.service.RemoveSavedWorker", this.removedWorkerRegistration);
        // A new HiltWorkerFactory is made on each injectApp call. The store behind its single
        // entry is SingleCheck-wrapped, so the assisted factory it yields is cached.
        app.workerFactory = new HiltWorkerFactory(workerProviders);
        app.logger = (LogManager) this.logManagerProvider.get();
        // SharedPreferences from key 2, the same instance that createLocalDatasource takes as its
        // first argument.
        app.preferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        // The cast types say what each store yields, not the App field names. mixpanelManager
        // receives the Mixpanel manager of key 44 and userSession a RemoteConfigManager.
        app.mixpanelManager = (AnatomyAnalyticManager) this.workerFactoryProvider.get();
        app.userSession = (RemoteConfigManager) this.remoteConfigManagerProvider.get();
        // Key 20: the same FirebaseRemoteConfigManager that every StrengthPromotionUseCase and
        // PricingUseCase receives.
        app.remoteConfigHolder = (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new ServiceComponentImpl that is given this component itself, not
        // copies of its stores.
        return new ServiceComponentImpl(this.self);
    }

    /**
     * The FolderItemUseCases factories differ only in the trailing int. All share the cached
     * FolderRepository (key 1) and LogManager.
     */
    public final FolderItemUseCases createFolderItemUseCasesType0() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                0
        );
    }

    /**
     * Variant 1 is the one createStartDataCachingUseCase hands to ExerciseDownloadSync as its
     * second argument.
     */
    public final FolderItemUseCases createFolderItemUseCasesType1() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                1
        );
    }

    /**
     * Arguments are positional and many share a type, so their order is the contract with the
     * constructor. The twelve PositiveEventUseCase entries carry the ints 0 through 11 once each, in the
     * order 9, 4, 6, 11, 8, 0, 5, 2, 3, 1, 10, 7. The five StrengthPromotionUseCase entries carry 0 through
     * 4 in order. PositiveEventHelper and PricingUseCase each appear under more than one constructor,
     * chosen by argument types and order.
     */
    public final PositiveEventsStatusUseCaseImpl createPositiveEventsStatusUseCase() {
        // One call passes 24 arguments and builds 22 inner objects plus the outer one. All 22
        // inner objects read the same cached CounterStore (key 67), and the
        // StrengthPromotionUseCase and PricingUseCase entries read the same
        // FirebaseRemoteConfigManager (key 20). The three PositiveEventHelper forms differ in
        // their second and third arguments: PlayerPreferences with LogManager, FolderRepository
        // with LogManager, and PlayerPreferences with FirebaseRemoteConfigManager.
        return new PositiveEventsStatusUseCaseImpl(
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 9),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 4),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 6),
                new PositiveEventHelper(
                        (CounterStore) this.counterStoreProvider.get(),
                        (PlayerPreferences) this.playerPreferencesProvider.get(),
                        (LogManager) this.logManagerProvider.get()
                ),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 11),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 8),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 0),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 5),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 2),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 3),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 1),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 10),
                new PositiveEventUseCase((CounterStore) this.counterStoreProvider.get(), (LogManager) this.logManagerProvider.get(), 7),
                new StrengthPromotionUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get(),
                        (LogManager) this.logManagerProvider.get(),
                        0
                ),
                new StrengthPromotionUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get(),
                        (LogManager) this.logManagerProvider.get(),
                        1
                ),
                new StrengthPromotionUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get(),
                        (LogManager) this.logManagerProvider.get(),
                        2
                ),
                new StrengthPromotionUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get(),
                        (LogManager) this.logManagerProvider.get(),
                        3
                ),
                new StrengthPromotionUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get(),
                        (LogManager) this.logManagerProvider.get(),
                        4
                ),
                new PositiveEventHelper(
                        (CounterStore) this.counterStoreProvider.get(),
                        (FolderRepository) this.folderRepositoryProvider.get(),
                        (LogManager) this.logManagerProvider.get()
                ),
                new PricingUseCase(
                        (CounterStore) this.counterStoreProvider.get(),
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get()
                ),
                new PositiveEventHelper(
                        (CounterStore) this.counterStoreProvider.get(),
                        (PlayerPreferences) this.playerPreferencesProvider.get(),
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get()
                ),
                new PricingUseCase(
                        (FirebaseRemoteConfigManager) this.firebaseRemoteConfigManagerProvider.get(),
                        (CounterStore) this.counterStoreProvider.get()
                ),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * Variant 2, over the same FolderRepository and LogManager as the other FolderItemUseCases
     * factories.
     */
    public final FolderItemUseCases createFolderItemUseCasesType2() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                2
        );
    }

    public final FolderItemUseCases createFolderItemUseCasesType3() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                3
        );
    }

    /**
     * Variant 1 over the cached ResultFetcher (key 68). In this class, the int is its only setting
     * besides the logger.
     */
    public final ExerciseSearchUseCaseImpl createExerciseSearchUseCase() {
        return new ExerciseSearchUseCaseImpl(
                (ResultFetcher) this.resultFetcherProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                1
        );
    }

    /**
     * Variant 5, built the same way as the other FolderItemUseCases factories.
     */
    public final FolderItemUseCases createFolderItemUseCasesType5() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                5
        );
    }

    public final LocalDatasourceImpl createLocalDatasource() {
        // The 18 arguments come from keys 2 through 14 in key order, then 15, 19, 22 and 16, and
        // then the application context. Several share a Dao role but not a type, so each cast must
        // match the parameter at its position.
        return new LocalDatasourceImpl(
                (SharedPreferences) this.sharedPreferencesProvider.get(),
                (DataStore) this.sessionStoreProvider.get(),
                (MMDatabase) this.databaseProvider.get(),
                (ServerUpdateDao) this.serverUpdateBinderProvider.get(),
                (ExerciseVideoDao) this.exerciseVideoDaoProvider.get(),
                (AnatomyDao) this.anatomyRelationLoaderProvider.get(),
                (TheoryDao) this.theoryContentDatabaseProvider.get(),
                (PlanDao) this.planRelationLoaderProvider.get(),
                (RecommendationDao) this.playlistDaoProvider.get(),
                (CollectionFolderDao) this.collectionFolderDaoProvider.get(),
                (FaqDao) this.folderDaoProvider.get(),
                (MostViewedVideoDao) this.databaseHolderProvider.get(),
                (HomeDao) this.databaseFactoriesProvider.get(),
                (GoogleBillingManager) this.billingManagerProvider.get(),
                (RemoteConfigManager) this.remoteConfigManagerProvider.get(),
                (BookDao) this.bookmarkDaoProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                this.appModule.context
        );
    }

    /**
     * Returns a new holder on each call. Holders from the three UseCaseHolder factories share only
     * the cached stores, never a login use case.
     */
    public final UseCaseHolder createDownloadUseCaseHolder() {
        return new UseCaseHolder(
                (ApiService) this.apiServiceProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createLoginUseCaseType0(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * Login variant 0 is the one that every UseCaseHolder factory builds. Each call also builds a
     * new UserProfileUseCases.
     */
    public final LoginUseCaseImpl createLoginUseCaseType0() {
        return new LoginUseCaseImpl(
                (ApiService) this.apiServiceProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createUserProfileUseCases(),
                (LogManager) this.logManagerProvider.get(),
                0
        );
    }

    /**
     * Variant 1 takes the same arguments as variant 0, along with its own new UserProfileUseCases.
     */
    public final LoginUseCaseImpl createLoginUseCaseType1() {
        return new LoginUseCaseImpl(
                (ApiService) this.apiServiceProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createUserProfileUseCases(),
                (LogManager) this.logManagerProvider.get(),
                1
        );
    }

    public final ApiRepository createApiRepository() {
        // The 18 arguments come from keys 23 and 28 through 40, then 19, then 41 through 43.
        // Several casts, such as NewPopularApi for key 33, SyncApi for key 34 and OkHttpClient for
        // key 40, are what the constructor's positions require.
        return new ApiRepository(
                (ProfileApi) this.profileApiProvider.get(),
                (ExerciseApi) this.exerciseApiProvider.get(),
                (CustomExerciseApi) this.customExerciseApiProvider.get(),
                (AnatomyApi) this.anatomyApiProvider.get(),
                (TheoryVideoIndexApi) this.theoryVideoIndexApiProvider.get(),
                (WorkoutService) this.workoutServiceProvider.get(),
                (NewPopularApi) this.subscriptionApiProvider.get(),
                (SyncApi) this.clientApiProvider.get(),
                (CollectionApi) this.collectionApiProvider.get(),
                (SearchApi) this.searchApiProvider.get(),
                (AutoRenewApi) this.autoRenewApiProvider.get(),
                (AutoRenewalApi) this.autoRenewalApiProvider.get(),
                (BookApi) this.bookApiProvider.get(),
                (okhttp3.OkHttpClient) this.cookieStoreProvider.get(),
                (RemoteConfigManager) this.remoteConfigManagerProvider.get(),
                (ResourceProvider) this.resourceProviderProvider.get(),
                (HomeApi) this.homeApiProvider.get(),
                (FaqApi) this.faqApiProvider.get()
        );
    }

    /**
     * Variant 6, built the same way as the other FolderItemUseCases factories.
     */
    public final FolderItemUseCases createFolderItemUseCasesType6() {
        return new FolderItemUseCases(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                6
        );
    }

    /**
     * Builds every dependency first, in the order of the constructor's 15 parameters. Every helper
     * creates fresh objects (each updater its own ProductListBuilder).
     */
    public final StartDataCachingUseCase createStartDataCachingUseCase() {
        // This DataSource4 form starts with the request store (key 56) instead of
        // TheoryContentRepository, and it becomes the first argument.
        DataSource4 requestDataSource = new DataSource4(
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (LogManager) this.logManagerProvider.get()
        );
        // Content update variant 0, over the cached FilterRepository (key 57).
        ContentUpdateUseCaseImpl contentUpdateType0 = this.createContentUpdateUseCaseType0();
        BoneSyncUseCases boneSyncType4 = this.createBoneSyncUseCasesType4();
        // Variant 3 has no factory method, so it is built inline with the same five-argument
        // constructor as Type4 to Type7.
        BoneSyncUseCases boneSyncType3 = new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                3
        );
        BoneSyncUseCases boneSyncType7 = this.createBoneSyncUseCasesType7();
        TheoryUpdateUseCaseImpl theoryUpdate = this.createTheoryUpdateUseCase();
        // BookStatusManager and the two theory updaters each build one ProductListBuilder. With
        // homeUpdater's two and repositorySync's one, one call makes six, all over the same
        // MMDatabase.
        BookStatusManager bookStatusManager = this.createBookStatusManager();
        TheoryUpdateUseCaseImpl remoteTheoryUpdate = this.createRemoteTheoryUpdateUseCase();
        UpdateDownloadsUseCase updateDownloads = new UpdateDownloadsUseCase(
                (FolderRepository) this.folderRepositoryProvider.get(),
                (LogManager) this.logManagerProvider.get()
        );
        HomeContentUpdater homeUpdater = this.createHomeContentUpdater();
        // Reads the store of key 65 as Repository and adds a new ProductListBuilder of its own.
        DataSyncUseCases repositorySync = new DataSyncUseCases(
                (Repository) this.contentRepositoryProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get()
        );
        // The four-argument BoneSyncUseCases form, with LogManager first and no variant int.
        BoneSyncUseCases defaultBoneSync = this.createDefaultBoneSyncUseCases();
        // folderRepository, anatomyContentRepository, theoryContentRepository and the preferences
        // and logger are the same cached instances that other arguments of this method already
        // use.
        FolderRepository folderRepository = (FolderRepository) this.folderRepositoryProvider.get();
        FolderItemUseCases folderItemUseCases = this.createFolderItemUseCasesType1();
        FilterRepository filterRepository = (FilterRepository) this.filterRepositoryProvider.get();
        AnatomyContentRepository anatomyContentRepository = (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get();
        BoneSyncUseCases boneSyncType6 = this.createBoneSyncUseCasesType6();
        BoneSyncUseCases boneSyncType5 = this.createBoneSyncUseCasesType5();
        PlayerPreferences libraryPreferences = (PlayerPreferences) this.playerPreferencesProvider.get();
        TheoryContentRepository theoryContentRepository = (TheoryContentRepository) this.theoryContentRepositoryProvider.get();
        LogManager libraryLogManager = (LogManager) this.logManagerProvider.get();
        // The older app's downloads moved into the folders: sub-muscles through variant 6,
        // sub-joints through variant 5.
        ExerciseDownloadSync librarySync = new ExerciseDownloadSync(
                folderRepository,
                folderItemUseCases,
                filterRepository,
                anatomyContentRepository,
                boneSyncType6,
                boneSyncType5,
                libraryPreferences,
                theoryContentRepository,
                libraryLogManager
        );
        // The last of seven BoneSyncUseCases built per call (variants 4, 3, 7, default, 6, 5 and
        // 0). It becomes the fourteenth argument.
        BoneSyncUseCases boneSyncType0 = this.createBoneSyncUseCasesType0();
        LogManager logManager = (LogManager) this.logManagerProvider.get();
        // Arguments are positional. BoneSyncUseCases appears five times and
        // TheoryUpdateUseCaseImpl twice, so swapping two of them compiles but feeds the wrong
        // variant.
        return new StartDataCachingUseCase(
                requestDataSource,
                contentUpdateType0,
                boneSyncType4,
                boneSyncType3,
                boneSyncType7,
                theoryUpdate,
                bookStatusManager,
                remoteTheoryUpdate,
                updateDownloads,
                homeUpdater,
                repositorySync,
                defaultBoneSync,
                librarySync,
                boneSyncType0,
                logManager
        );
    }

    /**
     * Every call returns a new builder, but all of them share the single cached MMDatabase of key
     * 4.
     */
    public final ProductListBuilder createProductListBuilder() {
        MMDatabase database = (MMDatabase) this.databaseProvider.get();
        ProductListBuilder builder = new ProductListBuilder();
        // The database is set as a field after construction, not passed to a constructor.
        builder.database = database;
        return builder;
    }

    /**
     * Variant 0, built with the same five-argument constructor as Type4 to Type7.
     */
    public final BoneSyncUseCases createBoneSyncUseCasesType0() {
        return new BoneSyncUseCases(
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                0
        );
    }

    /**
     * The argument order (LogManager first, no int) selects a different constructor from the
     * variant factories.
     */
    public final BoneSyncUseCases createDefaultBoneSyncUseCases() {
        return new BoneSyncUseCases(
                (LogManager) this.logManagerProvider.get(),
                (AnatomyContentRepository) this.anatomyContentRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get()
        );
    }

    public final BookStatusManager createBookStatusManager() {
        // Takes the request store, PreferencesPlayer data, the BookRepository of key 62, the
        // FileDownloader of key 63, a new ProductListBuilder and the logger. It becomes the
        // seventh argument of StartDataCachingUseCase.
        return new BookStatusManager(
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (BookRepository) this.bookRepositoryProvider.get(),
                (FileDownloader) this.favoriteRepositoryProvider.get(),
                this.createProductListBuilder(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * Built the same way as the other two UseCaseHolder factories, each with its own login chain.
     */
    public final UseCaseHolder createFolderDownloadUseCaseHolder() {
        return new UseCaseHolder(
                (ApiService) this.apiServiceProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                this.createLoginUseCaseType0(),
                (LogManager) this.logManagerProvider.get()
        );
    }

    /**
     * Variant 0 is the one that createStartDataCachingUseCase uses as its second argument.
     */
    public final ContentUpdateUseCaseImpl createContentUpdateUseCaseType0() {
        return new ContentUpdateUseCaseImpl(
                (FilterRepository) this.filterRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                0
        );
    }

    /**
     * Variant 1 differs from variant 0 only in the trailing int.
     */
    public final ContentUpdateUseCaseImpl createContentUpdateUseCaseType1() {
        return new ContentUpdateUseCaseImpl(
                (FilterRepository) this.filterRepositoryProvider.get(),
                (ServerTimestampsRepository) this.requestHandlerProvider.get(),
                (PlayerPreferences) this.playerPreferencesProvider.get(),
                (LogManager) this.logManagerProvider.get(),
                1
        );
    }
}
