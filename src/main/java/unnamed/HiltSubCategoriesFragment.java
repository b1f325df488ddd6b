/*
 * Gives the sub-category fragment dependency injection. On attach it wraps the host context in a
 * component-aware wrapper, then injects itself once through the lazily built component.
 * getContext, the layout inflater and the default view-model factory all go through that wrapper
 * or component, so views and view models see the injected graph. getContext returns a wrapper only
 * after initializeComponentContext has run.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltSubCategoriesFragment extends TracedFragment implements ObjectCallback2 {
    /**
     * Read by getContext; it stays false until initializeComponentContext reads the flag from the
     * host context.
     */
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component injects this fragment at most once, even if both onAttach
     * overloads run.
     */
    public boolean injected = false;

    /**
     * componentManager is volatile and checked again under the lock, so the manager is built only once even
     * with concurrent callers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call. Later calls keep the first wrapper and flag,
     * which the same-activity check in onAttach(Activity) depends on.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast means only SubCategoriesFragment instances can be injected; any other subclass
     * fails with ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((SubCategoriesFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, returns null. With the fix disabled, it
        // returns the cached wrapper even when the fragment has no host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return (Context)(Object)this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A second attach is rejected when the existing wrapper, passed through FragmentComponentManager.findActivity, does not
        // match the new activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // injected context.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
