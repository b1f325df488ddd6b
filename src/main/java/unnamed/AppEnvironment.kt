package unnamed

import android.content.Context

/**
 * What ServiceProvider (case 17) builds for the logger: the app context and its connectivity
 * helper (a ConnectivityUtil, typed loosely until that class is in the build).
 */
class AppEnvironment(@JvmField val context: Context, @JvmField val connectivityUtil: Any?)
