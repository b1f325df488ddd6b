/*
 * Builds a suspend lambda over a StreamingViewModel. Variant 0 initializes it, and 1 awaits the
 * held value, then collects the state flow. Any other variant prepares and loads.
 */
package unnamed

// The variant selects which of the three coroutine bodies runs.
fun probeCoroutine(variant: Int, streamingViewModel: StreamingViewModel): suspend (Any?) -> Any? = lambda@{ _ ->
    when (variant) {
        0 -> {
            StreamingViewModel.initialize(streamingViewModel)
            Unit
        }
        1 -> {
            val valueHolder = streamingViewModel.valueHolder
            (valueHolder.value as Awaitable).await()
            val flow = CoroutineUtils.observe(streamingViewModel.state().value())
            flow.collectWith(ViewModelCollector(streamingViewModel, 5))
            Unit
        }
        else -> {
            val stateHolder = streamingViewModel.stateHolder
            // If a load is already in progress, the current state is returned and no second load
            // starts.
            if (stateHolder.current() is LoadingState) {
                return@lambda stateHolder.current()
            }
            try {
                StreamingViewModel.prepare(streamingViewModel)
            } catch (th: Throwable) {
                // A failure in prepare becomes ErrorResult(-1, th), and load is then skipped.
                return@lambda ErrorResult(-1, th)
            }
            StreamingViewModel.load(streamingViewModel, false) as StreamResult
        }
    }
}
