/*
 * Plays theory videos either as a swipeable pager of several videos or as one full-screen
 * fragment. onContentReady copies the launch extras, written by the prepareIntent variants, into
 * fields. initializeViews then picks a path from whichever data is present: a list, a single
 * video, or a bare id the presenter must load. The presenter is consulted on download state first.
 * The overridden view methods such as showVideoData and itemLoaded build the display. Static
 * accessors let the separate page-change callback class read and set this activity's private
 * state.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoPlayFinishListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.interfaces.view.ITheoryVideoVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.TheoryVideoPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.PlayerManager;
import air.com.musclemotion.utils.VideoNavigationViewsManager;
import air.com.musclemotion.view.adapters.VideoPagesAdapter;
import air.com.musclemotion.view.custom.CirclePageIndicator;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;
import air.com.musclemotion.view.fragments.FullScreenVideoFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the listener through which fragments report playback end,
 * toggle view visibility and reach the player manager.
 */
public class TheoryVideoActivity extends BaseViewActivity implements VideoPlayFinishListener,
        ITheoryVideoVA,
        VideoActivityChangeListener,
        IVideoPlayerController {

    private static final String KEY_VIDEOS = "key_videos";
    private static final String KEY_VIDEO = "key_video";
    public static final String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";
    public static final String TAG = TheoryVideoActivity.class.getSimpleName();
    private static final String KEY_VIDEO_ID = "key_video_id";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CHAPTER = "key_chapter";
    private static final String KEY_SECTION = "key_section";
    private static final String KEY_IS_PLAYLIST = "key_is_platlist";
    private static final String KEY_OFFLINE_MODE = "key_offline_mode";
    private static final String KEY_DEF_PATH = "key_def_path";
    private static final String KEY_POSITION = "position";
    /**
     * These keys let onSaveInstanceState store the download-dialog flags and item name, so
     * onRestoreInstanceState can show those dialogs again.
     */
    private static final String START_DOWNLOADING_ON_THEORY_VIDEO = "start_downloading_on_base_exercise";
    private static final String SUCCESS_DOWNLOADING_ON_THEORY_VIDEO = "success_downloading_on_base_exercise";
    private static final String DOWNLOADING_ON_THEORY_VIDEO_NAME = "downloading_on_base_exercise_name";

    /**
     * Public and read directly by the page-change callback.
     */
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;

    /**
     * Set only in pager mode and null when a single fragment is shown; several methods use this
     * null check to tell the two modes apart.
     */
    private VideoPagesAdapter adapter;

    /**
     * The single video and the list from the launch extras; either may be null, and which one is
     * set chooses the display path.
     */
    private VideoData videoData;
    private ArrayList<VideoData> videos;
    /**
     * Start page for pager mode; stays 0 when the extra is absent.
     */
    private int position;
    private String theoryId, section, chapter, title;
    private boolean isPlaylist;
    private String defPath;
    private VideoNavigationViewsManager videoNavigationViewsManager;
    /**
     * updateVisibility flips this between VISIBLE and GONE; the page indicator shows only while it
     * is VISIBLE.
     */
    private int viewsVisibility = View.VISIBLE;
    /**
     * Downloads mode from the launch extras, handed on to the adapter or fragment; null when the
     * launching intent did not add it.
     */
    private DownloadsMode mode;
    private boolean isDownloaded = false;

    @Nullable
    private String senderDeeplinkId;

    /**
     * Assigned in onCreate and released in onDestroy, so it is only usable between those two
     * calls.
     */
    @NonNull
    private PlayerManager playerManager;
    /**
     * Name from the most recent download dialog; saved and restored with instance state so the
     * dialog can be shown again.
     */
    private String name = "";

    /**
     * Page index recorded when a scroll starts settling; updateFragments refreshes the pages next
     * to it.
     */
    private int pagerSavedPosition = 0;

    /**
     * These static helpers give the page-change callback class access to private members it cannot
     * reach directly.
     */
    public static void trackLaunchFor(@NonNull TheoryVideoActivity activity, String itemId, String url) {
        activity.trackLaunch(itemId, url);
    }

    public static VideoPagesAdapter getAdapter(@NonNull TheoryVideoActivity activity) {
        return activity.adapter;
    }

    public static int getPagerSavedPosition(@NonNull TheoryVideoActivity activity) {
        return activity.pagerSavedPosition;
    }

    public static void initPlayerFor(@NonNull TheoryVideoActivity activity) {
        activity.initPlayer();
    }

    public static void updateFragmentsFor(@NonNull TheoryVideoActivity activity) {
        activity.updateFragments();
    }

    public static void setPagerSavedPosition(@NonNull TheoryVideoActivity activity, int pagerSavedPosition) {
        activity.pagerSavedPosition = pagerSavedPosition;
    }

    /**
     * Returns the raw list, so callers cast each element to VideoData.
     */
    public static ArrayList getVideos(@NonNull TheoryVideoActivity activity) {
        return activity.videos;
    }

    /**
     * Single-video launch. The video goes in as a Parcelable, so onContentReady reads it back with
     * getParcelable.
     */
    public static Intent prepareIntent(@NonNull final Context context, @NonNull final VideoData videoData,
                                       final String chapter, final String title) {
        Intent intent = IntentHelper.createIntent(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO, (Parcelable) videoData);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    public static Intent prepareIntent(@NonNull final Context context, @NonNull final VideoData videoData,
                                       final String chapter, final String section, final String title) {
        Intent intent = IntentHelper.createIntent(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO, (Parcelable) videoData);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SECTION, section);
        return intent;
    }

    /**
     * List launch. Unlike the other variants, it builds the Intent directly and carries the start
     * page under KEY_POSITION.
     */
    public static Intent prepareIntent(@NonNull final Context context, @NonNull final ArrayList<VideoData> videoData,
                                       int position, final String chapter, final String title) {
        Intent intent = new Intent(context, TheoryVideoActivity.class);
        intent.putParcelableArrayListExtra(KEY_VIDEOS, videoData);
        intent.putExtra(KEY_CHAPTER, chapter);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    public static Intent prepareIntent(@NonNull final Context context, @NonNull final ArrayList<VideoData> videoData,
                                       final String chapter, final String title, boolean isPlaylist) {
        // Always starts at page 0 and adds only the playlist flag on top.
        Intent intent = prepareIntent(context, videoData, 0, chapter, title);
        intent.putExtra(KEY_IS_PLAYLIST, isPlaylist);
        return intent;
    }

    /**
     * Id-only launch. With no video object, initializeViews falls through to the branch that asks
     * the presenter to fetch the item by this id.
     */
    public static Intent prepareIntent(@NonNull final Context context, @NonNull final String videoId,
                                       final String section, final String chapter) {
        Intent intent = IntentHelper.createIntent(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO_ID, videoId);
        intent.putExtra(KEY_SECTION, section);
        return intent;
    }

    /**
     * Like the id-only launch, but also carries the def path and sender deeplink id that
     * initializeViews hands to the presenter before fetching.
     */
    public static Intent prepareDefIntent(@NonNull final Context context, @NonNull final String videoId,
                                          final String section, final String chapter, final String defPath,
                                          final String senderDeeplinkId) {
        Intent intent = IntentHelper.createIntent(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO_ID, videoId);
        intent.putExtra(KEY_SECTION, section);
        intent.putExtra(KEY_DEF_PATH, defPath);
        intent.putExtra(KEY_SENDER_DEEPLINK_ID, senderDeeplinkId);
        return intent;
    }

    /**
     * Adds the downloads mode to an intent built by one of the prepareIntent variants;
     * onContentReady reads it back with getSerializable.
     */
    public static Intent prepareDownloadIntent(@NonNull final Intent intent, DownloadsMode mode) {
        intent.putExtra(KEY_OFFLINE_MODE, mode);
        return intent;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new TheoryVideoPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_theory_video;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {

    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    /**
     * Copies each extra that is present into its field. An absent key leaves the field unchanged,
     * so position stays 0 and isPlaylist stays false unless given.
     */
    @Override
    public final void onContentReady() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();

            if (args != null) {
                if (args.containsKey(KEY_VIDEO)) {
                    videoData = args.getParcelable(KEY_VIDEO);
                }
                if (args.containsKey(KEY_VIDEOS)) {
                    videos = args.getParcelableArrayList(KEY_VIDEOS);
                }
                if (args.containsKey(KEY_POSITION)) {
                    position = args.getInt(KEY_POSITION);
                }
                if (args.containsKey(KEY_VIDEO_ID)) {
                    theoryId = args.getString(KEY_VIDEO_ID);
                }
                if (args.containsKey(KEY_SECTION)) {
                    section = args.getString(KEY_SECTION);
                }
                if (args.containsKey(KEY_CHAPTER)) {
                    chapter = args.getString(KEY_CHAPTER);
                }
                if (args.containsKey(KEY_TITLE)) {
                    title = args.getString(KEY_TITLE);
                }
                if (args.containsKey(KEY_IS_PLAYLIST)) {
                    isPlaylist = args.getBoolean(KEY_IS_PLAYLIST, false);
                }
                if (args.containsKey(KEY_DEF_PATH)) {
                    defPath = args.getString(KEY_DEF_PATH);
                }
                // Read without a containsKey check; the null default covers launches that carry no
                // deeplink id.
                senderDeeplinkId = args.getString(KEY_SENDER_DEEPLINK_ID, null);
                if (args.containsKey(KEY_OFFLINE_MODE)) {
                    mode = (DownloadsMode) args.getSerializable(KEY_OFFLINE_MODE);
                }
            }

        }
    }

    /**
     * Builds pager mode. It tracks a launch for the first video, installs the adapter, jumps to
     * the start page, and starts the player on a later pass.
     */
    private void showMultipleVideoDatas() {
        // videos is non-null here, because both callers reach this only when the list holds more
        // than one entry.
        if (videos.size() > 0) {
            trackLaunch(videos.get(0).getItemId(), videos.get(0).getVideoUrl());
        }

        viewPager.setVisibility(View.VISIBLE);

        adapter = new VideoPagesAdapter(this, videos, chapter, section, title, mode, true);
        adapter.setPlaylist(isPlaylist);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(AppUtils.getViewPagerCountOffset());
        viewPager.setCurrentItem(position);

        // Deferred to a later message-loop pass so the pager has handled setCurrentItem before
        // initPlayer looks up the current page's fragment. The isFinishing check skips the work if
        // the activity is closing meanwhile.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    initPlayerFor(TheoryVideoActivity.this);
                }
            }
        });

        // Runs after the adapter is set; the indicator then binds to the pager.
        updateIndicatorsVisibility();
        indicator.setViewPager(viewPager);

        // Registered last, after the start page is set, so the initial setCurrentItem is not seen
        // by the callback.
        viewPager.registerOnPageChangeCallback(new TheoryVideoActivity$3(this));
    }

    /**
     * Shows one video in a FullScreenVideoFragment tagged with TAG. If a fragment with that tag
     * already exists, nothing is added and only a log line is written.
     */
    private void showSimpleVideoData() {
        if (getSupportFragmentManager().findFragmentByTag(getTagName()) == null) {
            // Prefers the single videoData and otherwise uses the first list entry, so one of the
            // two must be set before this is called.
            VideoData video = videoData == null ? videos.get(0) : videoData;
            // For playlists, the title comes from the video itself, and so does the chapter when
            // none was passed in.
            if (isPlaylist) {
                title = video.getVideoTitle();
                if (TextUtils.isEmpty(chapter)) {
                    chapter = video.getVideoChapter();
                }
            }

            // Reported only if chapter, item id and url are all non-empty; see trackLaunch.
            trackLaunch(video.getItemId(), video.getVideoUrl());

            FullScreenVideoFragment fragment = FullScreenVideoFragment.createInstance(video.getItemId(),
                    video.getVideoType(),
                    video.getVideoUrl(),
                    video.getAudioUrl(),
                    video.getSubtitlesUrl(),
                    video.getVideoId(),
                    chapter,
                    section,
                    title,
                    mode,
                    isPlaylist,
                    true);

            // replace rather than add, so any other fragment in the container is removed.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, getTagName()).commit();
        } else {
            DebugLogger.e(TAG, "fragment is found");
        }
    }

    /**
     * Tests the launch data in order: a list of two or more videos, then a single video or
     * one-item list, then a bare theory id. The first match decides the path.
     */
    @Override
    public void initializeViews() {
        // With two or more videos, a list whose first entry has an item id goes through the
        // presenter's download check first. Otherwise the pager is built at once.
        if (videos != null && videos.size() > 1) {
            if (!TextUtils.isEmpty(videos.get(0).getItemId())) {
                ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videos.get(0).getVideoId(),
                        chapter, section);
            } else {
                showMultipleVideoDatas();
            }

        } else if (videoData != null || (videos != null && videos.size() > 0)) {
            // Without a presenter, the single video is shown at once and the download check is
            // skipped.
            if (getPresenter() != null) {
                if (videoData != null) {
                    // The id sent for the download check is the video id, or the type-qualified id
                    // when the video id is empty. If both are missing, no check is sent and this
                    // branch shows nothing.
                    if (!TextUtils.isEmpty(videoData.getVideoId())) {
                        ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videoData.getVideoId(),
                                chapter, section);
                    } else if (videoData.getVideoType() != null) {
                        ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videoData.getIdWithVideoType(),
                                chapter, section);
                    }
                } else if (videos != null && videos.size() > 0) {
                    ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videos.get(0).getVideoId(),
                            chapter, section);
                } else {
                    showSimpleVideoData();
                }
            } else {
                showSimpleVideoData();
            }
        } else if (!TextUtils.isEmpty(theoryId)) {
            if (getPresenter() != null) {
                // Shows progress, passes the def path and deeplink id, then asks the presenter for
                // the item by theoryId and section.
                showProgressView();
                ((IVideoTheoryPA.VA) getPresenter()).setDefPath(defPath);
                ((IVideoTheoryPA.VA) getPresenter()).setSenderDeeplinkId(senderDeeplinkId);
                ((IVideoTheoryPA.VA) getPresenter()).getTheoryVideo(theoryId, section);
            }
        } else {
            Logger.d("TAGGG", "wtf?");
        }
    }

    @Override
    public void itemLoaded(SubItem item) {
        // Ends the locked, in-progress state before the loaded item is displayed.
        unlockUi();
        videoData = new VideoData(item.getVideoUrl(),
                item.getId(),
                item.getAudioUrl(),
                item.getSubcategoryId(),
                item.getSubtitlesUrl());
        // Title comes from the loaded item's name.
        title = item.getName();
        // videoData is now set, so showSimpleVideoData uses it instead of the list.
        showSimpleVideoData();
    }

    /**
     * Reports a launch only when item id, chapter and url are all non-empty and a presenter
     * exists; section may be null. The item key is chapter, two slashes, then item id: chapter
     * "theory" with id "42" gives "theory//42".
     */
    private void trackLaunch(String itemId, String url) {
        if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(chapter)
                && !TextUtils.isEmpty(url)) {
            if (getPresenter() != null) {
                ((IVideoTheoryPA.VA) getPresenter()).trackLaunch(chapter, section,
                        chapter + "//" + itemId, url);
            }
        }

    }

    @Override
    public void initTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    @Override
    public void showError(@Nullable AppError error) {
    }

    @Override
    public boolean getEasternEgg() {
        return true;
    }

    @Override
    public void updateEasternEgg() {
    }

    @Override
    public void videoPlayFinished() {
        // Auto-advance applies to playlists only; otherwise the end of playback is ignored here.
        if (!isPlaylist) {
            return;
        }

        // A playlist shown as a single fragment has no adapter, so the end of playback closes the
        // activity.
        if (adapter == null) {
            finish();
            return;
        }

        int count = adapter.getItemCount();
        int currentItem = viewPager.getCurrentItem();
        // Example: with 3 pages and page 1 current, 1 < 2, so the pager moves to page 2 and starts
        // its player on a later pass. When page 2 finishes, 2 < 2 fails and the activity closes.
        if (currentItem < (count - 1)) {
            viewPager.setCurrentItem(currentItem + 1);
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        initPlayerFor(TheoryVideoActivity.this);
                    }
                }
            });
        } else {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Starts the player in the current page's fragment, resets that page's initial views and logs
     * a view-item event with its video id. Does nothing in single-fragment mode, where adapter is
     * null.
     */
    private void initPlayer() {
        if (adapter != null) {
            int position = viewPager.getCurrentItem();
            Fragment fragment = adapter.getFragment(position);
            if (fragment instanceof PagerFragment) {
                // Pages that implement PagerFragment are expected to be FavoriteVideoFragment
                // instances, as this cast requires.
                FavoriteVideoFragment pagerFragment = (FavoriteVideoFragment) fragment;
                pagerFragment.initPlayer();
                pagerFragment.updateInitialViewsVisibility();
                logFirebaseVideoIdEvent(pagerFragment.getVideoId());
            }
        }
    }

    /**
     * Skips logging when the id is null or empty. The screen name passed along may be null for an
     * unmapped chapter.
     */
    private void logFirebaseVideoIdEvent(@Nullable String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            App.logFirebaseAnalytics(FirebaseAnalytics.Event.VIEW_ITEM,
                    FirebaseAnalytics.Param.ITEM_ID, videoId,
                    this, getScreenNameByChapter(),
                    null);
        }
    }

    /**
     * Maps chapter, and under "theory" also section, to an analytics screen name. Returns null for
     * an empty or unknown chapter. Example: "theory" with section "therapeutic_asanas" gives
     * "therapeutic_video_player", and "theory" with no section gives "theory_video_player".
     */
    @Nullable
    private String getScreenNameByChapter() {
        String name = null;
        if (!TextUtils.isEmpty(chapter)) {
            switch (chapter) {
                case "exercise":
                    name = "exercises_video_player";
                    break;
                case "theory": {
                    if (!TextUtils.isEmpty(section)) {
                        switch (section) {
                            case "postural":
                                name = "postural_video_player";
                                break;
                            case "asanas":
                                name = "asanas_video_player";
                                break;
                            case "therapeutics":
                            case "therapeutic_asanas":
                                name = "therapeutic_video_player";
                                break;
                            // A non-empty but unknown section under theory yields null, not the
                            // plain theory name.
                            default:
                                name = null;
                                break;
                        }
                    } else {
                        name = "theory_video_player";
                    }
                    break;
                }
                case "muscular":
                    name = "muscular_details_video_player";
                    break;
                case "skeletal":
                    name = "joint_details_video_player";
                    break;
                default:
                    name = null;
            }
        }
        return name;
    }


    @Override
    public void updateVisibility() {
        // Anything other than VISIBLE counts as hidden, so each call flips the state.
        if (viewsVisibility == View.VISIBLE) {
            viewsVisibility = View.GONE;
        } else {
            viewsVisibility = View.VISIBLE;
        }
    }

    @Override
    public int getViewsVisibility() {
        return viewsVisibility;
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }


    /**
     * Resets initial view visibility on the pages either side of pagerSavedPosition and skips
     * indices outside 0 to count-1. Example: with 4 pages and saved position 3, only page 2 is
     * refreshed.
     */
    private void updateFragments() {
        if (viewPager == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        if (pagerSavedPosition + 1 < adapter.getItemCount()) {
            Fragment nextFragment = adapter.getFragment(pagerSavedPosition + 1);
            if (nextFragment instanceof PagerFragment) {
                FavoriteVideoFragment pagFragment = (FavoriteVideoFragment) nextFragment;
                pagFragment.updateInitialViewsVisibility();
            }
        }

        if (pagerSavedPosition - 1 >= 0) {
            Fragment prevFragment = adapter.getFragment(pagerSavedPosition - 1);
            if (prevFragment instanceof PagerFragment) {
                FavoriteVideoFragment pagFragment = (FavoriteVideoFragment) prevFragment;
                pagFragment.updateInitialViewsVisibility();
            }
        }
    }

    /**
     * Resolves the download id much as initializeViews does, then asks the presenter whether
     * download state changed. It also covers the theory-id case, and sends nothing when no id is
     * found.
     */
    @Override
    public void recheckIsDownloaded() {
        if (getPresenter() != null) {
            String id = "";
            if (videos != null && videos.size() > 1) {
                // For a list, the first entry's video id is used, but only when its item id is
                // set; otherwise id stays empty and no request goes out.
                if (!TextUtils.isEmpty(videos.get(0).getItemId())) {
                    id = videos.get(0).getVideoId();
                }
            } else if (videoData != null || (videos != null && videos.size() > 0)) {
                if (videoData != null) {
                    if (!TextUtils.isEmpty(videoData.getVideoId())) {
                        id = videoData.getVideoId();
                    } else if (videoData.getVideoType() != null) {
                        id = videoData.getIdWithVideoType();
                    }
                } else if (videos != null && videos.size() > 0) {
                    id = videos.get(0).getVideoId();
                }
            } else if (!TextUtils.isEmpty(theoryId)) {
                id = theoryId;
            }

            if (!TextUtils.isEmpty(id)) {
                ((IVideoTheoryPA.VA) getPresenter())
                        .checkIsDownloadChanged(id, chapter, section);
            }

        }
    }

    /**
     * In pager mode, refreshes the current page through the adapter. Otherwise, it updates the
     * single fragment found by TAG when that fragment is a FavoriteVideoFragment.
     */
    @Override
    public void notifyDownloadedViews() {
        if (videos != null && videos.size() > 1) {
            if (adapter != null) {
                adapter.notifyCurrentItem(viewPager.getCurrentItem());
            }
        } else if (videoData != null || (videos != null && videos.size() > 0) || !TextUtils.isEmpty(theoryId)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(getTagName());
            if (fragment != null && fragment instanceof FavoriteVideoFragment) {
                FavoriteVideoFragment fr = (FavoriteVideoFragment) fragment;
                fr.updateDownloadView();
            }
        }
    }


    /**
     * Picks the id by the same precedence as recheckIsDownloaded. The list case tests the first
     * entry's video id itself, and the request is sent with whatever id results, which may be
     * null.
     */
    @Override
    public void removeDownload() {
        if (getPresenter() != null) {
            String id = null;
            if (videos != null && videos.size() > 1) {
                if (!TextUtils.isEmpty(videos.get(0).getVideoId())) {
                    id = videos.get(0).getVideoId();
                }
            } else if (videoData != null || (videos != null && videos.size() > 0)) {
                if (videoData != null) {
                    if (!TextUtils.isEmpty(videoData.getVideoId())) {
                        id = videoData.getVideoId();
                    } else if (videoData.getVideoType() != null) {
                        id = videoData.getIdWithVideoType();
                    }
                } else if (videos != null && videos.size() > 0) {
                    id = videos.get(0).getVideoId();
                }
            } else if (!TextUtils.isEmpty(theoryId)) {
                id = theoryId;
            } else {
                Logger.d("TAGGG", "wtf?");
            }

            ((IVideoTheoryPA.VA) getPresenter())
                    .removeFromDownloads(id, chapter, section);
        }
    }

    @Override
    public void updateIsDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public boolean isDownloaded() {
        return isDownloaded;
    }

    @Override
    public String getTagName() {
        return TAG;
    }


    @Override
    public String getScreenTitle() {
        if (toolbar != null) {
            // String.valueOf turns a null toolbar title into the text "null".
            return String.valueOf(toolbar.getTitle());
        } else {
            return null;
        }
    }


    /**
     * Shows the dialog and records the name and a static flag, so onSaveInstanceState can persist
     * them across recreation.
     */
    @Override
    public void showStartDownloadingMessage(String name) {
        AppModernDialogBuilder.showStartDownloadingDialog(this, name);
        this.name = name;
        AppModernDialogBuilder.isShowStartDownloadingMessage = true;
    }

    @Override
    public void showSuccessDownloadingMessage(String name) {
        // Same pattern as the start dialog, with its own static flag.
        AppModernDialogBuilder.showSuccessDownloadingDialog(this, name);
        this.name = name;
        AppModernDialogBuilder.isShowSuccessDownloadingMessage = true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The presenter sees the menu item first; the result returned is always the superclass's.
        if (getPresenter() != null) {
            ((IVideoTheoryPA.VA) getPresenter()).onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the same split as initializeViews without the download check: two or more videos build
     * the pager, and one video or a one-item list shows a single fragment. A bare theory id shows
     * nothing here.
     */
    @Override
    public void showVideoData() {
        if (videos != null && videos.size() > 1) {
            showMultipleVideoDatas();
        } else if (videoData != null || (videos != null && videos.size() > 0)) {
            showSimpleVideoData();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on onCreate having created the manager.
        videoNavigationViewsManager.configNavigationViews();
    }

    /**
     * The navigation manager and player manager are created after super.onCreate and before the
     * presenter's onViewCreated. The screen-launch log is skipped when chapter and section give no
     * screen name.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoNavigationViewsManager = new VideoNavigationViewsManager(this);
        videoNavigationViewsManager.configNavigationViews();
        playerManager = new PlayerManager(this);
        if (getPresenter() != null) {
            ((IVideoTheoryPA.VA) getPresenter()).onViewCreated();
        }

        if (!TextUtils.isEmpty(getScreenNameByChapter())) {
            App.logScreenLaunch(this, getScreenNameByChapter(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoNavigationViewsManager.onDestroy();
        // Releases the player created in onCreate.
        playerManager.release();
    }

    @Override
    public void onBackPressed() {
        // If the presenter or the default back handling throws, the error is logged and the
        // activity is finished directly instead.
        try {
            if (getPresenter() != null) {
                ((IVideoTheoryPA.VA) getPresenter()).onBackPressed();
            }
            super.onBackPressed();
        } catch (Exception e) {
            DebugLogger.e(TAG, "onBackPressed", e);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flags are static on the dialog builder, so their values at save time are what get
        // stored.
        outState.putBoolean(START_DOWNLOADING_ON_THEORY_VIDEO, AppModernDialogBuilder.isShowStartDownloadingMessage);
        outState.putBoolean(SUCCESS_DOWNLOADING_ON_THEORY_VIDEO, AppModernDialogBuilder.isShowSuccessDownloadingMessage);
        outState.putString(DOWNLOADING_ON_THEORY_VIDEO_NAME, name);
    }

    /**
     * Re-shows each dialog whose flag was saved, using the saved name. The saved name is also
     * kept in the field, so a later save stores it again.
     */
    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Both flags default to false when absent, so a bundle without them shows no dialog.
            boolean startDownloadingMessage = savedInstanceState.getBoolean(START_DOWNLOADING_ON_THEORY_VIDEO, false);
            boolean successDownloadingMessage = savedInstanceState.getBoolean(SUCCESS_DOWNLOADING_ON_THEORY_VIDEO, false);
            name = savedInstanceState.getString(DOWNLOADING_ON_THEORY_VIDEO_NAME);

            if (startDownloadingMessage) {
                AppModernDialogBuilder.showStartDownloadingDialog(TheoryVideoActivity.this, name);
            }

            if (successDownloadingMessage) {
                AppModernDialogBuilder.showSuccessDownloadingDialog(TheoryVideoActivity.this, name);
            }

        }
    }

    @Override
    @NonNull
    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    @Override
    public Intent getAppIntent() {
        return getIntent();
    }

    @Override
    public int getPosition() {
        return viewPager.getCurrentItem();
    }


    /**
     * Playlists leave the indicator untouched. Otherwise, it shows only while views are visible
     * and there are at least two videos.
     */
    private void updateIndicatorsVisibility() {
        if (!isPlaylist) {
            indicator.setVisibility(this.viewsVisibility
                    == View.VISIBLE &&
                    videos != null &&
                    videos.size() > 1 ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onVisibilityChanged() {
        // Called when view visibility changes, so the indicator follows the current
        // viewsVisibility.
        updateIndicatorsVisibility();
    }
}
