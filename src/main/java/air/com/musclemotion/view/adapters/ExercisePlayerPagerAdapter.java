/*
 * Supplies the pages of the exercise player's tab pager. getTabTitles lists the visible tabs in a
 * fixed order: videos, then mistakes, preparatory and muscles when their flags are on.
 * createFragment builds the page for each position to match that list. The other methods forward
 * pager events to the page fragments that getFragment returns, casting each to
 * IExercisePlayerPageListener and skipping null ones.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.view.fragments.ExercisesCorrectVideosFragment;
import air.com.musclemotion.view.fragments.ExercisesMistakesVideosFragment;
import air.com.musclemotion.view.fragments.ExercisesPreparatoryFragment;
import air.com.musclemotion.view.fragments.MusclesFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExercisePlayerPagerAdapter extends BaseViewPagerAdapter {

    /**
     * These constants are the positions only when every tab is shown; with tabs hidden, later
     * pages shift down and createFragment remaps them.
     */
    public static final int VIDEOS = 0;
    public static final int MISTAKES = 1;
    public static final int PREPARATORY = 2;
    private static final int MUSCLES = 3;
    private final boolean showCommonMistakesTab;
    private final boolean showMusclesTab;
    /**
     * Not final because the three-argument constructor never assigns it, which leaves it false.
     */
    private boolean showPreparatoryExercisesTab;

    public ExercisePlayerPagerAdapter(FragmentActivity activity, boolean showCommonMistakesTab, boolean showPreparatoryExercisesTab, boolean showMusclesTab) {
        super(activity);
        this.showCommonMistakesTab = showCommonMistakesTab;
        this.showPreparatoryExercisesTab = showPreparatoryExercisesTab;
        this.showMusclesTab = showMusclesTab;
        // The flags are assigned before initiateTabs() runs, so anything it reads from
        // getTabTitles sees them.
        initiateTabs();
    }

    public ExercisePlayerPagerAdapter(FragmentActivity activity, boolean showCommonMistakesTab, boolean showMusclesTab) {
        super(activity);
        this.showCommonMistakesTab = showCommonMistakesTab;
        this.showMusclesTab = showMusclesTab;
        initiateTabs();
    }

    @Override
    public final int[] getTabTitles() {
        List<Integer> tabs = new ArrayList<>(Collections.singletonList(R.string.videos));
        if (showCommonMistakesTab) {
            tabs.add(R.string.problems_example_label);
        }
        if (showPreparatoryExercisesTab) {
            tabs.add(R.string.preparatory_example_label);
        }
        if (showMusclesTab) {
            tabs.add(R.string.muscles);
        }
        // Example: mistakes off, preparatory on, muscles on gives videos,
        // preparatory_example_label, muscles: three tabs.
        return ArrayUtils.toPrimitiveArray(tabs);
    }

    /**
     * Public, overridable factory used for every muscles page, so a subclass can supply its own
     * MusclesFragment.
     */
    public MusclesFragment createMusclesFragment() {
        return new MusclesFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case VIDEOS: {
                return new ExercisesCorrectVideosFragment();
            }
            // Position 1 holds whichever tab follows videos: mistakes if shown, else preparatory,
            // else muscles. With mistakes off the two remaining conditions cover both preparatory
            // cases, so one of them returns.
            case MISTAKES: {
                if (showCommonMistakesTab) {
                    return new ExercisesMistakesVideosFragment();
                } else if (!showCommonMistakesTab && showPreparatoryExercisesTab) {
                    return new ExercisesPreparatoryFragment();
                } else if (!showCommonMistakesTab && !showPreparatoryExercisesTab) {
                    return createMusclesFragment();
                }
            }
            // Position 2 is preparatory only when both optional tabs before it are shown; every
            // other combination puts muscles here. Example: mistakes on, preparatory off gives
            // videos, mistakes, muscles.
            case PREPARATORY: {
                if (showPreparatoryExercisesTab && showCommonMistakesTab) {
                    return new ExercisesPreparatoryFragment();
                } else if (!showCommonMistakesTab && showPreparatoryExercisesTab) {
                    return createMusclesFragment();
                } else if (showCommonMistakesTab && !showPreparatoryExercisesTab) {
                    return createMusclesFragment();
                } else {
                    return createMusclesFragment();
                }
            }
            // Only a fourth tab, which exists when all three flags are on, lands here.
            case MUSCLES: {
                return createMusclesFragment();
            }
            default: {
                throw new RuntimeException("not supported position: " + position);
            }
        }
    }

    public void hideBottomViews() {
        // Pages for which getFragment gives null are skipped; a page that does not implement the
        // listener would throw a ClassCastException on the cast.
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.hideBottomViews();
            }
        }
    }

    public void notifyDownloadedViews(int currentPage) {
        // Only the page at the given index is told, and only if getFragment returns one.
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(currentPage);
        if (fragment != null) {
            fragment.notifyDownloadedViews();
        }
    }

    public void notifyPageChanged(int currentPage) {
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(currentPage);
        if (fragment != null) {
            fragment.notifyPageChanged();
        }
    }

    /**
     * Calls notifyPreviousPosition on the page at the given index, if it exists.
     */
    public void notifyUnselectedPage(int currentPage) {
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(currentPage);
        if (fragment != null) {
            fragment.notifyPreviousPosition();
        }
    }

    /**
     * Pauses playback on every page getFragment returns, not just the visible one.
     */
    public void pausePlaying() {
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.pausePlaying();
            }
        }
    }

    public void showBottomViews() {
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.showBottomViews();
            }
        }
    }
}
