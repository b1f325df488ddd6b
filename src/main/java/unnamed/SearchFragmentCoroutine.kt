package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import air.com.musclemotion.ui.search.SearchFragment

/**
 * Four collectors on the view model of SearchFragment, chosen by caseIndex. Each one hands values
 * to a SearchActionHandler built with the same index.
 */
class SearchFragmentCoroutine(
    @JvmField val receiver: SearchFragment,
    completion: Continuation?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), CoroutineFunction {

    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow2 = receiver.viewModel.resultsState
                        val new3 = SearchActionHandler(receiver, 0)
                        // The result of collect is ignored, so this case always reports
                        // COROUTINE_SUSPENDED.
                        state = 1
                        flow2.flow.collect(new3, this)
                        return COROUTINE_SUSPENDED
                    }

                    // The results flow is expected to be collected until cancelled, so a resume at
                    // label 1 is an error.
                    1 -> throw ResumeErrors.unexpectedResume(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow3 = receiver.viewModel.messageEvents
                        val new4 = SearchActionHandler(receiver, 1)
                        state = 1
                        if (flow3.flow.collect(new4, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only if collecting message events completes, which this case treats as
                // an error rather than a normal end.
                FlowErrors.nothingReturned()
                return null
            }

            2 -> {
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow4 = receiver.viewModel.navigationEvents
                        val new5 = SearchActionHandler(receiver, 2)
                        state = 1
                        if (flow4.flow.collect(new5, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The same rule applies to navigation events: completing their collection is an
                // error.
                FlowErrors.nothingReturned()
                return null
            }

            else -> {
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow5 = receiver.viewModel.historyState
                        val new6 = SearchActionHandler(receiver, 3)
                        state = 1
                        flow5.flow.collect(new6, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> throw ResumeErrors.unexpectedResume(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseIndex) {
            0 -> SearchFragmentCoroutine(receiver, completion, 0)
            1 -> SearchFragmentCoroutine(receiver, completion, 1)
            2 -> SearchFragmentCoroutine(receiver, completion, 2)
            else -> SearchFragmentCoroutine(receiver, completion, 3)
        }
    }

    /**
     * Every case returns COROUTINE_SUSPENDED, whatever invokeSuspend produced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2?
        val continuation = completion as Continuation?
        return when (caseIndex) {
            0 -> {
                (create(continuation, coroutineScope) as SearchFragmentCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            1 -> {
                (create(continuation, coroutineScope) as SearchFragmentCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            2 -> {
                (create(continuation, coroutineScope) as SearchFragmentCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            else -> {
                (create(continuation, coroutineScope) as SearchFragmentCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
        }
    }
}
