/*
 * Stores the Context the fragment is attached to in a public field, so that subclasses can cast it
 * to whatever interface their host activity implements.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseActivityListenerFragment<T extends IPullToRefreshPA.VA, L> extends PullToRefreshFragment<T> {

    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The catch block reports a host that does not implement the expected interface.
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement L");
        }
    }
}
