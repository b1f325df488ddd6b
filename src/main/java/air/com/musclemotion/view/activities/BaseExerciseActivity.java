/*
 * Hosts a paged exercise video player. Static factories build ExercisePlayerActivity intents
 * carrying the exercise id, section, theory flag, video id, definition path, sender id and
 * download mode, and onCreate reads those extras back into fields before the superclass setup
 * runs, then hands them to the presenter before calling onViewCreated. The presenter drives the
 * screen through the IExercisePlayerVA callbacks, which flip the shared viewsVisibility flag,
 * record downloaded state and show download dialogs. Visibility changes slide the app bar and show
 * or hide the pager adapter's bottom views, but the app bar only moves once easternEggUnlocked is
 * set. Download dialog flags and the item name survive recreation through the saved-state bundle.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.VideoNavigationViewsManager;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExerciseActivity<T extends IExercisePlayerPA.VA> extends
        BaseToolbarViewActivity<T> implements IExercisePlayerVA, VideoActivityChangeListener {

    public static final String TAG = "BaseExerciseActivity";

    public static final String KEY_TITLE = "key_title";
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState so that an open
     * download dialog is shown again after recreation.
     */
    private static final String START_DOWNLOADING_ON_BASE_EXERCISE = "start_downloading_on_base_exercise";
    private static final String SUCCESS_DOWNLOADING_ON_BASE_EXERCISE = "success_downloading_on_base_exercise";
    private static final String DOWNLOADING_ON_BASE_EXERCISE_NAME = "downloading_on_base_exercise_name";

    /**
     * Duration in milliseconds of the app bar slide in showToolbar and hideToolbar.
     */
    public static final long ANIMATION_TIME = 300;

    public String section;
    public String exerciseId;
    public String videoId;
    public boolean theoryExercise;
    /**
     * Starts false and is set only by updateEasternEgg, never cleared here; until it is true,
     * showToolbar and hideToolbar do nothing.
     */
    public boolean easternEggUnlocked;
    /**
     * Written by both updateIsDownload and updateIsDownloaded and reported back through
     * isDownloaded.
     */
    public boolean downloaded = false;
    /**
     * Holds either View.VISIBLE or View.GONE; updateVisibility flips it and onVisibilityChanged
     * applies it.
     */
    public int viewsVisibility = View.VISIBLE;
    /**
     * Read from key_offline_mode in onCreate; stays null when the launching intent never went
     * through prepareDownloadIntent.
     */
    public DownloadsMode downloadsMode;
    /**
     * Not assigned in this class; every use is guarded against null.
     */
    public ExercisePlayerPagerAdapter pagerAdapter;

    /**
     * The three bound views are optional, so layouts without them leave the fields null and every
     * use checks for that.
     */
    @BindView(R.id.tabLayout)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public TabLayout tabLayout;

    @BindView(R.id.app_view_pager)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public ViewPager2 viewPager;

    @BindView(R.id.app_bar_layout)
    @SuppressLint("NonConstantResourceId")
    @Nullable
    public View toolbarLayout;

    /**
     * Created in onCreate after super.onCreate, so configNavigationViews and onDestroy depend on
     * onCreate having run.
     */
    private VideoNavigationViewsManager videoNavigationViewsManager;
    /**
     * Name from the last download dialog, saved with the dialog flags so that a restored dialog
     * shows the same name; starts empty.
     */
    private String name = "";

    /**
     * Every prepareIntent variant targets ExercisePlayerActivity rather than this abstract class
     * and stores the exercise id under key_id through IntentHelper.
     */
    public static Intent prepareIntent(Context context, String id, String sectionTitle) {
        Intent intent = IntentHelper.createIntent(context, ExercisePlayerActivity.class, "key_id", id);
        intent.putExtra("key_section", sectionTitle);
        return intent;
    }

    public static Intent prepareIntent(final Context context, String id,
                                       String sectionTitle, boolean isTheoryExercise) {
        Intent intent = IntentHelper.createIntent(context, ExercisePlayerActivity.class, "key_id", id);
        intent.putExtra("key_section", sectionTitle);
        intent.putExtra("key_is_theory_exercise", isTheoryExercise);
        return intent;
    }

    public static Intent prepareIntent(final Context context, String id,
                                       String sectionTitle, String videoID) {
        Intent intent = IntentHelper.createIntent(context, ExercisePlayerActivity.class, "key_id", id);
        intent.putExtra("key_section", sectionTitle);
        intent.putExtra("key_video_id", videoID);
        return intent;
    }

    /**
     * Delegates with a null sender id, so no key_deeplink_sender_id extra is written.
     */
    public static Intent prepareDefIntent(final Context context, String id,
                                          String sectionTitle, String defPath, boolean isTheoryExercise) {
        return prepareDefIntent(context, id, sectionTitle, defPath, isTheoryExercise, null);
    }

    public static Intent prepareDefIntent(final Context context, String id,
                                          String sectionTitle, String defPath, boolean isTheoryExercise,
                                          String deeplinkSenderId) {
        Intent intent = IntentHelper.createIntent(context, ExercisePlayerActivity.class, "key_id", id);
        intent.putExtra("key_section", sectionTitle);
        intent.putExtra("key_is_theory_exercise", isTheoryExercise);
        intent.putExtra("key_def_path", defPath);
        // The key is left out instead of stored as null; onCreate then keeps its local sender id
        // null because the key check fails.
        if (deeplinkSenderId != null) {
            intent.putExtra("key_deeplink_sender_id", deeplinkSenderId);
        }
        return intent;

    }

    /**
     * Adds the mode to the given intent and returns that same intent, so it can wrap one built by
     * prepareIntent; onCreate reads the mode back with getSerializableExtra.
     */
    public static Intent prepareDownloadIntent(@NonNull final Intent intent, DownloadsMode mode) {
        intent.putExtra("key_offline_mode", mode);
        return intent;
    }

    /**
     * Slide distance for the app bar animations, or 0 when either view is missing, in which case
     * the animation does not move. Example: a 56 px toolbar and 48 px tabs give 104, so
     * hideToolbar translates from y 0 to y -104.
     */
    private float topViewsHeight() {
        if (this.toolbar == null || this.tabLayout == null) {
            return 0;
        }

        return this.toolbar.getHeight() + this.tabLayout.getHeight();
    }

    @Override
    public boolean getEasternEgg() {
        return easternEggUnlocked;
    }

    @Override
    public int getViewsVisibility() {
        return viewsVisibility;
    }

    @Override
    public DownloadsMode getMode() {
        return downloadsMode;
    }

    @Override
    public boolean isTheoryExercise() {
        return theoryExercise;
    }

    @Override
    public boolean isDownloaded() {
        return downloaded;
    }

    @Override
    public String getTagName() {
        // Returns the current time in milliseconds as text, so the value changes between calls
        // made in different milliseconds.
        return "" + System.currentTimeMillis();
    }

    public String getSection() {
        return section;
    }

    /**
     * Final, so no exercise screen can turn the drawer on.
     */
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        // Gives null without a toolbar; String.valueOf turns a null title into the text "null".
        return toolbar != null ? String.valueOf(toolbar.getTitle()) : null;
    }

    @Override
    public List<IVideoPlayerItem> getAllVideos() {
        // Falls back to a new empty list while no presenter exists.
        return getPresenter() != null ? getPresenter().downloadVideoResources() : new ArrayList<>();
    }

    @Override
    public void recheckIsDownloaded() {
        if (getPresenter() != null) {
            getPresenter().checkIsDownloadChanged();
        }
    }

    @Override
    public void updateEasternEgg() {
        // One-way switch: it only unlocks while the views are visible, and nothing here resets it.
        if (!easternEggUnlocked && viewsVisibility == View.VISIBLE) {
            easternEggUnlocked = true;
        }
    }

    @Override
    public void updateVisibility() {
        // Only flips the flag; onVisibilityChanged must run afterwards for the screen to change.
        if (viewsVisibility == View.VISIBLE) {
            viewsVisibility = View.GONE;
        } else {
            viewsVisibility = View.VISIBLE;
        }
    }

    @Override
    public void notifyDownloadedViews() {
        if (pagerAdapter != null && viewPager != null) {
            // Passes the current page index so the adapter refreshes only that page's download
            // views.
            pagerAdapter.notifyDownloadedViews(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onVisibilityChanged() {
        // Example: after updateVisibility changes VISIBLE to GONE, this call slides the app bar up
        // (if unlocked) and hides the adapter's bottom views.
        if (viewsVisibility == View.VISIBLE) {
            showToolbar();
            showBottomViews();
        } else {
            hideToolbar();
            hideBottomViews();
        }
    }

    public void configNavigationViews() {
        videoNavigationViewsManager.configNavigationViews();
    }

    @Override
    public void removeDownload() {
        if (getPresenter() != null) {
            getPresenter().removeFromDownloads();
        }
    }

    @Override
    public void showStartDownloadingMessage(String name) {
        // Remembers the name and raises the static flag so that onSaveInstanceState can persist
        // the open dialog.
        AppModernDialogBuilder.showStartDownloadingDialog(this, name);
        this.name = name;
        AppModernDialogBuilder.isShowStartDownloadingDialog = true;
    }

    @Override
    public void showSuccessDownloadingMessage(String name) {
        AppModernDialogBuilder.showSuccessDownloadingDialog(this, name);
        this.name = name;
        AppModernDialogBuilder.isShowSuccessDownloadingDialog = true;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        App.logScreenLaunch(this, "exercises_video_player", null);
        String deeplinkSenderId = null;
        String defPath = null;

        // Each field is set only when its key is present, so missing keys leave the defaults (null
        // strings, false theory flag, null mode).
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("key_id")) {
                this.exerciseId = getIntent().getStringExtra("key_id");
            }
            if (getIntent().getExtras().containsKey("key_section")) {
                this.section = getIntent().getStringExtra("key_section");
            }
            if (getIntent().getExtras().containsKey("key_is_theory_exercise")) {
                this.theoryExercise = getIntent().getBooleanExtra("key_is_theory_exercise", false);
            }
            if (getIntent().getExtras().containsKey("key_video_id")) {
                this.videoId = getIntent().getStringExtra("key_video_id");
            }

            if (getIntent().getExtras().containsKey("key_deeplink_sender_id")) {
                deeplinkSenderId = getIntent().getStringExtra("key_deeplink_sender_id");
            }
            if (getIntent().getExtras().containsKey("key_def_path")) {
                defPath = getIntent().getStringExtra("key_def_path");
            }
            if (getIntent().getExtras().containsKey("key_offline_mode")) {
                this.downloadsMode = (DownloadsMode) getIntent().getSerializableExtra(
                        "key_offline_mode");
            }
        }
        // The extras are read first, so the fields already hold them while the superclass creation
        // steps run.
        super.onCreate(savedInstanceState);

        // Built after super.onCreate returns; configNavigationViews and onDestroy use it.
        videoNavigationViewsManager = new VideoNavigationViewsManager(this);


        // The definition path, sender id and mode must reach the presenter before onViewCreated
        // starts loading.
        if (getPresenter() != null) {
            getPresenter().setDefPath(defPath);
            getPresenter().setSenderDeeplinkId(deeplinkSenderId);
            getPresenter().setMode(downloadsMode);
            getPresenter().onViewCreated();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The navigation manager is released after the superclass teardown.
        videoNavigationViewsManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Navigation views and tab visibility are recomputed for the new orientation.
        configNavigationViews();
        updateTabLayoutVisibility();
    }

    public final void updateTabLayoutVisibility() {
        if (tabLayout == null) return;
        int orientation = getResources().getConfiguration().orientation;

        // Tabs are shown only in portrait; every other orientation value hides them.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // As task root, back is handed to the presenter instead of finishing; if there is no
        // presenter, the press does nothing.
        if (isTaskRoot()) {
            if (getPresenter() != null) {
                getPresenter().onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads the exercise when the already opened activity receives a new intent
     * with a specific video or a definition path.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        if (extras == null) return;

        // The video-id branch wins when both keys are present, and an intent with neither key is
        // ignored. Only the new intent's values are used here.
        if (extras.containsKey("key_video_id")) {
            videoId = intent.getStringExtra("key_video_id");
            // The id is read from key_id even if that key is absent, which then gives null.
            exerciseId = intent.getStringExtra("key_id");
            if (getPresenter() != null) {
                // The id and video id are set before onViewCreated so that the reload uses them.
                getPresenter().setId(exerciseId);
                getPresenter().setSpecificVideoId(videoId);
                getPresenter().onViewCreated();
            }
        } else if (extras.containsKey("key_def_path")) {
            // The id, definition path and sender id are all replaced before the reload; a missing
            // sender id becomes null and overwrites the previous one, while the download mode
            // keeps its earlier value.
            exerciseId = intent.getStringExtra("key_id");
            getPresenter().setId(exerciseId);

            final String defPath = intent.getStringExtra("key_def_path");
            getPresenter().setDefPath(defPath);

            final String deeplinkSenderId = intent.getStringExtra("key_deeplink_sender_id");
            getPresenter().setSenderDeeplinkId(deeplinkSenderId);

            getPresenter().onViewCreated();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getPresenter() != null) {
            // The presenter sees every item first, and the superclass still handles it afterwards.
            getPresenter().onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            final boolean isShowStartDownloadingDialog = savedInstanceState.getBoolean(START_DOWNLOADING_ON_BASE_EXERCISE, false);
            final boolean isShowSuccessDownloadingDialog = savedInstanceState.getBoolean(SUCCESS_DOWNLOADING_ON_BASE_EXERCISE, false);
            final String name = savedInstanceState.getString(DOWNLOADING_ON_BASE_EXERCISE_NAME);

            // The two flags are checked separately, so both dialogs can be shown again, each with
            // the same saved name.
            if (isShowStartDownloadingDialog)
                AppModernDialogBuilder.showStartDownloadingDialog(this, name);

            if (isShowSuccessDownloadingDialog)
                AppModernDialogBuilder.showSuccessDownloadingDialog(this, name);

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the static open flags from AppModernDialogBuilder together with the last
        // download name.
        outState.putBoolean(START_DOWNLOADING_ON_BASE_EXERCISE,
                AppModernDialogBuilder.isShowStartDownloadingDialog);
        outState.putBoolean(SUCCESS_DOWNLOADING_ON_BASE_EXERCISE,
                AppModernDialogBuilder.isShowSuccessDownloadingDialog);
        outState.putString(DOWNLOADING_ON_BASE_EXERCISE_NAME, name);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Errors without a message are dropped without any feedback.
        if (error != null && error.getMessage() != null)
            showSimpleToast(error.getMessage());
    }

    public void showBottomViews() {
        if (pagerAdapter != null) {
            pagerAdapter.showBottomViews();
        }
    }

    public void hideBottomViews() {
        if (pagerAdapter != null) {
            pagerAdapter.hideBottomViews();
        }
    }

    /**
     * Show top views with animation
     */
    public void showToolbar() {
        if (toolbarLayout == null) return;
        if (easternEggUnlocked) {
            // Slides from one app-bar height above its place back to 0; setFillAfter keeps the end
            // position after the animation finishes.
            Animation a = new TranslateAnimation(0, 0, -topViewsHeight(), 0);

            a.setDuration(ANIMATION_TIME);
            a.setFillAfter(true);
            toolbarLayout.startAnimation(a);
        }
    }

    /**
     * Hide top views with animation
     */
    public void hideToolbar() {
        if (toolbarLayout == null) return;
        if (easternEggUnlocked) {
            // Slides up by the full top height; setFillAfter keeps the view drawn off-screen even
            // though its layout position has not changed.
            Animation a = new TranslateAnimation(0, 0, 0, -topViewsHeight());

            a.setDuration(ANIMATION_TIME);
            a.setFillAfter(true);
            toolbarLayout.startAnimation(a);
        }
    }

    @Override
    public void updateIsDownload(boolean isDownloaded) {
        downloaded = isDownloaded;
    }

    @Override
    public void updateIsDownloaded(boolean isDownloaded) {
        downloaded = isDownloaded;
    }
}
