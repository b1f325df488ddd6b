package unnamed

import com.google.gson.reflect.TypeToken
import air.com.musclemotion.data.remote.response.login.PaidStatus
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 emits `false` to the loading events, variant 1 publishes whether the current state
 * differs from the initial one, any other variant loads the stored paid status.
 */
class PaidStatusCoroutine(
    private val viewModel: MyProfileViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.loadingEvents.emit(false)
            // Compares with equals, so an equal but distinct state counts as unchanged.
            1 -> viewModel.hasChanges.emit(viewModel.initialState != viewModel.currentState.value)
            else -> {
                val paidStatusJson = viewModel.preferences.getPaidStatusJson()
                val isPaid = viewModel.preferences.isPaid()
                viewModel.logger.e(viewModel.tag, "loadPaidStatus() -> isPaid: $isPaid , paidStatus: $paidStatusJson")
                // Both flags are needed: paid without stored JSON, or JSON while unpaid, emits
                // null.
                if (isPaid && paidStatusJson != null) {
                    // Parsing runs only when JSON is present; its result is emitted as is.
                    viewModel.paidStatus.emit(Gson().fromJson(paidStatusJson, TypeToken.get(PaidStatus::class.java)))
                } else {
                    viewModel.paidStatus.emit(null)
                }
            }
        }
    }
}
