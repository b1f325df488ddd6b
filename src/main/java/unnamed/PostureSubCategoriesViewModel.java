/*
 * Screen state for one section. The constructor reads the section from the saved-state handle,
 * starts both list flows empty and loadingState true, and derives hasIntroVideo from a stored
 * preference flag. It then hands three TheoryVideosContinuation jobs, numbered 0, 1 and 2, to
 * BaseViewModel.startFlowCollection. Job 2 is the same job that refreshContent starts, so each
 * later call starts it again.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Loads intro videos and subcategories for one section, exposing each as a state flow.
 */
public final class PostureSubCategoriesViewModel extends BaseViewModel {
    public final LogManager application;
    public final PlayerPreferences repository;
    public final TheoryContentRepository navigator;
    public final TheoryUpdateUseCaseImpl tracker;
    public final String tag;
    public final String section;
    public final MutableStateFlow<List<IntroductionPage>> introVideoState;
    public final StateFlow<List<IntroductionPage>> introVideoLiveData;
    public final MutableStateFlow<List<PostureSubCategory>> subCategoriesState;
    public final StateFlow<List<PostureSubCategory>> subCategoriesLiveData;
    public final MutableStateFlow<Boolean> loadingState;
    public final ContentAccessChecker accessChecker;
    public final boolean hasIntroVideo;

    public PostureSubCategoriesViewModel(LogManager application, SavedStateHandle savedStateHandle, PlayerPreferences repository, TheoryContentRepository navigator, TheoryUpdateUseCaseImpl tracker) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.tag = "PostureSubCategoriesViewModel";
        String str;
        str = (String) savedStateHandle.get("section");
        // A missing section becomes an empty string, which makes the flag key
        // "_introduction_video"; a section "neck" gives "neck_introduction_video".
        this.section = str == null ? "" : str;
        this.introVideoState = StateFlowKt.MutableStateFlow(Collections.emptyList());
        // The read-only view is the same object, so collectors of introVideoLiveData see every
        // value set on introVideoState.
        this.introVideoLiveData = this.introVideoState;
        this.subCategoriesState = StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.subCategoriesLiveData = this.subCategoriesState;
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.accessChecker = new ContentAccessChecker(repository);
        boolean isBookmarked;
        // Read once, after section is set, because the key depends on section; hasIntroVideo is
        // final and does not follow later changes to the flag.
        isBookmarked = repository.getFlag(this.getIntroductionVideoKey());
        this.hasIntroVideo = !isBookmarked;
        // The jobs start last, after every field they can reach through this has been assigned.
        BaseViewModel.startFlowCollection(this, new TheoryVideosContinuation(this, null, 0));
        TheoryVideosContinuation continuation;
        continuation = new TheoryVideosContinuation(this, null, 1);
        BaseViewModel.startFlowCollection(this, continuation);
        refreshContent();
    }

    @Override
    public final String getRequestTag() {
        return this.tag;
    }

    public final String getIntroductionVideoKey() {
        return this.section + "_introduction_video";
    }

    public final Flow<VideoDataState> getIntroductionVideo() {
        // Each call builds its flow from this view model through a static helper; neither getter
        // caches the flow in a field.
        return TheoryVideosContinuation.introductionVideoStates(this);
    }

    public final Flow<PostureCategoriesDataState> getCategories() {
        return TheoryVideosContinuation.categoryStates(this);
    }

    /** Brings the section's categories from the server into the local store, which the flows read. */
    public final void refreshContent() {
        BaseViewModel.startFlowCollection(this, new TheoryVideosContinuation(this, null, 2));
    }
}
