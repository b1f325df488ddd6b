package unnamed

/** Whether the intro card of a posture section has videos to show. */
sealed class VideoDataState {
    object Loading : VideoDataState()
    data class ReadyToDisplay(val pages: List<IntroductionPage>) : VideoDataState()
    object NotAvailable : VideoDataState()
}

/** The categories of a posture section, once loaded. */
sealed class PostureCategoriesDataState {
    object Loading : PostureCategoriesDataState()
    data class Data(val postures: List<PostureSubCategory>) : PostureCategoriesDataState()
}
