package unnamed

class TabPrefetcher(
    private val owner: SavedCollectionsFragment,
    private val index: Int,
) {
    suspend fun run() {
        val state = owner.getViewModel()
        // Indexes 1 and 3 both collect actionFlow, but each keeps its own handler index.
        val flow = when (index) {
            0 -> state.eventFlow
            1 -> state.actionFlow
            2 -> state.updateFlow
            3 -> state.actionFlow
            else -> state.commandFlow
        }
        // Any index past 3 uses the handler of the last branch.
        flow.collect(TabEventCollector(owner, if (index in 0..3) index else 4))
    }
}
