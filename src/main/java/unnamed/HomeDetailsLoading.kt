package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The list types of the home screen hold up to this many items. */
private const val HOME_DETAILS_LIMIT = 100

fun HomeDetailsViewModel.updateState(state: UiState) {
    uiState.value = state
}

/** Runs [block] in the view model's scope. */
fun HomeDetailsViewModel.launchInScope(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

fun HomeDetailsViewModel.launchJob(block: suspend () -> Unit): Job = launchInScope(block)

/**
 * The items of [HomeDetailsViewModel.contentType] from the local store, fetched from the server
 * first when none are stored (a news list); each store change is shown again.
 */
suspend fun HomeDetailsViewModel.loadContent() {
    updateState(UiState.Loading)
    // The recommended videos are the stored home screen data's, as the home feed shows them.
    if (contentType == "type_recommended") {
        detailsRepository.observeHomeScreenData().collect { data ->
            val premium = settingsRepository.isPremium()
            val videos = data.recommended.map { Video(it.itemId, it.name, it.chapter, it.section, it.itemId, it.categoryName, it.thumbnailImageUrl, it.isPaid && !premium) }
            videoState.videos.value = videos
            selectionState.value = videos
            hasLoaded = true
            updateState(UiState.Idle)
        }
        return
    }
    // The store keeps the lists under the server's names, as the home feed reads them.
    val type = when (contentType) {
        "type_new_content" -> "new"
        "type_most_popular" -> "popular"
        "type_trending_now" -> "trending"
        else -> contentType ?: ""
    }
    if (detailsRepository.isNewPopularListEmpty(type).getOrNull() != false) {
        val result = mainDispatcher.updateNewPopularIfNeeded(type, HOME_DETAILS_LIMIT)
        savedStateHandle.logInfo(tag, "updateNewPopularIfNeeded($type) -> $result")
        if (result is Failure) updateState(UiState.Error(result.error))
    }
    detailsRepository.observeNewPopular(type).collect { entities ->
        val premium = settingsRepository.isPremium()
        val videos = entities.map { HomeDetailsViewModel.buildDetailsState(this, it, premium) }
        videoState.videos.value = videos
        selectionState.value = videos
        hasLoaded = true
        if (uiState.value !is UiState.Error) updateState(UiState.Idle)
    }
}

/** The search is dropped and the whole list shown again. */
fun HomeDetailsViewModel.onUserClickedOnTopicButton() {
    searchQuery = ""
    selectionState.value = videoState.videos.value
}

/** Waits until the theory sub item [id] of [section] is in the local store; it comes as a list opens it. */
suspend fun HomeDetailsViewModel.observeTheory(id: String, section: String): ContentItemDetail =
    favoritesRepository.observeSubItem(id, section.ifEmpty { "theory" }).first { it != null }!!.let {
        it.toContentItemDetail(it.isPaid && !settingsRepository.isPremium())
    }

/** Fetches the theory sub item [id] of [section] from the server into the local store. */
suspend fun HomeDetailsViewModel.loadTheoryItem(id: String, section: String) {
    val theorySection = section.ifEmpty { "theory" }
    when (val result = favoritesRepository.fetchTheorySubItem(id, "", theorySection)) {
        is Success -> favoritesRepository.saveTheorySubItem(result.value, theorySection)
        is Failure -> savedStateHandle.logInfo(tag, "fetchTheorySubItem($id) failed: ${result.error}")
    }
    theoryJob = null
}
