package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.PostureMainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The content screens as the app runs them: a signed-in start of PostureMainActivity (the real App
 * and graphs) lands on the home tab, and each screen shows what the back-end stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContentScreensTest {
    private lateinit var activity: PostureMainActivity

    @Before
    fun signInAndStart() {
        val app = RuntimeEnvironment.getApplication() as App
        BackendStub.start(0)
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("sp_server", BackendStub.baseUrl()).commit()
        val component = app.lazyInjector.generatedComponent() as AppComponent
        // Signed in as the login screen does it: the account's session is stored.
        val account = component.apiServiceProvider.get() as DataRepositoryImpl
        runBlocking {
            account.registerUser("viewer@example.org", "Viewer", "secret", "en", "35", "2.5.3")
            account.fetchLesson((account.submitReport("viewer@example.org", "secret", true, "35", "2.5.3") as Success).value, "auth_log_pass")
        }
        (component.playerPreferencesProvider.get() as PlayerPreferences).setOnboardingCompleted(true)
        // Firebase can't be reached here: the remote config's success handler runs as on a device.
        RemoteConfigSuccessHandler(app, true).onSuccess(true)
        activity = Robolectric.buildActivity(PostureMainActivity::class.java).setup().get()
        waitFor { navController().currentDestination?.id == R.id.HomeFragment }
    }

    @After
    fun stop() {
        BackendStub.stop()
    }

    private fun navController(): NavController =
        (activity.binding.navHostContainer as FragmentContainerView).getFragment<NavHostFragment>().navController

    /** Runs the main looper, its clock moving on, until [done] holds (network and database work on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not reached within 20 s; on screen: ${texts(activity.window.decorView)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(vararg text: String): Boolean = texts(activity.window.decorView).containsAll(text.toList())

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text] (the clickable row or card that holds it). */
    private fun tap(text: String) {
        waitFor { shows(text) }
        var view = find(activity.window.decorView, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun openTab(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        waitFor { navController().currentDestination?.id == id }
    }

    @Test
    fun eachTabShowsItemsFromTheServer() {
        // Home: the recommended and most popular rows, and the topics the user may be interested in.
        waitFor { shows("Neutral Spine", "Forward Head Posture", "Postural Disorders") }
        openTab(R.id.TheorySectionCategoriesFragment)
        waitFor { shows("Therapeutic Exercises") }
        openTab(R.id.TheoryFragment)
        waitFor { shows("Anatomy of Posture") }
        openTab(R.id.PostureFragment)
        waitFor { shows("General Assessment", "Postural Disorders", "Kinesiology", "Treatment Theory") }
    }

    @Test
    fun aPostureTopicOpensItsCategoriesFromTheServer() {
        openTab(R.id.PostureFragment)
        tap("Postural Disorders")
        waitFor { navController().currentDestination?.id == R.id.postureSubCategoriesFragment }
        // The section's category with its subtitle, as the server has it.
        waitFor { shows("Postural Disorders", "Common deviations") }
    }

    @Test
    fun aTherapeuticCategoryOpensItsSubCategoriesAndExercises() {
        openTab(R.id.TheorySectionCategoriesFragment)
        tap("Therapeutic Exercises")
        waitFor { navController().currentDestination?.id == R.id.TheorySectionSubCategoriesFragment }
        waitFor { shows("Neck", "Neck Mobility") }
        assertEquals("c3", navController().currentBackStackEntry!!.arguments!!.getString("categoryId"))
    }
}
