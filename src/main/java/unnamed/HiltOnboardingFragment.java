/*
 * Sets up Hilt injection for a fragment. It wraps the host context so Hilt can resolve
 * dependencies, lazily builds a single FragmentComponentManager, and injects the fragment through
 * FragmentInjector on first attach. getContext, onGetLayoutInflater and both onAttach overloads go
 * through initContextWrapper, which creates the wrapper once from the current context. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltOnboardingFragment extends TracedFragment implements ObjectCallback2 {
   /**
    * Set from the Hilt flag when the wrapper is built; when it is true, getContext keeps returning
    * the wrapper even after the base context becomes null.
    */
   public boolean contextReady = false;
   public ContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initContextWrapper() {
      // Built only once; later calls keep the first wrapper.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
          return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      boolean sameActivity;
      // A wrapper already bound to a different activity means the fragment is being attached to a
      // new host, which the check below rejects with IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Both onAttach overloads can run for one attach. The injected flag keeps injection to a
      // single call.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject(this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a Hilt context wrapper gives the views this fragment inflates
      // that wrapper as their context.
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
     return inflater.cloneInContext(wrapper);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
      // manager is set, and the second check inside the lock keeps two threads from creating two
      // managers.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject(this);
      }
   }
}
