package unnamed

import kotlin.Unit
import air.com.musclemotion.App

/**
 * Coroutine bodies of [MainViewModel] merged into one class; [case] selects the body that runs.
 */
class ConfigLoadingContinuation(
    val viewModel: MainViewModel,
    completion: it1?,
    val case: Int
) : sla(2, completion), j64 {

    /**
     * Resume point of the state machine: 0 before the first run, then 1 or 2 after a suspension.
     * Any other value ends in the v10.k report.
     */
    var label = 0

    /**
     * Each start gets a fresh instance with label 0, so one launch never shares resume state with
     * another.
     */
    override fun b(completion: it1, value: Any?): it1 =
        ConfigLoadingContinuation(viewModel, completion, case)

    /**
     * Creates a new instance and runs its body from the start, with Unit as the initial result.
     */
    override fun o(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as qv1
        val continuation = completion as it1
        val result = (b(continuation, coroutineScope) as ConfigLoadingContinuation).p(Unit)
        // The billing event collector never completes normally.
        return if (case == 3) sv1.COROUTINE_SUSPENDED else result
    }

    override fun p(result: Any?): Any? {
        var current = result
        val reloadEvent = ReloadEvent.INSTANCE
        var value: Any? = Unit
        val suspendCoroutine = sv1.COROUTINE_SUSPENDED
        // Each case is a separate body. Only its own labels are used, and they are set before
        // every suspending call so a resume lands after that call.
        when (case) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tu.W(current)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tu.W(current)
                    val config = viewModel.remoteConfig.getScheduleRequestsConfig()
                    // Requests are restored only when the schedule config exists and its active
                    // flag is non-zero. Otherwise the body ends at once with Unit.
                    if (config != null && config.active != 0) {
                        val requests = viewModel.restoreRequests
                        // Set before the call, so a resume after suspension goes to state 1 and
                        // finishes.
                        label = 1
                        if (requests.a(config, this) === suspendCoroutine) {
                            value = suspendCoroutine
                        }
                    }
                }
                return value
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            tu.W(current)
                            return value
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(current)
                } else {
                    tu.W(current)
                    // Set before syncing, so a resume continues at onSyncFinished rather than
                    // syncing again.
                    label = 1
                    if (MainViewModel.syncAndRefresh(viewModel, this) === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                // Runs only after syncAndRefresh has returned and before SYNC_DONE is sent, so
                // listeners see the finished state.
                viewModel.onSyncFinished()
                val events = viewModel.events
                label = 2
                if (events.a(MainEvent.SYNC_DONE, this) !== suspendCoroutine) {
                    return value
                }
                return suspendCoroutine
            }
            // Same sync as case 1, but without onSyncFinished; it sends the reload event instead
            // of SYNC_DONE.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            tu.W(current)
                            return value
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(current)
                } else {
                    tu.W(current)
                    label = 1
                    if (MainViewModel.syncAndRefresh(viewModel, this) === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                val events = viewModel.events
                label = 2
                if (events.a(reloadEvent, this) !== suspendCoroutine) {
                    return value
                }
                return suspendCoroutine
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(current)
                } else {
                    tu.W(current)
                    val billingEvents = viewModel.authRepository.billingEvents
                    val handler = GoogleBillingEventHandler(viewModel)
                    label = 1
                    if (billingEvents.v.b(handler, this) === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                hg5.j()
                return null
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            tu.W(current)
                            return value
                        }
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(current)
                } else {
                    tu.W(current)
                    // Marks the restore as started before the use case runs, including when it
                    // suspends.
                    viewModel.onRestoreStarted()
                    val restore = viewModel.restoreUseCase
                    label = 1
                    current = restore.execute(this)
                    if (current === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                val outcome = current as Outcome<*>
                // Only a successful outcome leads to a reload. Any other outcome ends the body
                // without sending an event.
                if (outcome !is OutcomeSuccess<*>) {
                    return value
                }
                // A success value that isn't a Boolean throws ClassCastException here; the value
                // itself is not used.
                outcome.value as Boolean
                val events = viewModel.events
                label = 2
                if (events.a(reloadEvent, this) !== suspendCoroutine) {
                    return value
                }
                return suspendCoroutine
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tu.W(current)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tu.W(current)
                    // Remote config updates are handled by ContinuationHandler(viewModel, 0) for
                    // as long as the flow keeps emitting.
                    val configFlow = viewModel.remoteConfig.observeRemoteConfig()
                    val collector = ContinuationHandler(viewModel, 0)
                    label = 1
                    if (configFlow.b(collector, this) === suspendCoroutine) {
                        value = suspendCoroutine
                    }
                }
                return value
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tu.W(current)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tu.W(current)
                    val signals = viewModel.refreshSignals
                    label = 1
                    // Sends a single RefreshSignal and ends once it has been accepted.
                    if (signals.a(RefreshSignal.INSTANCE, this) === suspendCoroutine) {
                        value = suspendCoroutine
                    }
                }
                return value
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tu.W(current)
                    } else {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    tu.W(current)
                    viewModel.logger.info(
                        viewModel.tag,
                        "waitRemoteConfigAndCheckPositiveEvents() -> remoteConfig is loaded. Start check positive events"
                    )
                    // Cleared before the check starts, so it stays null while the check runs.
                    App.positiveEventsJob = null
                    label = 1
                    if (MainViewModel.checkPositiveEvents(viewModel, this) === suspendCoroutine) {
                        value = suspendCoroutine
                    }
                }
                return value
            }
        }
    }
}
