package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import air.com.musclemotion.ui.welcome.WelcomeFragment

/**
 * Hosts six unrelated suspend bodies chosen by caseIndex. The receiver is cast to a different type
 * in each case, so pairing the wrong receiver with an index throws ClassCastException.
 */
class StartupCoroutine(
    @JvmField val receiver: Any?,
    completion: Continuation?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), CoroutineFunction {

    /**
     * Resume label: 0 before the first run, 1 after the first suspension point, and 2 only in case
     * 3 while the error handler runs.
     */
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val fragment = receiver as ZoomImageFragment
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow2 = (fragment.viewModelLazy.value as SubJointViewModel).subJointId
                        val collector = ContinuationHandler(fragment, 26)
                        // The label is set before collect so that a resume lands at label 1. The
                        // return value of collect is ignored and the case always reports
                        // COROUTINE_SUSPENDED.
                        state = 1
                        flow2.flow.collect(collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    // This collection is expected to run until cancelled, so being resumed with a
                    // value is an error.
                    1 -> throw ResumeErrors.unexpectedResume(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                val viewModel = receiver as TheorySectionCategoriesSearchViewModel
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // The preference is read once, before collecting, so later changes do not
                        // reach this collector.
                        val enabled = viewModel.preferences.isEnabled()
                        val input = viewModel.repository.observeCategories(viewModel.sectionId)
                        val collector = FlowHandler(2, viewModel, enabled)
                        state = 1
                        // If collect finishes without suspending, the lambda completes at once
                        // with Unit.
                        if (input.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return unit
                    }

                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            2 -> {
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val repository = receiver as SearchRepository
                        state = 1
                        if (repository.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return unit
                    }

                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            3 -> {
                val viewModel = receiver as ResetPasswordViewModel
                val email = viewModel.email
                val response: Any?
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // An empty email ends the lambda without calling resetPassword.
                        if (email.length <= 0) return unit
                        val authUseCases = viewModel.authUseCases
                        state = 1
                        response = authUseCases.resetPassword(email, this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // Resumed here with the value that resetPassword delivered.
                        response = result
                    }

                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as Outcome
                // Only a Failure goes to the error handler; any other outcome completes with Unit.
                if (outcome !is Failure) return unit
                val error = outcome.error as ApiResult
                // Label 2 is set before the handler runs so that a suspended handler resumes into
                // a step that only returns Unit.
                state = 2
                if (ApiErrors.handle(viewModel, error, null, this, 6) !== COROUTINE_SUSPENDED) return unit
                return COROUTINE_SUSPENDED
            }

            4 -> {
                val welcomeFragment = receiver as WelcomeFragment
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow2 = welcomeFragment.viewModel.uiEvents
                        val collector = ContinuationHandler(welcomeFragment, 28)
                        state = 1
                        flow2.flow.collect(collector, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> throw ResumeErrors.unexpectedResume(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                val cachedState = receiver as CachedState
                val logTag = cachedState.tag
                val appLogger = cachedState.logger
                when (state) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val remoteFetchManager = cachedState.remoteConfig
                        var launchScreenData: LaunchScreenData? = remoteFetchManager.launchScreenData
                        // The launch screen is fetched only when nothing is cached, and the second
                        // read picks up whatever the fetch stored. If it is still null, the error
                        // is logged and launchScreenItem is left unchanged.
                        if (launchScreenData == null) {
                            remoteFetchManager.fetchLaunchScreen()
                            launchScreenData = remoteFetchManager.launchScreenData
                        }
                        if (launchScreenData == null) {
                            appLogger.logError(
                                logTag,
                                "loadLaunchScreenDataFromRemoteConfig() -> launchScreenData is NULL"
                            )
                        } else {
                            // Any language outside the six listed codes publishes null.
                            val language = cachedState.localeProvider.currentLanguage()
                            // Pick the launch screen item for the app language
                            val launchScreenItem: LaunchScreenItem? = when (language) {
                                "en" -> launchScreenData.english
                                "de" -> launchScreenData.german
                                "es" -> launchScreenData.spanish
                                "pt" -> launchScreenData.portuguese
                                "ru" -> launchScreenData.russian
                                "ko" -> launchScreenData.korean
                                else -> null
                            }
                            appLogger.logError(
                                logTag,
                                "loadLaunchScreenDataFromRemoteConfig() -> languageCode: $language \nlaunchScreenData: $launchScreenData\nlaunchScreenItem: $launchScreenItem"
                            )
                            val flow2 = cachedState.launchScreenItem
                            // The label moves to 1, but this path never suspends and returns Unit
                            // directly.
                            state = 1
                            flow2.value = launchScreenItem
                        }
                        return unit
                    }

                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    /**
     * Each call builds a fresh instance with the same receiver and caseIndex so its label starts
     * at 0. The scope value is not kept.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (caseIndex) {
            0 -> StartupCoroutine(receiver, completion, 0)
            1 -> StartupCoroutine(receiver, completion, 1)
            2 -> StartupCoroutine(receiver, completion, 2)
            3 -> StartupCoroutine(receiver, completion, 3)
            4 -> StartupCoroutine(receiver, completion, 4)
            else -> StartupCoroutine(receiver, completion, 5)
        }
    }

    /**
     * Cases 0 and 4 always report COROUTINE_SUSPENDED because their collection does not return.
     * The other cases pass through whatever invokeSuspend returns.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2?
        val continuation = completion as Continuation?
        return when (caseIndex) {
            0 -> {
                (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            1 -> (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
            2 -> (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
            3 -> (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
            4 -> {
                (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }

            else -> (create(continuation, coroutineScope) as StartupCoroutine).invokeSuspend(unit)
        }
    }
}
