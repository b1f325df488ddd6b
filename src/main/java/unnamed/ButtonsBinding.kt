/*
 * Holds up to four views of one inflated layout in untyped slots, with an integer kind telling
 * which layout they came from. The factory inflates item_filter and looks up its three required
 * children one by one. On the first missing child, it passes a message with that ID's resource
 * name to Failures.throwNullPointer instead of building a binding. Only when all three are found
 * does it build the binding, with the root first and the children in lookup order.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.TriStateCheckBox
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding shared by several layouts; its four slots hold the views of the layout named by [kind]
 * (8 enrichment videos sheet, 14 edit profile picture dialog, 19 filters with tabs, 21 one-time offer
 * video, 25 FAQ question, 26 filter item, 27 home videos row). The library roles the decompiler merged
 * into it live in ButtonsBindingLibraryRoles.
 */
class ButtonsBinding {
    /**
     * Set once at construction; it is the only sign of which layout's views the four untyped slots
     * hold.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /**
     * Stores the arguments in order; the factory below uses this constructor with the inflated
     * root as primary.
     */
    constructor(a0: ViewGroup, a1: View, a2: View, a3: View, i: Int) {
        kind = i
        primary = a0
        secondary = a1
        tertiary = a2
        quaternary = a3
    }

    constructor(a2: ConstraintLayout, a3: View, a4: View, x0: View, x1: View, i: Int) {
        kind = i
        primary = a3
        secondary = a4
        tertiary = x0
        quaternary = x1
    }

    companion object {
        @JvmStatic
        fun createFilterItemBinding(
            inflater: LayoutInflater, parent: ViewGroup?
        ): ButtonsBinding? {
            // With attachToRoot false, parent only supplies layout params, and the caller must add
            // the returned view itself.
            val root = inflater.inflate(R.layout.item_filter, parent, false)
            val filterCheckbox = ViewBindings.findChildViewById<View>(root, R.id.filterCheckbox) as TriStateCheckBox?
            return if (filterCheckbox == null) {
                val missingId = root.resources.getResourceName(R.id.filterCheckbox)
                Failures.throwNullPointer("Missing required view with ID: ".plus(missingId))
                null
            } else {
                val filterName = ViewBindings.findChildViewById<View>(root, R.id.filterName) as AppCompatTextView?
                if (filterName == null) {
                    val missingId = root.resources.getResourceName(R.id.filterName)
                    Failures.throwNullPointer("Missing required view with ID: ".plus(missingId))
                    null
                } else {
                    val icPrimaryStar = ViewBindings.findChildViewById<View>(root, R.id.ic_primary_star) as ImageView?
                    if (icPrimaryStar == null) {
                        val missingId = root.resources.getResourceName(R.id.ic_primary_star)
                        Failures.throwNullPointer("Missing required view with ID: ".plus(missingId))
                        null
                    } else {
                        // Five arguments select the first constructor, so primary is the root,
                        // followed by the checkbox, the name and the star.
                        ButtonsBinding(
                            root as ConstraintLayout,
                            filterCheckbox,
                            filterName,
                            icPrimaryStar,
                            26
                        )
                    }
                }
            }
        }
    }
}
