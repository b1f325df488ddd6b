package unnamed

import air.com.musclemotion.ui.custom.MMToolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A user's taps on the signed-in app's screens: what shows, a tap on a text, a toolbar item. */
fun SignedInApp.shows(vararg text: String): Boolean = texts(activity.window.decorView).containsAll(text.toList())

private fun find(view: View, text: String): List<View> = when {
    !view.isShown -> emptyList()
    view is TextView && view.text.toString() == text -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
    else -> emptyList()
}

/**
 * Taps the clickable view that shows [text] (the last one on screen: a toolbar title comes first),
 * in the activity's window or in [root] (a dialog's window).
 */
fun SignedInApp.tap(text: String, root: View = activity.window.decorView) {
    waitFor { find(root, text).isNotEmpty() }
    find(root, text).reversed().firstNotNullOf { shown ->
        generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }
    }.performClick()
}

/** Picks an item of the main toolbar's menu (search, my collections, the profile avatar) and waits for its screen. */
fun SignedInApp.toolbarItem(id: Int) {
    val menu = (activity.binding.toolbar as MMToolbar).menu
    menu.findItem(id).actionView?.performClick() ?: menu.performIdentifierAction(id, 0)
    waitFor { navController.currentDestination.let { it?.id == id || it?.parent?.id == id } }
}
