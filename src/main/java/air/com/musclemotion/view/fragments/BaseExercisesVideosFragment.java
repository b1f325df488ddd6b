/*
 * Drives a swipeable pager of exercise videos inside a host activity that implements IExerciseVA,
 * which the code reaches by casting the inherited context field. When the view is created, the
 * fragment reads the cached exercise from the host and asks the presenter to load or restore the
 * videos. The presenter replies through showVideoList, which builds the adapter and the page
 * callbacks. The presenter also holds the saved pager position: pausePlaying, initVideoPlayer and
 * updateFragments write or read it to find the page fragment to pause, start or refresh. Bottom
 * buttons and page indicators are shown, hidden or slid in and out depending on orientation and
 * the host's getEasternEgg flag.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.PlayerManager;
import air.com.musclemotion.view.adapters.VideoPagesAdapter;
import air.com.musclemotion.view.custom.CirclePageIndicator;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

abstract class BaseExercisesVideosFragment
        extends BaseActivityListenerFragment<
                IBaseExercisesVideosPA.VA,
                IExerciseVA>
        implements
        IBaseExercisesVideosVA,
        IExercisePlayerPageListener,
        IVideoPlayerController {

    private ViewPager2 viewPager;
    private CirclePageIndicator indicator;
    private FrameLayout indicatorLandscapeContainer;
    private CirclePageIndicator indicatorLandscape;
    private TextView descriptionView;
    private ScrollView descriptionContainer;
    private LinearLayout buttonsContainer;
    private TextView translationComingSoonView;
    /**
     * videoItems must line up with the adapter's pages by index, because onPageSelected reads it
     * at the selected pager position.
     */
    public VideoPagesAdapter pagesAdapter;
    public List<IVideoPlayerItem> videoItems;
    /**
     * The manager is created in onViewCreated and released in onDestroyView, so each view lifetime
     * gets its own instance.
     */
    @NonNull
    private PlayerManager playerManager;

    @Override
    public final int getLayoutResId() {
        return R.layout.exercises_videos_fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerManager = new PlayerManager(getContext());
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
        indicatorLandscapeContainer = view.findViewById(R.id.indicatorLandscapeContainer);
        indicatorLandscape = view.findViewById(R.id.indicatorLandscape);
        buttonsContainer = view.findViewById(R.id.buttons_container);
        // Touches on the button row and the description are forwarded to the pager, so a swipe
        // that starts over them still changes pages.
        buttonsContainer.setOnTouchListener((view1, motionEvent) ->
                onButtonsTouch(view1, motionEvent));
        descriptionView = view.findViewById(R.id.descriptionView);
        descriptionView.setOnTouchListener((view1, motionEvent) ->
                onDescriptionTouch(view1, motionEvent));
        descriptionContainer = view.findViewById(R.id.descriptionContainer);
        translationComingSoonView = view.findViewById(R.id.translationComingSoonView);

        // Get necessary data
        AssetExtendedEJ exercise = ((IExerciseVA) context).getCachedExercise();
        if (exercise == null) {
            ((IExerciseVA) context).finishActivity();
            return;
        }
        if (getPresenter() != null) {
            getPresenter().setView(this);
            // A non-null saved state means the fragment is being recreated, for example after
            // rotation, so the presenter restores the videos instead of loading them fresh.
            if (savedInstanceState != null) {
                getPresenter().restoreVideos(exercise, ((IExerciseVA) context).getSpecificVideoId());
            } else {
                getPresenter().loadVideos(exercise, ((IExerciseVA) context).getSpecificVideoId());
            }
        }
    }

    /**
     * Returns the pager's own result, so the touch counts as consumed only when the pager handles
     * it.
     */
    private boolean onButtonsTouch(View view, MotionEvent event) {
        return viewPager.onTouchEvent(event);
    }

    private boolean onDescriptionTouch(View view, MotionEvent event) {
        return viewPager.onTouchEvent(event);
    }

    /**
     * Subclasses decide readiness. Both initVideoPlayer and notifyPageChangedDelayed do nothing
     * with the player while this returns false.
     */
    public abstract boolean isPlayerReady();

    public abstract void selectVideoByUrl(String url);

    @Override
    public void showVideoList(final ArrayList<VideoData> videos, int position, final List<IVideoPlayerItem> videoItems) {
        this.videoItems = videoItems;

        viewPager.setVisibility(View.VISIBLE);
        pagesAdapter = new VideoPagesAdapter(
                this,
                videos,
                ((IExerciseVA) context).getChapter(),
                ((IExerciseVA) context).getSection(),
                "",
                ((IExerciseVA) context).getMode(),
                ((IExerciseVA) context).isTheoryExercise()
        );
        viewPager.setAdapter(pagesAdapter);

        // Dragging pauses the current page. Settling also pauses it and refreshes its neighbours.
        // Reaching idle starts playback on the page the pager landed on and refreshes the
        // description and the translation label.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager2.SCROLL_STATE_IDLE:
                        // The idle work is posted, so it runs after this callback returns rather
                        // than inside the pager's scroll dispatch.
                        viewPager.post(() -> onScrollIdle());
                        break;
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        pausePlaying();
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        pausePlaying();
                        updateFragments();
                        break;
                }
            }

            private void onScrollIdle() {
                playVideo();
                displayDescription();

                setVisibilityTranslationComingSoon();
            }

            @Override
            public void onPageSelected(int position) {
                selectVideoByUrl(videoItems.get(position).getAssetUrl());
            }
        });

        // One page is kept alive on each side. A neighbour that getFragment does not return as a
        // PagerFragment, including null, is skipped by the instanceof checks.
        viewPager.setOffscreenPageLimit(1);

        indicator.setViewPager(viewPager);
        indicatorLandscape.setViewPager(viewPager);

        updateIndicatorsVisibility();

        // The first player start is posted after setCurrentItem. An exception here is printed and
        // swallowed, which leaves the pager visible with no player started.
        try {
            viewPager.setCurrentItem(position);
            viewPager.post(() -> showVideoListDelayed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    private void displayDescription() {
        if (getPresenter() != null) {
            descriptionView.setText(getPresenter().getDescription());
        }
    }

    /**
     * Falls back to 0 when there is no presenter.
     */
    private int getPagerSavedPosition() {
        if (getPresenter() != null) {
            return getPresenter().getPagerSavedPosition();
        } else {
            return 0;
        }
    }

    private void setPagerSavedPosition(int position) {
        if (getPresenter() != null) {
            getPresenter().setPagerSavedPosition(position);
        }
    }

    /**
     * initVideoPlayer saves the current item when the player is ready, so the flag passed here is
     * normally false. Example: the saved position is 2 and the player is not ready, so it stays 2;
     * the pager is on 3, so notifyPageChanged(3, true) is called.
     */
    private void playVideo() {
        initVideoPlayer();
        if (viewPager != null && pagesAdapter != null) {
            pagesAdapter.notifyPageChanged(
                    viewPager.getCurrentItem(),
                    viewPager.getCurrentItem() != getPagerSavedPosition());
        }
    }

    /**
     * Does nothing until the player is ready. The current item is saved before the lookup, so the
     * fragment that is started is the visible one, and its video id is then logged as a view_item
     * event.
     */
    private void initVideoPlayer() {
        if (!isPlayerReady()) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        setPagerSavedPosition(viewPager.getCurrentItem());
        if (pagesAdapter != null) {
            final Fragment fragment = pagesAdapter.getFragment(getPagerSavedPosition());
            if (fragment instanceof PagerFragment) {
                FavoriteVideoFragment favoriteVideoFragment = (FavoriteVideoFragment) fragment;
                favoriteVideoFragment.initPlayer();
                favoriteVideoFragment.updateInitialViewsVisibility();
                String videoId = favoriteVideoFragment.getVideoId();
                logFirebaseVideoIdEvent(videoId);
            }
        }
    }

    /**
     * Only the pages on either side of the saved position are refreshed, each bounds-checked. With
     * 3 pages and a saved position of 0, only page 1 is touched; with a saved position of 2, again
     * only page 1.
     */
    private void updateFragments() {
        if (viewPager == null || pagesAdapter == null) {
            return;
        }
        if (getPagerSavedPosition() + 1 < pagesAdapter.getItemCount()) {
            Fragment fragment = pagesAdapter.getFragment(getPagerSavedPosition() + 1);
            if (fragment instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragment).updateInitialViewsVisibility();
            }
        }
        if (getPagerSavedPosition() - 1 >= 0) {
            Fragment fragment = pagesAdapter.getFragment(getPagerSavedPosition() - 1);
            if (fragment instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragment).updateInitialViewsVisibility();
            }
        }
    }

    /**
     * A null or empty id logs nothing.
     */
    private void logFirebaseVideoIdEvent(@Nullable final String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            App.logFirebaseAnalytics("view_item", "item_id", videoId, getActivity(), "exercises_video_player", null);
        }
    }

    /**
     * Indicators appear only when there is more than one video. Animations are cleared first so
     * that a fill-after slide from hideBottomViews does not persist.
     */
    private void updateIndicatorsVisibility() {
        final boolean isVisible = videoItems != null && videoItems.size() > 1;
        indicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            indicatorLandscapeContainer.setVisibility(View.GONE);
            indicatorLandscape.setVisibility(View.GONE);
            buttonsContainer.clearAnimation();
            // In portrait with the egg flag set, the buttons follow the host's view visibility.
            // INVISIBLE keeps their space in the layout, whereas GONE would free it.
            if (((IExerciseVA) context).getEasternEgg()) {
                if (((IExerciseVA) context).getViewsVisibility() == View.VISIBLE) {
                    buttonsContainer.setVisibility(View.VISIBLE);
                } else {
                    buttonsContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                buttonsContainer.setVisibility(View.VISIBLE);
            }
            ((IExerciseVA) context).getToolbar().setVisibility(View.VISIBLE);
        } else {
            ((IExerciseVA) context).getToolbar().setVisibility(View.GONE);
            // In landscape the toolbar and buttons are removed. The landscape indicator container
            // is always shown under the egg flag; otherwise it is shown only while the host's
            // views are visible.
            buttonsContainer.clearAnimation();
            buttonsContainer.setVisibility(View.GONE);
            indicatorLandscape.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (((IExerciseVA) context).getEasternEgg()) {
                indicatorLandscapeContainer.setVisibility(View.VISIBLE);
            } else {
                if (((IExerciseVA) context).getViewsVisibility() == View.VISIBLE) {
                    indicatorLandscapeContainer.setVisibility(View.VISIBLE);
                } else {
                    indicatorLandscapeContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setVisibilityTranslationComingSoon() {
        // When the presenter gives null, the label is left as it was. True shows the
        // translationComingSoon label and false hides it.
        if (getPresenter() != null && getPresenter().getDescriptionIsEnglish() != null) {
            final boolean showTranslationComingSoonLabel = getPresenter().getDescriptionIsEnglish();
            if (showTranslationComingSoonLabel) {
                translationComingSoonView.setVisibility(View.VISIBLE);
            } else {
                translationComingSoonView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Visibility depends on orientation, so it is recomputed after a rotation.
        updateIndicatorsVisibility();
    }

    @Override
    public void notifyDownloadedViews() {
        if (pagesAdapter != null) {
            // Refreshes only the page currently on screen.
            pagesAdapter.notifyCurrentItem(viewPager.getCurrentItem());
        }
    }

    @Override
    public boolean isPageOnFront(String url) {
        // Returns true only when url equals the video URL of the current page. The item count
        // check keeps getVideo within range.
        return url != null
                && pagesAdapter != null
                && pagesAdapter.getItemCount() > viewPager.getCurrentItem()
                && url.equals(pagesAdapter.getVideo(viewPager.getCurrentItem()).getVideoUrl());
    }

    @Override
    public void notifyPageChanged() {
        if (viewPager != null) {
            // Posted, and it plays only if the player is ready by the time it runs.
            viewPager.post(() -> notifyPageChangedDelayed());
        }
    }

    @Override
    public void notifyPreviousPosition() {
        if (pagesAdapter != null) {
            // Rebinds every page, not just the current one.
            pagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pausePlaying() {
        // The current item is saved first, so the page that gets paused is the one the user is
        // leaving.
        setPagerSavedPosition(viewPager.getCurrentItem());
        if (pagesAdapter != null) {
            final Fragment fragment = pagesAdapter.getFragment(getPagerSavedPosition());
            if (fragment instanceof PagerFragment) {
                ((PagerFragment) fragment).onFragmentStartScrolled();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerManager.release();
    }

    @Override
    public int getPosition() {
        return viewPager.getCurrentItem();
    }

    private void showVideoListDelayed() {
        initVideoPlayer();
        displayDescription();
    }

    private void notifyPageChangedDelayed() {
        if (isPlayerReady()) {
            playVideo();
        }
    }

    @Override
    public void hideBottomViews() {
        // Under the egg flag the views slide down by the buttons' height, taking 300 ms for the
        // buttons in portrait and 100 ms for the indicator container. Fill-after keeps them moved
        // while they stay visible. Without the flag, only the landscape indicator container is
        // hidden outright.
        if (((IExerciseVA) context).getEasternEgg()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                final Animation hideAnimation = createHideAnimation();
                hideAnimation.setDuration(300);
                buttonsContainer.startAnimation(hideAnimation);
            }
            final Animation hideAnimation = createHideAnimation();
            hideAnimation.setDuration(100);
            indicatorLandscapeContainer.startAnimation(hideAnimation);
        } else {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                indicatorLandscapeContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBottomViews() {
        // The buttons are set visible before sliding back in, because updateIndicatorsVisibility
        // may have made them INVISIBLE.
        if (((IExerciseVA) context).getEasternEgg()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                buttonsContainer.setVisibility(View.VISIBLE);
                final Animation showAnimation = createShowAnimation();
                showAnimation.setDuration(300);
                buttonsContainer.startAnimation(showAnimation);
            }
            final Animation showAnimation = createShowAnimation();
            showAnimation.setDuration(100);
            indicatorLandscapeContainer.startAnimation(showAnimation);
        } else {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                indicatorLandscapeContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addBottomMargin(int margin) {
        ((LinearLayout.LayoutParams) descriptionContainer.getLayoutParams()).bottomMargin = margin;
        descriptionContainer.requestLayout();
    }

    private TranslateAnimation createHideAnimation() {
        // The offset is the height of buttonsContainer even when the indicator container is
        // animated. A height of 0 before layout produces no movement.
        TranslateAnimation hideAnimation = new TranslateAnimation(0f, 0f, 0f, buttonsContainer.getHeight());
        hideAnimation.setFillAfter(true);
        return hideAnimation;
    }

    private TranslateAnimation createShowAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(0f, 0f, buttonsContainer.getHeight(), 0f);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }
}
