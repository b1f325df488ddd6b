/*
 * A suspend callback bound to a view model: one case rewrites the actions of the selected
 * movement, and the other sets the loading state to flag.
 */
package unnamed

class ListFilterContinuation(
    val owner: MuscularOverviewSharedViewModel,
    val flag: Boolean,
    val caseIndex: Int
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (caseIndex) {
            0 -> {
                val movementFlow = owner.selectedMovement
                val value = movementFlow.value
                val actions = value?.actions
                // If no movement is selected the value stays null, and a null action list becomes
                // an empty list.
                movementFlow.value = movementFlow.value?.let { current ->
                    MovementSelection.withActions(
                        current,
                        actions?.map { action ->
                            if (flag)
                                // With flag set, only selected actions are copied with the third
                                // boolean true, and the rest are kept as they are.
                                if (action.isSelected) {
                                    MovementAction.copyWith(action, false, false, true, false, 63)
                                } else {
                                    action
                                }
                            else {
                                // Without flag, every action is copied with all four booleans
                                // false.
                                MovementAction.copyWith(action, false, false, false, false, 63)
                            }
                        } ?: emptyList()
                    )
                }
            }
            else -> owner.isLoadingState.value = flag
        }
    }
}
