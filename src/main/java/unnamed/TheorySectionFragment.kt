package unnamed

import android.content.Context

/**
 * Hilt fragment of a theory section's screen. AppMembersInjector fills the fields below when the
 * fragment attaches; no navigation graph of this build opens it yet.
 */
class TheorySectionFragment : HiltFragment() {

    lateinit var logManager: LogManager

    lateinit var appContext: Context
}
