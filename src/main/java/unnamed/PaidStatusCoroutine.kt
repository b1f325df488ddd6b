package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Variant 0 emits `false` to the loading state; any other variant publishes whether the session
 * stored now differs from the user the profile was filled from. (The decompiled body also loaded
 * the stored paid status, for a view model this tree lacks; nothing here creates that variant.)
 */
class PaidStatusCoroutine(
    private val viewModel: MyProfileViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use; the completion is the launching coroutine's own. */
    constructor(viewModel: MyProfileViewModel, completion: Continuation<*>?, variant: Int) : this(viewModel, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.loadingFlow.emit(false)
            // Compares with equals, so an equal but distinct state counts as unchanged.
            else -> viewModel.unsavedChanges.emit(viewModel.userState.value != viewModel.profileRepository.getCurrentSession())
        }
    }
}
