/*
 * Shows an exercise as tabbed pages in a ViewPager2, driven by a presenter that decides which
 * pages exist. displayExercise builds the adapter, links the tabs through TabLayoutMediator, picks
 * the start page and registers a scroll callback. When scrolling settles, the callback tells the
 * adapter which page lost selection and posts a refresh that pauses playback and re-notifies the
 * current page. Chosen videos and muscle taps are forwarded to the presenter, and the getters
 * return null while no presenter exists.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.presenter.ExercisePresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public abstract class ExerciseActivity<VA extends IExercisePA.VA> extends BaseExerciseActivity implements IExerciseVA {
    public static final String TAG = "ExerciseActivity";

    /**
     * Page last reported as selected; starts at 0 and changes only when scrolling settles on a
     * different page.
     */
    private int previousSelectedPosition;

    private void applyTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(pagerAdapter.getPageTitle(position));
    }

    @Override
    public boolean canPlayVideo(int position) {
        // Only the visible page may play, although neighbouring pages stay alive through the
        // offscreen limit.
        return viewPager != null && viewPager.getCurrentItem() == position;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return createExercisePresenter();
    }

    @Override
    public void displayExercise(boolean showAnatomyPage, boolean mistakesAvailable, int videoExListPos, int mistakeListPos) {
        if (viewPager != null)
            viewPager.setVisibility(View.VISIBLE);

        pagerAdapter = createPagerAdapter(showAnatomyPage, mistakesAvailable);
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout != null) {
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> applyTabTitle(tab, position))
                    .attach();
        }

        // The mistakes page opens first only when there is no exercise video position but there is
        // a mistake position: for example, -1 and 2 give page 1, while 0 and 2 give page 0.
        boolean mistakePresent = videoExListPos == -1 && mistakeListPos != -1;
        int position = mistakePresent ? 1 : 0;

        // Page 1 is selected only if the adapter has at least two pages; page 0 needs no call.
        if (position < pagerAdapter.getItemCount()) {
            if (position != 0)
                viewPager.setCurrentItem(position);
        }

        // Keeps up to three pages on each side of the current one alive with the anatomy page, and
        // two without it.
        viewPager.setOffscreenPageLimit(showAnatomyPage ? 3 : 2);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void exerciseVideoSelected(String videoUrl) {
        if (getPresenter() != null)
            ((IExercisePA.VA) getPresenter()).exerciseVideoSelected(videoUrl);
    }

    @Override
    public void finishActivity() {
        if (!isFinishing()) finish();
    }

    @Nullable
    @Override
    public AssetExtendedEJ getCachedExercise() {
        if (getPresenter() != null)
            return ((IExercisePA.VA) getPresenter()).getCachedExercise();
        return null;
    }

    @Override
    public String getSpecificVideoId() {
        if (getPresenter() != null)
            return ((IExercisePA.VA) getPresenter()).getSpecificVideoId();
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exercise;
    }

    @Override
    public String getChapter() {
        return "exercise";
    }

    /**
     * Final and empty, so subclasses cannot add setup here; onCreate configures navigation and tab
     * visibility.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public void mistakeVideoSelected(String videoUrl) {
        if (getPresenter() != null)
            ((IExercisePA.VA) getPresenter()).mistakeVideoSelected(videoUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configNavigationViews();
        updateTabLayoutVisibility();
    }

    @Override
    public void processMuscleClick(String muscles) {
        if (getPresenter() != null)
            ((IExercisePA.VA) getPresenter()).processMuscleClick(muscles);
    }

    /**
     * Builds the presenter from the inherited exercise id, video id and section; the unchecked
     * cast to VA lets an overriding subclass return its own presenter type.
     */
    public VA createExercisePresenter() {
        return (VA) new ExercisePresenter<>(this, exerciseId, videoId, section);
    }

    @Override
    public void showConnectionError(boolean showDownloadView, String link) {
        if (showDownloadView) {
            // The dialog's callback opens the muscular overview for link only when link is
            // non-empty.
            AppModernDialogBuilder.showConnectionAvailableDialog(this, (dialog, which) ->
                    launchMuscularOverviewIfValid(link, dialog, which));
        } else {
            AppModernDialogBuilder.showConnectionErrorDialog(this);
        }
    }

    /**
     * A single shared instance, so removeCallbacks can cancel a refresh that was posted earlier.
     */
    private final Runnable runnable = () -> refreshPlayingPage();

    public ExercisePlayerPagerAdapter createPagerAdapter(boolean showAnatomyPage, boolean mistakesAvailable) {
        return new ExercisePlayerPagerAdapter(this, showAnatomyPage, mistakesAvailable, true);
    }

    private void refreshPlayingPage() {
        // Refreshes the downloaded views, pauses any playback, then re-notifies the current page.
        notifyDownloadedViews();
        if (pagerAdapter != null) {
            pagerAdapter.pausePlaying();
            if (viewPager != null)
                pagerAdapter.notifyPageChanged(viewPager.getCurrentItem());
        }
    }

    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager2.SCROLL_STATE_IDLE:
                    // Cancels a refresh still queued from an earlier settle, so at most one runs.
                    if (viewPager != null) viewPager.removeCallbacks(runnable);
                    if (previousSelectedPosition != viewPager.getCurrentItem()) {
                        pagerAdapter.notifyUnselectedPage(previousSelectedPosition);
                        previousSelectedPosition = viewPager.getCurrentItem();
                    }
                    // Posting defers the refresh until the current scroll handling has finished.
                    viewPager.post(runnable);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the muscular overview for the given muscle code when it is not empty.
     */
    private void launchMuscularOverviewIfValid(String studyText, DialogInterface dialog, int which) {
        // TextUtils.isEmpty treats null and an empty string alike, so neither launches anything.
        if (!TextUtils.isEmpty(studyText) && getPresenter() != null) {
            ((IExercisePA.VA) getPresenter()).launchMuscularOverview(studyText);
        }
    }
}
