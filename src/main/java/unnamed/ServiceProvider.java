/*
 * Builds the objects of the app's dependency graph from one switch. Each instance pairs the
 * component with an index, and get() builds the binding for that index. A binding's dependencies
 * come from the component's other provider fields and factory methods, so one get() can run others
 * first. For example, each Retrofit service case asks bindingKey24Provider for a Retrofit, and
 * case 24 in turn asks for a client, a converter and preferences. The bindings cover preferences,
 * DataStore, the Room database and its DAOs, logging, remote config, the HTTP stack, Media3
 * downloads and caches, and the repositories.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.data.local.MMDatabase;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.gson.Gson;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.credentials.CredentialManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.SharedPreferences;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements Provider {
    /**
     * The graph every case reads its context, modules and other providers from.
     */
    public final AppComponent component;
    /**
     * Selects the case in get(); values 0 to 71 have a case, and anything else throws
     * AssertionError.
     */
    public final int index;

    public ServiceProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Keeps no cache of its own, so every call to a constructing case makes a new object; any
     * sharing has to come from outside this method.
     */
    @Override
    public final Object get() {
        // Used only by case 24 when the stored server value reads as null. The same text is also
        // the getString default in case 24 and the Sentry target in case 27, so a change has to be
        // made in all three places.
        String defaultBaseUrl = "https://app.vendor.example/api/v1/";
        AppComponent appComponent = this.component;
        int i = this.index;
        switch (i) {
            // The factory receives this provider and, through its public component field, the rest
            // of the graph.
            case 0:
                return new RemoveSavedWorkerFactory(this);
            case 1:
                // Folders and downloads: the collection API joined to the Room folder tables.
                return new FolderRepositoryImpl((CollectionApi) appComponent.collectionApiProvider.get(), (CollectionFolderDao) appComponent.collectionFolderDaoProvider.get());
            case 2: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                // The file is private to the app. The name is the package name plus
                // "_preferences", the platform's default-preferences file, so values written
                // through default preferences show up here too.
                SharedPreferences result = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                // Turns an unexpected null into a NullPointerException here rather than at first
                // use.
                Objects.requireNonNull(result);
                return result;
            }
            // Preferences DataStore. DataStore calls the lambda only when it first needs the file,
            // which is mm_datastore.preferences_pb under the app's datastore folder. DataStore
            // allows one active instance per file in a process, and a second one on the same file
            // throws IllegalStateException when used.
            case 3: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                // A corrupt file is replaced by empty preferences; no migrations; the store works
                // on its own IO scope, which a failed write does not cancel.
                return PreferenceDataStoreFactory.INSTANCE.create(
                        new ReplaceFileCorruptionHandler<>(exception -> PreferencesFactory.createEmpty()),
                        CollectionsKt.emptyList(),
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                        () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "mm_datastore"));
            }
            // The Room database file is mm_database. The DAO cases below ask databaseProvider for
            // the database rather than building another one.
            case 4: {
                DatabaseModule databaseModule = appComponent.dataSource;
                RoomDatabase.Builder<MMDatabase> builder = Room.databaseBuilder(appComponent.appModule.context, MMDatabase.class, "mm_database");
                // The migrations form one chain from version 51 to 67, with 54 jumping straight to
                // 56. An installed database older than 51, or a new schema version without a
                // migration added here, has no upgrade path, and Room throws when the database
                // opens.
                builder.addMigrations(AppMigrations.MIGRATION_51_52, AppMigrations.MIGRATION_52_53, AppMigrations.MIGRATION_53_54, AppMigrations.MIGRATION_54_56, AppMigrations.MIGRATION_56_57, AppMigrations.MIGRATION_57_58, AppMigrations.MIGRATION_58_59, AppMigrations.MIGRATION_59_60, AppMigrations.MIGRATION_60_61, AppMigrations.MIGRATION_61_62, AppMigrations.MIGRATION_62_63, AppMigrations.MIGRATION_63_64, AppMigrations.MIGRATION_64_65, AppMigrations.MIGRATION_65_66, AppMigrations.MIGRATION_66_67);
                // Queries issued on the main thread are rejected instead of blocking the UI.
                // (Room's default: allowMainThreadQueries is never called.)
                // Other instances opening the same file, including in other processes, are told
                // about table changes.
                builder.enableMultiInstanceInvalidation();
                // Only a downgrade, where the stored version is newer than the app's schema, wipes
                // the tables and starts empty instead of failing.
                builder.fallbackToDestructiveMigrationOnDowngrade(true);
                // build() does not open the file; Room opens the database on first use, which is
                // also when a migration failure surfaces.
                return builder.build();
            }
            // Cases 5 to 14 and 22 share one shape: fetch the database, take one DAO from it and
            // return it. The getter called decides the DAO type, so adding a DAO means a getter on
            // MMDatabase and a case like these.
            case 5: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                ServerUpdateDao dao = database.getAnatomyMediaDao();
                // Dagger's check throws NullPointerException with a message about a null provided
                // value, so a DAO getter that yields null fails here rather than later.
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 6: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                ExerciseVideoDao dao = database.getBoneOverviewDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 7: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                AnatomyDao dao = database.getVideoDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 8: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                TheoryDao dao = database.getAnatomyDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 9: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                PlanDao dao = database.getAnatomyItemToNodesDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 10: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                RecommendationDao dao = database.getSubscriptionDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 11: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                CollectionFolderDao dao = database.getSearchDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 12: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                FaqDao dao = database.getUserDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 13: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                MostViewedVideoDao dao = database.getBoneJointPreviewDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 14: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                HomeDao dao = database.getAnatomyModelDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            // Billing manager built on the logger, preferences and application context. The two
            // provider results are null-checked, and the context is passed as is.
            case 15: {
                NetworkModule networkModule = appComponent.networkModule;
                LogManager logManager = (LogManager) appComponent.logManagerProvider.get();
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                Context appContext = appComponent.appModule.context;
                Objects.requireNonNull(logManager);
                Objects.requireNonNull(preferences);
                return new GoogleBillingManager(logManager, preferences, appContext);
            }
            // Creates the log manager, tidies the log folders before anything is written, and then
            // writes a launch banner.
            case 16: {
                AppContainer appContainer = appComponent.appContainer;
                Context applicationContext = appComponent.appModule.context;
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                AppEnvironment appEnvironment = (AppEnvironment) appComponent.bindingKey17Provider.get();
                Objects.requireNonNull(preferences);
                Objects.requireNonNull(appEnvironment);
                LogManager logManager = new LogManager(applicationContext, preferences, appEnvironment);
                // The US locale keeps month abbreviations in English whatever the device language.
                // The default time zone decides the date.
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.US);
                long currentTimeMillis = System.currentTimeMillis();
                String format = simpleDateFormat.format(new Date(currentTimeMillis));
                // The name has the shape logcat_<MMM d, yyyy>(<milliseconds>).txt. The
                // milliseconds come from a second clock read, so they can be slightly later than
                // the instant in the date part.
                logManager.logFileName = "logcat_" + format + "(" + System.currentTimeMillis() + ").txt";
                // This is the folder whose file count is capped below; logsFolder2 points to the
                // same path.
                File logsFolder = new File(logManager.getBaseDir().getPath() + "/logs");
                File logsFolder2 = new File(logManager.getBaseDir().getPath() + "/logs");
                File logFile = new File(logsFolder2, "logcat.txt");
                // delete() results are ignored here and at the other deletes, so a file that can't
                // be removed simply stays.
                if (logFile.exists()) {
                    logFile.delete();
                }
                File logsZip = new File(logManager.getLogDirectory(), "logs.zip");
                if (logsZip.exists()) {
                    logsZip.delete();
                }
                // Keep at most two log files, deleting the first one after sorting
                File[] logs = logsFolder.listFiles();
                // listFiles returns null when the folder is missing or unreadable, which skips the
                // loop. Otherwise each pass removes one file: with 5 files, three passes delete
                // the three oldest and leave 2.
                while (logs != null && logs.length > 2) {
                    // Ascending last-modified order puts the oldest file at index 0.
                    Arrays.sort(logs, Comparator.comparingLong(File::lastModified));
                    logs[0].delete();
                    // Re-listing after each delete makes the next check count the folder's real
                    // contents instead of the stale array.
                    logs = logsFolder.listFiles();
                }
                logManager.deleteOldLogs();
                // The banner marks where this launch begins in the log output, using the same
                // formatted date as the file name.
                logManager.writeToFile("=========================================>>>>>>>>>>>>>>>>>>NEW LAUNCH " + format + "<<<<<<<<<<<<<<<<<=========================================");
                return logManager;
            }
            // AppEnvironment takes the ConnectivityUtil from connectivityUtilProvider, which is
            // the type case 18 builds from the context.
            case 17: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                ConnectivityUtil connectivityUtil = (ConnectivityUtil) appComponent.connectivityUtilProvider.get();
                Objects.requireNonNull(connectivityUtil);
                return new AppEnvironment(context, connectivityUtil);
            }
            case 18: {
                AppContainer appContainer = appComponent.appContainer;
                return new ConnectivityUtil(appComponent.appModule.context);
            }
            // Requesting this manager also runs firebaseRemoteConfigManagerProvider, whose
            // FirebaseRemoteConfigManager needs preferences, device info and the log manager, as
            // case 20 shows.
            case 19: {
                AppContainer appContainer = appComponent.appContainer;
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                FirebaseRemoteConfigManager configManager = (FirebaseRemoteConfigManager) appComponent.firebaseRemoteConfigManagerProvider.get();
                Objects.requireNonNull(preferences);
                Objects.requireNonNull(configManager);
                return new RemoteConfigManager(preferences, configManager);
            }
            // Device info comes from bindingKey21Provider as an AppHolder, the type case 21 builds
            // from the context.
            case 20: {
                AppContainer appContainer = appComponent.appContainer;
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                AppHolder deviceInfo = (AppHolder) appComponent.bindingKey21Provider.get();
                LogManager logManager = (LogManager) appComponent.logManagerProvider.get();
                Objects.requireNonNull(preferences);
                Objects.requireNonNull(deviceInfo);
                Objects.requireNonNull(logManager);
                return new FirebaseRemoteConfigManager(preferences, deviceInfo, logManager);
            }
            case 21: {
                AppContainer appContainer = appComponent.appContainer;
                return new AppHolder(appComponent.appModule.context);
            }
            // Same database-and-DAO shape as cases 5 to 14.
            case 22: {
                DatabaseModule databaseModule = appComponent.dataSource;
                MMDatabase database = (MMDatabase) appComponent.databaseProvider.get();
                Objects.requireNonNull(database);
                BookDao dao = database.getBoneClickableDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            // Every Retrofit service comes from bindingKey24Provider, so they all share its base
            // URL, converter and HTTP client. create() returns a proxy for the interface. Problems
            // in a method's annotations surface on the first call of that method, not here.
            case 23: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(ProfileApi.class);
                Objects.requireNonNull(service);
                return (ProfileApi) service;
            }
            // The Retrofit configuration: the client from bindingKey27Provider, the Gson converter
            // from bindingKey25Provider, and a base URL read from preferences once, when this case
            // runs.
            case 24: {
                NetworkModule networkModule = appComponent.networkModule;
                GsonConverterFactory factory = (GsonConverterFactory) appComponent.bindingKey25Provider.get();
                OkHttpClient client = (OkHttpClient) appComponent.bindingKey27Provider.get();
                SharedPreferences prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                Objects.requireNonNull(factory);
                Objects.requireNonNull(client);
                Objects.requireNonNull(prefs);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.client(client);
                // A saved sp_server value replaces the built-in default, but only in Retrofit
                // instances built after it was saved.
                String baseUrl = prefs.getString("sp_server", "https://app.vendor.example/api/v1/");
                // getString returns the default when the key is missing, so this branch matters
                // only if null itself comes back.
                if (baseUrl == null) {
                    baseUrl = defaultBaseUrl;
                }
                // Retrofit throws IllegalArgumentException for a URL that does not parse or whose
                // path does not end in a slash, so such a stored value fails here.
                retrofitBuilder.baseUrl(baseUrl);
                retrofitBuilder.addConverterFactory(factory);
                return retrofitBuilder.build();
            }
            // Wraps the Gson from bindingKey26Provider, so request and response bodies of every
            // service are converted with it.
            case 25: {
                NetworkModule networkModule = appComponent.networkModule;
                Gson serializer = (Gson) appComponent.bindingKey26Provider.get();
                Objects.requireNonNull(serializer);
                return GsonConverterFactory.create(serializer);
            }
            // A Gson with default settings: no custom type adapters, and null fields left out of
            // the JSON it writes.
            case 26: {
                NetworkModule networkModule = appComponent.networkModule;
                return new Gson();
            }
            // The main API client. Application interceptors run in the order added, and responses
            // pass back through them in reverse. Sentry therefore sees the final response, and the
            // logger sees the request after the session and host interceptors have changed it.
            case 27: {
                NetworkModule networkModule = appComponent.networkModule;
                Context context = appComponent.appModule.context;
                SharedPreferences prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                LogManager logger = (LogManager) appComponent.logManagerProvider.get();
                Objects.requireNonNull(prefs);
                Objects.requireNonNull(logger);
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                // CacheClearingDns replaces the system resolver for this client; case 40 uses it
                // too.
                builder.dns(CacheClearingDns.INSTANCE);
                // Only responses with status 500 to 599 count as failed requests for Sentry; a 404
                // is not reported.
                List statusRanges = CollectionsKt.listOf(new io.sentry.HttpStatusCodeRange(500, 599));
                // Failed-request capture is limited to request URLs that match this target, so
                // failures on other hosts are not reported.
                List targets = CollectionsKt.listOf("https://app.vendor.example/api/v1/");
                // The arguments are the current Sentry scopes, no span callback, capture of failed
                // requests switched on, and the status range and targets above.
                io.sentry.okhttp.SentryOkHttpInterceptor sentryInterceptor = new io.sentry.okhttp.SentryOkHttpInterceptor(io.sentry.ScopesAdapter.getInstance(), null, true, statusRanges, targets);
                builder.addInterceptor(sentryInterceptor);
                // Reports per-call network events to Sentry, alongside the interceptor.
                io.sentry.okhttp.SentryOkHttpEventListener sentryListener = new io.sentry.okhttp.SentryOkHttpEventListener();
                builder.eventListener(sentryListener);
                TimeUnit unit = TimeUnit.SECONDS;
                // 60 seconds, for both the read and connect timeouts.
                builder.readTimeout(60L, unit);
                builder.connectTimeout(60L, unit);
                // Added after Sentry, so any change it makes to a request happens inside the call
                // that Sentry is already tracking.
                builder.addInterceptor(new SessionInterceptor(prefs, context));
                builder.addInterceptor(new HostSelectionInterceptor(logger, prefs));
                Object interceptorCompanion = LoggingInterceptor.Companion;
                DescriptionBinding binding = new DescriptionBinding(logger, 23);
                // The last application interceptor, so it logs each request as finally rewritten
                // and sees each response before the others do.
                builder.addInterceptor(new LoggingInterceptor(binding, logger));
                // Anything not set above, such as the write timeout, keeps OkHttp's default.
                return builder.build();
            }
            // Cases 28 to 39, 42 and 43 repeat case 23, each with a different service interface.
            case 28: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(ExerciseApi.class);
                Objects.requireNonNull(service);
                return (ExerciseApi) service;
            }
            case 29: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(CustomExerciseApi.class);
                Objects.requireNonNull(service);
                return (CustomExerciseApi) service;
            }
            case 30: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(AnatomyApi.class);
                Objects.requireNonNull(service);
                return (AnatomyApi) service;
            }
            case 31: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(TheoryVideoIndexApi.class);
                Objects.requireNonNull(service);
                return (TheoryVideoIndexApi) service;
            }
            case 32: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(WorkoutService.class);
                Objects.requireNonNull(service);
                return (WorkoutService) service;
            }
            case 33: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(NewPopularApi.class);
                Objects.requireNonNull(service);
                return (NewPopularApi) service;
            }
            case 34: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(SyncApi.class);
                Objects.requireNonNull(service);
                return (SyncApi) service;
            }
            case 35: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(CollectionApi.class);
                Objects.requireNonNull(service);
                return (CollectionApi) service;
            }
            case 36: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(SearchApi.class);
                Objects.requireNonNull(service);
                return (SearchApi) service;
            }
            case 37: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(AutoRenewApi.class);
                Objects.requireNonNull(service);
                return (AutoRenewApi) service;
            }
            case 38: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(AutoRenewalApi.class);
                Objects.requireNonNull(service);
                return (AutoRenewalApi) service;
            }
            case 39: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(BookApi.class);
                Objects.requireNonNull(service);
                return (BookApi) service;
            }
            // A second, lighter client. It has no Sentry, session, host or logging interceptors,
            // and it keeps OkHttp's default 10-second timeouts, so calls through it carry none of
            // the main client's session handling.
            case 40: {
                NetworkModule networkModule = appComponent.networkModule;
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                builder.dns(CacheClearingDns.INSTANCE);
                RefererHeaderInterceptor interceptor = new RefererHeaderInterceptor();
                builder.addInterceptor(interceptor);
                return builder.build();
            }
            // Resource lookups go through the context held by appModule.
            case 41: {
                AppContainer appContainer = appComponent.appContainer;
                return new ResourceProvider(appComponent.appModule.context);
            }
            case 42: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(HomeApi.class);
                Objects.requireNonNull(service);
                return (HomeApi) service;
            }
            case 43: {
                NetworkModule networkModule = appComponent.networkModule;
                Retrofit factory = (Retrofit) appComponent.bindingKey24Provider.get();
                Objects.requireNonNull(factory);
                Object service = factory.create(FaqApi.class);
                Objects.requireNonNull(service);
                return (FaqApi) service;
            }
            // The analytics manager needs preferences, player preferences, remote config and the
            // log manager; requesting it runs each of those providers first, in the order listed.
            case 44: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                SharedPreferences sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                PlayerPreferences playerPreferences = (PlayerPreferences) appComponent.playerPreferencesProvider.get();
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
                LogManager logManager = (LogManager) appComponent.logManagerProvider.get();
                Objects.requireNonNull(sharedPreferences);
                Objects.requireNonNull(playerPreferences);
                Objects.requireNonNull(remoteConfigManager);
                Objects.requireNonNull(logManager);
                return new AnatomyAnalyticManager(context, sharedPreferences, playerPreferences, remoteConfigManager, logManager);
            }
            // From here on, repository cases take their sources from the component's
            // createLocalDatasource and createApiRepository methods rather than from provider
            // fields.
            case 45:
                return new LocalPrefsDatasource(appComponent.createLocalDatasource());
            case 46:
                return new DataRepositoryImpl(appComponent.createLocalDatasource(), appComponent.createApiRepository());
            // The socket client only receives preferences and the logger; nothing here connects
            // it.
            case 47: {
                NetworkModule networkModule = appComponent.networkModule;
                SharedPreferences sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                LogManager logger = (LogManager) appComponent.logManagerProvider.get();
                Objects.requireNonNull(sharedPreferences);
                Objects.requireNonNull(logger);
                return new WebSocketClient(sharedPreferences, logger);
            }
            // Media3 download manager over the database provider from repositoryProvider and the
            // SimpleCache from bindingKey50Provider, which holds the downloaded data.
            case 48: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                DatabaseProvider databaseProvider = (DatabaseProvider) appComponent.repositoryProvider.get();
                androidx.media3.datasource.cache.SimpleCache simpleCache = (androidx.media3.datasource.cache.SimpleCache) appComponent.bindingKey50Provider.get();
                Objects.requireNonNull(databaseProvider);
                Objects.requireNonNull(simpleCache);
                // Downloads fetch through Media3's own HTTP stack, not the OkHttp clients above,
                // so none of their interceptors, DNS or timeouts apply.
                androidx.media3.datasource.DefaultHttpDataSource.Factory dataSourceFactory = new androidx.media3.datasource.DefaultHttpDataSource.Factory();
                // A fixed pool of six threads is handed to the download manager for its download
                // work.
                ExecutorService executor = Executors.newFixedThreadPool(6);
                return new DownloadManager(context, databaseProvider, simpleCache, dataSourceFactory, executor);
            }
            // Cases 48, 50, 51 and 52 cast repositoryProvider's result to DatabaseProvider, the
            // type this case returns.
            case 49: {
                AppContainer appContainer = appComponent.appContainer;
                // Media3's internal database file (exoplayer_internal.db). It uses the application
                // context so it holds no activity.
                return new StandaloneDatabaseProvider(appComponent.appModule.context.getApplicationContext());
            }
            // Downloaded videos go in filesDir/downloads_video with no evictor. Nothing is removed
            // to free space, so files stay until they are removed through the cache or the
            // download manager.
            case 50: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                DatabaseProvider exoDatabaseProvider = (DatabaseProvider) appComponent.repositoryProvider.get();
                Objects.requireNonNull(exoDatabaseProvider);
                // Media3 allows one SimpleCache per folder at a time, and a second instance on the
                // same folder throws IllegalStateException. Each of cases 50 to 52 can therefore
                // be built only once per process.
                return new androidx.media3.datasource.cache.SimpleCache(new File(context.getFilesDir(), "downloads_video"), new NoOpCacheEvictor(), exoDatabaseProvider);
            }
            // This folder sits under cacheDir, which the system may clear when storage runs low.
            // With no evictor, the app itself never trims it.
            case 51: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                DatabaseProvider exoDatabaseProvider = (DatabaseProvider) appComponent.repositoryProvider.get();
                Objects.requireNonNull(exoDatabaseProvider);
                return new androidx.media3.datasource.cache.SimpleCache(new File(context.getCacheDir(), "cached_anatomy_video"), new NoOpCacheEvictor(), exoDatabaseProvider);
            }
            case 52: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                DatabaseProvider exoDatabaseProvider = (DatabaseProvider) appComponent.repositoryProvider.get();
                Objects.requireNonNull(exoDatabaseProvider);
                // A third separate folder under cacheDir, paired with the LRU evictor: the least
                // recently used videos go once it holds more than 100 MB, the bound the app's log
                // folder also keeps.
                return new androidx.media3.datasource.cache.SimpleCache(new File(context.getCacheDir(), "cached_limited_video"), new LeastRecentlyUsedCacheEvictor(104857600L), exoDatabaseProvider);
            }
            // Jetpack Credential Manager client, created from the app context.
            case 53: {
                AppContainer appContainer = appComponent.appContainer;
                return CredentialManager.create(appComponent.appModule.context);
            }
            // Both data sources are created before the product list builder. The constructor takes
            // them as local, user, remote, whatever the creation order.
            case 54: {
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                ProductListBuilder userDataSource = appComponent.createProductListBuilder();
                return new LocalAnatomyDatasource(localDataSource, userDataSource, remoteDataSource);
            }
            case 55:
                return new TheoryContentRepositoryImpl(appComponent.createLocalDatasource(), appComponent.createApiRepository());
            case 56:
                return new SyncRepositoryImpl(appComponent.createLocalDatasource(), appComponent.createApiRepository());
            // Same three sources as case 54, in the same argument order.
            case 57: {
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                ProductListBuilder userDataSource = appComponent.createProductListBuilder();
                return new FilterRepositoryImpl(localDataSource, userDataSource, remoteDataSource);
            }
            // Remote is created before local here, but the constructor still takes local first.
            case 58: {
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                return new WorkoutRepository(localDataSource, remoteDataSource);
            }
            // Assembles the video download manager from the Media3 download manager, a coroutine
            // scope, filter data and the request sender. filterRepositoryProvider is read twice:
            // once to wrap in DataSource4 and once to pass directly.
            case 59: {
                AppContainer appContainer = appComponent.appContainer;
                Context context = appComponent.appModule.context;
                DownloadManager exoplayerDownloadManager = (DownloadManager) appComponent.bindingKey48Provider.get();
                LogManager logManager = (LogManager) appComponent.logManagerProvider.get();
                CoroutineScope downloadQueue = (CoroutineScope) appComponent.bindingKey60Provider.get();
                FilterRepository filterSource = (FilterRepository) appComponent.filterRepositoryProvider.get();
                LogManager dataSourceLogger = (LogManager) appComponent.logManagerProvider.get();
                // A new DataSource4 is built on every call, wrapping the filter repository and a
                // logger.
                DataSource4 dataSource = new DataSource4(filterSource, dataSourceLogger);
                FilterRepository appScrollState = (FilterRepository) appComponent.filterRepositoryProvider.get();
                RequestSender requestSender = (RequestSender) appComponent.bindingKey61Provider.get();
                Objects.requireNonNull(exoplayerDownloadManager);
                Objects.requireNonNull(logManager);
                Objects.requireNonNull(downloadQueue);
                Objects.requireNonNull(appScrollState);
                Objects.requireNonNull(requestSender);
                return new VideoDownloadManager(context, exoplayerDownloadManager, logManager, downloadQueue, dataSource, appScrollState, requestSender);
            }
            case 60: {
                AppContainer appContainer = appComponent.appContainer;
                // A supervisor job on the default dispatcher: one failed child does not cancel the
                // others. Nothing here cancels the scope.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            }
            case 61: {
                AppContainer appContainer = appComponent.appContainer;
                return new RequestSender(appComponent.appModule.context);
            }
            case 62:
                return new BookRepositoryImpl(appComponent.createLocalDatasource(), appComponent.createApiRepository());
            case 63:
                return new ContentDownloader(appComponent.createApiRepository(), appComponent.appModule.context, (LogManager) appComponent.logManagerProvider.get());
            // Same local, user, remote argument order as cases 54 and 57, with remote created
            // first.
            case 64: {
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                ProductListBuilder userDataSource = appComponent.createProductListBuilder();
                return new HomeRepository(localDataSource, userDataSource, remoteDataSource);
            }
            // A two-source repository, taking local then remote.
            case 65: {
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                return new FaqRepositoryImpl(localDataSource, remoteDataSource);
            }
            case 66: {
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                ProductListBuilder userDataSource = appComponent.createProductListBuilder();
                return new ExerciseHistoryDataSource(localDataSource, userDataSource, remoteDataSource);
            }
            // Built as a two-source repository like case 65, not from SharedPreferences.
            case 67: {
                ApiRepository remoteDataSource = appComponent.createApiRepository();
                LocalDatasourceImpl localDataSource = appComponent.createLocalDatasource();
                return new AppPreferences(localDataSource, remoteDataSource);
            }
            // Cases 68 to 71 need only the API repository.
            case 68:
                return new SearchRepository(appComponent.createApiRepository());
            case 69:
                return new RecentlySearchedHelper(appComponent.createApiRepository());
            case 70:
                return new PreferenceSource(appComponent.createApiRepository());
            case 71:
                return new ProfileHelper(appComponent.createApiRepository());
            default:
                // The AssertionError carries the index, which shows which binding was asked for.
                throw new AssertionError(i);
        }
    }
}
