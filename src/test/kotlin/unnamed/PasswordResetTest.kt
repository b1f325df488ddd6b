package unnamed

import air.com.musclemotion.data.local.MMDatabase
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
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

/**
 * The password reset's steps through their view models, against the back-end stand-in: the code
 * mailed for an email leads to the new password, which then signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class PasswordResetTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private lateinit var database: MMDatabase
    private lateinit var api: DataRepositoryImpl
    private lateinit var preferences: PlayerPreferences
    private lateinit var logger: LogManager

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        prefs = context.getSharedPreferences(context.packageName + "_preferences", 0)
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).apply()
        database = Room.databaseBuilder(context, MMDatabase::class.java, "mm_database").build()
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/password_reset_test.preferences_pb") }
        logger = LogManager(context, prefs, null)
        val local = LocalDatasourceImpl(
            prefs, dataStore, database, database.anatomyMediaDao, database.boneOverviewDao, database.videoDao,
            database.anatomyDao, database.anatomyItemToNodesDao, database.subscriptionDao, database.searchDao,
            database.userDao, database.boneJointPreviewDao, database.anatomyModelDao, null, null,
            database.boneClickableDao, logger, context
        )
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
        api = DataRepositoryImpl(local, remote)
        preferences = LocalPrefsDatasource(local)
        runBlocking {
            // A user who signed in on this device once: the app keeps the email.
            val account = api.registerUser(EMAIL, "Reader", "secret", "en", "35", "2.5.3") as Success
            api.fetchLesson(account.value, "auth_log_pass")
        }
    }

    @After
    fun tearDown() {
        database.close()
        BackendStub.stop()
    }

    /** The first value of [flow], running the main looper (the view models' scope) meanwhile. */
    private fun <T> awaitFirst(flow: Flow<T>): T {
        @Suppress("OPT_IN_USAGE")
        val value = GlobalScope.async(Dispatchers.IO) { flow.first() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!value.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no value within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value.getCompleted()
    }

    private fun resetViewModels(): Pair<CredentialsViewModel, ResetPasswordViewModel> {
        val credentials = CredentialsViewModel(logger, preferences, AuthUseCases(api, logger, 2))
        val code = ResetPasswordViewModel(logger, SavedStateHandle(mapOf("email" to EMAIL)), api, AuthUseCases(api, logger, 2))
        return credentials to code
    }

    @Test
    fun theMailedCodeSetsANewPasswordThatSignsIn() {
        val (credentials, code) = resetViewModels()
        credentials.nextStepRequest(EMAIL)
        assertEquals(EMAIL, awaitFirst(credentials.codeSent))

        code.clickNext(BackendStub.resetCode(EMAIL))
        assertEquals(ResetCodeAction, awaitFirst(code.navigation))

        val restore = RestorePasswordViewModel(logger, api, SavedStateHandle(mapOf("email" to EMAIL, "verificationCode" to code.verifiedCode)))
        restore.clickNext("better-secret")
        awaitFirst(restore.countdown)

        runBlocking {
            assertTrue(api.submitReport(EMAIL, "better-secret", true, "35", "2.5.3") is Success)
            assertTrue((api.submitReport(EMAIL, "secret", true, "35", "2.5.3") as Failure).error is UnauthorizedResult)
        }
    }

    @Test
    fun aWrongCodeShowsTheErrorAndChangesNothing() {
        val (credentials, code) = resetViewModels()
        credentials.nextStepRequest(EMAIL)
        awaitFirst(credentials.codeSent)

        code.clickNext("000000")
        assertEquals("Invalid reset code", awaitFirst(code.errorMessage.filterNotNull()))
        runBlocking { assertTrue(api.submitReport(EMAIL, "secret", true, "35", "2.5.3") is Success) }
    }

    @Test
    fun anEmailWithoutAnAccountIsRefused() {
        val (credentials, _) = resetViewModels()
        credentials.nextStepRequest("nobody@example.org")
        assertTrue(awaitFirst(credentials.state.emailError.filter { it }))
    }

    private companion object {
        const val EMAIL = "reader@example.org"
    }
}
