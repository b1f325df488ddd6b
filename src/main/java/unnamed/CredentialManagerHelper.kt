package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** Google sign-in through the system Credential Manager. */
class CredentialManagerHelper(context: Context) {
    private val credentialManager = CredentialManager.create(context)

    /**
     * Asks the user to pick a Google account. Returns its credential, or null when the answer is
     * no Google ID token. A user who cancels, or a device without a credential provider, ends in
     * a GetCredentialException.
     */
    suspend fun getGoogleCredential(activityContext: Context): GoogleIdTokenCredential? {
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(activityContext.getString(R.string.google_server_client_id))
            .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        val credential = credentialManager.getCredential(activityContext, request).credential
        return if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            GoogleIdTokenCredential.createFrom(credential.data)
        } else {
            null
        }
    }
}
