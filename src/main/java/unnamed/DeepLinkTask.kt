package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Started from BaseMainActivity.onStart when the intent carries a link: runs the activity's
 * routing of it on the main thread, unless the link was processed already.
 */
class DeepLinkTask(
    private val viewModel: MainViewModel,
    private val action: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.isDeepLinkProcessed) {
            withContext(Dispatchers.Main) { action() }
        }
    }
}
