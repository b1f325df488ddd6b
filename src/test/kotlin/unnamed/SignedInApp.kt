package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.service.AppFirebaseMessagingService
import air.com.musclemotion.ui.PostureMainActivity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A signed-in start of PostureMainActivity on the real App and graphs (as ContentScreensTest does it),
 * pointed through `sp_server` at a back-end stand-in started here; it lands on the home tab (or on the
 * sale popup over it, for a user who has not seen it), or where its launch [intent] (a link, a tapped
 * push) leads; [beforeStart] runs once the user is signed in, before the app starts.
 */
class SignedInApp(intent: Intent? = null, saleSeen: Boolean = true, beforeStart: () -> Unit = {}) {
    private val controller: ActivityController<PostureMainActivity>

    /** The app's activity; once the app recreates it (e.g. for a language picked), the new one. */
    val activity: PostureMainActivity get() = controller.get()

    init {
        val app = RuntimeEnvironment.getApplication() as App
        BackendStub.start(0)
        // A returning user has seen the popup of the Remote Config stand-in's active sale (unless [saleSeen] is false).
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("sp_server", BackendStub.baseUrl())
            .putBoolean("sp_is_showed_sale_popup", saleSeen).commit()
        signIn("reader@example.org", "secret")
        beforeStart()
        RemoteConfigSuccessHandler(app, true).onSuccess(true)
        controller = Robolectric.buildActivity(PostureMainActivity::class.java, intent).setup()
        if (intent == null) waitFor { navController.currentDestination?.id.let { it == R.id.HomeFragment || it == R.id.salePopupFragment } }
    }

    fun close() = BackendStub.stop()

    companion object {
        /**
         * A returning user logs in on the server `sp_server` names, through the login screen's use
         * case (the session is stored). An account the server doesn't know is made first as a new
         * user makes it: sign-up, then the onboarding answered to its end.
         */
        @JvmStatic
        fun signIn(email: String, password: String) {
            val component = (RuntimeEnvironment.getApplication() as App).lazyInjector.generatedComponent() as AppComponent
            val account = component.apiServiceProvider.get() as ApiService
            runBlocking {
                val signUp = account.registerUser(email, email.substringBefore('@').replaceFirstChar { it.uppercase() }, password, "en", "35", "2.5.3")
                if (signUp is Success) {
                    account.fetchLesson(signUp.value, "auth_log_pass")
                    account.fetchSubscription(OnboardingDataDomain(true, "", emptyList<String>(), "", emptyList<String>()))
                }
                check(component.createLoginUseCaseType0().loginViaEmail(email, password, "35", "2.5.3", true) is Success) { "log-in of $email refused" }
            }
        }

        /**
         * A push with this path reaches the manifest's messaging service, which shows it; the user
         * taps its notification, which sends its PendingIntent (one-shot: spent then, as on a
         * device): the intent that opens the app.
         */
        @JvmStatic
        fun tapOnPush(path: String): Intent {
            val push = Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Posture")
                putString("gcm.n.body", path)
                putString("path", path)
            }
            val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
            service.onMessageReceived(RemoteMessage(push))
            val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(0)
            notification.contentIntent.send()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
    }

    private val navHost: NavHostFragment get() = (activity.binding.navHostContainer as FragmentContainerView).getFragment()

    val navController: NavController get() = navHost.navController

    /** The fragment of the current destination, once its transaction ran. */
    val screen: Fragment?
        get() {
            navHost.childFragmentManager.executePendingTransactions()
            return navHost.childFragmentManager.primaryNavigationFragment
        }

    /** Runs the main looper, its clock moving on, until [done] holds, for at most a minute. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not reached within a minute; on screen: ${texts(activity.window.decorView)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
