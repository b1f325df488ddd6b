/*
 * Looks up the language menu's rows and label texts by id on a given root as soon as the binding
 * is built, and keeps them as public fields.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout layou_language, the language menu: one row and one text per language. */
class LayouLanguageBinding private constructor(@JvmField val root: FrameLayout) {
    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so construction fails
     * on the first absent view in field order.
     */
    @JvmField val english: LinearLayout = root.requireViewById<LinearLayout>(R.id.english)
    @JvmField val russian: LinearLayout = root.requireViewById<LinearLayout>(R.id.russian)
    @JvmField val pt: LinearLayout = root.requireViewById<LinearLayout>(R.id.pt)
    @JvmField val espanol: LinearLayout = root.requireViewById<LinearLayout>(R.id.espanol)
    @JvmField val german: LinearLayout = root.requireViewById<LinearLayout>(R.id.german)
    @JvmField val ko: LinearLayout = root.requireViewById<LinearLayout>(R.id.ko)
    /**
     * The label texts are looked up after all six rows, with one per language row.
     */
    @JvmField val textEng: TextView = root.requireViewById<TextView>(R.id.text_eng)
    @JvmField val textRussian: TextView = root.requireViewById<TextView>(R.id.text_russian)
    @JvmField val textPt: TextView = root.requireViewById<TextView>(R.id.text_pt)
    @JvmField val textEspanol: TextView = root.requireViewById<TextView>(R.id.text_espanol)
    @JvmField val textGerman: TextView = root.requireViewById<TextView>(R.id.text_german)
    @JvmField val textKo: TextView = root.requireViewById<TextView>(R.id.text_ko)

    companion object {
        // Casts the given view to FrameLayout, so any other root type fails with
        // ClassCastException before any lookup. Nothing is inflated here.
        @JvmStatic
        fun bind(view: View): LayouLanguageBinding = LayouLanguageBinding(view as FrameLayout)
    }
}
