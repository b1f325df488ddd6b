package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.data.local.MMDatabase_Impl
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.util.performSuspending
import backend.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class DataLayerTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private lateinit var database: MMDatabase

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The app's preferences file, as ServiceProvider binds it.
        prefs = context.getSharedPreferences(context.packageName + "_preferences", 0)
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).apply()
        database = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database").build()
    }

    @After
    fun tearDown() {
        database.close()
        BackendStub.stop()
    }

    /** The app's Retrofit as ServiceProvider builds it: base URL from sp_server, session headers. */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(prefs.getString("sp_server", null)!!)
        .client(OkHttpClient.Builder().addInterceptor(SessionInterceptor(prefs, context)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private fun signUp() {
        val body = FormBody.Builder().add("email", "data@example.org").add("name", "Data")
            .add("password_md5", "5f4dcc3b5aa765d61d8327deb882cf99").add("open_password", "password")
            .add("language_id", "en").add("is_termsofuse", "1").add("os_version", "35").add("app_version", "2.5.3").build()
        val response = OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "users/signup").post(body).build()).execute()
        prefs.edit().putString("sp_token", JSONObject(response.body!!.string()).getString("token")).apply()
    }

    /** The app's local and remote data sources as AppComponent builds them. */
    private fun dataSources(): Pair<LocalDatasourceImpl, ApiRepository> {
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/data_layer_test.preferences_pb") }
        val logger = LogManager(context, prefs, null)
        val local = LocalDatasourceImpl(
            prefs, dataStore, database, database.anatomyMediaDao, database.boneOverviewDao, database.videoDao,
            database.anatomyDao, database.anatomyItemToNodesDao, database.subscriptionDao, database.searchDao,
            database.userDao, database.boneJointPreviewDao, database.anatomyModelDao, null, null,
            database.boneClickableDao, logger, context
        )
        val retrofit = retrofit()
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
        return local to remote
    }

    @Test
    fun contentSyncWritesRowsTheDaosRead() = runBlocking {
        val (local, remote) = dataSources()
        val timestamps = SyncRepositoryImpl(local, remote)
        val exercises = ExerciseDaoImpl(local, ProductListBuilder().apply { database = this@DataLayerTest.database }, remote)
        val preferences = LocalPrefsDatasource(local)
        assertTrue(DataSource4(timestamps, local.logger).loadAll() is Success)

        val updateExercises = ContentUpdateUseCaseImpl(exercises, timestamps, preferences, local.logger, 0)
        val updateFilters = ContentUpdateUseCaseImpl(exercises, preferences, timestamps, local.logger)
        assertEquals(Success(true), updateExercises.updateExercises(true))
        assertEquals(Success(true), updateFilters.updateExercises(true))

        val rows = (exercises.observeExercisesWithSaved().first() as Success).value
        assertEquals(listOf("e1", "e2", "e3"), rows.map { it.id }.sorted())
        assertEquals(listOf("m1"), rows.single { it.id == "e1" }.targets)
        val filters = (exercises.getFilters().first() as Success).value
        assertEquals(listOf("f1a", "f1b", "f1c"), filters.single { it.assetsFilter.id == "f1" }.subFilters.map { it.id }.sorted())
    }

    @Test
    fun contentAsNewAsTheServersIsNotFetchedAgain() = runBlocking {
        val (local, remote) = dataSources()
        val timestamps = SyncRepositoryImpl(local, remote)
        val exercises = ExerciseDaoImpl(local, ProductListBuilder().apply { database = this@DataLayerTest.database }, remote)
        val update = ContentUpdateUseCaseImpl(exercises, timestamps, LocalPrefsDatasource(local), local.logger, 0)
        DataSource4(timestamps, local.logger).loadAll()
        update.updateExercises(true)
        // The server keeps its timestamps, so the stored copy is now as new as the server's.
        BackendStub.stop()
        assertEquals(Success(false), update.updateExercises(true))
    }

    @Test
    fun faqSyncStoresTheFaqTheScreenObserves() = runBlocking {
        val (local, remote) = dataSources()
        val faq = FaqDaoImpl(local, remote)
        val update = DataSyncUseCases(faq, ProductListBuilder().apply { database = this@DataLayerTest.database }, local.logger)
        assertEquals(Success(true), update.updateFaq())
        val stored = (faq.observe().first() as Success).value!!
        val area = stored.areas.first() as FaqAreaItemDomain
        assertEquals("a1", area.id)
        assertEquals("q1", ((area.categories.first() as FaqCategoryItemDomain).questions.first() as FaqQuestionItemDomain).id)
    }

    @Test
    fun startOfSessionCachingStoresTheContentTheScreensRead() = runBlocking {
        val (local, remote) = dataSources()
        fun transactions() = ProductListBuilder().apply { database = this@DataLayerTest.database }
        val logger = local.logger
        val timestamps = SyncRepositoryImpl(local, remote)
        val preferences = LocalPrefsDatasource(local)
        val theory = TheoryContentDao(local, remote)
        val home = RecentItemsDaoImpl(local, transactions(), remote)
        val anatomy = LocalAnatomyDatasource(local, transactions(), remote)
        val book = BookDaoImpl(local, remote)
        val exercises = ExerciseDaoImpl(local, transactions(), remote)
        val folders = FolderRepositoryImpl(remote.collectionApi, database.searchDao)
        fun boneSync(variant: Int) = BoneSyncUseCases(anatomy, timestamps, preferences, logger, variant)
        val caching = StartDataCachingUseCase(
            DataSource4(timestamps, logger),
            ContentUpdateUseCaseImpl(exercises, timestamps, preferences, logger, 0),
            boneSync(4), boneSync(3), boneSync(7),
            TheoryUpdateUseCaseImpl(timestamps, theory, preferences, transactions(), logger),
            BookStatusManager(timestamps, preferences, book, ContentDownloader(remote, context, logger), transactions(), logger),
            TheoryUpdateUseCaseImpl(theory, timestamps, preferences, transactions(), logger),
            UpdateDownloadsUseCase(folders, logger),
            HomeContentUpdater(home, transactions(), logger, timestamps, HomeContentUpdater(home, timestamps, preferences, transactions(), logger)),
            DataSyncUseCases(FaqDaoImpl(local, remote), transactions(), logger),
            boneSync(1),
            ExerciseDownloadSync(folders, FolderItemUseCases(folders, logger, 1), exercises, anatomy, boneSync(6), boneSync(5), preferences, theory, logger),
            boneSync(0),
            logger
        )
        caching.startDataCaching()

        val therapeutics = theory.observeTheoryContent("therapeutics").first().single()
        assertEquals(listOf("t6"), therapeutics.theoryItems.map { it.id })
        assertEquals(listOf("e1", "e2"), therapeutics.exercises.map { it.id }.sorted())
        assertEquals(listOf("t1", "t4"), theory.observeMostViewedVideos().first().map { it.id }.sorted())
        assertEquals(listOf("r1", "r2"), home.observeHomeScreenData().first().recommended.map { it.id }.sorted())
        // One news item can stand in several lists; each list reads its own copy.
        assertEquals(listOf("n1", "n3"), home.observeNewPopular("popular").first().map { it.newsId }.sorted())
        assertTrue("n1" in home.observeNewPopular("new").first().map { it.newsId })
        assertEquals(listOf("b1", "b2", "j1", "j2"), anatomy.getBoneJointPreviews().first().map { it.id }.sorted())
        assertEquals(listOf("sm1", "sm2"), anatomy.getSubMusclesPreview().first().map { it.id }.sorted())
        assertEquals(listOf("b1", "sm1", "sm2"), anatomy.getItemToNodes().map { it.itemId }.sorted())
        assertEquals("free", book.observeBook().first()!!.book.id)
    }

    @Test
    fun aSectionsRefreshKeepsTheOtherSections() = runBlocking {
        val (local, remote) = dataSources()
        val timestamps = SyncRepositoryImpl(local, remote)
        val theory = TheoryContentDao(local, remote)
        val transactions = ProductListBuilder().apply { database = this@DataLayerTest.database }
        val update = TheoryUpdateUseCaseImpl(theory, timestamps, LocalPrefsDatasource(local), transactions, local.logger)
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "postural"))
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "therapeutics"))
        assertEquals(Success(true), update.updateTheoryCategoriesByMode(false, "therapeutics"))

        assertEquals(listOf("c2"), theory.observeTheoryContent("postural").first().map { it.theoryCategory.id })
        assertEquals(listOf("iv2"), theory.observeIntroductionVideos("postural").first().map { it.id })
        assertEquals(listOf("c2", "c3"), theory.observeTheoryContent("").first().map { it.theoryCategory.id }.sorted())
    }

    @Test
    fun signingInStoresTheSessionTheNextCallsCarry() = runBlocking {
        val (local, remote) = dataSources()
        val account = DataRepositoryImpl(local, remote)
        assertTrue(account.registerUser("reader@example.org", "Reader", "secret", "en", "35", "2.5.3") is Success)
        assertTrue((account.submitReport("reader@example.org", "wrong", true, "35", "2.5.3") as Failure).error is UnauthorizedResult)

        val login = account.submitReport("reader@example.org", "secret", true, "35", "2.5.3") as Success
        account.fetchLesson(login.value, "auth_log_pass")
        assertEquals(login.value.token, prefs.getString("sp_token", null))
        // users/current answers only with the stored token.
        assertEquals("reader@example.org", (account.refreshToken() as Success).value.email)
    }

    @Test
    fun createdFolderAppearsInTheCollectionsTable() = runBlocking {
        signUp()
        val repository = FolderRepositoryImpl(retrofit().create(CollectionApi::class.java), database.searchDao)
        val created = repository.createSavedFolder("Neck") as Result.Success
        assertTrue(repository.saveFolderLocally(created.value, "type_saved") is Result.Success)

        val folders = (repository.getFolders("type_saved").first() as Result.Success).value
        assertEquals(listOf("Neck"), folders.map { it.key })
        assertEquals(created.value.id, folders.single().id)
        assertTrue(repository.getFolders("type_downloads").first().let { (it as Result.Success).value.isEmpty() })
    }

    @Test
    fun withoutATokenTheServerAnswersUnauthorized() = runBlocking {
        val repository = FolderRepositoryImpl(retrofit().create(CollectionApi::class.java), database.searchDao)
        val result = repository.createSavedFolder("Neck") as Result.Failure
        assertTrue(result.error is UnauthorizedResult)
    }

    @Test
    fun anUnreachableServerEndsInUnknownError() = runBlocking {
        BackendStub.stop()
        val repository = FolderRepositoryImpl(retrofit().create(CollectionApi::class.java), database.searchDao)
        val error = (repository.createSavedFolder("Neck") as Result.Failure).error
        assertTrue(error is UnknownError && error.exception is java.io.IOException)
    }

    @Test
    fun aDatabaseOfVersion51IsMigratedToTheCurrentSchema() {
        val file = context.getDatabasePath("mm_database_51")
        file.parentFile!!.mkdirs()
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE ExerciseEntity (id TEXT PRIMARY KEY NOT NULL, name TEXT)")
            it.execSQL("INSERT INTO ExerciseEntity VALUES ('old', 'Old')")
            it.version = 51
        }
        val migrated = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database_51").addMigrations(
            AppMigrations.MIGRATION_51_52, AppMigrations.MIGRATION_52_53, AppMigrations.MIGRATION_53_54,
            AppMigrations.MIGRATION_54_56, AppMigrations.MIGRATION_56_57, AppMigrations.MIGRATION_57_58,
            AppMigrations.MIGRATION_58_59, AppMigrations.MIGRATION_59_60, AppMigrations.MIGRATION_60_61,
            AppMigrations.MIGRATION_61_62, AppMigrations.MIGRATION_62_63, AppMigrations.MIGRATION_63_64,
            AppMigrations.MIGRATION_64_65, AppMigrations.MIGRATION_65_66, AppMigrations.MIGRATION_66_67
        ).build()
        val counts = runBlocking {
            performSuspending(migrated, true, false) { connection ->
                listOf(
                    "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE '%Entity'",
                    "SELECT COUNT(*) FROM ExerciseEntity"
                ).map { sql -> connection.prepare(sql).use { it.step(); it.getLong(0) } }
            }
        }
        migrated.close()
        assertEquals(listOf(61L, 0L), counts)
    }

    @Test
    fun databaseOpensWithEveryTable() {
        val impl = database as MMDatabase_Impl
        val tables = runBlocking {
            performSuspending(impl, true, false) { connection ->
                connection.prepare("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE '%Entity'").use { it.step(); it.getLong(0) }
            }
        }
        assertEquals(61L, tables)
    }
}
