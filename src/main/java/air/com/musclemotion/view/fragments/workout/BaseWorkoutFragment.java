/*
 * Base for workout fragments: adds the IBaseWorkoutFragment contract to BaseFragment and reports
 * true from useBackStack for every subclass.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.view.fragments.BaseFragment;

public abstract class BaseWorkoutFragment<T extends IBasePA.VA> extends BaseFragment<T> implements IBaseWorkoutFragment {

    @Override
    public boolean useBackStack() {
        return true;
    }
}
