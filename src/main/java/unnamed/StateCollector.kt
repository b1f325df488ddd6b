/*
 * Routes every value a flow emits through one branch chosen by the integer kind, casting the
 * untyped first and second fields to whatever that branch needs. Kinds 5 to 8 behave as flow
 * operators that forward to another collector or abort the flow. Kinds 1, 3, 14 and 16 pass a
 * Result to handleResult, and kind 12 passes a FilterEvent to handleFilterEvent. Any other
 * unmatched kind renders a UiState. Most UI branches that keep a CoroutineScope in first check
 * that it is still active before touching views. A collector must be built with the objects its
 * kind expects, or the casts throw ClassCastException on the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import air.com.musclemotion.ui.search.SearchFragment

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.isActive

/**
 * The meaning of first and second depends on kind. For UI kinds, first is usually a CoroutineScope
 * and second a fragment. For operator kinds they hold predicates, actions, refs or a downstream
 * collector. For result kinds, first is a view model and second an id string.
 */
class StateCollector<T>(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<T> {

    /**
     * Takes its arguments in a different order and stores the scope as first, so scope-checking
     * branches can read it back with (first as CoroutineScope).
     */
    constructor(second: Any?, scope: CoroutineScope, kind: Int) : this(kind, scope, second)

    /**
     * Nothing is returned; every effect goes to views, view-model state or another collector. A
     * cast failure or a thrown exception in a branch propagates to the flow being collected.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // The state may be null. In that case only the title and the refresh spinner are
                // updated below.
                val state = value as ItemListState?
                val fragment = second as ItemListFragment

                // Values that arrive after the scope is cancelled are dropped, so views are not
                // updated from a finished collection.
                if ((first as CoroutineScope).isActive) {
                    fragment.binding?.let { binding ->
                        val view = binding.titleView as AppCompatTextView?
                        if (view != null) {
                            // The title comes from the view model's header flow at this moment,
                            // not from the emitted state, so it reflects whatever header value is
                            // current.
                            val header = fragment.viewModel().headerState.flow.value as ItemListHeader?
                            view.text = header?.title
                        }
                    }

                    // Every active emission stops the pull-to-refresh spinner, even when the state
                    // is null.
                    fragment.binding?.let { (it.refreshLayout as SwipeRefreshLayout).isRefreshing = false }

                    if (state != null) {
                        val items = state.items

                        // Only the first selected item counts. For example, if items B and C are
                        // both selected, only B is used below.
                        val selectedItem = items.firstOrNull { it.isSelected }

                        // A safe cast is used, so an adapter of another type, or a missing
                        // binding, turns every adapter call below into a no-op.
                        val adapter = fragment.binding
                            ?.let { (it.listView as GestureFriendlyRecyclerView).adapter } as? ItemListAdapter

                        // Restores the adapter state kept by the view model.
                        val savedStates = fragment.viewModel().savedStates
                        if (savedStates != null) {
                            adapter?.savedStates = savedStates
                            // Clearing the saved states after handing them over means they are
                            // restored once. Later emissions see null and do not overwrite the
                            // adapter's live state.
                            fragment.viewModel().savedStates = null
                        }

                        // The local savedStates still holds the value read before clearing.
                        // Example: items [A, B] with none expanded and nothing restored resets the
                        // selection helper; the same list right after a restore keeps it.
                        if (items.isEmpty() || items.none { it.isExpanded }) {
                            if (savedStates == null && adapter != null) {
                                adapter.selectionHelper?.reset()
                            }
                        }

                        // When an item is selected, the list collapses to that one item. Otherwise
                        // the full list is submitted with a commit callback that receives the
                        // fragment and the state.
                        if (selectedItem != null) {
                            adapter?.submitList(listOf(selectedItem))
                        } else {
                            adapter?.submitList(items, ItemListCommitCallback(3, fragment, state))
                        }

                        // The query is set after submitList is called. Any highlighting the
                        // adapter does with it applies to the list just submitted.
                        adapter?.query = state.query

                        // Tells the helper whether the list is in its single-selected-item mode.
                        // This mirrors the branch chosen above.
                        adapter?.selectionHelper?.setItemSelected(selectedItem != null)
                    }
                }
            }

            1, 3, 14, 16 -> {
                // All four kinds share handleResult, which switches on kind again to pick the view
                // model and id types.
                handleResult(value as Result<Any?>)
            }

            2 -> {
                val options = value as List<ChipOption>
                val fragment = second as ChipFilterFragment

                // The progress indicator is hidden before the scope check, so it disappears even
                // for a value that arrives after cancellation.
                fragment.hideProgress()

                if ((first as CoroutineScope).isActive) {
                    val binding = fragment.binding
                    // Chips are built only while the group is empty. Later emissions leave the
                    // existing chips and their checked states untouched instead of adding
                    // duplicates.
                    if (binding != null && (binding.firstView as ChipGroup).childCount == 0) {
                        for (option in options) {
                            val chip = Chip(fragment.requireContext())
                            // A ColorStateList uses the first state set that matches. Checked
                            // chips get grey_60 text, and any chip not checked matches the negated
                            // entry and gets white.
                            val states = arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf(-android.R.attr.state_checked),
                            )
                            val colors = intArrayOf(
                                fragment.requireContext().getColor(R.color.grey_60),
                                fragment.requireContext().getColor(R.color.white),
                            )
                            chip.setTextColor(ColorStateList(states, colors))
                            // Without this, a chip may reserve extra space to reach the minimum
                            // touch target size.
                            chip.setEnsureMinTouchTargetSize(false)
                            chip.setChipDrawable(
                                ChipDrawables.create(fragment.requireContext(), null, 0, R.style.ChoiceChipStyle),
                            )
                            chip.text = option.title
                            // The listener receives the chip, the fragment and its option, so a
                            // click can be mapped back to the option it came from.
                            chip.setOnClickListener(ChipClickListener(chip, fragment, option, 2))
                            // The checked state is set after the listener is attached.
                            chip.isChecked = option.isChecked

                            // The binding is read again before adding each chip. If the binding is
                            // gone by then, the chip is built but never added.
                            fragment.binding?.let { (it.firstView as ChipGroup).addView(chip) }
                        }
                    }
                }
            }

            4 -> {
                val exercises = value as List<Any?>
                val fragment = second as ExercisesFragment

                if ((first as CoroutineScope).isActive) {
                    // The progress indicator stays visible while the list is empty.
                    if (exercises.isNotEmpty()) {
                        fragment.hideProgress()
                    }

                    // An empty list shows the empty view only when filters are selected or a
                    // search query is set. An empty list with no filters and no query keeps the
                    // view hidden.
                    if (exercises.isEmpty() &&
                        ((fragment.viewModel().selectedFilters.flow.value as Collection<*>).isNotEmpty() ||
                            fragment.viewModel().searchQuery.length > 0)
                    ) {
                        fragment.binding?.let {
                            ((it.emptyView as EmptyStateBinding).container as LinearLayoutCompat).visibility = View.VISIBLE
                        }
                    } else {
                        fragment.binding?.let {
                            ((it.emptyView as EmptyStateBinding).container as LinearLayoutCompat).visibility = View.GONE
                        }
                    }

                    // The list is always submitted, including when it is empty, so the adapter
                    // clears when filters leave no results.
                    fragment.exercisesAdapter.submitList(exercises, ExercisesCommitCallback(fragment, 5))

                    // The sale popup is considered only once some exercises are shown and the view
                    // model asks for it.
                    if (exercises.isNotEmpty() && fragment.viewModel().salePopup.shouldShow) {
                        val entry = NavigationUtils.findNavController(fragment).backStack.currentEntry()
                        // Skips navigation when the popup is already the current destination, so a
                        // second emission does not stack another popup.
                        if (entry == null || entry.destination.id != R.id.salePopupFragment) {
                            val salePopup = fragment.viewModel().salePopup
                            // Posting to the fragment's view runs the popup action later on the UI
                            // thread, outside the collector. It captures the request read just
                            // before it is replaced.
                            fragment.view?.post(SalePopupAction(24, salePopup, fragment))
                            // Replacing the request with one that does not ask to show makes the
                            // popup fire once. The request is kept if the popup was already on
                            // screen.
                            fragment.viewModel().salePopup = SalePopupRequest(false, null)
                        }
                    }
                }
            }

            5 -> {
                // Passes values downstream while the predicate holds, then aborts the flow.
                if (!(first as suspend (Any?) -> Boolean).invoke(value)) {
                    // Throwing stops the upstream emitter. The exception carries this collector as
                    // its owner.
                    throw AbortFlowException(this)
                }
                (second as FlowCollector<Any?>).emit(value)
            }

            6 -> {
                // Keeps the first value matching the predicate and aborts the flow.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Only the first matching value is stored, because the flow is aborted right
                    // after storing it.
                    throw AbortFlowException(this)
                }
            }

            7 -> {
                // Runs the action for each value before passing it downstream.
                (second as suspend (Any?) -> Unit).invoke(value)
                (first as FlowCollector<Any?>).emit(value)
            }

            8 -> {
                // Pairs each value with its index.
                val counter = second as Ref.IntRef
                // The counter is shared through the IntRef, so indices keep counting across
                // emissions of one collection. Example: 0, 1, 2 for three values.
                val index = counter.element
                counter.element = index + 1
                if (index < 0) {
                    // The counter wraps past Int.MAX_VALUE. The value at Int.MAX_VALUE is still
                    // emitted, the next read is negative, and this throws instead of emitting a
                    // negative index.
                    throw ArithmeticException("Index overflow has happened")
                }
                (first as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }

            9 -> {
                val requestState = value as RequestState
                val fragment = second as ForgotOrChangeCredentialsFragment

                // Requires the fragment to be attached and to have a view, so the binding and
                // childFragmentManager are usable when the dialog is shown.
                if ((first as CoroutineScope).isActive && fragment.isAdded && fragment.view != null) {
                    when (requestState) {
                        RequestLoading -> {
                            // Loading and finished states only toggle the progress overlay. A
                            // failure leaves the overlay as it is.
                            fragment.binding?.let { (it.flProgressBar as MMProgressBar).visibility = View.VISIBLE }
                        }

                        RequestFinished -> {
                            fragment.binding?.let { (it.flProgressBar as MMProgressBar).visibility = View.GONE }
                        }

                        is RequestFailed -> {
                            try {
                                val message = requestState.error.message

                                // The dialog receives only the error message. Title and
                                // close-button text are passed as null.
                                ErrorDialogFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("key_message", message)
                                        putString("key_title", null)
                                        putString("key_button_close_text", null)
                                    }
                                }.show(fragment.childFragmentManager, "error_dialog_fragment_tag")
                            } catch (e: IllegalStateException) {
                                // An IllegalStateException from building or showing the dialog is
                                // logged instead of propagating to the flow.
                                fragment.logger.error(
                                    "ForgotOrChangeCredentialsFragment",
                                    "Failed to show exception dialog cause $e",
                                    null,
                                )
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            10 -> {
                val options = value as List<SelectableOption>
                val fragment = second as OptionsFragment

                // The progress indicator is hidden for every value, before the scope check.
                fragment.hideProgress()

                if ((first as CoroutineScope).isActive) {
                    // If at least one option is selected, the select-all flag and its checkbox are
                    // cleared. When nothing is selected, both are left as they were.
                    if (options.firstOrNull { it.isSelected } != null) {
                        fragment.viewModel().selectAll = false
                        fragment.binding?.let { (it.firstView as AppCompatCheckBox).isChecked = false }
                    }

                    // The adapter is looked up safely, so a missing binding or a different adapter
                    // type skips the submit.
                    val adapter = fragment.binding?.let { (it.secondView as RecyclerView).adapter }
                    (adapter as? OptionsAdapter)?.submitList(options)
                }
            }

            12 -> {
                handleFilterEvent(value as FilterEvent)
            }

            13 -> {
                val result = value as List<Any?>

                // When the view model has no search settings, the result count falls back to 3.
                // Example: 10 results with settings null submits the first 3. take throws
                // IllegalArgumentException if resultLimit is negative.
                val settings = (first as SearchFragment).viewModel().searchSettings
                (second as MainListAdapter).submitList(
                    result.take(if (settings != null) settings.resultLimit else 3),
                )
            }

            15 -> {
                val section = value as JointMovementSection?
                val itemListFragment = second as JointMovementListFragment

                if ((first as CoroutineScope).isActive) {
                    // Follows the same flow as kind 0, but reads the title from the details flow
                    // and does not set a query.
                    itemListFragment.binding?.let { binding ->
                        val view = binding.titleView as AppCompatTextView?
                        if (view != null) {
                            val details = itemListFragment.viewModel().detailsState.flow.value as SubJointDetails?
                            view.text = details?.title
                        }
                    }

                    // Every active emission stops the refresh spinner, even for a null section.
                    itemListFragment.binding?.let { (it.refreshLayout as SwipeRefreshLayout).isRefreshing = false }

                    if (section != null) {
                        val itemList = section.items

                        val firstItemSelected = itemList.firstOrNull { it.isSelected }

                        val adapter = itemListFragment.binding
                            ?.let { (it.listView as GestureFriendlyRecyclerView).adapter } as? JointMovementAdapter

                        // Restores the adapter state kept by the view model.
                        val memoryState = itemListFragment.viewModel().savedStates
                        if (memoryState != null) {
                            adapter?.savedStates = memoryState
                            // Clearing after handing the states over means they are restored to
                            // the adapter only once.
                            itemListFragment.viewModel().savedStates = null
                        }

                        // The reset is skipped when states were just restored, because the local
                        // memoryState still holds them.
                        if (itemList.isEmpty() || itemList.none { it.isExpanded }) {
                            if (memoryState == null && adapter != null) {
                                adapter.selectionHelper?.reset()
                            }
                        }

                        if (firstItemSelected != null) {
                            adapter?.submitList(listOf(firstItemSelected))
                        } else {
                            // The adapter is fetched from the binding again for the full-list
                            // submit. The commit callback receives the fragment and the section.
                            val currentAdapter = itemListFragment.binding
                                ?.let { (it.listView as GestureFriendlyRecyclerView).adapter } as? JointMovementAdapter
                            currentAdapter?.submitList(
                                itemList,
                                JointMovementCommitCallback(12, itemListFragment, section),
                            )
                        }

                        // Tells the helper whether the list shows only the selected item.
                        adapter?.selectionHelper?.setItemSelected(firstItemSelected != null)
                    }
                }
            }

            17 -> {
                val userDescriptionList = value as List<Any?>

                (second as UserDescriptionFragment).let { fragment ->
                    fragment.hideProgress()

                    // The progress indicator is hidden before this check, so it clears even after
                    // the scope is cancelled.
                    if ((first as CoroutineScope).isActive) {
                        (fragment.binding?.let { it.rvUserDescription.adapter } as? UserDescriptionAdapter)
                            ?.submitList(
                                userDescriptionList,
                            )
                    }
                }
            }

            18 -> {
                val userPersonaList = value as List<Any?>

                (second as UserPersonaFragment).let { fragment ->
                    fragment.hideProgress()

                    // Follows the same pattern as kind 17, with the adapter taken from the first
                    // view of the binding.
                    if ((first as CoroutineScope).isActive) {
                        (fragment.binding?.let { (it.firstView as RecyclerView).adapter } as? UserPersonaAdapter)
                            ?.submitList(
                                userPersonaList,
                            )
                    }
                }
            }

            19 -> {
                val requestState = value as RequestState

                (second as VerificationCodeFragment).let { fragment ->
                    if (fragment.isAdded && fragment.view != null && (first as CoroutineScope).isActive) {
                        // Same handling as kind 9. Here the scope check runs last, after the
                        // attachment checks.
                        when (requestState) {
                            is RequestLoading -> {
                                fragment.binding?.let { (it.flProgressBar as MMProgressBar).visibility = View.VISIBLE }
                            }

                            is RequestFinished -> {
                                fragment.binding?.let { (it.flProgressBar as MMProgressBar).visibility = View.GONE }
                            }

                            is RequestFailed -> {
                                try {
                                    val message = requestState.error.message

                                    ErrorDialogFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("key_message", message)
                                            putString("key_title", null)
                                            putString("key_button_close_text", null)
                                        }
                                    }.show(fragment.childFragmentManager, "error_dialog_fragment_tag")
                                } catch (e: IllegalStateException) {
                                    // Logs failures to build or show the dialog instead of letting
                                    // them propagate.
                                    fragment.logger.error(
                                        "ForgotOrChangeCredentialsFragment",
                                        "Failed to show exception dialog cause $e",
                                        null,
                                    )
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            20 -> {
                val isEnabled = value as Boolean
                val fragment = second as VideoPlayerFragment

                // Both outcomes call updatePlayback. The emitted flag itself is not passed on.
                if (isEnabled) {
                    fragment.updatePlayback()
                } else {
                    // The scope in first is cancelled after the first value is handled, which
                    // stops coroutines running in that scope.
                    fragment.updatePlayback()
                }

                (first as CoroutineScope).cancel()
            }

            21 -> {
                (value as String).let {
                    // Empty strings are ignored and the playback rate is left unchanged.
                    if (it.length > 0) {
                        // A value equal to the string in first selects normal speed, 1.0.
                        val currentRate = if (it == (first as String)) {
                            1.0f
                        } else {
                            // Otherwise the text before the first space is parsed. Example: "1.5
                            // x" gives 1.5f, and "2" has no space, so the whole string gives 2.0f.
                            // Non-numeric text throws NumberFormatException.
                            it.substringBefore(" ").toFloat()
                        }

                        (second as VideoPlayerFragment).viewModel().youTubePlayerView?.setPlaybackRate(currentRate)
                    }
                }
            }

            else -> {
                // Any kind without its own branch, such as 11 or anything above 21, renders a
                // UiState through the StateRenderer in first onto the host in second.
                val state = value as UiState
                (first as StateRenderer).render(second as RenderHost, state)
            }
        }
    }

    /**
     * Rebuilds the exercise list shown for a muscle after filters change. It runs the view model's
     * filterer, applies the search text, tags each exercise with its muscle role, signals
     * filtersApplied, and then shows the list.
     */
    suspend fun handleFilterEvent(event: FilterEvent) {
        val viewModel = second as MuscleExercisesViewModel

        // Does nothing for other event types or when no filters are applied. With an empty filter
        // map the current list stays as it is.
        if (event !is UpdateExercisesWithFilters || (viewModel.appliedFilters.value as Map<*, *>).isEmpty()) {
            return
        }

        val isPremium = viewModel.subscription.isPremium()

        // Without muscle exercise data, no role can be assigned, so the method logs and returns
        // before filtering.
        val muscleExercises = viewModel.muscleExercises.value as MuscleExercises?
        if (muscleExercises == null) {
            viewModel.logger.log(
                viewModel.tag,
                "observeFilterEvent() -> UpdateExercisesWithFilters: _muscleExercises is NULL",
            )
            return
        }

        val filterer = viewModel.exerciseFilterer

        // Each exercise is copied into an entity, with the fields it lacks filled with fixed
        // values. These include empty strings, an empty list and "admin".
        val unfilteredExercises = (viewModel.exercises.value as Iterable<MuscleExercise>).map {
            ExerciseEntity(
                it.id, it.name, it.description, it.isFavorite, it.isLocked, it.image, it.video, it.thumbnail,
                it.level, it.categories, it.order, it.isNew, it.muscles, it.equipment, it.tags,
                it.steps, it.type, "", emptyList(), "admin",
                "", it.filterIds,
            )
        }

        val precautions = (viewModel.precautions.value as Iterable<Precaution>).map {
            PrecautionEntity(it.id, it.title)
        }

        val filters = (viewModel.filters.value as Iterable<FilterModel>).map {
            DomainMappers.toFilterEntity(it)
        }

        // The filterer gets an empty query here. Text search is applied separately in the loop
        // below.
        val filteredExercises = filterer.filter(
            unfilteredExercises,
            "",
            precautions,
            filters,
        ) as Iterable<ExerciseEntity>

        val searchedExercises = ArrayList<MuscleExercise>()
        for (exercise in filteredExercises) {
            // Search is a case-insensitive substring match using Locale.ROOT, so results do not
            // depend on the device language. Example: "Squat" matches search text "squ". An empty
            // search text keeps every exercise.
            val item = if (viewModel.searchText.length > 0 &&
                !exercise.name.lowercase(Locale.ROOT).contains(viewModel.searchText.lowercase(Locale.ROOT), false)
            ) {
                null
            } else {
                val id = exercise.id
                // Role checks run in a fixed priority: target, then synergist, then stabilizer,
                // then lengthening. An id listed as both target and stabilizer becomes a target
                // item.
                when {
                    muscleExercises.targetExerciseIds.contains(id) ->
                        viewModel.toExerciseItem(MuscleRole.EXERCISE_TARGET, exercise, isPremium)

                    muscleExercises.synergistExerciseIds.contains(id) ->
                        viewModel.toExerciseItem(MuscleRole.EXERCISE_SYNERGIST, exercise, isPremium)

                    muscleExercises.stabilizerExerciseIds.contains(id) ->
                        viewModel.toExerciseItem(MuscleRole.EXERCISE_STABILIZER, exercise, isPremium)

                    // An exercise in none of the four id lists is dropped from the results.
                    !muscleExercises.lengtheningExerciseIds.contains(id) -> null

                    else -> viewModel.toExerciseItem(MuscleRole.EXERCISE_LENGTHENING, exercise, isPremium)
                }
            }

            if (item != null) {
                searchedExercises.add(item)
            }
        }

        // filtersApplied is emitted before the new list is shown, so its collectors run before
        // showExercises.
        viewModel.filtersApplied.emit(Unit)

        viewModel.showExercises(searchedExercises)
    }

    /**
     * Handles the repository Result for kinds 1, 3 and 14. Every other kind that reaches it, which
     * emit only does for kind 16, takes the sub-joint branch. Success updates the view model's
     * state. Failure is logged, and only kind 3 reports it to the UI.
     */
    suspend fun handleResult(result: Result<Any?>) {
        when (kind) {
            1 -> {
                val boneOverviewViewModel = first as BoneOverviewViewModel
                val boneId = second as String

                when (result) {
                    is Success -> {
                        val boneDomain = result.value as BoneDomain

                        // The bone is stored first, because the group count below reads it back
                        // from the flow.
                        boneOverviewViewModel.bone.value = boneDomain

                        val exercisesFromBoneId = ArrayList<Any?>()

                        // Collects the exercises of every group, in group order, into one list for
                        // the download call.
                        for (group in boneDomain.groups) {
                            exercisesFromBoneId.addAll(group.exercises)
                        }

                        boneOverviewViewModel.downloadBoneExercisesFromBoneIdFlow(exercisesFromBoneId)

                        // Reads the bone back from the flow instead of using the local value, so
                        // this uses whatever bone is current after the download call.
                        val current = boneOverviewViewModel.bone.value as BoneDomain?
                        if (current != null) {
                            val groups = current.groups
                            val count = groups.size
                            boneOverviewViewModel.groupCount = count
                            // hasGroups is true for one or more groups. A group is selected only
                            // when groups exist.
                            boneOverviewViewModel.hasGroups.value = count > 0
                            if (groups.isNotEmpty()) {
                                boneOverviewViewModel.selectGroup(current)
                            }
                        }

                        boneOverviewViewModel.imageUri.value = Uri.parse(boneDomain.imageUrl)
                        // isLoading is cleared only on success. A failure is logged and leaves the
                        // loading flag unchanged.
                        boneOverviewViewModel.isLoading.value = false
                    }

                    is Failure -> {
                        val errorDetail = result.error as ErrorDetail

                        boneOverviewViewModel.logger.log(
                            boneOverviewViewModel.tag,
                            "Get Bone Locally | Args boneId: $boneId | Failed | Cause: $errorDetail",
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val viewModel = first as ExerciseDetailsSharedViewModel
                val exerciseId = viewModel.exerciseId
                val tag = viewModel.tag
                val logger = viewModel.logger

                // The loading state ends before the result is inspected, so it is cleared for both
                // success and failure.
                viewModel.setState(RequestFinished)

                val links = second as List<FilterLink>

                when (result) {
                    is Success -> {
                        val full = result.value as FullExercise

                        logger.log(tag, "Get Full Exercise Locally | Args exerciseId: $exerciseId | Success")

                        val isPremium = viewModel.subscription.isPremium()

                        // Related exercises are copied with a literal false in one position. Their
                        // saved flags are filled in later.
                        val relatedExercises = full.relatedExercises.map {
                            RelatedExercise(
                                it.id, it.name, it.image, it.video, it.itemId, it.groupId, it.description,
                                it.isLocked, it.level, it.duration, it.categories, it.muscles, it.equipment,
                                it.tags, false, it.order, it.isNew,
                            )
                        }

                        val filterTags = ArrayList<FilterTag>()
                        // Only links whose key has a value in the exercise's filter values produce
                        // a tag. The others are skipped.
                        for (link in links) {
                            val label = FilterLookup.valueFor(full.filterValues, link.key)
                            if (label != null) {
                                // The icon is chosen by the link's type id, and any id other than
                                // "8", "7" or "2" gets the category icon.
                                val icon = when (link.typeId) {
                                    "8" -> R.drawable.ic_movement_pattern
                                    "7" -> R.drawable.ic_equipment
                                    "2" -> R.drawable.ic_area
                                    else -> R.drawable.ic_category
                                }
                                filterTags.add(FilterTag(icon, link.title, label))
                            }
                        }

                        val exercise = ExerciseDetails(
                            full.id, full.name, full.isFree, full.isFree, full.description, full.tips, full.video,
                            full.targetMuscles.map { DomainMappers.toMuscle(it) },
                            full.synergistMuscles.map { DomainMappers.toMuscle(it) },
                            full.stabilizerMuscles.map { DomainMappers.toMuscle(it) },
                            full.steps, full.mistakes, full.equipment, full.categories, full.image,
                            relatedExercises,
                            full.isNew, full.level, full.force, full.mechanics, full.position, full.plane,
                            filterTags,
                        )

                        // Premium users get every related exercise unlocked.
                        val details = exercise.copy(
                            relatedExercises = exercise.relatedExercises.map {
                                // Non-premium users keep each related exercise's own lock flag.
                                if (isPremium) it.copy(isLocked = false) else it
                            },
                        )

                        // Two jobs are launched with the final details before the saved flags are
                        // looked up.
                        BaseViewModel.launch(viewModel, DetailsUpdateJob(viewModel, details, null, 3))
                        BaseViewModel.launch(viewModel, ExerciseTagsJob(viewModel, links, details, isPremium, null))

                        val savedExercises = details.relatedExercises.map {
                            val saved = (viewModel.savedRepository() as SavedRepository)
                                .isSaved(it.groupId, it.itemId, "type_saved")
                            // Only a successful lookup returning true marks an exercise as saved.
                            // Failures and null data count as not saved.
                            it.copy(isSaved = ResultUtils.dataOrNull(saved) == true)
                        }
                        viewModel.relatedExercisesFlow.emit(savedExercises)

                        // Details are published after the related exercises flow emits, and the
                        // follow-up job starts after both.
                        viewModel.details.value = details

                        BaseViewModel.launch(viewModel, ExerciseFollowUpJob(viewModel, null))
                    }

                    is Failure -> {
                        val errorDetail = result.error as ErrorDetail

                        logger.log(
                            tag,
                            "Get Full Exercise Locally | Args exerciseId: $exerciseId | Failed | Cause: $errorDetail",
                        )

                        // The UI gets a generic localized message. The error detail goes only to
                        // the log.
                        viewModel.setState(
                            RequestFailed(
                                ErrorInfo(
                                    message = viewModel.strings.get(R.string.something_went_wrong),
                                ),
                            ),
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            14 -> {
                val viewModel = first as SubCategorySharedViewModel
                val categoryId = second as String

                // A failure is logged and turns into null, which makes the method return without
                // touching any state.
                val entity: TheoryCategoryEntity? = when (result) {
                    is Success -> result.value as TheoryCategoryEntity

                    is Failure -> {
                        val errorDetail = result.error as ErrorDetail

                        viewModel.logger.log(
                            viewModel.tag,
                            "Get Theory Category Locally | Args categoryId: $categoryId, section: ${viewModel.section} | Failed | Cause: $errorDetail",
                        )
                        null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                if (entity == null) {
                    return
                }

                // The premium flag is passed into the mapping, so lock state comes from the
                // subscription at this moment.
                val category = DomainMappers.toTheoryCategory(entity, viewModel.subscription.isPremium())

                viewModel.title = category.title

                val sections = category.sections.map { section ->
                    section.copy(
                        items = section.items.map { item ->
                            val detailId = item.detailId
                            // Section items without a detail id are kept as they are, with no
                            // saved lookup.
                            if (detailId != null) {
                                val saved = (viewModel.savedRepository() as SavedRepository)
                                    .isSaved(item.id, detailId, "type_saved")
                                item.copy(isSaved = ResultUtils.dataOrNull(saved) == true)
                            } else {
                                item
                            }
                        },
                    )
                }

                // Items without a group id are looked up with an empty group string.
                val items = category.items.map { item ->
                    val saved = (viewModel.savedRepository() as SavedRepository)
                        .isSaved(item.groupId ?: "", item.id, "type_saved")
                    item.copy(isSaved = ResultUtils.dataOrNull(saved) == true)
                }

                // Items, then category, then sections are published in this order. Collectors of
                // each flow may see the earlier ones updated first.
                viewModel.itemsState.value = items

                viewModel.categoryState.value = category.copy(sections = sections, items = items)

                viewModel.sectionsState.value = sections

                // With an active query, the search job produces the results, and the unfiltered
                // results are not built.
                if (viewModel.query.length > 0) {
                    viewModel.launchJob(TheorySearchJob(viewModel, viewModel.query, null))
                    return
                }

                viewModel.resultsState.value = viewModel.buildResults()
            }

            else -> {
                val viewModel = first as SubJointViewModel
                val subJointId = second as String

                when (result) {
                    is Success -> {
                        val subJoint = result.value as SubJoint

                        // loadMovements runs first. Movement ids are then resolved against
                        // whatever the movements flow holds at that moment.
                        viewModel.loadMovements()

                        val movements = viewModel.movements.value as List<JointMovement>

                        // Ids without a matching movement are dropped by mapNotNull. Each item
                        // gets fixed flags: four false values followed by true.
                        val details = SubJointDetails(
                            subJoint.id,
                            subJoint.name,
                            subJoint.description,
                            subJoint.sections.map { section ->
                                JointMovementSection(
                                    section.id,
                                    section.title,
                                    section.items.map { item ->
                                        JointMovementItem(
                                            item.id,
                                            item.title,
                                            item.description,
                                            item.movementIds.mapNotNull { movementId ->
                                                movements.firstOrNull { it.id == movementId }
                                            },
                                            item.links.map { ItemLink(it.id, it.title, it.type, it.url) },
                                            item.isLocked,
                                            false,
                                            false,
                                            false,
                                            false,
                                            true,
                                        )
                                    },
                                )
                            },
                            subJoint.images,
                            subJoint.isLocked,
                        )
                        viewModel.details.value = details

                        // The selected image is the first image, or null when the sub-joint has no
                        // images.
                        viewModel.selectedImage.value = subJoint.images.firstOrNull()

                        BaseViewModel.launch(viewModel, SubJointLoadJob(viewModel, subJoint.id, null))

                        // selectedSectionIndex must be a valid index into the sections. With no
                        // sections, this line throws IndexOutOfBoundsException before isLoading is
                        // cleared.
                        viewModel.selectSection(subJoint.sections[viewModel.selectedSectionIndex].id.hashCode())

                        viewModel.isLoading.value = false
                    }

                    is Failure -> {
                        val errorDetail = result.error as ErrorDetail

                        // A failure is only logged. Details and isLoading keep their previous
                        // values.
                        viewModel.logger.log(
                            viewModel.tag,
                            "Get Sub Joint Locally | Args subJointId: $subJointId | Failed | Cause: $errorDetail",
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
