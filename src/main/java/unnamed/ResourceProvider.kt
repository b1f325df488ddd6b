package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** Strings for view models, which hold no context of their own. */
class ResourceProvider(@JvmField val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
