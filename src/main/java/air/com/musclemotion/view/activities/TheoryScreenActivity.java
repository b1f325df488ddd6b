/*
 * Top-level theory screen in the navigation drawer. It shows a vertical list of video items
 * supplied by its presenter. A tap on an item opens TheorySubChapterActivity, and a tap on the
 * search field opens search with a shared-element transition. onCreate asks the presenter to load,
 * and the presenter answers through showItems, which reveals the list and search bar and then
 * fills the adapter. Subclasses change the drawer slot, the presenter and getDefaultTab.
 * getDefaultTab feeds both the sub-chapter and the search intents.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.interfaces.view.ITheoryScreenVA;
import air.com.musclemotion.presenter.TheoryScreenPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TheoryScreenActivity extends DrawerBaseViewActivity<ITheoryScreenPA.VA>
        implements ITheoryScreenVA {
    public static final String TAG = "TheoryScreenActivity";
    /**
     * Created in setupContent. showItems uses it without a null check, so items must not arrive
     * before setupContent has run.
     */
    private VideoAdapter adapter;
    private @Nullable
    AppSearchView searchView;
    private @Nullable
    View transparentView;

    @Override
    public int getDrawerId() {
        // Drawer entry for this screen; subclasses return their own value.
        return 805;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_theory);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.theory_screen_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts here, and its result comes back through showItems.
        if (getPresenter() != null) getPresenter().onViewCreated();
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        RecyclerView videoRecycler = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<>(this);
        // The listener passes the activity to a static helper, which calls the private
        // openSubChapter.
        adapter.setClickListener(item -> onVideoItemClicked(this, item));
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.margin_xs));
        videoRecycler.addItemDecoration(decoration);
        videoRecycler.setAdapter(adapter);
        // Used only as a placeholder when the layout has no search view.
        transparentView = findViewById(R.id.transparentView);

        searchView = findViewById(R.id.searchView);
        // The layout may lack a search view, and then search cannot be opened from this screen.
        if (searchView != null) {
            searchView.setOnSearchFieldClickListener(() -> onSearchFieldClicked(this));
        }
    }

    @Override
    public TheoryScreenPresenter createPresenter() {
        return new TheoryScreenPresenter(this);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    private void openSubChapter(VideoItem item) {
        // The mode comes from the presenter. It is null when there is no presenter, and it is
        // passed on as an extra.
        String mode = (getPresenter() != null) ? getPresenter().getMode() : null;
        final Intent intent = TheorySubChapterActivity.prepareIntent(this,
                item.getId(), item.getTitle(),
                mode, getDefaultTab());
        launchIntent(intent, false);
    }

    private void openSearch() {
        Intent intent = SearchActivity.prepareIntent(this, getDefaultTab());
        Bundle options = SearchActivity.makeSceneTransitionAnimation(this, searchView);
        startActivity(intent, options);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void showItems(List<VideoItem> items) {
        // The search bar is shown if present. Otherwise the transparent placeholder is shown
        // instead, never both.
        if (getSwipeContainer() != null) getSwipeContainer().setVisibility(View.VISIBLE);
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        } else if (transparentView != null) {
            transparentView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(items);
    }

    @Nullable
    @Override
    public String[] getEvents() {
        return new String[] {"just_video_index/categories",
            "just_video_index/subcategories"};
    }

    // Called by the video item click listener
    public static void onVideoItemClicked(TheoryScreenActivity context, VideoItem item) {
        context.openSubChapter(item);
    }

    // Called by the search field click listener
    public static void onSearchFieldClicked(TheoryScreenActivity context) {
        context.openSearch();
    }

    /**
     * Tab 4 goes to both the sub-chapter and the search screens; TherapeuticActivity overrides it
     * with 6.
     */
    public int getDefaultTab() {
        return 4;
    }
}
