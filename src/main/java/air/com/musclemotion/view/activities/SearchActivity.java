/*
 * Hosts a search screen that shows a filterable, alphabetically indexed list of videos and
 * forwards user input to a presenter. setupContent wires the list, its header decoration and the
 * fast scroller, and hooks search text, cancel and item clicks to the presenter. The presenter
 * then calls back displayTabs, displayVideos, refreshCurrentVideos and the visibility methods to
 * update the screen. onCreate calls restoreState or onViewCreated on the presenter depending on
 * whether a saved state bundle exists. closeScreen fades the views and lets the shared-element
 * return transition, which uses the same 300 ms duration, run before the activity finishes.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.interfaces.view.ISearchVA;
import air.com.musclemotion.presenter.SearchPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.SearchVideoAdapter;
import air.com.musclemotion.view.adapters.StickHeaderItemDecoration;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.RecyclerViewFastScroller;
import air.com.musclemotion.view.custom.SectionsSelectorView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchActivity<PA extends ISearchPA.VA> extends PullToRefreshActivity implements ISearchVA, SectionsSelectorView.ISectionsSelectorStateListener {
    /**
     * Intent extra holding the tab id; onContentReady reads it into initialTab and uses 4 when it
     * is absent.
     */
    public static final String KEY_TAB = "key_tab";
    /**
     * Milliseconds shared by the fade-outs in closeScreen and the ChangeBounds return transition,
     * so both finish together.
     */
    private static final int RETURN_ANIMATION_DURATION = 300;
    /**
     * Boolean extra written only by the three-argument prepareIntent and read in
     * handleCancelClick, where a missing value counts as false.
     */
    public static final String SEARCH_FOR_MAIN_SCREEN = "search_for_main_screen";
    public SearchVideoAdapter videosAdapter;
    public TextView cancelButton;
    /**
     * Passed to SearchPresenter in createPresenter, which takes whatever value this field holds at
     * that moment.
     */
    public int initialTab;
    @Nullable
    public HorizontalScrollView filtersScroll;
    public LinearLayout searchLayout;
    @Nullable
    private SectionsSelectorView sectionsSelector;
    private LinearLayout filtersLayout;
    private View viewsGroup;
    private AppSearchView searchView;
    private RecyclerView videosRecycler;
    private RecyclerViewFastScroller fastScroller;

    @Override
    public final int getLayoutId() {
        return R.layout.search_activity_layout;
    }

    @Override
    public String getTagName() {
        return "SearchActivity";
    }

    @Override
    @Nullable
    public Section getCurrentSection() {
        // Yields null until a presenter exists, so callers must handle a missing section.
        return getPresenter() != null ? ((ISearchPA.VA) getPresenter()).getCurrentFavoriteSection() : null;
    }

    @Override
    public String[] getEvents() {
        return new String[]{"video_with_details/exercises",
                "muscular/submuscles",
                "skeletal/subjoints",
                "skeletal/bones",
                "just_video_index/items"
        };
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter keeps a reference to this activity as its view and starts from initialTab.
        return new SearchPresenter<>(this, initialTab);
    }

    /**
     * Static accessor used by the search listener; returns null before setupContent or when the
     * layout has no selector.
     */
    public static SectionsSelectorView getSectionsSelector(SearchActivity searchActivity) {
        return searchActivity.sectionsSelector;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        viewsGroup = findViewById(R.id.viewsGroup);

        videosRecycler = findViewById(R.id.videosRecycler);
        videosAdapter = new SearchVideoAdapter(this);
        // Item taps and like taps go through the private handlers, which filter coming-soon items
        // and null presenters.
        videosAdapter.setClickListener(this::handleVideoClick);
        videosAdapter.setLikeClickListener(this::handleVideoLike);

        videosRecycler.setLayoutManager(new LinearLayoutManager(this));
        videosRecycler.setAdapter(videosAdapter);
        // The decoration receives the adapter and a margin_xs pixel size, so it can draw headers
        // from the adapter's items.
        videosRecycler.addItemDecoration(new StickHeaderItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs), videosAdapter));

        fastScroller = findViewById(R.id.fast_scroller);
        // The scroller is attached here, but it has no letters until displayVideos supplies the
        // alphabetical index.
        fastScroller.setRecyclerView(videosRecycler);

        searchLayout = findViewById(R.id.searchLayout);
        searchView = findViewById(R.id.searchView);
        searchView.setOnSearchTextChangeListener(s -> {
            // Typing while the exercises section is active re-selects that section
            if (getSectionsSelector(SearchActivity.this) != null && getSectionsSelector(SearchActivity.this).exercisesSectionUnderline.getVisibility() == View.VISIBLE)
                sectionSelected(Section.EXERCISES);
            // Runs after the optional section reselection, so the presenter gets the text once the
            // section change has been sent.
            if (getPresenter() != null)
                ((ISearchPA.VA) this.getPresenter()).searchTextChanged(s);
        });
        filtersLayout = findViewById(R.id.filtersLayout);
        sectionsSelector = findViewById(R.id.sectionsSelector);
        filtersScroll = findViewById(R.id.horizontalScrollView);

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(v -> handleCancelClick(v));
    }

    @Override
    public final void onContentReady() {
        // Unlike the other setup steps, this reads the intent; a launch without KEY_TAB falls back
        // to tab 4.
        initialTab = getIntent().getIntExtra(KEY_TAB, 4);
    }

    @Override
    public void refreshCurrentVideos(@NonNull List<SearchVideoItem> videos) {
        // Ignores the call if the adapter has not been created yet.
        if (videosAdapter != null)
            videosAdapter.refreshCurrentItems(videos);
    }

    @Override
    public void displayTabs(final List<FilterSectionsTypeButton> filterSectionsTypeButtons) {
        searchLayout.setVisibility(View.VISIBLE);
        filtersLayout.setVisibility(View.VISIBLE);

        // Clearing first lets the presenter call displayTabs repeatedly without stacking duplicate
        // buttons.
        filtersLayout.removeAllViews();
        for (FilterTypeButton button : filterSectionsTypeButtons) {
            if (filtersScroll != null && button.isButtonSelected()) {
                // Scroll to the selected filter once it has been laid out
                button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A left offset of 0 is treated as not yet laid out, so the listener stays
                        // attached until a real position arrives. It then removes itself so the
                        // scroll happens once; for example, a button at left 240 px gives
                        // scrollTo(240, 0).
                        if (button.getLeft() != 0) {
                            button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            filtersScroll.scrollTo(button.getLeft(), 0);
                        }
                    }
                });
            }
            filtersLayout.addView(button);
        }
    }

    @Override
    public void displayVideos(List<SearchVideoItem> videos, List<AlphabetItem> alphabeticalIndex) {
        if (viewsGroup.getVisibility() != View.VISIBLE)
            viewsGroup.setVisibility(View.VISIBLE);

        // The alphabet is set before the items, and the list jumps back to position 0 so a new
        // result set always starts at its first entry.
        fastScroller.setUpAlphabet(alphabeticalIndex);
        videosAdapter.setItems(videos);
        videosRecycler.scrollToPosition(0);
    }

    @Override
    public void enableSearchView() {
        if (searchView != null) {
            // Makes the field editable and opens the keyboard; returnViewsToInitialState reverses
            // both.
            searchView.setEditable(true);
            searchView.showKeyboard();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeScreen instead of the default finish, so it gets the fade and the
        // shared-element return.
        closeScreen();
    }

    public static Intent prepareIntent(final Context context, final int fragmentId) {
        // The two-argument variant leaves SEARCH_FOR_MAIN_SCREEN unset, which handleCancelClick
        // reads as false.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_TAB, fragmentId);
        return intent;
    }

    public static Intent prepareIntent(final Context context, final int fragmentId, final boolean forMainScreen) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_TAB, fragmentId);
        intent.putExtra(SEARCH_FOR_MAIN_SCREEN, forMainScreen);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set during onCreate so the transition is already in place whenever
        // supportFinishAfterTransition runs.
        getWindow().setSharedElementReturnTransition(returnTransition());

        if (getPresenter() != null) {
            // A non-null bundle means the activity is being recreated, so the presenter restores
            // its state instead of starting fresh.
            if (savedInstanceState != null)
                ((ISearchPA.VA) getPresenter()).restoreState();
            else
                ((ISearchPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void returnViewsToInitialState() {
        searchView.hideKeyboard();
        searchView.setEditable(false);
        // Hides the whole results group along with the keyboard and editing.
        viewsGroup.setVisibility(View.GONE);
    }

    @Override
    public void sectionSelected(Section section) {
        if (getPresenter() != null) ((ISearchPA.VA) getPresenter()).sectionSelected(section);
    }

    @Override
    public void showError(@Nullable AppError error) {
    }

    @Override
    public void unselectFilterButtons() {
        // The cast holds because displayTabs adds only FilterTypeButton children to filtersLayout.
        for (int i = 0; i < filtersLayout.getChildCount(); i++) {
            ((FilterTypeButton) filtersLayout.getChildAt(i)).setButtonSelected(false);
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean show) {
        if (sectionsSelector != null) {
            // The selector is invalidated before it becomes visible, so it is redrawn as it
            // appears.
            if (show) sectionsSelector.invalidateViews();
            sectionsSelector.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void handleVideoClick(SearchVideoItem searchVideoItem) {
        // Coming-soon items only show a dialog and never reach the presenter.
        if (searchVideoItem.isComingsoon()) {
            AppModernDialogBuilder.showComingSoonDialog(this);
        } else if (getPresenter() != null) {
            ((ISearchPA.VA) getPresenter()).onItemClicked(searchVideoItem);
        }
    }

    private void handleVideoLike(SearchVideoItem searchVideoItem) {
        if (getPresenter() != null)
            ((ISearchPA.VA) getPresenter()).onLikeClicked(searchVideoItem);
    }

    private void handleCancelClick(View v) {
        if (getIntent().getBooleanExtra(SEARCH_FOR_MAIN_SCREEN, false)) {
            AppUtils.hideKeyBoard(this);
            closeScreen();
        } else {
            AppUtils.hideKeyBoard(this);
            closeScreen();
        }
    }

    private void closeScreen() {
        // ViewPropertyAnimator starts on its own, so these fades run alongside the return
        // transition that supportFinishAfterTransition triggers.
        viewsGroup.animate().alpha(0f).setDuration(RETURN_ANIMATION_DURATION);
        cancelButton.animate().alpha(0f).setDuration(RETURN_ANIMATION_DURATION);
        supportFinishAfterTransition();
    }

    private Transition returnTransition() {
        // ChangeBounds with a decelerating interpolator animates the shared element's size and
        // position back into the calling screen.
        Transition inTransition = new ChangeBounds();
        Interpolator interpolator = new DecelerateInterpolator();
        inTransition.setInterpolator(interpolator);
        inTransition.setDuration(RETURN_ANIMATION_DURATION);
        return inTransition;
    }

    public static Bundle makeSceneTransitionAnimation(@NonNull Activity activity, @NonNull View sharedElement) {
        return makeSceneTransitionAnimationOptions(activity,
                sharedElement)
                .toBundle();
    }

    /**
     * The shared element is matched by the transition name "search", which the view in the calling
     * screen must carry for the animation to connect.
     */
    public static ActivityOptionsCompat makeSceneTransitionAnimationOptions(@NonNull Activity activity, @NonNull View sharedElement) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                sharedElement,
                "search");
    }

}
