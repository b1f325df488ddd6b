package unnamed

import air.com.musclemotion.BuildConfig
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import backend.BackendStub
import com.google.firebase.database.FirebaseDatabase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The update dialog: the Realtime Database's version node (the app's listener reads it at the start)
 * holds a build above the installed one; the back end announces new content over socket.io
 * ("refresh-posture") and the app checks the version again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveUpdateTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        FirebaseDatabase.getInstance().getReference("ui/new_version_popup/android_latest_build_number").setValue(BuildConfig.VERSION_CODE + 1)
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    private fun updateDialog(): AlertDialog? =
        (main.activity.supportFragmentManager.findFragmentByTag("ModernConfirmationDialog") as DialogFragment?)
            ?.dialog?.takeIf { it.isShowing } as AlertDialog?

    @Test
    fun aNewerBuildAsksToUpdate() {
        main.waitFor { updateDialog() != null }
        assertEquals("New version available", updateDialog()!!.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun newContentOnTheServerAsksAgain() {
        main.waitFor { updateDialog() != null }
        updateDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        main.waitFor { updateDialog() == null }
        OkHttpClient().newCall(Request.Builder().url(BackendStub.baseUrl() + "admin/content").post(ByteArray(0).toRequestBody()).build()).execute().close()
        main.waitFor { updateDialog() != null }
    }
}
