/*
 * Base sign-up fragment that wraps its host context in a Hilt component context and injects its
 * own dependencies once it is attached. Both onAttach overloads build the wrapper lazily through
 * initComponentContext and then call inject. The injected flag makes a repeated attach skip
 * injection, so it runs at most once. getContext hands out the wrapper instead of the raw context.
 * Layout inflaters and the default ViewModel factory are also routed through Hilt, so inflated
 * views and view models resolve from the same component.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltSignUpWithEmailFragment extends BaseSocialAuthFragment
{
    public boolean contextReady = false;
    // The ContextWrapper instance
    public ContextWrapper componentContext;
    // Whether Fragment's inject() has been called
    public boolean injected = false;

    @Override
    public final Context getContext()
    {
        // A null result happens only when there is no host context and contextReady is still
        // false; once contextReady is true, the wrapper is returned even after the host context is
        // gone.
        if( super.getContext() == null && !contextReady )
            return null;

        initComponentContext();
        return (Context)componentContext;
    }

    /**
     * Lazily wraps the base context for component injection.
     */
    public final void initComponentContext()
    {
        if( componentContext == null )
        {
            Context context = super.getContext();
            // The wrapper is built once and reused, so every later getContext call returns the
            // same object.
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady records whether Hilt's getContext fix is disabled for this context, and
            // that setting governs the null check in getContext.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment's dependencies, only once.
     */
    @Override
    public final void inject()
    {
    	if( !injected )
    	{
    		// The flag is set before injecting, so a re-entrant call during injection does not
    		// inject a second time.
    		injected = true;
    		((FragmentInjector)generatedComponent()).inject(this);
    	}
    }
    
    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Passes on the first attach, when no wrapper exists yet. Fails if the fragment is
        // re-attached to a different activity, because the cached wrapper would still point at the
        // old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();

        inject();
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);

        initComponentContext();

        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views inflated by this fragment
        // can reach its Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
