/*
 * Shows the details of one muscle, identified by the id in the launching intent. It displays the
 * title, origin and insertion text, filter buttons and a tabbed ViewPager2 fed by
 * MuscularPagerAdapter, and it starts TheoryVideoActivity for origin and action videos. The
 * presenter drives the screen: displayMuscleTitle sets the title, displayMuscleData builds the
 * pager and tabs, and showOrigin or showVideos launch playback. Calls that the presenter forwards
 * to the adapter do nothing until displayMuscleData has created it. When this activity is the task
 * root, back opens the anatomy screen instead.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.MuscularOverviewPresenter;
import air.com.musclemotion.view.adapters.MuscularPagerAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MuscularOverviewActivity extends PullToRefreshActivity implements IMuscularOverviewVA {

    /**
     * Intent extra key for the muscle id, written by prepareIntent and read in onCreate.
     */
    private static final String KEY_ID = "key_id";

    public static final String TAG = "MuscularOverviewActivity";
    /**
     * Optional extra. It is present only when prepareDefIntent was given a non-null deep-link id.
     */
    public static final String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";

    private ViewGroup infoLayout;
    private ImageView closeView;
    private TextView originText;
    private TextView insertionText;
    private View lineView;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ViewGroup tabsContainer;
    private LinearLayout filtersContainer;

    private String id;

    @Nullable
    private String senderDeeplinkId;

    /**
     * Null until displayMuscleData runs. muscleChanged, hideInfoLayout and refreshActions skip
     * their work while it is null.
     */
    private MuscularPagerAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_muscular_overview;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so id and senderDeeplinkId are already set
        // for any createPresenter call made there.
        id = getIntent().getStringExtra(KEY_ID);
        senderDeeplinkId = getIntent().getStringExtra(KEY_SENDER_DEEPLINK_ID);
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "muscular_details", null);

        infoLayout = findViewById(R.id.infoLayout);
        closeView = findViewById(R.id.closeView);
        originText = findViewById(R.id.origin_text);
        insertionText = findViewById(R.id.insertion_text);
        lineView = findViewById(R.id.line);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabsContainer = findViewById(R.id.tabsContainer);
        filtersContainer = findViewById(R.id.filtersLayout);

        if (getPresenter() != null) {
            // A fresh start runs the presenter's first-time flow. A restored one reattaches the
            // view and restores from the presenter's cache.
            if (savedInstanceState == null) {
                ((IMuscularOverviewPA.VA) getPresenter()).onViewCreated();
            } else {
                ((IMuscularOverviewPA.VA) getPresenter()).setView(this);
                ((IMuscularOverviewPA.VA) getPresenter()).restoreCache();
            }
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // The presenter receives the muscle id and the optional deep-link id from the intent.
        return new MuscularOverviewPresenter(this, id, senderDeeplinkId);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    public static Intent prepareIntent(Context context, String muscularId) {
        return IntentHelper.createIntent(context, MuscularOverviewActivity.class, KEY_ID, muscularId);
    }

    public static Intent prepareDefIntent(Context context, String muscularId, @Nullable String deeplinkId) {
        Intent intent = prepareIntent(context, muscularId);
        // The extra is left out when the deep-link id is null, so getStringExtra returns null
        // later.
        if (deeplinkId != null) {
            intent.putExtra(KEY_SENDER_DEEPLINK_ID, deeplinkId);
        }
        return intent;
    }

    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Each scroll callback posts a check of the current page to the main thread. The
            // filter strip is hidden on page index 2 and shown on every other page. The info
            // layout is hidden on any page other than 0.
            viewPager.post(() -> {
                int selectedPosition = viewPager.getCurrentItem();
                updateFilterContainerVisibility(selectedPosition == 2 ? View.GONE : View.VISIBLE);

                if (selectedPosition != 0) {
                    hideInfoLayout();
                }
            });
        }
    };

    @Override
    @Nullable
    public TextView getOriginTextView() {
        return originText;
    }

    @Override
    @Nullable
    public TextView getInsertionTextView() {
        return insertionText;
    }

    @Override
    public void showOrigin(String title, String url, String image, String part) {
        // A null or empty URL opens nothing. Otherwise the origin video is tagged with this
        // muscle's id and the ORIGIN type before playback starts.
        if (!TextUtils.isEmpty(url)) {
            App.logScreenLaunch(this, "muscular_details_origin_insertion", TAG);
            VideoData actionVideoData = new VideoData(url, "", image, part);
            actionVideoData.setItemId(id);
            actionVideoData.setVideoType(VideoData.getVideoTypeStringFromEnum(VideoData.VideoType.ORIGIN));
            Intent intent = TheoryVideoActivity
                    .prepareIntent(MuscularOverviewActivity.this, actionVideoData, "muscular", title);
            launchIntent(intent, false);
        }
    }

    @Override
    public void showVideos(List<ActionVideo> urlsList, boolean isDeviceColumn, String title, String subtitle) {
        ArrayList<VideoData> videoUrlList = new ArrayList<>();

        // Only non-empty video URLs ending in .mp4 or .mpg are kept. For example, actions with
        // "a.mp4", "b.m3u8" and an empty URL produce a list of one.
        for (ActionVideo urlData : urlsList) {
            String urlVideo = urlData.getVideoUrl();
            String urlAudio = urlData.getAudioUrl();
            if (!TextUtils.isEmpty(urlVideo) && (urlVideo.endsWith(".mp4") || urlVideo.endsWith(".mpg"))) {
                videoUrlList.add(new VideoData(urlVideo, urlData.getId(), urlAudio, title, urlData.getSubtitlesUrl()));
            }
        }
        // Playback starts at index 0, and only when at least one video passed the filter,
        // isDeviceColumn is true and an id is known. A null subtitle is passed as an empty string.
        if (videoUrlList.size() > 0 && isDeviceColumn && id != null) {
            Intent intent = TheoryVideoActivity.prepareIntent(this, videoUrlList, 0, "muscular", subtitle == null ? "" : subtitle);
            launchIntent(intent, false);
        }
    }

    @Override
    public void displayMuscleTitle(String title) {
        setTitle(title);
    }

    @Override
    public void displayMuscleData() {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
        }
        if (tabsContainer != null) {
            tabsContainer.setVisibility(View.VISIBLE);
        }
        adapter = new MuscularPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The offscreen limit is set to the page count, so every page stays alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());
        viewPager.registerOnPageChangeCallback(pageChangeListener);

        // The mediator names each tab from the adapter's page titles and keeps the tabs in step
        // with the pager.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    @Override
    public void muscleChanged() {
        if (adapter != null) {
            adapter.changeShowingMuscle();
        }
    }

    private void hideInfoLayout() {
        if (adapter != null) {
            adapter.hideInfoLayout();
        }
    }

    /**
     * Returns the id from the launching intent.
     */
    public String getSubMuscleId() {
        return id;
    }

    @Override
    public void refreshActions() {
        if (adapter != null) {
            adapter.refreshActions();
        }
    }

    public void updateFilterContainerVisibility(int visibility) {
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visibility);
        }
    }

    @Override
    public void filterButtonsCreated(List<FilterTypeButton> buttons) {
        // Old buttons are removed first, so the container holds only the latest set.
        // unselectFilterButtons depends on this when it casts every child.
        filtersContainer.removeAllViews();
        for (FilterTypeButton button : buttons) {
            filtersContainer.addView(button);
        }
    }

    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            ((FilterTypeButton) filtersContainer.getChildAt(i))
                    .setButtonSelected(false);
        }
    }

    @Override
    public String getPartId() {
        // Returns null when there is no presenter. Otherwise it asks the presenter for the current
        // part id.
        if (getPresenter() != null) {
            return ((IMuscularOverviewPA.VA) getPresenter()).getCurrentPartId();
        }
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getInfoLayout() {
        return infoLayout;
    }

    @Override
    @Nullable
    public ImageView getCloseView() {
        return closeView;
    }

    @Override
    public void pullToRefreshDone() {
        // Forwards the end of a pull-to-refresh to the presenter, if there is one.
        if (getPresenter() != null) {
            ((IMuscularOverviewPA.VA) getPresenter()).pullToRefreshDone();
        }
    }

    @Override
    @Nullable
    public SubMuscleCJ getSubmuscle() {
        // Returns the presenter's cached sub-muscle, or null when there is no presenter.
        if (getPresenter() != null) {
            return ((IMuscularOverviewPA.VA) getPresenter()).getCachedSubMuscle();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // As task root, nothing lies beneath this screen, so the anatomy screen is launched in
        // place of the usual back handling.
        if (isTaskRoot()) {
            launchActivity(MuscularAnatomyActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow uses the same back logic as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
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
