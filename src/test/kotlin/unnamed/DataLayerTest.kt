package unnamed

import air.com.musclemotion.data.local.MMDatabase
import air.com.musclemotion.data.local.MMDatabase_Impl
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.util.performSuspending
import backend.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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

    @Test
    fun contentSyncWritesTheTimestampsRowTheDaoReadsBack() = runBlocking {
        val response = retrofit().create(SyncApi::class.java).getServerTimestamps()
        val dao = database.anatomyMediaDao
        performSuspending(database, false, true) { dao.insert(it, response.toEntity()) }
        val row = performSuspending(database, true, false) { dao.readServerUpdate(it) }!!
        assertEquals(response.videoWithDetailsExercises, row.videoWithDetailsExercises)
        assertEquals(response.model3dv2, row.model3dv2)
        assertTrue(row.justVideoIndexCategories > 0)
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
