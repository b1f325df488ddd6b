/*
 * Hilt base for RatingFragment. It wraps the fragment's context in a component context, supplies
 * Hilt's view model factory, and wraps the layout inflater. initializeComponentContext must run
 * before componentContext is read, so getContext and both onAttach overloads call it first. The
 * injected flag limits injection to once per instance. generatedComponent uses double-checked
 * locking on a volatile field, so concurrent callers end up with one component manager.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class GeneratedFragmentBase extends BlurBottomSheetFragment implements GeneratedComponentManager {

    /**
     * Built once, from the host context, on first need; null until then.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context
     * becomes null.
     */
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {

        // Only the first call builds the wrapper, and later calls keep it. This is why
        // onAttach(Activity) checks that a repeated attach uses the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled, so the wrapper is not
        // handed out without a host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContextWrapper = this.componentContext;
        // Fails when a repeated attach brings a different activity from the one the existing
        // wrapper was built on. A first attach has no wrapper yet and passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        // The flag is set before the component is fetched, so if that fetch fails, a later attach
        // does not try again.
        if (!this.injected) {
            this.injected = true;

            // Member injection into the rating fragment; nothing is injected beyond the type checks.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            RatingFragment ratingFragment = (RatingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Same steps as the Activity overload, but without the check for a repeated attach.
        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;

            // Member injection into the rating fragment; nothing is injected beyond the type checks.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            RatingFragment ratingFragment = (RatingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists. The inner check, made under
        // the lock, stops two threads from both creating one. volatile makes the published manager
        // visible to other threads.
        if (this.generatedComponentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component itself comes from the manager.
        return this.generatedComponentManager.generatedComponent();
    }
}
