package unnamed

import air.com.musclemotion.posture.R
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import java.security.MessageDigest
import androidx.recyclerview.widget.RecyclerView

/** Gives a settings screen a plain status bar: dark icons on the screen's own background. */
fun Activity.cleanStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/** Fades a progress bar in. */
fun View.animateProgressBarVisibility() {
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).start()
}

/** Fades a progress bar out and removes it from the layout. */
fun View.animateProgressBarGone() {
    if (visibility == View.GONE) return
    animate().alpha(0f).setDuration(200L).withEndAction { visibility = View.GONE }.start()
}

/** Puts the same space around every row of a list; start and end follow the layout direction. */
class MarginItemDecoration(
    private val top: Int,
    private val start: Int,
    private val end: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, top, if (rtl) start else end, bottom)
    }
}

/** A row of the settings list that acts as a button (log out). */
data class ButtonSettingsItem(val titleRes: Int, val type: String)

/** The line between groups of the settings list. */
object SettingsSeparator

/** The app version row of the settings list; signature is shown on the QA server only. */
data class VersionSettingsItem(val titleRes: Int, val version: String, val type: String, val signature: String?)

object NavHelper {
    /** Navigates only while [fromId] is the current destination, so a second tap cannot navigate twice. */
    @JvmStatic
    fun navigateSafe(navController: NavController, fromId: Int, toId: Int, args: Bundle?, navOptions: NavOptions?) =
        navController.navigateSafe(fromId, toId, args, navOptions)
}

/** The installed app's version name and signing certificate. */
object AppInfo {
    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** SHA-256 of the first signing certificate, in hex; null when the package has none. */
    @JvmStatic
    fun signature(context: Context): String? {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val cert = info.signingInfo?.apkContentsSigners?.firstOrNull() ?: return null
        return MessageDigest.getInstance("SHA-256").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

/** The flag shown for the app language; an unknown code shows the English one. */
object LanguageFlags {
    @JvmStatic
    fun flagResFor(languageCode: String): Int = when (languageCode) {
        "de" -> R.drawable.ic_flag_de
        "es" -> R.drawable.ic_flag_es
        "ru" -> R.drawable.ic_flag_ru
        "pt" -> R.drawable.ic_flag_pt
        "ko" -> R.drawable.ic_flag_ko
        else -> R.drawable.ic_flag_en
    }
}
