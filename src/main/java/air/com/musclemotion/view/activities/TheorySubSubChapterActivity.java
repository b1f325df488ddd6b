/*
 * Third level of the theory hierarchy: lists the videos of one sub category, which the presenter
 * loads from the id, type and mode read from the intent. The presenter drives the display in
 * steps. showInitialState locks the UI and hides the list, and displayItems unlocks it and fills
 * the list. refreshCurrentItems updates the adapter in place, and getCurrentItems lets the
 * presenter read back what is shown. Likes go to the presenter. Taps open a theory video, an
 * exercise or a coming-soon dialog.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TheorySubSubChapterActivity
        extends PullToRefreshActivity
        implements ITheorySubSubChapterVA {
    /**
     * Only KEY_TAB is public; the others are used only by prepareIntent and setupContent.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_ID = "key_id";
    private static final String KEY_MODE = "key_mode";
    private static final String KEY_TITLE = "key_title";
    public static final String KEY_TAB = "key_tab";
    private VideoAdapter adapter;
    public String type;
    public String id;
    public String mode;

    @Nullable
    private AppSearchView searchView;
    @Nullable
    private View transparentView;
    private int tab;

    public static Intent prepareIntent(Context context, String id, String type, String mode, String title, int tab) {
        Intent intent = IntentHelper.createIntentWithExtra(context, TheorySubSubChapterActivity.class, KEY_ID, id);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TAB, tab);
        return intent;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new TheorySubSubChapterPresenter(this);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Every field here is read from the launch intent, and loadData in onCreate uses these
        // values.
        type = intent.getStringExtra(KEY_TYPE);
        id = intent.getStringExtra(KEY_ID);
        mode = intent.getStringExtra(KEY_MODE);
        // The tab falls back to 4 when the extra is absent.
        tab = intent.getIntExtra(KEY_TAB, 4);
        String title = intent.getStringExtra(KEY_TITLE);
        // A null or empty title falls back to the app name.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.our_app_name) : title);
        RecyclerView videoRecycler = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<>(this);
        adapter.setClickListener(item -> onVideoItemClicked(this, item));
        // Like taps reach the presenter through the static helper and likeVideo.
        adapter.setLikeClickListener(item -> onLikeClicked2(this, (VideoItem) item));
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.margin_xs));
        videoRecycler.addItemDecoration(decoration);
        videoRecycler.setAdapter(adapter);
        transparentView = findViewById(R.id.transparentView);

        searchView = findViewById(R.id.searchView);
        if (searchView != null) {
            searchView.setOnSearchFieldClickListener(() -> onSearchFieldClicked(this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.theory_subchapter_layout;
    }

    @Nullable
    @Override
    public String[] getEvents() {
        return new String[] {"just_video_index/subcategories"};
    }

    @Override
    public String getTagName() {
        return "TheorySubSubChapterActivity";
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        if (getPresenter() != null) {
            ((ITheorySubSubChapterPA.VA) getPresenter()).loadData(id, type, mode);
        }
    }

    @Override
    public void refreshCurrentItems(List<VideoItem> items) {
        // If updates arrive before setupContent creates the adapter, they are ignored.
        if (adapter != null) {
            adapter.refreshCurrentItems(items);
        }
    }

    @Override
    public void showInitialState() {
        // Must be paired with displayItems, whose unlockUi releases this lock.
        lockUi();
        if (getSwipeContainer() != null) getSwipeContainer().setVisibility(View.GONE);
    }

    @Override
    public void displayItems(List<VideoItem> items) {
        // Releases the lock taken in showInitialState before the list is shown.
        unlockUi();
        if (getSwipeContainer() != null) getSwipeContainer().setVisibility(View.VISIBLE);
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        } else if (transparentView != null) {
            transparentView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(items);
    }

    @Override
    public void showError(@Nullable AppError error) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public List<VideoItem> getCurrentItems() {
        // Null until setupContent has created the adapter.
        return (adapter == null) ? null : adapter.getItems();
    }

    // Called by the like click listener
    public static void onLikeClicked2(TheorySubSubChapterActivity context, VideoItem item) {
        context.likeVideo(item);
    }

    private void likeVideo(VideoItem item) {
        if (getPresenter() != null) ((ITheorySubSubChapterPA.VA) getPresenter()).onLikeClicked(item);
    }

    // Called by the video item click listener
    public static void onVideoItemClicked(TheorySubSubChapterActivity context, VideoItem item) {
        context.openVideoDetails(item);
    }

    private void openVideoDetails(VideoItem item) {
        // Coming-soon items never open; only the dialog is shown.
        if (item.isComingsoon()) {
            AppModernDialogBuilder.showComingSoonDialog(this);
            return;
        }
        // getSubType must not be null, because a String switch on null throws. Any value other
        // than the two cases does nothing.
        switch (item.getSubType()) {
            case "theory": {
                // Theory videos get the item's video data, the fixed sub type "theory", the mode
                // and the title, and are opened with plain startActivity.
                Intent intent = TheoryVideoActivity.prepareIntent(this,
                        item.getVideoData(), "theory",
                        mode,
                        item.getTitle());
                startActivity(intent);
                break;
            }
            case "exercise": {
                // Exercises are opened by id and mode through launchIntent.
                Intent intent = BaseExerciseActivity
                        .prepareIntent(getContext(), item.getId(),
                                mode, true);
                launchIntent(intent, false);
                break;
            }
        }
    }

    // Called by the search field click listener
    public static void onSearchFieldClicked(TheorySubSubChapterActivity context) {
        context.openSearch();
    }

    private void openSearch() {
        // Search opens on the tab received from the previous screen.
        Intent intent = SearchActivity.prepareIntent(this, tab);
        Bundle options = SearchActivity.makeSceneTransitionAnimation(this, searchView);
        startActivity(intent, options);
    }
}
