/*
 * Runs one onboarding action against the shared view model, chosen by kind and applied to step.
 * Kinds 0 to 2 rebuild the question, option or phase list with the clicked item changed, then
 * write it back to the matching flow and set the next-enabled flag. Kind 3 emits the pricing
 * event, or navigates with the flag true to a lower screen index and restores that screen's state.
 * Kind 4 launches a kind-5 copy of itself through startFlowCollection. Kind 5 moves to a higher
 * screen. Any other kind handles skip.
 */
package unnamed

import air.com.musclemotion.posture.R
import kotlinx.coroutines.CoroutineScope

/**
 * Onboarding action run for [state]; [kind] selects the action and [step] is the
 * clicked item id or the current onboarding screen.
 */
internal class PricingOnboardingCoroutine(
    private val step: Int,
    private val state: OnboardingQuestionViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Toggle a question; at most three may be selected
            0 -> {
                // Every item is rebuilt and only the one whose id equals step is flipped; for
                // example, with two questions selected, clicking an unselected one gives a list
                // with three selected.
                val newList = state.questions.value.map {
                    val shouldReverse = it.id == step
                    QuestionItem(it.id, it.title, it.subtitle, if (shouldReverse) !it.isSelected else it.isSelected, it.delay)
                }
                // The flag is taken from the candidate list before the limit check, so it is set
                // even when that list is dropped below.
                state.updateNextEnabled(newList.any { it.isSelected })
                // Only a list with at most three selected is stored; a fourth pick is discarded
                // and the previous list stays.
                if (newList.count { it.isSelected } <= 3) {
                    state.questions.value = newList
                }
            }
            // Toggle an option; at most six may be selected
            1 -> {
                val newList = state.options.value.map {
                    val selected = if (it.id == step) !it.isSelected else it.isSelected
                    OptionItem.withSelected(it, selected)
                }
                state.updateNextEnabled(newList.any { it.isSelected })
                // The same rule as for questions with a limit of six: a seventh selection leaves
                // the stored options unchanged.
                if (newList.count { it.isSelected } <= 6) {
                    state.options.value = newList
                }
            }
            // Select a single phase
            2 -> {
                val newList = state.phases.value.map {
                    // A phase ends up selected only if it is the clicked one and was not already
                    // selected, so at most one is selected; clicking the selected phase clears all
                    // of them.
                    PhaseItem(it.id, it.title, it.price, it.freq, it.id == step && !it.isSelected, it.subscribeForText)
                }
                state.updateNextEnabled(newList.any { it.isSelected })
                state.phases.value = newList
            }
            // Here step names the current screen, and each branch sets the next-enabled flag from
            // the list shown on the screen it navigates to.
            3 -> {
                when (step) {
                    -1, 0 -> state.emitter.emit(ShowPricingEvent)
                    1 -> {
                        state.emitter.emit(NavigateEvent(0, true))
                        state.screenState.value = ScreenState.withNextEnabled(
                            state.screenState.value, state.phases.value.any { it.isSelected }
                        )
                    }
                    2 -> {
                        state.emitter.emit(NavigateEvent(1, true))
                        state.screenState.value = ScreenState.withNextEnabled(
                            state.screenState.value, state.questions.value.any { it.isSelected }
                        )
                    }
                    3 -> {
                        state.emitter.emit(NavigateEvent(1, true))
                        state.screenState.value = ScreenState.withNextEnabled(
                            state.screenState.value, state.questions.value.any { it.isSelected }
                        )
                        // Of the kind-3 steps, only step 3 also clears loading after navigating.
                        state.emitter.emit(SetLoadingEvent(false))
                    }
                    4 -> {
                        state.emitter.emit(NavigateEvent(3, true))
                        // A new ScreenState is built with the next label instead of copying the
                        // current one, which replaces any other label such as the
                        // push-notification one.
                        state.screenState.value = ScreenState(
                            state.options.value.any { it.isSelected }, R.string.next
                        )
                    }
                }
            }
            4 -> {
                // The forward move is not done inline: a new instance with the same step and kind
                // 5 is handed to startFlowCollection.
                BaseErrorHandlingViewModel.startFlowCollection(state, PricingOnboardingCoroutine(step, state, 5))
                state.logger.log(state.tag, "Process next onboarding question: $step")
            }
            5 -> {
                when (step) {
                    0 -> {
                        state.emitter.emit(NavigateEvent(1, false))
                        state.screenState.value = ScreenState.withNextEnabled(
                            state.screenState.value, state.questions.value.any { it.isSelected }
                        )
                    }
                    // Steps 1 and 2 both go to screen 3, show the options flag and turn loading
                    // on.
                    1, 2 -> {
                        state.emitter.emit(NavigateEvent(3, false))
                        state.screenState.value = ScreenState.withNextEnabled(
                            state.screenState.value, state.options.value.any { it.isSelected }
                        )
                        state.emitter.emit(SetLoadingEvent(true))
                    }
                    3 -> {
                        // Screen 4 is shown only when push permission is still needed, with next
                        // enabled and the push label; otherwise onboarding finishes here.
                        if (state.needsPushPermission) {
                            state.emitter.emit(NavigateEvent(4, false))
                            state.screenState.value = ScreenState(true, R.string.allow_push_notification)
                            state.emitter.emit(SetLoadingEvent(true))
                        } else {
                            state.finishOnboarding()
                        }
                    }
                    4 -> state.emitter.emit(ShowPaywallEvent)
                }
            }
            else -> {
                // Any kind outside 0 to 5 is a skip; steps other than 3 and 4 are only logged.
                state.logger.log(state.tag, "Process skip clicked on onboarding screen $step")
                when (step) {
                    3 -> {
                        // Skipping screen 3 clears every option before moving on, so no option
                        // choice is kept.
                        state.options.value = state.options.value.map { OptionItem.withSelected(it, false) }
                        if (state.needsPushPermission) {
                            state.emitter.emit(NavigateEvent(4, false))
                            state.screenState.value = ScreenState(true, R.string.allow_push_notification)
                            state.emitter.emit(SetLoadingEvent(true))
                        } else {
                            state.finishOnboarding()
                        }
                    }
                    4 -> state.finishOnboarding()
                }
            }
        }
    }
}
