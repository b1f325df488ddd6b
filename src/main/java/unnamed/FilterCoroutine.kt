package unnamed

/**
 * Follows the movement list's full-screen mode on its rows ([publicOnly]: the player's controls
 * are hidden); [caseIndex] selects the job. The rows and their flags live in the list's adapter.
 */
class FilterCoroutine(
    private val adapter: MovementSubJointAdapter,
    private val publicOnly: Boolean,
    private val caseIndex: Int,
) {
    fun run() {
        when (caseIndex) {
    0 -> {
            val listState = adapter.currentList
            // With publicOnly, rows whose videos are open go full screen and the rest keep their
            // flag; otherwise every row leaves full screen.
            val filteredItems = listState.map { item ->
                if (publicOnly) {
                    if (item.isVideosExpanded) item.copy(isFullscreen = true) else item
                } else {
                    item.copy(isFullscreen = false)
                }
            }
            adapter.submitList(filteredItems)
        }
        }
    }
}
