package unnamed

import air.com.musclemotion.data.local.MMDatabase
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * The account side of the app as AppComponent builds it (ApiService over the Retrofit APIs and the
 * local data source, the session preferences), pointed at a back-end stand-in started here.
 */
class AuthBackend(name: String) {
    val context: Context = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
    val database: MMDatabase
    val logger: LogManager
    val api: DataRepositoryImpl
    val preferences: PlayerPreferences

    /**
     * The stub must be running before anything reads its base URL, so it starts first.
     */
    init {
        BackendStub.start(0)
        // `apply()` writes to disk in the background but updates the in-memory value at once, so
        // later reads of `sp_server` already see the stub's URL.
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).apply()
        // Each instance opens its own connection to the `mm_database` file, and only `close()`
        // releases it.
        database = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database").build()
        // DataStore allows one active instance per file in a process, so the file is named after
        // `name` and different names keep instances apart.
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/$name.preferences_pb") }
        logger = LogManager(context, prefs, null)
        val local = LocalDatasourceImpl(
            prefs, dataStore, database, database.anatomyMediaDao, database.boneOverviewDao, database.videoDao,
            database.anatomyDao, database.anatomyItemToNodesDao, database.subscriptionDao, database.searchDao,
            database.userDao, database.boneJointPreviewDao, database.anatomyModelDao, null, null,
            database.boneClickableDao, logger, context
        )
        // The Retrofit client passes every API-interface call through `SessionInterceptor`. The
        // `OkHttpClient()` passed separately to `ApiRepository` is a plain client without that
        // interceptor.
        val retrofit = Retrofit.Builder()
            .baseUrl(BackendStub.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(prefs, context)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val remote = ApiRepository(
            retrofit.create(ProfileApi::class.java), retrofit.create(ExerciseApi::class.java),
            retrofit.create(CustomExerciseApi::class.java), retrofit.create(AnatomyApi::class.java),
            retrofit.create(TheoryVideoIndexApi::class.java), retrofit.create(WorkoutService::class.java),
            retrofit.create(NewPopularApi::class.java), retrofit.create(SyncApi::class.java),
            retrofit.create(CollectionApi::class.java), retrofit.create(SearchApi::class.java),
            retrofit.create(AutoRenewApi::class.java), retrofit.create(AutoRenewalApi::class.java),
            retrofit.create(BookApi::class.java), OkHttpClient(), null, ResourceProvider(context),
            retrofit.create(HomeApi::class.java), retrofit.create(FaqApi::class.java)
        )
        // Tests reach the repository and the server through `api`, for example `api.repository` in
        // AutoRenewalTest.
        api = DataRepositoryImpl(local, remote)
        preferences = LocalPrefsDatasource(local)
    }

    /**
     * The database closes before the stub stops.
     */
    fun close() {
        database.close()
        BackendStub.stop()
    }

    /** The first value of [flow], running the main looper (the view models' scope) meanwhile. */
    fun <T> awaitFirst(flow: Flow<T>): T {
        @Suppress("OPT_IN_USAGE")
        val value = GlobalScope.async(Dispatchers.IO) { flow.first() }
        // Each round sleeps at least 10 ms of real time, so a minute allows at most about 6,000
        // rounds. That moves the main looper's clock forward by up to about ten minutes.
        val deadline = System.currentTimeMillis() + 60_000
        while (!value.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "the flow gave no value within a minute" }
            // The main looper runs, its clock moving on so that delays in the view models end.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // If the flow failed, `getCompleted()` rethrows its exception. An empty flow fails with
        // `first()`'s NoSuchElementException.
        return value.getCompleted()
    }
}
