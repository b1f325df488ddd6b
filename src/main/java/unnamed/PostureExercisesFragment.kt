package unnamed

import android.content.Context

/**
 * Hilt fragment of the posture app's exercises screen. AppMembersInjector fills the fields below when the
 * fragment attaches; no navigation graph of this build opens it yet.
 */
class PostureExercisesFragment : HiltFragment() {

    lateinit var logManager: LogManager

    lateinit var appContext: Context
}
