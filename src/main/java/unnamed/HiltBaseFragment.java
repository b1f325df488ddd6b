/*
 * Hilt-style fragment base that wraps the context, injects dependencies once on first attach, and
 * supplies Hilt's view model factory and a wrapped layout inflater. generatedComponent builds the
 * component holder lazily under a lock and can be called from any thread.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends OrientationAwareFragment implements ObjectCallback2 {
   /**
    * Set from Hilt's FragmentGetContextFix flag. When true, getContext returns the wrapper even
    * after the base context has gone.
    */
   public boolean contextWrapperNeeded;
   public boolean injected;
   public ContextWrapper contextWrapper;
   /**
    * volatile, so the double-checked locking in generatedComponent sees a fully built holder.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;

   public HiltBaseFragment() {
      this.contextWrapperNeeded = false;
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Does its work only while no wrapper exists, so repeated calls keep the first wrapper and
    * flag.
    */
   public final void initInjector() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and the flag is off. Otherwise it returns
      // the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.contextWrapperNeeded) {
         return null;
      } else {
         this.initInjector();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Rejects attaching again to a different activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initInjector();
      // AndroidX routes onAttach(Context) into onAttach(Activity), so both overloads can run on
      // one attach. This flag keeps inject() to a single call.
      if (!this.injected) {
         this.injected = true;
         FragmentInjector entryPoint = (FragmentInjector)this.generatedComponent();
         entryPoint.inject(this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflating through this clone gives the views a context that carries the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component holder is created only once.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initInjector();
      if (!this.injected) {
         this.injected = true;
         FragmentInjector entryPoint = (FragmentInjector)this.generatedComponent();
         entryPoint.inject(this);
      }
   }
}
