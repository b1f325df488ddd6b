/*
 * A single callback class that runs one of several handlers, chosen by the variant number given at
 * construction, on the argument it receives. The two captured objects, first and second, are cast
 * to whatever types that variant expects. Variants 2, 3 and 11 turn a playback state into a
 * content state and record a movement preview. Variant 1 updates a view model from a
 * product-eligibility map. Variant 8 opens a subcategory screen.
 */
package unnamed;

import kotlin.Unit;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.ui.theory.TheoryFragment;

import android.os.Bundle;

import androidx.navigation.NavController;


import java.util.Map;


public final class ActionDispatcher2 implements ResultMapper {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a variant that does not match the types of the captured objects
     * only fails with a ClassCastException when invoke runs.
     */
    public ActionDispatcher2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            Object obj2 = this.second;
            Object obj3 = this.first;
            // Only variants 1, 2, 3, 8 and 11 are handled. Any other value throws an
            // AssertionError carrying that number, which the catch below passes on unchanged.
            switch (i) {
                case 1:
                    ProfileAndSettingsViewModel viewModel = (ProfileAndSettingsViewModel) obj3;
                    ProductEligibilityParams params = (ProductEligibilityParams) obj2;
                    Map it = (Map) obj;
                    // The flag is true only when the map's entry for these params is an Eligible
                    // result. If the key is missing, get returns null, instanceof is false, and
                    // the view model is launched with false.
                    BaseRequestViewModel.launch(viewModel, new MainScreenStateUpdater(6, viewModel, it.get(params) instanceof ProductEligibilityResult.Eligible));
                    return Unit.INSTANCE;
                case 2:
                    PlaybackState playbackState = (PlaybackState) obj;
                    PreviewViewHolder previewViewHolder = (PreviewViewHolder) obj3;
                    BookmarkedVideoAdapter previewCallbacks = (BookmarkedVideoAdapter) obj2;
                    ContentState contentState = previewViewHolder.buildRecentlyViewedIntent(playbackState);
                    // A null content state means the holder produced nothing for this playback
                    // state, so no preview is recorded. Otherwise it is tracked with the flag
                    // false.
                    if (contentState != null) {
                        previewCallbacks.owner.trackMovementPreview(contentState, false);
                    }
                    return Unit.INSTANCE;
                case 3:
                    PlaybackState playbackState2 = (PlaybackState) obj;
                    InlineVideoViewHolder inlineVideoViewHolder = (InlineVideoViewHolder) obj3;
                    RecommendedVideosAdapter recommendedAdapter = (RecommendedVideosAdapter) obj2;
                    ContentState contentState2 = inlineVideoViewHolder.buildItemModel(playbackState2);
                    if (contentState2 != null) {
                        recommendedAdapter.bookmarkRepository.trackMovementPreview(contentState2, false);
                    }
                    return Unit.INSTANCE;
                case 8:
                    String id = (String) obj;
                    RichItemHolder data = (RichItemHolder) obj3;
                    TheoryAdapter adapter = (TheoryAdapter) obj2;
                    RichContent richContent = data.content;
                    // Navigation happens only when the holder has content. The string argument is
                    // sent as subCategoryId, next to the content's category id and name and the
                    // fragment's current section name.
                    if (richContent != null) {
                        TheoryFragment theoryFragment = adapter.fragment;
                        NavController navController = NavigationHelpers.navControllerOf(theoryFragment);
                        String str = richContent.categoryId;
                        String categoryName = richContent.categoryName;
                        String str4 = theoryFragment.getViewModel().getSectionName();
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryId", str);
                        bundle.putString("categoryName", categoryName);
                        bundle.putString("subCategoryId", id);
                        bundle.putString("section", str4);
                        // The TheoryFragment destination id is passed together with the
                        // SubCategoriesFragment target, the argument bundle and a null last
                        // argument.
                        NavigationHelpers.navigateIfCurrentDefaults(navController, Integer.valueOf(air.com.musclemotion.posture.R.id.TheoryFragment), air.com.musclemotion.posture.R.id.SubCategoriesFragment, bundle, null);
                    }
                    return Unit.INSTANCE;
                case 11:
                    PlaybackState playbackState3 = (PlaybackState) obj;
                    TrendingVideoHolder syncCollector = (TrendingVideoHolder) obj3;
                    InlinePreviewAdapter previewAdapter = (InlinePreviewAdapter) obj2;
                    // This is the same pattern as variants 2 and 3, but the state comes from this
                    // holder's buildState.
                    ContentState contentState3 = syncCollector.buildState(playbackState3);
                    if (contentState3 != null) {
                        previewAdapter.owner.trackMovementPreview(contentState3, false);
                    }
                    return Unit.INSTANCE;
                default:
                    throw new AssertionError(i);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so writing throw here only satisfies the compiler's flow
            // checks. Every Throwable, the AssertionError included, leaves the method as itself
            // and is never wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement calls through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T does nothing at run time, which lets a
        // checked exception be thrown without being declared.
        throw (T) thrown;
    }
}
