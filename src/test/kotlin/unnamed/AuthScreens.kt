package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.PostureMainActivity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as a launcher starts it (the real App, PostureMainActivity and its navigation graph),
 * pointed through `sp_server` at a back-end stand-in started here.
 */
class AuthScreens {
    val context = RuntimeEnvironment.getApplication()
    val activity: PostureMainActivity

    init {
        BackendStub.start(0)
        // The user has seen the popup of the Remote Config stand-in's active sale (SaleTest shows it).
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit().putString("sp_server", BackendStub.baseUrl())
            .putBoolean("sp_is_showed_sale_popup", true).commit()
        activity = Robolectric.buildActivity(PostureMainActivity::class.java).setup().get()
    }

    fun close() = BackendStub.stop()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    /** The screen shown in the activity's navigation host. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /** Opens a graph of the main navigation graph, as the app's own screens do. */
    fun open(graph: Int, args: android.os.Bundle? = null) {
        navController.navigate(graph, args)
        idle(1)
    }

    /** Runs the main looper for [seconds] of its clock, letting the back end's answers in meanwhile. */
    fun idle(seconds: Int) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until [done] holds, for at most a minute. */
    fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "never came within a minute: $what (on ${navController.currentDestination?.label ?: navController.currentDestination})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The view of that id on the screen, once it shows. */
    fun <T : View> view(id: Int): T {
        awaitUntil("the view ${context.resources.getResourceEntryName(id)}") { activity.window.decorView.findViewById<View>(id) != null }
        return activity.window.decorView.findViewById<T>(id)!!
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle(1)
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
    }

    val destination: Int? get() = navController.currentDestination?.id

    /** Signs up on the sign-up screen as a new user; the questionnaire follows. */
    fun signUp(email: String) {
        open(R.id.sign_up_nav_graph)
        type(R.id.edit_text_full_name, "New Reader")
        type(R.id.edit_text_email, email)
        type(R.id.edit_text_password, "secret1")
        tap(R.id.button_sign_up)
        awaitUntil("the questionnaire") { destination == R.id.introductionFragment }
    }

    /** The questionnaire's last step asks to allow notifications; the user allows them. */
    fun allowNotifications() {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    }

    fun awaitTabs() = awaitUntil("the main tabs") { navController.currentDestination?.hierarchy?.any { it.id == R.id.tabs_nav_graph } == true }

    /** An account on the back end, its questionnaire walked already (a log-in leads to the tabs). */
    fun signUpOnServer(email: String, password: String) {
        val form = FormBody.Builder().add("email", email).add("open_password", password).add("name", "Reader").add("language_id", "en").build()
        val token = OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "users/signup").post(form).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("token") }
        val done = FormBody.Builder().add("onboardingCompleted", "true").build()
        OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "users/onboarding").header("Authorization-Token", token).put(done).build()).execute().close()
    }
}

/** The message of the app's error dialog this screen shows, or null while it shows none. */
fun Fragment.shownError(): String? = (childFragmentManager.findFragmentByTag("error_dialog_fragment_tag") as DialogFragment?)
    ?.dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
