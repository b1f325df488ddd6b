/*
 * Each test starts a fresh back end and registers and logs in a new user. It then wraps the
 * repository in a PreferenceSource held as `blueSnap` and checks both renewal calls for a user
 * without a subscription.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's web-subscription auto-renewal (BlueSnap) through the app's PreferenceSource. */
@RunWith(RobolectricTestRunner::class)
class AutoRenewalTest {
    private lateinit var backend: AuthBackend
    private lateinit var blueSnap: ResultCallback6

    @Before
    fun setUp() {
        backend = AuthBackend("auto_renewal_test")
        runBlocking {
            val account = backend.api.registerUser("web@example.org", "Web", "secret", "en", "35", "2.5.3") as Success
            // This keeps the new account's session so that the renewal calls run as that user.
            backend.api.fetchLesson(account.value, "auth_log_pass")
        }
        blueSnap = PreferenceSource(backend.api.repository)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun anUnsubscribedUsersRenewalIsOffAndCannotBeCancelled() = runBlocking {
        // With no subscription, the first call reports renewal as off, and cancelling fails
        // instead of succeeding.
        assertEquals(Success(false), blueSnap.handleError("sub-1"))
        assertTrue(blueSnap.handleResult("sub-1") is Failure)
    }
}
