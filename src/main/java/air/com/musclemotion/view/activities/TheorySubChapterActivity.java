/*
 * Second level of the theory hierarchy. It reads an id, title, mode and search tab from its launch
 * intent, gives the id and mode to its presenter, and lists the video items the presenter returns.
 * A tap on an item opens TheorySubSubChapterActivity with that item's id and sub type. If the
 * first item is default, sub categories exist and there are no exercise theories, showItems skips
 * this level and launches the next one directly. Pull-to-refresh hides the list and runs the
 * presenter's onViewCreated again.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubChapterVA;
import air.com.musclemotion.presenter.TheorySubChapterPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TheorySubChapterActivity extends PullToRefreshActivity implements ITheorySubChapterVA {
    private VideoAdapter adapter;
    public RecyclerView recyclerView;
    public String title;
    /**
     * These key strings are the same values TheorySubSubChapterActivity uses for its id, title,
     * mode and tab extras.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TAB = "key_tab";
    public static final String KEY_MODE = "key_mode";
    private String id;
    private String mode;
    private int searchTab;
    @Nullable
    private AppSearchView searchView;
    @Nullable
    private View transparentView;

    @Override
    public final int getLayoutId() {
        return R.layout.theory_subchapter_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        if (getPresenter() != null) ((ITheorySubChapterPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public void refreshData() {
        // The list stays hidden until the reload reaches showItems, which makes it visible again.
        if (getSwipeContainer() != null) getSwipeContainer().setVisibility(View.GONE);
        if (getPresenter() != null) ((ITheorySubChapterPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // id and mode are set in setupContent, so the presenter gets real values only if
        // setupContent has already run; otherwise both are null.
        return new TheorySubChapterPresenter(this, id, mode);
    }

    public static Intent prepareIntent(Context context, String id, String title, String mode, int searchTab) {
        // The id is added through IntentHelper and the rest as plain extras; mode may be null.
        Intent intent = IntentHelper.createIntentWithExtra(context, TheorySubChapterActivity.class, KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_TAB, searchTab);
        return intent;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(KEY_TITLE);
            id = intent.getStringExtra(KEY_ID);
            setTitle(title);
            mode = intent.getStringExtra(KEY_MODE);
            // If the extra is missing the tab is 4, the same as TheoryScreenActivity's default
            // tab.
            searchTab = intent.getIntExtra(KEY_TAB, 4);
        } else {
            // finish only schedules the close, so the list setup below still runs.
            finish();
        }
        recyclerView = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<>(this);
        adapter.setClickListener(item -> onVideoItemClicked(this, item));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.margin_xs));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        transparentView = findViewById(R.id.transparentView);

        searchView = findViewById(R.id.searchView);
        if (searchView != null) {
            searchView.setOnSearchFieldClickListener(() -> onSearchFieldClicked(this));
        }
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Nullable
    @Override
    public String[] getEvents() {
        return new String[] {"just_video_index/categories",
                "just_video_index/subcategories"};
    }

    private void openSubSubChapter(VideoItem item) {
        // The tapped item's own title becomes the next screen's title, and the search tab is
        // passed on unchanged.
        final Intent intent = TheorySubSubChapterActivity.prepareIntent(
                this,
                item.getId(),
                item.getSubType(),
                mode,
                item.getTitle(),
                searchTab
        );
        launchIntent(intent, false);
    }

    private void openSearch() {
        Intent intent = SearchActivity.prepareIntent(this, searchTab);
        Bundle options = SearchActivity.makeSceneTransitionAnimation(this, searchView);
        startActivity(intent, options);
    }

    @Override
    public String getTagName() {
        return "TheorySubChapterActivity";
    }

    @Override
    public void showItems(List<VideoItem> items) {
        // Both counts stay 0 when there is no presenter or a list is null, and then the jump below
        // can never happen.
        int exercisesSize = 0;
        int categoriesSize = 0;
        if(getPresenter() != null) {
            List<ExerciseTheory> exercises = ((ITheorySubChapterPA.VA) getPresenter()).getExerciseTheories();
            exercisesSize = exercises != null ? exercises.size() : 0;
            List<SubCategory> categories = ((ITheorySubChapterPA.VA) getPresenter()).getSubCategories();
            categoriesSize = categories != null ? categories.size() : 0;
        }
        // A null list leaves the screen unchanged. An empty list has no first item, so it is
        // shown like any other list.
        if(items != null) {
            final VideoItem videoItem = items.isEmpty() ? null : items.get(0);
            // A single default sub category without exercises opens the next level directly
            if(videoItem != null && categoriesSize != 0 && videoItem.isDefault() && exercisesSize == 0) {
                // Example: first item default, 2 sub categories and 0 exercises means this jump is
                // taken. It passes this screen's title, not the item's, and launches with true,
                // while the tap path uses false.
                final Intent intent = TheorySubSubChapterActivity.prepareIntent(
                        this,
                        videoItem.getId(),
                        videoItem.getSubType(),
                        mode,
                        title,
                        searchTab
                );
                launchIntent(intent, true);
            } else {
                // Otherwise the list is revealed exactly as on TheoryScreenActivity.
                if (getSwipeContainer() != null) getSwipeContainer().setVisibility(View.VISIBLE);
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                } else if (transparentView != null) {
                    transparentView.setVisibility(View.VISIBLE);
                }
                adapter.setItems(items);
            }
        }
    }

    // Called by the video item click listener
    public static void onVideoItemClicked(TheorySubChapterActivity context, VideoItem item) {
        context.openSubSubChapter(item);
    }

    // Called by the search field click listener
    public static void onSearchFieldClicked(TheorySubChapterActivity context) {
        context.openSearch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Errors are ignored on this screen.
     */
    @Override
    public void showError(@Nullable AppError error) {
    }
}
