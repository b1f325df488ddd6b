/*
 * Fragment base that lazily wraps its context through Hilt's FragmentComponentManager and runs
 * member injection once. Both onAttach overloads build the wrapper and then inject, and getContext
 * hands out that wrapper. onGetLayoutInflater clones the inflater into a wrapper so inflated views
 * see the component.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.theory.most_viewed.MostViewedVideosFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase4 extends BaseCollectionFragment {
    public ContextWrapper hiltContext;
    public boolean contextInjected = false;
    public boolean injected = false;

    // Injects the fragment's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject runs, so a throwing inject is not retried. The cast
            // requires the instance to be a MostViewedVideosFragment.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((MostViewedVideosFragment) this);
        }
    }

    public final void initContext() {
        // Built once. contextInjected records whether the Hilt getContext fix is disabled, which
        // lets getContext keep returning the wrapper after the base context is gone.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and contextInjected is false, so null
        // is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only when findActivity of the existing wrapper is this same activity.
        Preconditions.checkState(
            this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterSuper.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this)
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}
