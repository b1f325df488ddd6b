package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads intro videos and subcategories for one section, exposing each as a state flow wrapped in
 * an StateFlow.
 */
public final class PostureSubCategoriesViewModel extends BaseRepository {
    public final x66 application;

    public final PlayerPreferences repository;

    public final RemoteDataSource2 navigator;

    public final TheoryUpdateUseCaseImpl tracker;

    public final String tag;

    public final String section;

    public final MutableStateFlow introVideoState;

    public final StateFlow introVideoLiveData;

    public final MutableStateFlow subCategoriesState;

    public final StateFlow subCategoriesLiveData;

    public final boolean hasIntroVideo;

    public PostureSubCategoriesViewModel(x66 application, vf9 savedStateHandle, PlayerPreferences repository, RemoteDataSource2 navigator, TheoryUpdateUseCaseImpl tracker) {
        super(application);

        this.application = application;
        this.repository = repository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.tag = "PostureSubCategoriesViewModel";
        String str;
        // A missing "section" entry becomes "", so the intro key is then "_introduction_video".
        str = (String) savedStateHandle.a("section");
        this.section = str == null ? "" : str;
        o13 emptyList;
        emptyList = o13.v;
        // Both flows start from the same initial value.
        this.introVideoState = StateFlowKt.MutableStateFlow(emptyList);
        this.introVideoLiveData = FlowKt.asStateFlow(this.introVideoState);
        this.subCategoriesState = StateFlowKt.MutableStateFlow(emptyList);
        this.subCategoriesLiveData = FlowKt.asStateFlow(this.subCategoriesState);

        boolean isBookmarked;
        isBookmarked = repository.isBookmarked(this.getIntroductionVideoKey());
        // The intro video is shown only when its key is not bookmarked in the repository.
        this.hasIntroVideo = !isBookmarked;
        // Collection starts after every field is assigned, so the continuations never see an unset
        // field of this.
        BaseRepository.startFlowCollection(this, new TheoryVideosContinuation(this, null, 0));
        TheoryVideosContinuation continuation;
        continuation = new TheoryVideosContinuation(this, null, 1);
        BaseRepository.startFlowCollection(this, continuation);
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    public final String getIntroductionVideoKey() {
        // For example, section "neck" gives the key "neck_introduction_video".
        return StringConcat.concat(this.section, "_introduction_video");
    }
}
