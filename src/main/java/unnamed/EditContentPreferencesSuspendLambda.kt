/*
 * A coroutine body that collects one of four view model flows of an
 * EditContentPreferencesFragment, chosen by classId. Each value goes to an
 * EditContentPreferencesCollector built with the same index. collect returns only when the flow
 * completes or the coroutine is cancelled, so each flow needs its own launched instance.
 */
package unnamed

import air.com.musclemotion.ui.settings.content_preferences.EditContentPreferencesFragment
import kotlinx.coroutines.CoroutineScope

internal class EditContentPreferencesSuspendLambda(
    public final val fragment: EditContentPreferencesFragment,
    private final val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    // classId selects which view model flow is collected
    public override suspend operator fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                fragment.viewModel.loadingState
                    .collect(EditContentPreferencesCollector(fragment, 0))
            }

            1 -> {
                fragment.viewModel.uiEvents
                    .collect(EditContentPreferencesCollector(fragment, 1))
            }

            2 -> {
                fragment.viewModel.errorEvents
                    .collect(EditContentPreferencesCollector(fragment, 2))
            }

            else -> {
                // Any classId other than 0, 1 or 2 lands here and collects navigationEvents,
                // passing 3 to the collector.
                fragment.viewModel.navigationEvents
                    .collect(EditContentPreferencesCollector(fragment, 3))
            }
        }
    }
}
