/*
 * Coroutine-style state machine in which create copies the lambda with a new continuation, invoke
 * runs that copy from the start, and invokeSuspend does the work selected by index. Index 0 sets
 * lastName, 1 sets email, 2 sets firstName, and any other index sets username, each by copying the
 * current selectedPlanState value and writing the copy back before calling
 * ProfileFormViewModel.refresh. label moves from 0 to 1 before the write, so a resumed call skips
 * the write and only checks the result.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

// Writes text into one field of the profile state; index selects the field.
class ProfileNameSuspendLambda(
    val viewModel: ProfileFormViewModel,
    val text: String,
    completion: Continuation<Any?>?,
    val index: Int
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * 0 before the first run and 1 once the write has been reached; any other value is rejected.
     */
    var label = 0

    /**
     * The value argument is ignored; only the view model, the text and the index carry over, so
     * the copy writes the same field.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (index) {
            0 -> ProfileNameSuspendLambda(viewModel, text, completion, 0)
            1 -> ProfileNameSuspendLambda(viewModel, text, completion, 1)
            2 -> ProfileNameSuspendLambda(viewModel, text, completion, 2)
            else -> ProfileNameSuspendLambda(viewModel, text, completion, 3)
        }
    }

    /**
     * Each call builds a fresh instance through create, so label starts at 0 even if this instance
     * already ran.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (index) {
            0 -> (create(continuation, coroutineScope) as ProfileNameSuspendLambda).invokeSuspend(unit)
            1 -> (create(continuation, coroutineScope) as ProfileNameSuspendLambda).invokeSuspend(unit)
            2 -> (create(continuation, coroutineScope) as ProfileNameSuspendLambda).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as ProfileNameSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        return when (index) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume with label 1, the result is only checked for failure and the field
                    // is not written again.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val selectedPlanState = viewModel.selectedPlanState
                    val value = selectedPlanState.value
                    // A null state stays null because copy runs only on a non-null value; null is
                    // stored again and refresh still runs.
                    val updated = value?.copy(lastName = text)
                    label = 1
                    selectedPlanState.value = updated
                    if (unit === suspended) {
                        return suspended
                    }
                }
                ProfileFormViewModel.refresh(viewModel)
                unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val selectedPlanState = viewModel.selectedPlanState
                    val value = selectedPlanState.value
                    // For example, text "a@b" over a state whose email is "x" stores a copy whose
                    // email is "a@b" and whose other fields are unchanged.
                    val updated = value?.copy(email = text)
                    label = 1
                    selectedPlanState.value = updated
                    if (unit === suspended) {
                        return suspended
                    }
                }
                ProfileFormViewModel.refresh(viewModel)
                unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val selectedPlanState = viewModel.selectedPlanState
                    val value = selectedPlanState.value
                    val updated = value?.copy(firstName = text)
                    label = 1
                    selectedPlanState.value = updated
                    if (unit === suspended) {
                        return suspended
                    }
                }
                ProfileFormViewModel.refresh(viewModel)
                unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // For the username index, the resume path calls refresh inside the label 1
                    // branch rather than after the if.
                    ProfileFormViewModel.refresh(viewModel)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Username is written only when the repository reports no pending update;
                    // otherwise the state is left unchanged, refresh is skipped and unit is
                    // returned.
                    if (!viewModel.profileRepository.hasPendingUpdate()) {
                        val selectedPlanState = viewModel.selectedPlanState
                        val value = selectedPlanState.value
                        val updated = value?.copy(username = text)
                        label = 1
                        selectedPlanState.value = updated
                        if (unit === suspended) {
                            return suspended
                        }
                        ProfileFormViewModel.refresh(viewModel)
                    }
                }
                unit
            }
        }
    }
}
