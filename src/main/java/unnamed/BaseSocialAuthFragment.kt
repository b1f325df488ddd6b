package unnamed

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the log-in and sign-up screens: their component, their logger, and sign-in with
 * Google (Credential Manager) and Facebook. A sign-in the user cancels, or one the device cannot
 * offer, is logged and leaves the screen as it was.
 */
abstract class BaseSocialAuthFragment : Fragment(), GeneratedComponentManager<Any> {
    @JvmField
    var credentialManager: CredentialManagerHelper? = null

    @JvmField
    var logManager: LogManager? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /** Fills the injected fields once the fragment is attached. */
    abstract fun inject()

    abstract fun getLoggerTag(): String

    fun getLogger(): LogManager = logManager!!

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /** A request of the screen's view model failed. */
    open fun onAuthFailure(error: AppError) {}

    /** Google gave an account: its email, ID token and display name. */
    abstract fun onGoogleSignedIn(email: String, idToken: String, displayName: String?)

    /** Facebook logged the user in. */
    open fun handleFacebookResult(result: LoginResult) {
        getLogger().logInfo(getLoggerTag(), "Facebook log in | Success | permissions: ${result.recentlyGrantedPermissions}")
    }

    /** Signs in with Google; an account is handed to [onGoogleSignedIn]. */
    suspend fun initialize(context: Context) {
        val helper = credentialManager ?: CredentialManagerHelper(context).also { credentialManager = it }
        try {
            val credential = helper.getGoogleCredential(context)
            if (credential == null) {
                getLogger().logInfo(getLoggerTag(), "Google log in | Not signed in | no Google ID token")
                return
            }
            onGoogleSignedIn(credential.id, credential.idToken, credential.displayName)
        } catch (e: GetCredentialException) {
            getLogger().logInfo(getLoggerTag(), "Google log in | Not signed in or cancelled | ${e.type}: ${e.message}")
        }
    }

    /** Logs in with Facebook, asking for the profile and email. */
    fun loginWithFacebook() {
        try {
            val loginManager = LoginManager.getInstance()
            loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) = handleFacebookResult(result)

                override fun onCancel() {
                    getLogger().logInfo(getLoggerTag(), "Facebook log in | Cancelled")
                }

                override fun onError(error: FacebookException) {
                    getLogger().logInfo(getLoggerTag(), "Facebook log in | Failed | $error")
                }
            })
            loginManager.logIn(requireActivity() as ActivityResultRegistryOwner, callbackManager, listOf("public_profile", "email"))
        } catch (e: FacebookException) {
            getLogger().logInfo(getLoggerTag(), "Facebook log in | Not signed in | $e")
        }
    }
}
