/*
 * A Runnable stores an int tag and two untyped values when it is built, and does nothing until
 * run() is called. run() switches on the tag to do one of five UI actions. These are laying out a
 * pair of filter-tag chips in a list item, showing a snackbar, opening a save-to-folder bottom
 * sheet, navigating to the sale popup, or opening exercise details. Each branch reads only the
 * shared fields and keeps no state between runs.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.google.android.material.snackbar.Snackbar

/**
 * Runnable that dispatches to one of the app's small UI actions, selected by [type], on the two
 * captured values [target] and [argument]. The library lambdas that were merged into the same class
 * are in TaggedDispatchRunnableLibraryRoles.
 */
class TaggedDispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): 21 to 25 each have their own branch, and any other value does
     * nothing. Each branch casts target and argument to its own types, so a mismatched pair fails
     * with ClassCastException only when run() executes.
     */
    @JvmField
    val type: Int

    /**
     * Each branch casts this value to its own type. Branch 21 expects an ActionHolder, 22 and 23
     * an ExerciseDetailsFragment, 24 a PopupViewModel and 25 an ExercisesFragment. The matching
     * argument is an ItemPreview, a String message, a VideoData, an ExercisesFragment and an
     * exercise id String.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    override fun run() {
        // Used only by branch 24, where it yields true whenever a sale trigger exists.
        val flag = true
        when (type) {
            21 -> {
                val holder = target as ActionHolder
                val preview = argument as ItemPreview
                (holder.binding.categoryIcon as ImageView).setVisibility(0)
                val binding = holder.binding
                val categoryText = binding.categoryText as TextView
                val areaContainer: View = binding.areaContainer as LinearLayout
                // Both labels start with end ellipsizing, and only the category label may lose it
                // further down.
                val truncateAt = TextUtils.TruncateAt.END
                categoryText.ellipsize = truncateAt
                val areaText = binding.areaText as TextView
                areaText.ellipsize = truncateAt
                val categoryContainer: View = binding.categoryContainer as LinearLayout
                val layoutParams = categoryContainer.layoutParams
                if (layoutParams != null) {
                    // -2 is WRAP_CONTENT. Both containers are reset to wrap before new widths are
                    // computed. If either layout params object is null, the null-cast error is
                    // raised and no text is updated.
                    layoutParams.width = -2
                    categoryContainer.layoutParams = layoutParams
                    val layoutParams1 = areaContainer.layoutParams
                    if (layoutParams1 != null) {
                        layoutParams1.width = -2
                        areaContainer.layoutParams = layoutParams1
                        var category = preview.exerciseCategoryTagName
                        val area = preview.exerciseAreaTagName
                        // Widths are split only when both tags exist. Otherwise the labels are
                        // just set and their containers stay at wrap width.
                        if (category != null && area != null) {
                            val words = category.split(" ")
                            // The short form is the first word plus three dots. For example,
                            // "Upper Body" becomes "Upper...".
                            val shortCategory = "${words.first()}..."
                            val shortArea = "${area.split(" ").first()}..."
                            val spacing = holder.itemView.resources.getDimensionPixelSize(R.dimen._4sdp)
                            // The space left for the two chips is the container width minus one
                            // 4sdp gap, and half of it is the fair share of each chip.
                            val available = (binding.tagsContainer as LinearLayout).width - spacing
                            val half = available / 2
                            val padding = holder.itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 3
                            val iconSize = holder.itemView.resources
                                    .getDimensionPixelSize(R.dimen.filter_tag_icon_size)
                            val shortCategoryText = categoryText.paint.measureText(shortCategory)
                            val paddingWidth = padding.toFloat()
                            // The short widths add the icon views' current measured width, while
                            // the full widths below add the filter_tag_icon_size dimension.
                            val shortCategoryWidth = shortCategoryText + paddingWidth + (binding.categoryIcon as ImageView).width
                            val shortAreaWidth = areaText.paint.measureText(shortArea) + paddingWidth + (binding.areaIcon as ImageView).width
                            val categoryWidth = categoryText.paint.measureText(category).toInt() + padding + iconSize
                            val areaWidth = areaText.paint.measureText(area).toInt() + padding + iconSize
                            var categoryLimit: Int
                            var areaLimit: Int
                            // The narrower chip is capped at half, and the other gets what
                            // remains, capped at its own full width. For example, with available
                            // 300, category 100 and area 260, category gets 100 and area gets
                            // min(200, 260) = 200. Equal widths take the else branch, so the area
                            // chip is capped first.
                            if (categoryWidth < areaWidth) {
                                categoryLimit = Math.min(categoryWidth, half)
                                areaLimit = Math.min(available - categoryLimit, areaWidth)
                            } else {
                                areaLimit = Math.min(areaWidth, half)
                                categoryLimit = Math.min(available - areaLimit, categoryWidth)
                            }
                            // Show the shortened category ("first word...") when it fits next to the shortened area
                            if (words.size > 1 && categoryLimit < shortCategoryWidth && shortAreaWidth + shortCategoryWidth <= available) {
                                // toInt truncates the float width, so the short label can lose up
                                // to one pixel.
                                categoryLimit = shortCategoryWidth.toInt()
                                // Ellipsizing is turned off because the short text already ends in
                                // its own dots.
                                categoryText.ellipsize = null
                                areaLimit = Math.min(available - categoryLimit, areaWidth)
                                category = shortCategory
                            }
                            val layoutParams2 = categoryContainer.layoutParams
                            if (layoutParams2 == null) {
                                // The return leaves run() at once, so neither label's text or
                                // visibility is updated.
                                Preconditions3.nullCastError("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                return
                            }
                            layoutParams2.width = categoryLimit
                            categoryContainer.layoutParams = layoutParams2
                            val layoutParams3 = areaContainer.layoutParams
                            if (layoutParams3 == null) {
                                Preconditions3.nullCastError("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                return
                            }
                            layoutParams3.width = areaLimit
                            areaContainer.layoutParams = layoutParams3
                        }
                        // This may be the short form. A null tag hides its container, since 8 is
                        // View.GONE.
                        categoryText.text = category
                        categoryContainer.visibility = if (category != null) 0 else 8
                        areaText.text = area
                        areaContainer.visibility = if (area != null) 0 else 8
                    } else {
                        Preconditions3.nullCastError("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    }
                } else {
                    Preconditions3.nullCastError("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
            22 -> {
                val fragment = target as ExerciseDetailsFragment
                val message = argument as String
                // The snackbar is touched only while the fragment is attached and has a view.
                if (fragment.isAdded && fragment.view != null) {
                    val binding = fragment.binding
                    // A new snackbar is built and stored only when the binding exists. Otherwise
                    // any snackbar stored earlier on the fragment is shown again.
                    if (binding != null) {
                        val bar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                        bar.setAction(R.string.cancel, ExerciseDetailsClickListener(fragment, 5))
                        fragment.snackbar = bar
                    }
                    val snackbar = fragment.snackbar
                    if (snackbar != null) {
                        snackbar.show()
                    }
                }
            }
            23 -> {
                val fragment = target as ExerciseDetailsFragment
                val data = argument as VideoData
                val videoId = data.videoId
                val itemId = data.itemId
                val videoChapter = data.videoChapter
                val section = data.section
                fragment.childFragmentManager
                        .setFragmentResultListener("key_message", fragment.viewLifecycleOwner, ExerciseDetailsResultListener(fragment, 2))
                val sheet = SaveToFolderSheet()
                val bundle = bundleOf("bundle_video_id" to videoId, "bundle_item_id" to itemId)
                bundle.putString("bundle_chapter", videoChapter)
                // The collection type is always downloads, while the other values come from the
                // VideoData.
                bundle.putString("bundle_collection_type", "type_downloads")
                bundle.putString("bundle_section", section)
                sheet.arguments = bundle
                // The sheet is shown under the tag "save_bottom_sheet" in the same child manager
                // that holds the listener.
                sheet.show(fragment.childFragmentManager, "save_bottom_sheet")
            }
            24 -> {
                val viewModel = target as PopupViewModel
                val fragment = argument as ExercisesFragment
                val bundle = Bundle()
                val trigger = viewModel.saleTrigger
                // The flag is true only when a sale trigger exists. Without a trigger, date and
                // time are also stored as null.
                bundle.putBoolean("is_trigger_popup_again", if (trigger == null) false else flag)
                bundle.putString("date", trigger?.date)
                bundle.putString("time", trigger?.time)
                // Navigation goes to the sale popup destination with no NavOptions.
                NavHostFragment.findNavController(fragment).navigate(R.id.salePopupFragment, bundle, null)
            }
            25 -> {
                val fragment = target as ExercisesFragment
                // After navigating, the view model's pending exercise id is reset to null.
                fragment.navigateToExerciseDetails(argument as String)
                fragment.getViewModel().tmpExerciseId = null
            }
        }
    }

    /**
     * The values are stored without any checks, so a wrong pairing only shows up as a cast failure
     * inside run().
     */
    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }
}
