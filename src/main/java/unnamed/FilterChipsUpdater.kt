/*
 * Redraws the selected-filter chips of one of two exercise screens on every emission, or forwards
 * values into a channel with a fixed index. For the chip kinds the emitted value is ignored. The
 * chips are rebuilt from the fragment view model's filterChips, with at most maxChips preview
 * chips and then one counter chip for the rest. Taps on the chips call into the fragment's view
 * models.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Колектор потоку: для [kind] 0 пересилає значення з індексом [maxChips] у канал [target],
 * для 1 і 2 перебудовує чипи вибраних фільтрів фрагмента [target].
 */
class FilterChipsUpdater(
    val maxChips: Int,
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 0 tags each value with maxChips as its index, and yield after send lets other
     * coroutines, such as the channel's reader, run first; any kind other than 0 or 1 is treated
     * as the muscle screen.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<IndexedValue<Any?>>).send(IndexedValue(maxChips, value))
                yield()
            }
            1 -> updateExercisesChips(target as ExercisesFragment)
            else -> updateMuscleExercisesChips(target as MuscleExercisesFragment)
        }
    }

    /**
     * Rebuilds from scratch, and removeAllViews keeps repeated emissions from stacking chips;
     * nothing changes while the binding is null. With five filters and maxChips 3, three preview
     * chips are added, the fourth filter finds three children and adds "2+", and the method
     * returns. The group therefore holds at most maxChips + 1 chips, and with maxChips 0 the only
     * chip is "5+".
     */
    private fun updateExercisesChips(fragment: ExercisesFragment) {
        val chips = fragment.viewModel.filterChips
        // An empty list hides the whole selected-filters container rather than leaving an empty
        // group visible.
        if (chips.isEmpty()) {
            fragment.binding?.let { (it.selectedFiltersLayout as LinearLayout).visibility = View.GONE }
        } else {
            fragment.binding?.let { (it.selectedFiltersLayout as LinearLayout).visibility = View.VISIBLE }
            fragment.binding?.let { binding ->
                val group = binding.selectedFilters as ChipGroup
                group.removeAllViews()
                for (filter in chips) {
                    if (group.childCount < maxChips) {
                        group.addView(
                            Chip(fragment.requireContext()).apply {
                                setChipDrawable(
                                    ChipDrawable.createFromAttributes(
                                        fragment.requireContext(),
                                        null,
                                        0,
                                        R.style.FilterPreviewChipStyle,
                                    )
                                )
                                isEnsureMinTouchTargetSize = false
                                maxWidth = fragment.resources.getDimensionPixelSize(R.dimen.max_chip_width)
                                text = filter.title
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                setOnClickListener {
                                    // Tapping the chip body resets all filters, while its close
                                    // icon passes only this filter's type and item to setFilter.
                                    fragment.viewModel.resetFilters()
                                }
                                setOnCloseIconClickListener {
                                    fragment.exerciseDetailsViewModel.setFilter(filter.ownerId.toFilterType(), filter.toFilterItem())
                                }
                            }
                        )
                        continue
                    }
                    group.addView(
                        Chip(fragment.requireContext()).apply {
                            setChipDrawable(
                                ChipDrawable.createFromAttributes(
                                    fragment.requireContext(),
                                    null,
                                    0,
                                    R.style.MoreFilterChipStyle
                                )
                            )
                            isEnsureMinTouchTargetSize = false
                            // Computed while the group holds exactly maxChips chips, so it equals
                            // the number of filters not drawn.
                            text = "${chips.size - group.childCount}+"
                            setOnClickListener {
                                // The list is read again at tap time, so the calls cover the
                                // filters current then, not the ones drawn.
                                fragment.viewModel.filterChips.forEach {
                                    fragment.exerciseDetailsViewModel.setFilter(it.ownerId.toFilterType(), it.toFilterItem())
                                }
                            }
                        }
                    )
                    // Returning here ends the loop, so the remaining filters are only counted by
                    // the chip above.
                    return
                }
            }
        }
    }

    /**
     * Works like updateExercisesChips, except that the chips keep the default minimum touch target
     * and the preview chips are capped at the _77sdp dimension instead of max_chip_width.
     */
    private fun updateMuscleExercisesChips(fragment: MuscleExercisesFragment) {
        val chips = fragment.viewModel.filterChips
        if (chips.isEmpty()) {
            fragment.binding?.let { (it.selectedFiltersLayout as LinearLayout).visibility = View.GONE }
        } else {
            fragment.binding?.let { (it.selectedFiltersLayout as LinearLayout).visibility = View.VISIBLE }
            fragment.binding?.let { binding ->
                val group = binding.selectedFilters as ChipGroup
                group.removeAllViews()
                for (filter in chips) {
                    if (group.childCount < maxChips) {
                        group.addView(
                            Chip(fragment.requireContext()).apply {
                                setChipDrawable(
                                    ChipDrawable.createFromAttributes(
                                        fragment.requireContext(),
                                        null,
                                        0,
                                        R.style.FilterPreviewChipStyle,
                                    )
                                )
                                // Обмежуємо максимальну ширину
                                maxWidth = fragment.resources.getDimensionPixelSize(R.dimen._77sdp)
                                text = filter.title
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                                setOnClickListener {
                                    fragment.viewModel.resetFilters()
                                }
                                setOnCloseIconClickListener {
                                    fragment.exerciseDetailsViewModel.setFilter(filter.ownerId.toFilterType(), filter.toFilterItem())
                                }
                            }
                        )
                        continue
                    }
                    group.addView(
                        Chip(fragment.requireContext()).apply {
                            setChipDrawable(
                                ChipDrawable.createFromAttributes(
                                    fragment.requireContext(),
                                    null,
                                    0,
                                    R.style.MoreFilterChipStyle
                                )
                            )
                            text = "${chips.size - group.childCount}+"
                            setOnClickListener {
                                fragment.viewModel.filterChips.forEach {
                                    fragment.exerciseDetailsViewModel.setFilter(it.ownerId.toFilterType(), it.toFilterItem())
                                }
                            }
                        }
                    )
                    return
                }
            }
        }
    }
}
