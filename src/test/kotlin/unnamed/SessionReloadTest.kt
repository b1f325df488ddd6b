package unnamed

import air.com.musclemotion.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * MainViewModel's reload (MainEvents.LOAD_CONFIG after a purchase): the stored content is dropped,
 * the user is fetched again, and the tabs open afresh with the server's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SessionReloadTest {
    private val app = SignedInApp()

    @After
    fun stop() = app.close()

    @Test
    fun aReloadFetchesTheUserAgainAndOpensTheHomeTabFilledFromTheServer() {
        val rows = listOf("Recommended for You", "Neutral Spine", "Most Popular", "Forward Head Posture")
        app.waitFor { app.texts(app.activity.window.decorView).containsAll(rows) }
        val application = RuntimeEnvironment.getApplication() as App
        val account = (application.lazyInjector.generatedComponent() as AppComponent).apiServiceProvider.get() as ApiService
        // The user changed on the server since the session was stored.
        runBlocking { account.uploadSession("Renamed", null, null, null, null, null, null, null, null) }
        val home = app.screen
        val model = app.activity.getViewModel()
        // What the activity starts on MainEvents.LOAD_CONFIG (ActivityFlowCollector).
        BaseErrorHandlingViewModel.startFlowCollection(model, ConfigLoadingContinuation(model, null, 1))
        val prefs = application.getSharedPreferences(application.packageName + "_preferences", 0)
        app.waitFor { prefs.getString("name", null) == "Renamed" && app.screen !== home }
        app.waitFor { app.texts(app.activity.window.decorView).containsAll(rows) }
    }
}
