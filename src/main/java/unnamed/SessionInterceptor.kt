package unnamed

import air.com.musclemotion.BuildConfig
import android.content.Context
import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session headers to every request: the server key, the user's token (stored at login
 * under `sp_token`; a guest has none), the language and the app's vertical.
 */
class SessionInterceptor(
    private val preferences: SharedPreferences,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(TOKEN_SERVER, TOKEN_SERVER_VALUE)
            .header(VERTICAL_ID, BuildConfig.verticalId)
        preferences.getString(SP_TOKEN, null)?.let { builder.header(TOKEN, it) }
        preferences.getString(SP_LANGUAGE, null)?.let { builder.header(LANGUAGE_ID, it) }
        return chain.proceed(builder.build())
    }

    companion object {
        // The header names of network/NetworkConstants.
        const val TOKEN_SERVER = "Authorization"
        const val TOKEN_SERVER_VALUE = "Bearer API_TOKEN_PLACEHOLDER"
        const val TOKEN = "Authorization-Token"
        const val LANGUAGE_ID = "LanguageId"
        const val VERTICAL_ID = "VerticalId"
        private const val SP_TOKEN = "sp_token"
        private const val SP_LANGUAGE = "sp_language"
    }
}
