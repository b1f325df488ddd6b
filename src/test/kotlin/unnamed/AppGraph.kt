package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.data.local.MMDatabase
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The real App's object graph (AppComponent, ServiceProvider, the view models of ComponentFactory),
 * pointed through the preference sp_server at a back-end stand-in started here.
 */
@OptIn(ExperimentalRoomApi::class)
class AppGraph {
    val app = RuntimeEnvironment.getApplication() as App
    val prefs: SharedPreferences = app.getSharedPreferences(app.packageName + "_preferences", 0)
    val component: AppComponent

    init {
        BackendStub.start(0)
        prefs.edit().putString("sp_server", BackendStub.baseUrl()).commit()
        // The host's part: Android binds Room's invalidation service, which the database asks for.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())
        )
        component = app.lazyInjector.generatedComponent() as AppComponent
    }

    /** The view model of the given ComponentFactory index, as a screen's view-model graph builds it. */
    fun viewModel(index: Int): Any =
        ComponentFactory(component, ProviderRegistry(component, ActivityRetainedComponentImpl(component), SavedStateHandle()), index).get()

    /** Signs up through the app's ApiService and keeps the session as a login does. */
    fun signIn(email: String) = runBlocking {
        val account = component.apiServiceProvider.get() as ApiService
        val created = account.registerUser(email, "Reader", "secret", "en", "35", "2.5.3") as Success
        account.fetchLesson(created.value, "auth_log_pass")
    }

    fun close() {
        (component.databaseProvider.get() as MMDatabase).close()
        BackendStub.stop()
    }

    /** The first value of [flow], running the main looper (the view models' scope) meanwhile. */
    fun <T> awaitFirst(flow: Flow<T>): T {
        @Suppress("OPT_IN_USAGE")
        val value = GlobalScope.async(Dispatchers.IO) { flow.first() }
        val deadline = System.currentTimeMillis() + 60_000
        while (!value.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "the flow gave no value within a minute" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return value.getCompleted()
    }
}
