package unnamed

import android.content.Context

/**
 * Hilt fragment of the posture app's category picker. AppMembersInjector fills the fields below when the
 * fragment attaches; no navigation graph of this build opens it yet.
 */
class PostureChooseCategoryFragment : HiltFragment() {

    lateinit var appContext: Context
}
