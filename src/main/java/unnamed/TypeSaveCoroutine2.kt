/*
 * Rebuilds the actions of the current sub-muscle's part whose id hash equals targetHash, setting
 * saved, selected and loading flags. It stores the part as the selected movement along with its
 * position, then starts collecting SetIndexCoroutine. It does nothing when no sub-muscle is
 * selected or the part is already selected.
 */
package unnamed

suspend fun TypeSaveCoroutine2(owner: MuscularOverviewSharedViewModel, targetHash: Int) {
    val currentSubMuscle = owner.selectedSubMuscle.value ?: return

    for (targetPart in currentSubMuscle.parts) {
        // No break follows a match, so every part whose id hash equals targetHash is processed, in
        // list order.
        if (targetPart.id.hashCode() != targetHash) continue

        if (owner.selectedMovement.value?.id == targetPart.id) return

        val hasActiveSelection = targetPart.actions.any { it.id == owner.movementId }

        val updatedActions = targetPart.actions.map { action ->
            val baseServiceId = targetPart.id.substringBefore(".")

            val isTheTargetAssetId = owner.movementId == action.id
            val isTriggerSelection = (action == targetPart.actions.firstOrNull())

            // A remembered movementId inside this part keeps that action highlighted. Otherwise
            // the first action is highlighted only if none of its items has an empty value.
            val shouldHighlight = if (owner.movementId != null && hasActiveSelection) {
                isTheTargetAssetId
            } else {
                isTriggerSelection && action.items.none { it.value.isEmpty() }
            }

            // Counts as saved only when the lookup succeeds and returns true.
            val isLocallySaved = owner.storage()
                .isItemSavedLocally(
                    soundId = action.items[0].id,
                    suggestedServiceId = baseServiceId,
                    folderName = "type_saved"
                ).getOrNull() == true

            action.copy(
                isSaved = isLocallySaved,
                isSelected = shouldHighlight,
                isLoading = if (shouldHighlight) owner.isLoadingFlow.value else false,
                showSelectionIndicator = shouldHighlight || (action == targetPart.actions.firstOrNull())
            )
        }

        // Becomes null when no action was highlighted.
        owner.movementId = updatedActions.find { it.isSelected }?.id
        owner.selectedMovement.value = targetPart.withActions(updatedActions)
        owner.lastPosition = currentSubMuscle.parts.indexOf(targetPart)
        owner.startFlowCollection (owner.SetIndexCoroutine())
    }
}
