/*
 * Holds the views of one inflated layout so callers can reach them as fields. Each public
 * constructor passes the root and a layout number to the private one, then fills only the fields
 * its layout has. Fields of other layouts stay unset: a lateinit one throws
 * UninitializedPropertyAccessException when read, and a nullable one reads null. The companion's
 * inflate builds the item_theory_row binding, whose constructor fixes kind at 0.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of a screen, by layout ([kind] tells them apart): fragment_verification_code (14),
 * bottom_sheet_welcome_redesign (5), bottom_sheet_alternative_exercises (4) or item_theory_row (0, a row of the
 * theory list). Each layout fills only its own views.
 */
class ExercisesBinding private constructor(@JvmField val root: View, @JvmField val kind: Int) {
    lateinit var buttonNext: CustomRippleMaterialButton
    lateinit var buttonResendCode: CustomRippleMaterialButton
    lateinit var layoutButtons: FrameLayout
    lateinit var progress: MMProgressBar
    lateinit var smsConfirmationView: SmsConfirmationView

    /**
     * The bottom_sheet_alternative_exercises constructor also fills dragLine; the other fields
     * here are filled only by the bottom_sheet_welcome_redesign constructor.
     */
    lateinit var button: CustomRippleMaterialButton
    /**
     * Unlike its neighbours it is nullable, so on bindings of the other layouts it reads null
     * instead of throwing.
     */
    var layout: ConstraintLayout? = null
    lateinit var dragLine: View
    lateinit var image: ImageView
    lateinit var title: TextView

    /** fragment_verification_code. */
    constructor(
        root: ConstraintLayout, buttonNext: CustomRippleMaterialButton, buttonResendCode: CustomRippleMaterialButton,
        layoutButtons: FrameLayout, progress: MMProgressBar, smsConfirmationView: SmsConfirmationView, kind: Int,
    ) : this(root, kind) {
        this.buttonNext = buttonNext
        this.buttonResendCode = buttonResendCode
        this.layoutButtons = layoutButtons
        this.progress = progress
        this.smsConfirmationView = smsConfirmationView
    }

    /** bottom_sheet_welcome_redesign. */
    constructor(
        root: ConstraintLayout, button: CustomRippleMaterialButton, layout: ConstraintLayout, dragLine: View,
        image: ImageView, title: TextView, kind: Int,
    ) : this(root, kind) {
        this.button = button
        this.layout = layout
        this.dragLine = dragLine
        this.image = image
        this.title = title
    }

    /**
     * These are typed as plain View, so callers must cast them to the concrete widget before use.
     */
    var exercisesRoot: View? = null
    var vAlternativeQuantity: View? = null
    var alternativeTitle: View? = null
    var exercisesRecycler: View? = null

    /** bottom_sheet_alternative_exercises. */
    constructor(root: android.widget.LinearLayout, quantity: TextView, title: TextView, dragLine: View, recycler: View, kind: Int) : this(root, kind) {
        // The same object as root.
        this.exercisesRoot = root
        this.vAlternativeQuantity = quantity
        // This layout's title goes here rather than into title, so on such a binding title stays
        // unset and throws if read.
        this.alternativeTitle = title
        this.dragLine = dragLine
        this.exercisesRecycler = recycler
    }

    lateinit var itemsList: RecyclerView
    lateinit var container: RecyclerView

    /** item_theory_row: the row title, its sub-category list and its list of videos. */
    constructor(root: android.widget.LinearLayout, title: TextView, itemsList: RecyclerView, container: RecyclerView) : this(root, 0) {
        this.title = title
        this.itemsList = itemsList
        this.container = container
    }

    companion object {
        /** Inflates item_theory_row into [parent], not attached. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ExercisesBinding {
            // attachToRoot is false, so the row is not added to parent; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.item_theory_row, parent, false) as android.widget.LinearLayout
            // Each !! throws NullPointerException when the row lacks that id.
            return ExercisesBinding(
                root, root.findViewById<TextView>(R.id.tv_title)!!, root.findViewById<RecyclerView>(R.id.rv_sub_categories)!!,
                root.findViewById<RecyclerView>(R.id.rv_items)!!,
            )
        }
    }
}
