/*
 * Models one pricing feature row and maps its type string to display choices: icon drawable,
 * typeface style, text size and text colour. Types are the companion constants, and the factories
 * build spacer and common rows.
 */
package air.com.musclemotion.common.pricing

import air.com.musclemotion.posture.R
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

data class FeatureModel(
    val text: String = "",
    var showCrossIcon: Boolean = false,
    val button_title: String? = null,
    @Transient val type: String = ""
) {

    companion object {
        const val MARGIN = "margin"
        const val COMMON = "common"
        const val BOLD = "bold"
        const val NORMAL = "normal"

        const val go_pro_button = "go_pro_button"

        fun createMarginFeatureModel() = FeatureModel(type = MARGIN)
        fun createCommonFeatureModel(text: String) = FeatureModel(text = text, type = COMMON)
    }

    /**
     * Only COMMON gets the circle; every other type, including MARGIN and an empty type, gets the
     * check mark.
     */
    val imageRes: Int
        get() = if (type == COMMON)
            R.drawable.pricing_feature_circle
        else
            R.drawable.ic_check_mark

    val textStyle: Int
        get() = when (type) {
            BOLD -> Typeface.BOLD
            else -> Typeface.NORMAL
        }

    @get:DimenRes
    val textSize: Int
        get() = when (type) {
            COMMON -> R.dimen.plan_feature_min_size
            NORMAL -> R.dimen.plan_feature_mid_size
            BOLD -> R.dimen.plan_feature_max_size
            else -> R.dimen.plan_feature_min_size
        }

    @get:ColorRes
    val colorRes: Int
        get() = if (showCrossIcon) R.color.billed_text else R.color.white

    fun isGoProButton(): Boolean = go_pro_button == type
}
