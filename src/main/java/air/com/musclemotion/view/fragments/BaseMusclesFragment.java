package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

/**
 * Abs class for Muscles Fragments
 *
 * @param <T> VIEW_ACTION
 * @param <L> LISTENER
 */
public abstract class BaseMusclesFragment<T extends IPullToRefreshPA.VA, L> extends BaseActivityListenerFragment<T, L> implements IExercisePlayerPageListener {

    /**
     * Page-listener callbacks are no-ops by default; subclasses override only the ones they react
     * to.
     */
    @Override
    public void notifyPageChanged() {
        //do nothing
    }

    @Override
    public void notifyDownloadedViews() {
        //do nothing
    }

    @Override
    public void notifyPreviousPosition() {
        //do nothing
    }

    @Override
    public void pausePlaying() {
        //do nothing
    }

    @Override
    public void hideBottomViews() {
        //do nothing
    }

    @Override
    public void showBottomViews() {
        //do nothing
    }

}
