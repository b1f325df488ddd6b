/*
 * Builds one object per call for the fixed integer index held by each instance: mostly view
 * models, plus a few repositories, caches and loaders, each wired from an AppComponent. Every
 * branch of get() resolves its inputs either by calling a provider on the component
 * (xxxProvider.get()) or a component factory method (createXxx()), or by calling new on a helper
 * from those results, then calls new on the result and returns it. The ProviderRegistry scope
 * supplies the SavedStateHandle, a second AppComponent used for fields assigned after
 * construction, and one field-injection step. Whether any provider hands back a shared instance is
 * decided by that provider, not here.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.media3.exoplayer.offline.DownloadManager;
import android.content.Context;

import dagger.internal.Provider;

/**
 * Builds the dependency for the given index from the component graph, injecting the shared
 * base fields where the created object needs them.
 */
public final class ComponentFactory implements Provider {
    /**
     * Source of nearly every constructor argument in get(), through its provider fields and create
     * methods. The post-construction field assignments read the scope's own appComponent instead.
     */
    public final AppComponent appComponent;
    /**
     * Per-scope state that get() reads but never replaces: its savedStateHandle field, its
     * appComponent for second-phase assignments, and the target of ProviderRegistry.injectFields
     * in case 0.
     */
    public final ProviderRegistry scope;
    /**
     * Fixed for the life of this factory, so a given instance always runs the same switch branch
     * and always builds the same kind of object.
     */
    public final int index;

    /**
     * No range check happens here. An index outside 0 through 64 is accepted and only fails when
     * get() is called.
     */
    public ComponentFactory(AppComponent component, ProviderRegistry scope, int index) {
        this.appComponent = component;
        this.scope = scope;
        this.index = index;
    }

    /**
     * Builds a new top-level object on every call; this factory caches nothing. Reuse of inner
     * values, if any, comes only from the providers. Throws AssertionError for an index outside 0
     * through 64.
     */
    @Override
    public Object get() {
        // Copies the three final fields into locals. Because the fields are final, the copies
        // always match them; s and c are kept apart because some steps read from the scope and
        // others from this factory's component.
        ProviderRegistry s = this.scope;
        AppComponent c = this.appComponent;
        int idx = this.index;
        // Every branch ends in return or throw, so no case falls through into the next one. Source
        // order of the labels has no effect; 64 is written before 63 and behaves the same.
        switch (idx) {
            case 0: {
                // Each dependency is fetched immediately before use, in roughly the order
                // MainViewModel takes them. Java evaluates these statements in order, so a
                // provider with side effects sees this sequence.
                PlayerPreferences pref1 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api2 = (ApiService) c.apiServiceProvider.get();
                AnatomyContentRepository ds3_3 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                TheoryContentRepository ds2_1 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                StartDataCachingUseCase uc1 = c.createStartDataCachingUseCase();
                DataSource4 ds4 = c.createDataSource4();
                BoneSyncUseCases bs1 = c.createBoneSyncUseCasesType6();
                GoogleBillingManager bm1 = (GoogleBillingManager) c.billingManagerProvider.get();
                UseCaseHolder uh1 = c.createUseCaseHolderWithConnectivity();
                // uh2 (the purchase check on the server, subscriptionFlow) is built like uh1, as
                // the class stands. MainViewModel takes both as separate arguments, uh1 first.
                UseCaseHolder uh2 = c.createUseCaseHolderWithConnectivity();
                // Every counter adapter below calls counterStoreProvider.get() for itself rather
                // than sharing one result. If that provider is scoped they all receive one store,
                // and if not each receives its own; nothing here depends on which.
                CounterStore cs1 = (CounterStore) c.counterStoreProvider.get();
                // Apart from the store, only the trailing int separates otherwise identical
                // constructions. CounterAdapterTwo is built with 1 for ca2, 2 for ca4 and 0 for
                // ca6, so each literal must stay with its variable when lines are reordered.
                CounterAdapterOne ca1 = new CounterAdapterOne(cs1, 0);
                CounterStore cs2 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterTwo ca2 = new CounterAdapterTwo(cs2, 1);
                CounterStore cs3 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterThree ca3 = new CounterAdapterThree(cs3, 1);
                // RemoteConfigLoader and, below, PositiveEventHelper take their inputs from get()
                // calls made directly inside the constructor call, not from earlier locals. Java
                // evaluates the arguments left to right, so the providers are called in argument
                // order.
                RemoteConfigLoader rl1 = new RemoteConfigLoader((CounterStore) c.counterStoreProvider.get(), (PlayerPreferences) c.playerPreferencesProvider.get());
                CounterStore cs4 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterTwo ca4 = new CounterAdapterTwo(cs4, 2);
                CounterStore cs5 = (CounterStore) c.counterStoreProvider.get();
                CountIncrementer ci1 = new CountIncrementer(cs5, 1);
                CounterStore cs6 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterThree ca5 = new CounterAdapterThree(cs6, 0);
                CounterStore cs7 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterTwo ca6 = new CounterAdapterTwo(cs7, 0);
                CounterStore cs8 = (CounterStore) c.counterStoreProvider.get();
                CountIncrementer ci2 = new CountIncrementer(cs8, 0);
                CounterStore cs9 = (CounterStore) c.counterStoreProvider.get();
                CounterAdapterOne ca7 = new CounterAdapterOne(cs9, 1);
                PositiveEventHelper el1 = new PositiveEventHelper((CounterStore) c.counterStoreProvider.get(), (PlayerPreferences) c.playerPreferencesProvider.get(), (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get());
                CounterStore cs10 = (CounterStore) c.counterStoreProvider.get();
                FirebaseRemoteConfigManager fb2_1 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                // PricingUseCase is built twice from the same two kinds of value in opposite order:
                // (CounterStore, FirebaseRemoteConfigManager) here and
                // (FirebaseRemoteConfigManager, CounterStore) below. The argument order picks the
                // constructor, so swapping either call selects the other overload.
                PricingUseCase sp1 = new PricingUseCase(cs10, fb2_1);
                FirebaseRemoteConfigManager fb2_2 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                CounterStore cs11 = (CounterStore) c.counterStoreProvider.get();
                PricingUseCase sp2 = new PricingUseCase(fb2_2, cs11);
                CounterStore cs12 = (CounterStore) c.counterStoreProvider.get();
                // FragmentBinding takes fourteen positional arguments, and several share a type:
                // three CounterAdapterTwo, two CounterAdapterOne, two CounterAdapterThree, two
                // CountIncrementer and two PricingUseCase. The compiler cannot catch a swap among
                // same-typed arguments, so keep the order exactly as built above.
                FragmentBinding fb1 = new FragmentBinding(ca1, ca2, ca3, rl1, ca4, ci1, ca5, ca6, ci2, ca7, el1, sp1, sp2, cs12);
                // Comes from a component factory method, not a provider, so a separate create call
                // is made every time get() runs for index 0.
                PositiveEventsStatusUseCaseImpl ar1 = c.createPositiveEventsStatusUseCase();
                CounterStore cs13 = (CounterStore) c.counterStoreProvider.get();
                RemoteDataSource cr1 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                FirebaseRemoteConfigManager fb2_3 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                UseCaseHolder uc2 = c.createFolderDownloadUseCaseHolder();
                UserProfileUseCases pu1 = c.createUserProfileUseCases();
                AuthUseCases au1 = c.createAuthUseCases();
                // The value from workerFactoryProvider is cast to AnatomyAnalyticManager. If that
                // provider ever returns another type, this line throws ClassCastException before
                // MainViewModel is built.
                AnatomyAnalyticManager ar2 = (AnatomyAnalyticManager) c.workerFactoryProvider.get();
                LogManager lm2 = (LogManager) c.logManagerProvider.get();
                // The constructor takes twenty positional arguments, and three of them are
                // UseCaseHolder: uh1 and uh2 from createUseCaseHolderWithConnectivity, and uc2
                // from createFolderDownloadUseCaseHolder. The compiler cannot catch a swap among
                // these three, so keep them in their present slots.
                MainViewModel mvm = new MainViewModel(pref1, api2, ds3_3, ds2_1, uc1, ds4, bs1, bm1, uh1, uh2, fb1, ar1, cs13, cr1, fb2_3, uc2, pu1, au1, ar2, lm2);
                // The field injection runs after the constructor returns, so the constructor
                // cannot see anything it sets. It must also stay before the return, so the caller
                // never receives a MainViewModel that has not been injected.
                ProviderRegistry.injectFields(s, mvm);
                return mvm;
            }
            case 1: {
                LogManager lm3 = (LogManager) c.logManagerProvider.get();
                ExerciseSearchUseCaseImpl ea1 = c.createExerciseSearchUseCase();
                PlayerPreferences pref3 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new AnatomySearchViewModel(lm3, ea1, pref3);
            }
            case 2: {
                LogManager lm4 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref4 = (PlayerPreferences) c.playerPreferencesProvider.get();
                AnatomyContentRepository ds3_4 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                AnatomyAnalyticManager ar3 = (AnatomyAnalyticManager) c.workerFactoryProvider.get();
                // The handle is fetched here through the static
                // ProviderRegistry.getSavedStateHandle(s), as it is again in case 3. From case 9
                // onward the branches read s.savedStateHandle directly, so any change to how the
                // scope exposes its handle touches both forms.
                SavedStateHandle ss1 = ProviderRegistry.getSavedStateHandle(s);
                return new AnatomyViewModel(lm4, pref4, ds3_4, ar3, ss1);
            }
            case 3: {
                AnatomyContentRepository ds3_5 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                ServerTimestampsRepository rh1 = (ServerTimestampsRepository) c.requestHandlerProvider.get();
                PlayerPreferences pref5 = (PlayerPreferences) c.playerPreferencesProvider.get();
                LogManager lm5 = (LogManager) c.logManagerProvider.get();
                // Built locally with a trailing 2 from the four values just above. ds3_5 feeds
                // this object, and ds3_6 is a separate get() for the view model itself.
                BoneSyncUseCases bs2 = new BoneSyncUseCases(ds3_5, rh1, pref5, lm5, 2);
                // Whatever bindingKey61Provider yields is cast to RequestSender. A different
                // runtime type fails here with ClassCastException.
                RequestSender rs1 = (RequestSender) c.bindingKey61Provider.get();
                AnatomyContentRepository ds3_6 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                PlayerPreferences pref6 = (PlayerPreferences) c.playerPreferencesProvider.get();
                SavedStateHandle ss2 = ProviderRegistry.getSavedStateHandle(s);
                LogManager lm6 = (LogManager) c.logManagerProvider.get();
                return new BoneOverviewViewModel(bs2, rs1, ds3_6, pref6, ss2, lm6);
            }
            case 4: {
                LogManager lm7 = (LogManager) c.logManagerProvider.get();
                BookRepository ds5_1 = (BookRepository) c.bookRepositoryProvider.get();
                // BookStatusManager comes from a factory method, so each BookViewModel gets its
                // own instance from that call.
                BookStatusManager bs3 = c.createBookStatusManager();
                return new BookViewModel(lm7, ds5_1, bs3);
            }
            case 5: {
                LogManager lm8 = (LogManager) c.logManagerProvider.get();
                ApiService api4 = (ApiService) c.apiServiceProvider.get();
                // Cases 5 and 6 return a repository and a cache rather than a view model, so the
                // objects built here are not limited to one kind. get() returns Object, so the
                // caller must cast to the type this index produces.
                return new OfflineRepository(lm8, api4);
            }
            case 6: {
                LogManager lm9 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref7 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new ContentCache(lm9, pref7);
            }
            case 7: {
                LogManager lm10 = (LogManager) c.logManagerProvider.get();
                FilterRepository fr1 = (FilterRepository) c.filterRepositoryProvider.get();
                ExerciseHistoryDataSource ds2_2 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                ExerciseHistoryDataSource ds2_3 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                LogManager lm11 = (LogManager) c.logManagerProvider.get();
                // Each helper in this case gets its own historyDataSourceProvider.get() and
                // clientFactory.get() result instead of sharing ds2_2 and lm10.
                CustomExerciseUseCase cd1 = new CustomExerciseUseCase(ds2_3, lm11);
                ExerciseHistoryDataSource ds2_4 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                LogManager lm12 = (LogManager) c.logManagerProvider.get();
                DataSource4 ds4_2 = new DataSource4(ds2_4, lm12);
                ExerciseHistoryDataSource ds2_5 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                RemoteDataSource cr2 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                LogManager lm13 = (LogManager) c.logManagerProvider.get();
                TypedHolder3 th3_1 = new TypedHolder3(ds2_5, cr2, lm13);
                SavedStateHandle ss3 = ProviderRegistry.getSavedStateHandle(s);
                ResourceProvider rp1 = (ResourceProvider) c.resourceProviderProvider.get();
                // The view model takes ds2_2 directly and also three helpers, each built from its
                // own historyDataSourceProvider.get() call. That makes four history data source
                // fetches in total for this branch.
                return new CreateCustomExerciseViewModel(lm10, fr1, ds2_2, cd1, ds4_2, th3_1, ss3, rp1);
            }
            case 8: {
                LogManager lm14 = (LogManager) c.logManagerProvider.get();
                FolderItemUseCases fi1 = c.createFolderItemUseCasesType0();
                FolderRepository fr3 = (FolderRepository) c.folderRepositoryProvider.get();
                ResourceProvider rp2 = (ResourceProvider) c.resourceProviderProvider.get();
                return new CreateFolderViewModel(fi1, fr3, lm14, rp2);
            }
            case 9: {
                LogManager lm15 = (LogManager) c.logManagerProvider.get();
                // From here on most branches read the handle straight from the scope field, so
                // they see whatever s.savedStateHandle holds when get() runs.
                SavedStateHandle ss4 = s.savedStateHandle;
                ResourceProvider rp3 = (ResourceProvider) c.resourceProviderProvider.get();
                ExerciseHistoryDataSource ds2_6 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                LogManager lm16 = (LogManager) c.logManagerProvider.get();
                // DataSource4 is built locally from ds2_6, while ds2_7 comes from a separate get()
                // and goes to the view model as its own argument.
                DataSource4 ds4_3 = new DataSource4(ds2_6, lm16);
                ExerciseHistoryDataSource ds2_7 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                FilterRepository fr5 = (FilterRepository) c.filterRepositoryProvider.get();
                return new CustomExerciseDetailsViewModel(lm15, ss4, rp3, ds4_3, ds2_7, fr5);
            }
            case 10: {
                LogManager lm17 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss5 = s.savedStateHandle;
                // SubMuscleViewModel gets its BoneSyncUseCases from the Type6 factory, the same
                // one case 0 uses. Case 47 uses Type5 and case 25 uses Type6 again.
                BoneSyncUseCases bs4 = c.createBoneSyncUseCasesType6();
                AnatomyContentRepository ds3_7 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                FolderItemUseCases fi2 = c.createFolderItemUseCasesType5();
                return new SubMuscleViewModel(lm17, ss5, bs4, ds3_7, fi2);
            }
            case 11: {
                LogManager lm18 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref8 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderRepository fr7 = (FolderRepository) c.folderRepositoryProvider.get();
                VideoDownloadManager vdm1 = (VideoDownloadManager) c.videoDownloadManagerProvider.get();
                FilterRepository fr8 = (FilterRepository) c.filterRepositoryProvider.get();
                return new DownloadsOfflineViewModel(lm18, pref8, fr7, vdm1, fr8);
            }
            case 12: {
                LogManager lm19 = (LogManager) c.logManagerProvider.get();
                FolderRepository fr11 = (FolderRepository) c.folderRepositoryProvider.get();
                FolderItemUseCases fi3 = c.createFolderItemUseCasesType0();
                UseCaseHolder uh3 = c.createDownloadUseCaseHolder();
                PlayerPreferences pref9 = (PlayerPreferences) c.playerPreferencesProvider.get();
                // This is androidx.media3's DownloadManager, cast from whatever
                // bindingKey48Provider yields. VideoDownloadManager is a separate type and is
                // assigned later, in the second phase.
                DownloadManager dm1 = (DownloadManager) c.bindingKey48Provider.get();
                FilterRepository fr12 = (FilterRepository) c.filterRepositoryProvider.get();
                DownloadsFoldersViewModel dfs = new DownloadsFoldersViewModel(lm19, fr11, fi3, uh3, pref9, dm1, fr12);
                // Second phase: these fields are assigned after the constructor returns, so the
                // constructor cannot see them. They are read from the scope's component rather
                // than this.appComponent. The same steps, in the same order, follow construction in
                // cases 12, 14, 15, 19, 23, 24, 25, 40, 42, 46, 47, 51, 54 and 55, so a change to
                // one block usually belongs in all of them.
                AppComponent c2 = s.appComponent;
                dfs.videoDownloadManager = (VideoDownloadManager) c2.videoDownloadManagerProvider.get();
                dfs.getDownloadsUseCase = c2.createFolderItemUseCasesType2();
                dfs.removeDownloadUseCase = c2.createFolderItemUseCasesType6();
                dfs.saveItemUseCase = c2.createFolderItemUseCasesType3();
                c2.createFolderItemUseCasesType1();
                dfs.collectionRepository = (FolderRepository) c2.folderRepositoryProvider.get();
                dfs.isItemCollectionSavedUseCase = c2.createFolderItemUseCasesType5();
                return dfs;
            }
            case 13: {
                LogManager lm20 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref10 = (PlayerPreferences) c.playerPreferencesProvider.get();
                UseCaseHolder uh4 = c.createFolderDownloadUseCaseHolder();
                ApiService api5 = (ApiService) c.apiServiceProvider.get();
                PlayerPreferences pref11 = (PlayerPreferences) c.playerPreferencesProvider.get();
                LogManager lm21 = (LogManager) c.logManagerProvider.get();
                // UserProfileUseCases is built here with (ApiService, PlayerPreferences,
                // LogManager). Case 54 uses a four-argument (PlayerPreferences, ApiService,
                // LogManager, int) constructor instead, and cases 0, 27 and 33 use
                // createUserProfileUseCases().
                UserProfileUseCases pu2 = new UserProfileUseCases(api5, pref11, lm21);
                ApiService api6 = (ApiService) c.apiServiceProvider.get();
                return new EditContentPreferencesViewModel(lm20, pref10, uh4, pu2, api6);
            }
            case 14: {
                LogManager lm22 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss6 = s.savedStateHandle;
                FilterRepository fr13 = (FilterRepository) c.filterRepositoryProvider.get();
                LogManager lm23 = (LogManager) c.logManagerProvider.get();
                DataSource4 ds4_4 = new DataSource4(fr13, lm23);
                FilterRepository fr14 = (FilterRepository) c.filterRepositoryProvider.get();
                PlayerPreferences pref12 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderRepository fr15 = (FolderRepository) c.folderRepositoryProvider.get();
                LogManager lm24 = (LogManager) c.logManagerProvider.get();
                // FolderItemUseCases is built directly with a trailing 4 rather than through one
                // of the createFolderItemUseCasesTypeN methods, which the other branches use.
                FolderItemUseCases fi5 = new FolderItemUseCases(fr15, lm24, 4);
                ContentUpdateUseCaseImpl ps1 = c.createContentUpdateUseCaseType0();
                BoneSyncUseCases bs5 = c.createBoneSyncUseCasesType7();
                ResourceProvider rp4 = (ResourceProvider) c.resourceProviderProvider.get();
                TheoryContentRepository ds2_1 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                // fr14 is a separate FilterRepository fetch from fr13, which was consumed by
                // ds4_4. The constructor also takes two use cases of different types, ps1 (Type0
                // content update) and bs5 (Type7 bone sync), in that order.
                ExerciseDetailsSharedViewModel esv = new ExerciseDetailsSharedViewModel(lm22, ss6, ds4_4, fr14, pref12, fi5, ps1, bs5, rp4, ds2_1);
                AppComponent c3 = s.appComponent;
                esv.videoDownloadManager = (VideoDownloadManager) c3.videoDownloadManagerProvider.get();
                esv.getDownloadsUseCase = c3.createFolderItemUseCasesType2();
                esv.removeDownloadUseCase = c3.createFolderItemUseCasesType6();
                esv.saveItemUseCase = c3.createFolderItemUseCasesType3();
                c3.createFolderItemUseCasesType1();
                esv.collectionRepository = (FolderRepository) c3.folderRepositoryProvider.get();
                esv.isItemCollectionSavedUseCase = c3.createFolderItemUseCasesType5();
                return esv;
            }
            case 15: {
                LogManager lm25 = (LogManager) c.logManagerProvider.get();
                FilterRepository fr16 = (FilterRepository) c.filterRepositoryProvider.get();
                PlayerPreferences pref13 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ContentUpdateUseCaseImpl ps2 = c.createContentUpdateUseCaseType0();
                ExerciseSearchUseCaseImpl ea2 = c.createExerciseSearchUseCase();
                ContentUpdateUseCaseImpl ps3 = c.createContentUpdateUseCaseType1();
                ResultFetcher rf1 = (ResultFetcher) c.resultFetcherProvider.get();
                ResultFetcher rf2 = (ResultFetcher) c.resultFetcherProvider.get();
                LogManager lm26 = (LogManager) c.logManagerProvider.get();
                // ea2 comes from the factory method and ea3 is built locally from rf2 with a
                // trailing 0. Both are ExerciseSearchUseCaseImpl, as are ps2 (Type0) and ps3
                // (Type1) with ContentUpdateUseCaseImpl, so the compiler cannot catch a swap of
                // either pair.
                ExerciseSearchUseCaseImpl ea3 = new ExerciseSearchUseCaseImpl(rf2, lm26, 0);
                SavedStateHandle ss7 = s.savedStateHandle;
                // rf1 goes to the view model directly, while rf2, a separate
                // resultFetcherProvider.get() call, is consumed by ea3 above.
                ExercisesSharedViewModel esv2 = new ExercisesSharedViewModel(lm25, fr16, pref13, ps2, ea2, ps3, rf1, ea3, ss7);
                AppComponent c4 = s.appComponent;
                esv2.videoDownloadManager = (VideoDownloadManager) c4.videoDownloadManagerProvider.get();
                esv2.getDownloadsUseCase = c4.createFolderItemUseCasesType2();
                esv2.removeDownloadUseCase = c4.createFolderItemUseCasesType6();
                esv2.saveItemUseCase = c4.createFolderItemUseCasesType3();
                c4.createFolderItemUseCasesType1();
                esv2.collectionRepository = (FolderRepository) c4.folderRepositoryProvider.get();
                esv2.isItemCollectionSavedUseCase = c4.createFolderItemUseCasesType5();
                ResourceProvider rp5 = (ResourceProvider) c4.resourceProviderProvider.get();
                return esv2;
            }
            case 16: {
                LogManager lm27 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref14 = (PlayerPreferences) c.playerPreferencesProvider.get();
                Repository r1 = (Repository) c.contentRepositoryProvider.get();
                GoogleBillingManager bm3 = (GoogleBillingManager) c.billingManagerProvider.get();
                // Takes a Repository from contentRepositoryProvider alongside the billing manager.
                // That provider is also used by cases 30 and 60.
                return new ProgressRepository(lm27, pref14, r1, bm3);
            }
            case 17: {
                LogManager lm28 = (LogManager) c.logManagerProvider.get();
                ApiService api7 = (ApiService) c.apiServiceProvider.get();
                LogManager lm29 = (LogManager) c.logManagerProvider.get();
                // AuthUseCases is built directly in several branches, and only the trailing int
                // differs: 0 in cases 21 and 43, 1 in case 27, 2 here and in case 53, and 3 in
                // case 41. Keep each literal with its branch.
                AuthUseCases au2 = new AuthUseCases(api7, lm29, 2);
                return new ProgressTracker(lm28, au2);
            }
            case 18: {
                LogManager lm30 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss8 = s.savedStateHandle;
                HomeLocalDataSource hd1 = (HomeLocalDataSource) c.homeLocalDataSourceProvider.get();
                TheoryContentRepository ds2_2 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                FilterRepository fr17 = (FilterRepository) c.filterRepositoryProvider.get();
                PlayerPreferences pref15 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderItemUseCases fi8 = c.createFolderItemUseCasesType5();
                DataSource4 ds4_5 = c.createDataSource4();
                HomeContentUpdater hc1 = c.createHomeContentUpdater();
                // hc1 comes from createHomeContentUpdater and hc2 from
                // createBaseHomeContentUpdater. Both are HomeContentUpdater, so
                // HomeDetailsViewModel tells them apart only by position, hc1 before hc2.
                HomeContentUpdater hc2 = c.createBaseHomeContentUpdater();
                RemoteDataSource cr3 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                RemoteDataSource cr4 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                ProductListBuilder pb0 = c.createProductListBuilder();
                LogManager proxyLog = (LogManager) c.logManagerProvider.get();
                // SaleRepository gets cr4 from its own contentRemoteDataSourceProvider.get() call,
                // separate from cr3, which goes to the view model directly.
                SaleRepository ps4 = new SaleRepository(cr4, pb0, proxyLog);
                return new HomeDetailsViewModel(lm30, ss8, hd1, ds2_2, fr17, pref15, fi8, ds4_5, hc1, hc2, cr3, ps4);
            }
            case 19: {
                LogManager lm31 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss9 = s.savedStateHandle;
                HomeLocalDataSource hd2 = (HomeLocalDataSource) c.homeLocalDataSourceProvider.get();
                TheoryContentRepository ds2_3 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                FilterRepository fr18 = (FilterRepository) c.filterRepositoryProvider.get();
                ResourceProvider rp0 = (ResourceProvider) c.resourceProviderProvider.get();
                PlayerPreferences pref16 = (PlayerPreferences) c.playerPreferencesProvider.get();
                DataSource4 ds4_6 = c.createDataSource4();
                CounterStore cs14 = (CounterStore) c.counterStoreProvider.get();
                HomeContentUpdater hc3 = c.createHomeContentUpdater();
                FirebaseRemoteConfigManager fb3 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                RemoteDataSource cr5 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                RemoteDataSource cr6 = (RemoteDataSource) c.contentRemoteDataSourceProvider.get();
                ProductListBuilder pb1 = c.createProductListBuilder();
                LogManager lm32 = (LogManager) c.logManagerProvider.get();
                // As in case 18, SaleRepository gets cr6 from its own get() call, separate from cr5,
                // which the view model receives directly.
                SaleRepository ps5 = new SaleRepository(cr6, pb1, lm32);
                GoogleBillingManager bm4 = (GoogleBillingManager) c.billingManagerProvider.get();
                // Fourteen positional arguments. Most have distinct types, but the component
                // passes cr5 directly while cr6 is hidden inside ps5, so both content remote data
                // sources reach the view model.
                HomeViewModel hvm = new HomeViewModel(lm31, ss9, hd2, ds2_3, fr18, rp0, pref16, ds4_6, cs14, hc3, fb3, cr5, ps5, bm4);
                AppComponent c5 = s.appComponent;
                hvm.videoDownloadManager = (VideoDownloadManager) c5.videoDownloadManagerProvider.get();
                hvm.getDownloadsUseCase = c5.createFolderItemUseCasesType2();
                hvm.removeDownloadUseCase = c5.createFolderItemUseCasesType6();
                hvm.saveItemUseCase = c5.createFolderItemUseCasesType3();
                c5.createFolderItemUseCasesType1();
                hvm.collectionRepository = (FolderRepository) c5.folderRepositoryProvider.get();
                hvm.isItemCollectionSavedUseCase = c5.createFolderItemUseCasesType5();
                return hvm;
            }
            case 20: {
                LogManager lm33 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref17 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api8 = (ApiService) c.apiServiceProvider.get();
                PlayerPreferences pref18 = (PlayerPreferences) c.playerPreferencesProvider.get();
                LogManager lm34 = (LogManager) c.logManagerProvider.get();
                // Same three-argument UserProfileUseCases construction as case 13. The view model
                // also receives api9, a separate ApiService fetch from the api8 used inside pu3.
                UserProfileUseCases pu3 = new UserProfileUseCases(api8, pref18, lm34);
                ApiService api9 = (ApiService) c.apiServiceProvider.get();
                ResourceProvider rp6 = (ResourceProvider) c.resourceProviderProvider.get();
                return new OnboardingQuestionViewModel(lm33, pref17, pu3, api9, rp6);
            }
            case 21: {
                LoginUseCaseImpl lc1 = c.createLoginUseCaseType0();
                LogManager lm35 = (LogManager) c.logManagerProvider.get();
                ResourceProvider rp7 = (ResourceProvider) c.resourceProviderProvider.get();
                ApiService api10 = (ApiService) c.apiServiceProvider.get();
                LogManager lm36 = (LogManager) c.logManagerProvider.get();
                AuthUseCases au3 = new AuthUseCases(api10, lm36, 0);
                // lc1 comes from the Type0 factory and lu1 from Type1. Both are LoginUseCaseImpl
                // and sit in the first and fifth slots of LoginViewModel, so the compiler cannot
                // catch a swap between them.
                LoginUseCaseImpl lu1 = c.createLoginUseCaseType1();
                PlayerPreferences pref19 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api11 = (ApiService) c.apiServiceProvider.get();
                UseCaseHolder uh5 = c.createFolderDownloadUseCaseHolder();
                return new LoginViewModel(lc1, lm35, rp7, au3, lu1, pref19, api11, uh5);
            }
            case 22: {
                LogManager lm37 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref20 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FirebaseRemoteConfigManager fb4 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                // A small view model built from the log manager, preferences and remote config
                // manager only. It needs no saved state and has no second phase.
                return new MoreAppsViewModel(lm37, pref20, fb4);
            }
            case 23: {
                LogManager lm38 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref21 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new OnboardingViewModel(lm38, pref21);
            }
            case 24: {
                LogManager lm39 = (LogManager) c.logManagerProvider.get();
                FilterRepository fr22 = (FilterRepository) c.filterRepositoryProvider.get();
                FilterRepository fr23 = (FilterRepository) c.filterRepositoryProvider.get();
                PlayerPreferences pref22 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ServerTimestampsRepository rh2 = (ServerTimestampsRepository) c.requestHandlerProvider.get();
                LogManager lm40 = (LogManager) c.logManagerProvider.get();
                // cu1 is assembled here from fr23, while fr22 goes to the view model directly. cu1
                // and ps6 are both ContentUpdateUseCaseImpl, so their positions must not be swapped.
                ContentUpdateUseCaseImpl cu1 = new ContentUpdateUseCaseImpl(fr23, pref22, rh2, lm40);
                ContentUpdateUseCaseImpl ps6 = c.createContentUpdateUseCaseType1();
                PlayerPreferences pref23 = (PlayerPreferences) c.playerPreferencesProvider.get();
                SavedStateHandle ss10 = s.savedStateHandle;
                ResultFetcher rf3 = (ResultFetcher) c.resultFetcherProvider.get();
                LogManager lm41 = (LogManager) c.logManagerProvider.get();
                ExerciseSearchUseCaseImpl ea4 = new ExerciseSearchUseCaseImpl(rf3, lm41, 0);
                MuscleExercisesViewModel mev = new MuscleExercisesViewModel(lm39, fr22, cu1, ps6, pref23, ss10, ea4);
                AppComponent c7 = s.appComponent;
                mev.videoDownloadManager = (VideoDownloadManager) c7.videoDownloadManagerProvider.get();
                mev.getDownloadsUseCase = c7.createFolderItemUseCasesType2();
                mev.removeDownloadUseCase = c7.createFolderItemUseCasesType6();
                mev.saveItemUseCase = c7.createFolderItemUseCasesType3();
                c7.createFolderItemUseCasesType1();
                mev.collectionRepository = (FolderRepository) c7.folderRepositoryProvider.get();
                mev.isItemCollectionSavedUseCase = c7.createFolderItemUseCasesType5();
                ResourceProvider rp8 = (ResourceProvider) c7.resourceProviderProvider.get();
                return mev;
            }
            case 25: {
                // Unlike most branches, the constructor here takes BoneSyncUseCases first and
                // LogManager last. The fetch order follows that argument order.
                BoneSyncUseCases bs6 = c.createBoneSyncUseCasesType6();
                RequestSender rs2 = (RequestSender) c.bindingKey61Provider.get();
                AnatomyContentRepository ds3_8 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                SavedStateHandle ss11 = s.savedStateHandle;
                LogManager lm42 = (LogManager) c.logManagerProvider.get();
                MuscularOverviewSharedViewModel msv = new MuscularOverviewSharedViewModel(bs6, rs2, ds3_8, ss11, lm42);
                AppComponent c8 = s.appComponent;
                msv.videoDownloadManager = (VideoDownloadManager) c8.videoDownloadManagerProvider.get();
                msv.getDownloadsUseCase = c8.createFolderItemUseCasesType2();
                msv.removeDownloadUseCase = c8.createFolderItemUseCasesType6();
                msv.saveItemUseCase = c8.createFolderItemUseCasesType3();
                c8.createFolderItemUseCasesType1();
                msv.collectionRepository = (FolderRepository) c8.folderRepositoryProvider.get();
                msv.isItemCollectionSavedUseCase = c8.createFolderItemUseCasesType5();
                return msv;
            }
            case 26: {
                LogManager lm43 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref24 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderItemUseCases fi13 = c.createFolderItemUseCasesType0();
                FolderRepository fr25 = (FolderRepository) c.folderRepositoryProvider.get();
                ResourceProvider rp9 = (ResourceProvider) c.resourceProviderProvider.get();
                // Gets its FolderItemUseCases from the Type0 factory, like cases 8, 12 and 40.
                // Case 39 uses Type1 for the same role.
                return new MyCollectionsViewModel(lm43, pref24, fi13, fr25, rp9);
            }
            case 27: {
                LogManager lm44 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref25 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api12 = (ApiService) c.apiServiceProvider.get();
                ResourceProvider rp10 = (ResourceProvider) c.resourceProviderProvider.get();
                ApiService api13 = (ApiService) c.apiServiceProvider.get();
                LogManager lm45 = (LogManager) c.logManagerProvider.get();
                AuthUseCases au4 = new AuthUseCases(api13, lm45, 1);
                UseCaseHolder uh6 = c.createUseCaseHolderWithConnectivity();
                UserProfileUseCases pu4 = c.createUserProfileUseCases();
                AuthUseCases au5 = c.createAuthUseCases();
                ApiService api14 = (ApiService) c.apiServiceProvider.get();
                UserProfileUseCases pu5 = c.createUserProfileUseCases();
                LogManager lm46 = (LogManager) c.logManagerProvider.get();
                // This SaleRepository takes (ApiService, UserProfileUseCases, LogManager), a different
                // constructor from the (RemoteDataSource, ProductListBuilder, LogManager) one in
                // cases 18 and 19.
                SaleRepository ps7 = new SaleRepository(api14, pu5, lm46);
                // configFetcherProvider and resultCallbackProvider are used only in this branch,
                // so a change to either binding affects only MyProfileViewModel.
                ConfigFetcher cf1 = (ConfigFetcher) c.configFetcherProvider.get();
                ResultCallback6 callback = (ResultCallback6) c.resultCallbackProvider.get();
                return new MyProfileViewModel(lm44, pref25, api12, rp10, au4, uh6, pu4, au5, ps7, cf1, callback);
            }
            case 28: {
                LogManager lm47 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref26 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new PlayerRepository(lm47, pref26);
            }
            case 29: {
                LogManager lm48 = (LogManager) c.logManagerProvider.get();
                FirebaseRemoteConfigManager fb5 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                PlayerPreferences pref27 = (PlayerPreferences) c.playerPreferencesProvider.get();
                GoogleBillingManager bm5 = (GoogleBillingManager) c.billingManagerProvider.get();
                ResourceProvider rp11 = (ResourceProvider) c.resourceProviderProvider.get();
                CounterStore cs15 = (CounterStore) c.counterStoreProvider.get();
                SavedStateHandle ss12 = s.savedStateHandle;
                // The only branch building SubscriptionSource. It receives the scope's
                // SavedStateHandle, so its state follows the scope that owns this factory.
                return new SubscriptionSource(lm48, fb5, pref27, bm5, rp11, cs15, ss12);
            }
            case 30: {
                LogManager lm49 = (LogManager) c.logManagerProvider.get();
                FirebaseRemoteConfigManager fb6 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                GoogleBillingManager bm6 = (GoogleBillingManager) c.billingManagerProvider.get();
                PlayerPreferences pref28 = (PlayerPreferences) c.playerPreferencesProvider.get();
                // ps8 is a second PlayerPreferences fetch that takes the fifth argument slot right
                // after pref28. Two same-typed arguments sit next to each other here.
                PlayerPreferences ps8 = (PlayerPreferences) c.playerPreferencesProvider.get();
                Repository r4 = (Repository) c.contentRepositoryProvider.get();
                ResourceProvider rp12 = (ResourceProvider) c.resourceProviderProvider.get();
                SavedStateHandle ss13 = s.savedStateHandle;
                ContentUpdateUseCaseImpl ps9 = c.createContentUpdateUseCaseType0();
                BoneSyncUseCases bs7 = c.createBoneSyncUseCasesType7();
                ServerTimestampsRepository rh3 = (ServerTimestampsRepository) c.requestHandlerProvider.get();
                UseCaseHolder uh7 = c.createDownloadUseCaseHolder();
                HomeContentUpdater hc4 = c.createHomeContentUpdater();
                TheoryUpdateUseCaseImpl th1 = c.createRemoteTheoryUpdateUseCase();
                TheoryUpdateUseCaseImpl th2 = c.createTheoryUpdateUseCase();
                ServerTimestampsRepository rh4 = (ServerTimestampsRepository) c.requestHandlerProvider.get();
                LogManager lm50 = (LogManager) c.logManagerProvider.get();
                // This DataSource4 is built from a ServerTimestampsRepository. In cases 7 and 9 it is built
                // from a DataSource, and in case 14 from a FilterRepository, so the first argument
                // decides which constructor is used.
                DataSource4 ds4_8 = new DataSource4(rh4, lm50);
                BoneSyncUseCases bs8 = c.createBoneSyncUseCasesType4();
                BoneSyncUseCases bs9 = c.createBoneSyncUseCasesType0();
                BoneSyncUseCases bs10 = c.createDefaultBoneSyncUseCases();
                // Nineteen positional arguments. Same-typed ones include pref28 and ps8, th1
                // (remote theory update) and th2 (theory update), and four BoneSyncUseCases from
                // different factories: bs7 Type7, bs8 Type4, bs9 Type0 and bs10 from
                // createDefaultBoneSyncUseCases. Only their positions keep them apart.
                return new PricingViewModel(lm49, fb6, bm6, pref28, ps8, r4, rp12, ss13, ps9, bs7, rh3, uh7, hc4, th1, th2, ds4_8, bs8, bs9, bs10);
            }
            case 31: {
                LogManager lm51 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss14 = s.savedStateHandle;
                PlayerPreferences pref29 = (PlayerPreferences) c.playerPreferencesProvider.get();
                TheoryContentRepository ds2_5 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                TheoryUpdateUseCaseImpl th3 = c.createTheoryUpdateUseCase();
                // th3 comes from createTheoryUpdateUseCase, a fresh factory call each time, as in
                // cases 46, 50 and 51.
                return new PostureSubCategoriesViewModel(lm51, ss14, pref29, ds2_5, th3);
            }
            case 32: {
                LogManager lm52 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref30 = (PlayerPreferences) c.playerPreferencesProvider.get();
                SavedStateHandle ss15 = s.savedStateHandle;
                return new PostureCategoriesViewModel(lm52, pref30, ss15);
            }
            case 33: {
                LogManager lm53 = (LogManager) c.logManagerProvider.get();
                CounterStore cs16 = (CounterStore) c.counterStoreProvider.get();
                PlayerPreferences pref31 = (PlayerPreferences) c.playerPreferencesProvider.get();
                AuthUseCases au6 = c.createAuthUseCases();
                UserProfileUseCases pu6 = c.createUserProfileUseCases();
                ApiService api15 = (ApiService) c.apiServiceProvider.get();
                UseCaseHolder uh8 = c.createUseCaseHolderWithConnectivity();
                FirebaseRemoteConfigManager fb7 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                GoogleBillingManager bm7 = (GoogleBillingManager) c.billingManagerProvider.get();
                ResourceProvider rp13 = (ResourceProvider) c.resourceProviderProvider.get();
                // Ten arguments with distinct types, so the compiler would reject most
                // reorderings. The UseCaseHolder here comes from
                // createUseCaseHolderWithConnectivity, as in cases 0 and 27.
                return new ProfileAndSettingsViewModel(lm53, cs16, pref31, au6, pu6, api15, uh8, fb7, bm7, rp13);
            }
            case 34: {
                CounterStore cs18 = (CounterStore) c.counterStoreProvider.get();
                PlayerPreferences pref32 = (PlayerPreferences) c.playerPreferencesProvider.get();
                LogManager lm54 = (LogManager) c.logManagerProvider.get();
                FirebaseRemoteConfigManager fb8 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                // The constructor's argument order (remote config, log manager, counter store,
                // preferences) differs from the fetch order above. The call fixes the positions,
                // so reordering the fetches does not change which value goes where.
                return new RatingViewModel(fb8, lm54, cs18, pref32);
            }
            case 35: {
                LogManager lm55 = (LogManager) c.logManagerProvider.get();
                ApiService api16 = (ApiService) c.apiServiceProvider.get();
                // Despite the similar name, this takes only a LogManager and an ApiService, unlike
                // the ten-argument ProfileAndSettingsViewModel in case 33.
                return new ProfileAndSettingsViewModel2(lm55, api16);
            }
            case 36: {
                LogManager lm56 = (LogManager) c.logManagerProvider.get();
                ApiService api17 = (ApiService) c.apiServiceProvider.get();
                SavedStateHandle ss16 = s.savedStateHandle;
                return new RestorePasswordViewModel(lm56, api17, ss16);
            }
            case 37: {
                LogManager lm57 = (LogManager) c.logManagerProvider.get();
                ApiService api9b = (ApiService) c.apiServiceProvider.get();
                PlayerPreferences pref33 = (PlayerPreferences) c.playerPreferencesProvider.get();
                SavedStateHandle ss17 = s.savedStateHandle;
                // ChangePasswordViewModel and RestorePasswordViewModel in case 36 both receive the
                // scope's handle. Only this one also takes PlayerPreferences.
                return new ChangePasswordViewModel(lm57, api9b, pref33, ss17);
            }
            case 38: {
                LogManager lm58 = (LogManager) c.logManagerProvider.get();
                // The smallest construction in the switch: one LogManager and nothing else.
                return new SaveToFolderBottomSheetViewModel(lm58);
            }
            case 39: {
                LogManager lm59 = (LogManager) c.logManagerProvider.get();
                FolderRepository fr27 = (FolderRepository) c.folderRepositoryProvider.get();
                // This branch uses the Type1 FolderItemUseCases factory, and the constructor takes
                // it first, before the FolderRepository. CreateFolderViewModel in case 8 takes the
                // same types in that order.
                FolderItemUseCases fi13 = c.createFolderItemUseCasesType1();
                ResourceProvider rp14 = (ResourceProvider) c.resourceProviderProvider.get();
                return new SaveToFolderViewModel(fi13, fr27, lm59, rp14);
            }
            case 40: {
                LogManager lm60 = (LogManager) c.logManagerProvider.get();
                FolderRepository fr29 = (FolderRepository) c.folderRepositoryProvider.get();
                PlayerPreferences pref34 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderItemUseCases fi14 = c.createFolderItemUseCasesType0();
                UseCaseHolder uh9 = c.createDownloadUseCaseHolder();
                FilterRepository fr31 = (FilterRepository) c.filterRepositoryProvider.get();
                SavedCollectionsViewModel sfs = new SavedCollectionsViewModel(lm60, fr29, pref34, fi14, uh9, fr31);
                // Same second-phase assignments as in case 12, made after SavedCollectionsViewModel's
                // constructor has returned.
                AppComponent c9 = s.appComponent;
                sfs.videoDownloadManager = (VideoDownloadManager) c9.videoDownloadManagerProvider.get();
                sfs.getDownloadsUseCase = c9.createFolderItemUseCasesType2();
                sfs.removeDownloadUseCase = c9.createFolderItemUseCasesType6();
                sfs.saveItemUseCase = c9.createFolderItemUseCasesType3();
                c9.createFolderItemUseCasesType1();
                sfs.collectionRepository = (FolderRepository) c9.folderRepositoryProvider.get();
                sfs.isItemCollectionSavedUseCase = c9.createFolderItemUseCasesType5();
                return sfs;
            }
            case 41: {
                LogManager lm61 = (LogManager) c.logManagerProvider.get();
                ResultFetcher rf4 = (ResultFetcher) c.resultFetcherProvider.get();
                PlayerPreferences pref35 = (PlayerPreferences) c.playerPreferencesProvider.get();
                DataSource4 ds4_9 = c.createDataSource4();
                ResourceProvider rp0 = (ResourceProvider) c.resourceProviderProvider.get();
                AnatomyContentRepository ds3_9 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                FilterRepository fr33 = (FilterRepository) c.filterRepositoryProvider.get();
                TheoryContentRepository ds2_6 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                FolderItemUseCases fi16 = c.createFolderItemUseCasesType5();
                ExerciseSearchUseCaseImpl ea5 = c.createExerciseSearchUseCase();
                ApiService api18 = (ApiService) c.apiServiceProvider.get();
                LogManager lm62 = (LogManager) c.logManagerProvider.get();
                ApiService api19 = (ApiService) c.apiServiceProvider.get();
                // au7 wraps api19, a separate fetch, while api18 goes to SearchViewModel directly.
                // The trailing 3 appears only in this branch.
                AuthUseCases au7 = new AuthUseCases(api19, lm62, 3);
                FirebaseRemoteConfigManager fb10 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                return new SearchViewModel(lm61, rf4, pref35, ds4_9, rp0, ds3_9, fr33, ds2_6, fi16, ea5, api18, au7, fb10);
            }
            case 42: {
                LogManager lm63 = (LogManager) c.logManagerProvider.get();
                FilterRepository fr35 = (FilterRepository) c.filterRepositoryProvider.get();
                PlayerPreferences pref36 = (PlayerPreferences) c.playerPreferencesProvider.get();
                // Calling getClass() on each dependency throws NullPointerException right here if
                // a provider returned null. The failure then shows up before TabFiltersViewModel is
                // built, not later inside it.
                lm63.getClass();
                fr35.getClass();
                pref36.getClass();
                TabFiltersViewModel er = new TabFiltersViewModel(lm63, fr35, pref36);
                // The two calls differ only in the int passed to ViewModelTask, 1 and 25. Both run
                // before the second-phase fields below are assigned, so any work they start
                // synchronously sees those fields still unset.
                BaseErrorHandlingViewModel.startFlowCollection(er, new ViewModelTask(er, null, 1));
                BaseErrorHandlingViewModel.startFlowCollection(er, new ViewModelTask(er, null, 25));
                // Second phase, as in case 12: these fields are assigned after the constructor
                // returns, so the constructor cannot see them. They are read from the scope's
                // component, not from this.appComponent.
                AppComponent c10 = s.appComponent;
                er.videoDownloadManager = (VideoDownloadManager) c10.videoDownloadManagerProvider.get();
                er.getDownloadsUseCase = c10.createFolderItemUseCasesType2();
                er.removeDownloadUseCase = c10.createFolderItemUseCasesType6();
                er.saveItemUseCase = c10.createFolderItemUseCasesType3();
                c10.createFolderItemUseCasesType1();
                er.collectionRepository = (FolderRepository) c10.folderRepositoryProvider.get();
                er.isItemCollectionSavedUseCase = c10.createFolderItemUseCasesType5();
                ResourceProvider rp15 = (ResourceProvider) c10.resourceProviderProvider.get();
                return er;
            }
            case 43: {
                LogManager lm64 = (LogManager) c.logManagerProvider.get();
                ApiService api20 = (ApiService) c.apiServiceProvider.get();
                PlayerPreferences pref37 = (PlayerPreferences) c.playerPreferencesProvider.get();
                LoginUseCaseImpl lc2 = c.createLoginUseCaseType0();
                LogManager lm65 = (LogManager) c.logManagerProvider.get();
                // The UseCaseHolder is built directly from api20, pref37, lc2 (Type0) and lm65,
                // while lc3 (Type1) goes to the view model as its own argument. This is the only
                // direct UseCaseHolder construction here; other branches use factory methods.
                UseCaseHolder uh11 = new UseCaseHolder(api20, pref37, lc2, lm65);
                ApiService api21 = (ApiService) c.apiServiceProvider.get();
                LogManager lm66 = (LogManager) c.logManagerProvider.get();
                AuthUseCases au8 = new AuthUseCases(api21, lm66, 0);
                ResourceProvider rp16 = (ResourceProvider) c.resourceProviderProvider.get();
                LoginUseCaseImpl lc3 = c.createLoginUseCaseType1();
                PlayerPreferences pref38 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FirebaseRemoteConfigManager fb11 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                return new SignUpWithEmailViewModel(lm64, uh11, au8, rp16, lc3, pref38, fb11);
            }
            case 44: {
                LogManager lm67 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref39 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new SplashViewModel(lm67, pref39);
            }
            case 45: {
                LogManager lm68 = (LogManager) c.logManagerProvider.get();
                FirebaseRemoteConfigManager fb12 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                PlayerPreferences pref40 = (PlayerPreferences) c.playerPreferencesProvider.get();
                CounterStore cs19 = (CounterStore) c.counterStoreProvider.get();
                // As in case 34, the remote config manager is the first constructor argument and
                // the LogManager second, the reverse of the fetch order above.
                return new StrengthPromotionLoader(fb12, lm68, cs19, pref40);
            }
            case 46: {
                LogManager lm69 = (LogManager) c.logManagerProvider.get();
                TheoryContentRepository ds2_7 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                PlayerPreferences pref41 = (PlayerPreferences) c.playerPreferencesProvider.get();
                TheoryUpdateUseCaseImpl th4 = c.createTheoryUpdateUseCase();
                // The handle is read inline in the constructor call rather than through a local.
                // The effect is the same: it reads s.savedStateHandle at the moment get() runs.
                return new SubCategorySharedViewModel(lm69, ds2_7, pref41, th4, s.savedStateHandle);
            }
            case 47: {
                // Uses the Type5 BoneSyncUseCases factory, which no other branch here calls.
                BoneSyncUseCases bs11 = c.createBoneSyncUseCasesType5();
                AnatomyContentRepository ds3_10 = (AnatomyContentRepository) c.anatomyContentRepositoryProvider.get();
                PlayerPreferences pref42 = (PlayerPreferences) c.playerPreferencesProvider.get();
                SavedStateHandle ss19 = s.savedStateHandle;
                LogManager lm70 = (LogManager) c.logManagerProvider.get();
                SubJointViewModel sjv = new SubJointViewModel(bs11, ds3_10, pref42, ss19, lm70);
                AppComponent c12 = s.appComponent;
                sjv.videoDownloadManager = (VideoDownloadManager) c12.videoDownloadManagerProvider.get();
                sjv.getDownloadsUseCase = c12.createFolderItemUseCasesType2();
                sjv.removeDownloadUseCase = c12.createFolderItemUseCasesType6();
                sjv.saveItemUseCase = c12.createFolderItemUseCasesType3();
                c12.createFolderItemUseCasesType1();
                sjv.collectionRepository = (FolderRepository) c12.folderRepositoryProvider.get();
                sjv.isItemCollectionSavedUseCase = c12.createFolderItemUseCasesType5();
                return sjv;
            }
            case 48: {
                LogManager lm71 = (LogManager) c.logManagerProvider.get();
                return new HelpViewModel(lm71);
            }
            case 49: {
                TheoryContentRepository ds2_8 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                ResultFetcher rf6 = (ResultFetcher) c.resultFetcherProvider.get();
                PlayerPreferences pref43 = (PlayerPreferences) c.playerPreferencesProvider.get();
                FolderItemUseCases fi20 = c.createFolderItemUseCasesType5();
                ExerciseSearchUseCaseImpl ea7 = c.createExerciseSearchUseCase();
                DataSource4 ds4_11 = c.createDataSource4();
                SavedStateHandle ss20 = s.savedStateHandle;
                LogManager lm72 = (LogManager) c.logManagerProvider.get();
                // Eight arguments of distinct types. The LogManager comes last here rather than
                // first.
                return new TheorySectionCategoriesSearchViewModel(ds2_8, rf6, pref43, fi20, ea7, ds4_11, ss20, lm72);
            }
            case 50: {
                TheoryContentRepository ds2_9 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                LogManager lm73 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss21 = s.savedStateHandle;
                TheoryUpdateUseCaseImpl th5 = c.createTheoryUpdateUseCase();
                PlayerPreferences pref44 = (PlayerPreferences) c.playerPreferencesProvider.get();
                // The local is named uh12 but holds a ResourceProvider. The constructor passes it
                // last.
                ResourceProvider uh12 = (ResourceProvider) c.resourceProviderProvider.get();
                return new TheorySectionCategoriesViewModel(ds2_9, lm73, ss21, th5, pref44, uh12);
            }
            case 51: {
                LogManager lm74 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss22 = s.savedStateHandle;
                TheoryContentRepository ds2_10 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                DataSource4 ds4_12 = c.createDataSource4();
                TheoryUpdateUseCaseImpl th6 = c.createTheoryUpdateUseCase();
                // th6 comes from the first factory and th7 from the second. TheoryViewModel receives
                // them in that order.
                TheoryUpdateUseCaseImpl th7 = c.createRemoteTheoryUpdateUseCase();
                PlayerPreferences pref45 = (PlayerPreferences) c.playerPreferencesProvider.get();
                TheoryViewModel ls = new TheoryViewModel(lm74, ss22, ds2_10, ds4_12, th6, th7, pref45);
                // Same second-phase assignments as in case 12, made after TheoryViewModel's
                // constructor has returned.
                AppComponent c13 = s.appComponent;
                ls.videoDownloadManager = (VideoDownloadManager) c13.videoDownloadManagerProvider.get();
                ls.getDownloadsUseCase = c13.createFolderItemUseCasesType2();
                ls.removeDownloadUseCase = c13.createFolderItemUseCasesType6();
                ls.saveItemUseCase = c13.createFolderItemUseCasesType3();
                c13.createFolderItemUseCasesType1();
                ls.collectionRepository = (FolderRepository) c13.folderRepositoryProvider.get();
                ls.isItemCollectionSavedUseCase = c13.createFolderItemUseCasesType5();
                return ls;
            }
            case 52: {
                LogManager lm75 = (LogManager) c.logManagerProvider.get();
                ExerciseHistoryDataSource ds2_11 = (ExerciseHistoryDataSource) c.historyDataSourceProvider.get();
                // QueryFilter takes the history data source first and the LogManager second.
                return new QueryFilter(ds2_11, lm75);
            }
            case 53: {
                LogManager lm76 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss23 = s.savedStateHandle;
                ApiService api22 = (ApiService) c.apiServiceProvider.get();
                ApiService api23 = (ApiService) c.apiServiceProvider.get();
                LogManager lm77 = (LogManager) c.logManagerProvider.get();
                // api22 goes to ResetPasswordViewModel directly, while au9 wraps api23, a separate
                // fetch, with trailing 2, the same literal used in case 17.
                AuthUseCases au9 = new AuthUseCases(api23, lm77, 2);
                return new ResetPasswordViewModel(lm76, ss23, api22, au9);
            }
            case 54: {
                LogManager lm78 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref46 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api24 = (ApiService) c.apiServiceProvider.get();
                LogManager lm79 = (LogManager) c.logManagerProvider.get();
                // pref46 and pref47 are separate fetches: pref46 is consumed by pu7, and pref47
                // goes to the view model.
                UserProfileUseCases pu7 = new UserProfileUseCases(pref46, api24, lm79, 0);
                PlayerPreferences pref47 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ResourceProvider rp17 = (ResourceProvider) c.resourceProviderProvider.get();
                SavedStateHandle ss24 = s.savedStateHandle;
                VideoPlayerViewModel vpvm = new VideoPlayerViewModel(lm78, pu7, pref47, rp17, ss24);
                // Same second-phase assignments as in case 51.
                AppComponent c14 = s.appComponent;
                vpvm.videoDownloadManager = (VideoDownloadManager) c14.videoDownloadManagerProvider.get();
                // Only these two fields are assigned after construction here, not the six assigned
                // in cases 12 or 51.
                vpvm.isItemCollectionSavedUseCase = c14.createFolderItemUseCasesType5();
                return vpvm;
            }
            case 55: {
                LogManager lm80 = (LogManager) c.logManagerProvider.get();
                SavedStateHandle ss25 = s.savedStateHandle;
                TheoryContentRepository ds2_12 = (TheoryContentRepository) c.theoryContentRepositoryProvider.get();
                PlayerPreferences pref48 = (PlayerPreferences) c.playerPreferencesProvider.get();
                // The constructor takes only four values. The second phase after it supplies the
                // download and collection helpers.
                VideoListViewModel vlv = new VideoListViewModel(lm80, ss25, ds2_12, pref48);
                AppComponent c15 = s.appComponent;
                vlv.videoDownloadManager = (VideoDownloadManager) c15.videoDownloadManagerProvider.get();
                vlv.getDownloadsUseCase = c15.createFolderItemUseCasesType2();
                vlv.removeDownloadUseCase = c15.createFolderItemUseCasesType6();
                vlv.saveItemUseCase = c15.createFolderItemUseCasesType3();
                c15.createFolderItemUseCasesType1();
                vlv.collectionRepository = (FolderRepository) c15.folderRepositoryProvider.get();
                vlv.isItemCollectionSavedUseCase = c15.createFolderItemUseCasesType5();
                return vlv;
            }
            case 56: {
                LogManager lm81 = (LogManager) c.logManagerProvider.get();
                // The Context is read from the component's appModule field, not from a provider.
                // This is the only branch that passes a Context.
                Context ctx1 = c.appModule.context;
                PlayerPreferences pref49 = (PlayerPreferences) c.playerPreferencesProvider.get();
                return new LessonViewModel(lm81, ctx1, pref49);
            }
            case 57: {
                LogManager lm82 = (LogManager) c.logManagerProvider.get();
                PlayerPreferences pref50 = (PlayerPreferences) c.playerPreferencesProvider.get();
                ApiService api25 = (ApiService) c.apiServiceProvider.get();
                FirebaseRemoteConfigManager fb13 = (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get();
                // Four arguments of distinct types. No saved state or second phase is involved.
                return new WelcomeViewModel(lm82, pref50, api25, fb13);
            }
            case 58:
                // The arguments are evaluated left to right, so the log manager, preferences and
                // createAuthUseCases() calls run in that order.
                return new CredentialsViewModel((LogManager) c.logManagerProvider.get(),
                        (PlayerPreferences) c.playerPreferencesProvider.get(), c.createAuthUseCases());
            case 59:
                return new OnboardingLoadingViewModel((LogManager) c.logManagerProvider.get(),
                        (PlayerPreferences) c.playerPreferencesProvider.get(), (ApiService) c.apiServiceProvider.get());
            case 60:
                return new FaqViewModel((LogManager) c.logManagerProvider.get(), (Repository) c.contentRepositoryProvider.get());
            case 61:
                return new ReEnterPasswordViewModel((LogManager) c.logManagerProvider.get(),
                        (ApiService) c.apiServiceProvider.get(), (PlayerPreferences) c.playerPreferencesProvider.get());
            case 62:
                // Only two inputs: the LogManager and the scope's current SavedStateHandle.
                return new PostureViewModel((LogManager) c.logManagerProvider.get(), s.savedStateHandle);
            case 64:
                // Written before case 63. A switch dispatches by value, so this placement changes
                // nothing.
                return new SaleViewModel((LogManager) c.logManagerProvider.get(), (PlayerPreferences) c.playerPreferencesProvider.get(),
                        (FirebaseRemoteConfigManager) c.firebaseRemoteConfigManagerProvider.get());
            case 63:
                // Four inputs: the LogManager, the scope's handle, a theory repository and
                // preferences, all fetched inline.
                return new VideoViewModel((LogManager) c.logManagerProvider.get(), s.savedStateHandle,
                        (TheoryContentRepository) c.theoryContentRepositoryProvider.get(), (PlayerPreferences) c.playerPreferencesProvider.get());
            // An index outside 0 through 64 means the wiring is inconsistent, not that input can
            // be recovered from. The error's message is the bad index, e.g. 65 gives "65".
            default:
                throw new AssertionError(idx);
        }
    }
}
