package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment

import android.content.Context

// Suspend lambdas run by SignUpWithEmailFragment; index selects the body.
class SignUpEmailFragmentSuspendLambda(
    val fragment: SignUpWithEmailFragment,
    completion: Continuation<Any?>?,
    val index: Int
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * label is 0 before the first run and 1 after the single suspension point. Any other value
     * means the coroutine was resumed without being invoked.
     */
    var label = 0

    /**
     * Each call builds a fresh instance with the same index and fragment, so every run has its own
     * label starting at 0. The value argument is ignored.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (index) {
            0 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 0)
            1 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 1)
            2 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 2)
            3 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 3)
            4 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 4)
            5 -> SignUpEmailFragmentSuspendLambda(fragment, completion, 5)
            else -> SignUpEmailFragmentSuspendLambda(fragment, completion, 6)
        }
    }

    /**
     * invoke never runs this instance. It always runs a new copy from create, so invoking the
     * lambda again restarts its body from the beginning.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (index) {
            // For bodies 0, 3, 5 and the default, the result of invokeSuspend is discarded and the
            // suspended marker is always returned.
            0 -> {
                (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
                suspended
            }
            1 -> (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
            2 -> (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
            3 -> {
                (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
                suspended
            }
            4 -> (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
            5 -> {
                (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
                suspended
            }
            else -> {
                (create(continuation, coroutineScope) as SignUpEmailFragmentSuspendLambda).invokeSuspend(unit)
                suspended
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        return when (index) {
            // Body 0 collects authEvents with callback 0. The code after collect runs only once
            // that collection has finished.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val authEvents = fragment.getViewModel().authEvents
                    val callback = SignUpEmailCallback(fragment, 0)
                    // The label is set before collect so that a later resume takes the label 1
                    // branch instead of starting a second collection.
                    label = 1
                    if (authEvents.flow.collect(callback, this) === suspended) {
                        return suspended
                    }
                }
                // collectEnded is reached only when the collection returns, whether directly or on
                // resume. The body then yields null.
                CoroutineFailures.collectEnded()
                null
            }
            // Body 1 passes a new body 0 to repeatOnLifecycle with STARTED, created with a null
            // completion.
            1 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = SignUpEmailFragmentSuspendLambda(fragment, null, 0)
                    label = 1
                    if (CoroutineUtils.repeatOnLifecycle(
                            fragment, LifecycleState.STARTED, block, this
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // requireContext throws if the fragment is not attached, so body 2 must only run while
            // the fragment has a context.
            2 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context: Context = fragment.requireContext()
                    label = 1
                    if (fragment.ensureGooglePlay(context, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Body 3 mirrors body 0 but collects errorEvents with callback 1.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val errorEvents = fragment.getViewModel().errorEvents
                    val callback = SignUpEmailCallback(fragment, 1)
                    label = 1
                    if (errorEvents.flow.collect(callback, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineFailures.collectEnded()
                null
            }
            // Body 4 mirrors body 1 but repeats body 3, the errorEvents collection.
            4 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = SignUpEmailFragmentSuspendLambda(fragment, null, 3)
                    label = 1
                    if (CoroutineUtils.repeatOnLifecycle(
                            fragment, LifecycleState.STARTED, block, this
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // In bodies 5 and the default, a resume at label 1 always throws through resumeError,
            // so they never finish with a normal value.
            5 -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label == 1) {
                        throw RuntimeHelpers.resumeError(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val successEvents = fragment.getViewModel().successEvents
                    val callback = SignUpEmailCallback(fragment, 2)
                    label = 1
                    // The return value of collect is ignored. outcome stays the suspended marker
                    // whether or not collect actually suspended.
                    successEvents.flow.collect(callback, this)
                }
                outcome
            }
            else -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label == 1) {
                        throw RuntimeHelpers.resumeError(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val googleEvents = fragment.getViewModel().googleEvents
                    val callback = SignUpEmailCallback(fragment, 3)
                    label = 1
                    googleEvents.flow.collect(callback, this)
                }
                outcome
            }
        }
    }
}
