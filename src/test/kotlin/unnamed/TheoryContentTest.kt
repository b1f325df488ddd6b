package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The video screen's view model over the theory library synced from the back-end stand-in: its playlist and locks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class TheoryContentTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private lateinit var database: MMDatabase
    private lateinit var logger: LogManager
    private lateinit var theory: TheoryContentDao
    private lateinit var preferences: LocalPrefsDatasource
    private lateinit var updater: TheoryUpdateUseCaseImpl

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        prefs = context.getSharedPreferences(context.packageName + "_preferences", 0)
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).apply()
        database = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database").build()
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/theory_content_test.preferences_pb") }
        logger = LogManager(context, prefs, null)
        val local = LocalDatasourceImpl(
            prefs, dataStore, database, database.anatomyMediaDao, database.boneOverviewDao, database.videoDao,
            database.anatomyDao, database.anatomyItemToNodesDao, database.subscriptionDao, database.searchDao,
            database.userDao, database.boneJointPreviewDao, database.anatomyModelDao, null, null,
            database.boneClickableDao, logger, context
        )
        val retrofit = Retrofit.Builder()
            .baseUrl(prefs.getString("sp_server", null)!!)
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
        theory = TheoryContentDao(local, remote)
        preferences = LocalPrefsDatasource(local)
        val timestamps = SyncRepositoryImpl(local, remote)
        val transactions = ProductListBuilder().apply { database = this@TheoryContentTest.database }
        updater = TheoryUpdateUseCaseImpl(theory, timestamps, preferences, transactions, logger)
    }

    @After
    fun tearDown() {
        database.close()
        BackendStub.stop()
    }

    private fun videoViewModel(vararg args: Pair<String, Any?>): VideoViewModel {
        runBlocking { updater.updateTheoryCategoriesByMode(false, "theory") }
        val video = VideoData("video.mp4", "t1", "t1", videoChapter = "Spine", videoTitle = "Neutral Spine", section = "theory")
        return VideoViewModel(logger, SavedStateHandle(mapOf("videoData" to arrayOf(video), "title" to "Neutral Spine", *args)), theory, preferences)
    }

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not reached within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aVideoOpensWithItsSectionsVideosInOrderAndTheirLocks() {
        val viewModel = videoViewModel()
        assertEquals("Neutral Spine", viewModel.title)
        idleUntil { viewModel.chapters.isNotEmpty() }

        val category = viewModel.chapters.single()
        assertEquals("Anatomy of Posture", category.name)
        val spine = category.sections.single { it.name == "Spine" }
        assertEquals(listOf("t1", "t2"), spine.videos.map { it.id })
        // The paid video is the locked one, which leads to pricing instead of playing.
        assertEquals(listOf(false, true), spine.videos.map { it.locked })
        assertEquals(listOf("t3"), category.sections.single { it.name == "Pelvis" }.videos.map { it.id })
    }

    @Test
    fun withoutAutoplayNoNextVideosAreLoaded() {
        val viewModel = videoViewModel("shouldSupportAutoplayArg" to false)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.chapters.isEmpty())
        assertEquals(false, viewModel.autoPlayNext)
    }
}
