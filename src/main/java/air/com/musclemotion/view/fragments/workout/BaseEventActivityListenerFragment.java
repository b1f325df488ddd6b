/*
 * Fragment base that, on attach, takes the host Context as its typed event listener L. It fails
 * with a descriptive ClassCastException when the host does not implement the listener interface.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseEventActivityListenerFragment<T extends IBasePA.VA, L extends IEventActivityListener> extends BaseWorkoutFragment<T> {

    public L listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // L erases to IEventActivityListener, so only that interface is checked at runtime
            // here.
            listener = (L) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement extended IEventActivityListener");
        }
    }
}
