/*
 * Gives several fragments Hilt injection from one class, choosing the concrete fragment by
 * bridgeType. On attach it wraps the host context once, builds the fragment component lazily and
 * injects the fragment once, though type 0 only casts. getContext and onGetLayoutInflater hand out
 * context wrappers tied to this fragment, and the view-model factory is routed through Hilt.
 * componentManager, contextAvailable and injected are set on first attach and never reset;
 * componentHolder is the only field guarded by lock. Every bridgeType runs the same steps apart
 * from the fragment cast and the ensure method it calls.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Shared Hilt base for several fragments; bridgeType selects which fragment an instance serves.
 */
public abstract class InjectedFragmentBase extends androidx.fragment.app.Fragment implements ObjectCallback2 {
  /**
   * volatile is needed for the double-checked creation in generatedComponent(). Without it, another thread could
   * see a reference to a manager that is not fully built.
   */
  public volatile FragmentComponentManager componentHolder;

  /**
   * Monitor for the double-checked creation of componentHolder and nothing else; being final,
   * every thread locks the same object.
   */
  public final Object lock;

  /**
   * Set together with componentManager from Hilt's get-context fix flag; when true, getContext
   * keeps returning the wrapper after the host context is gone, and being true implies
   * componentManager is non-null.
   */
  public boolean contextAvailable;

  /**
   * One-shot guard shared by both onAttach overloads; it is set before inject runs, so an
   * exception from inject is not retried on a later attach.
   */
  public boolean injected;

  /**
   * Fixed at construction; going by the casts, 0 is collections, 1 my profile, 2 one-time offer, 3
   * sale popup, 4 verification code, and any other value the video player fragment.
   */
  public final int bridgeType;

  /**
   * Holds the context wrapper bound to this fragment; null until the first ensure call, then never
   * replaced.
   */
  public ContextWrapper componentManager;

  /**
   * Subclasses pass their bridgeType; both flags start false and the wrapper and component manager
   * stay null until first use.
   */
  public InjectedFragmentBase(int bridgeType) {
    super();
    this.bridgeType = bridgeType;
    contextAvailable = false;
    lock = new Object();
    injected = false;
  }

  /**
   * Returns null while detached unless the fix flag was recorded true, otherwise the wrapper,
   * creating it on first call; the null check comes first so no wrapper is ever built around a
   * null host context.
   */
  @Override
  public final Context getContext() {
    switch (bridgeType) {
      case 0:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureCollectionsContext();
        return componentManager;
      case 1:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureMyProfileContext();
        return componentManager;
      case 2:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureOneTimeOfferContext();
        return componentManager;
      case 3:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureSalePopupContext();
        return componentManager;
      case 4:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureVerificationCodeContext();
        return componentManager;
      default:
        if (super.getContext() == null && !contextAvailable) {
          return null;
        }
        ensureVideoPlayerContext();
        return componentManager;
    }
  }

  /**
   * Every branch wraps Fragment's default factory with Hilt's fragment factory, so view models
   * requested through this fragment can be Hilt-injected.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (bridgeType) {
      case 0:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 1:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 2:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 3:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 4:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      default:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

  /**
   * Runs super first, rejects an attach to a different activity from the one behind the existing
   * wrapper, then makes the wrapper and injects once. Fragment's onAttach(Context) calls this
   * overload when hosted in an activity, so injection normally happens here.
   */
  @Override
  public final void onAttach(Activity activity) {
    switch (bridgeType) {
      case 0: {
        super.onAttach(activity);
        // Example: a fragment first attached to activity A and later to B finds A through its
        // wrapper and fails with IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureCollectionsContext();
        if (!injected) {
          injected = true;
          // MyCollectionsFragment has no members to inject
          FragmentInjector component = (FragmentInjector) generatedComponent();
          // No inject call for type 0, but the cast still throws ClassCastException if this type
          // is given to another fragment class.
          MyCollectionsFragment fragment = (MyCollectionsFragment) this;
        }
        break;
      }
      case 1: {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureMyProfileContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((MyProfileFragment) this);
        }
        break;
      }
      case 2: {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureOneTimeOfferContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((OneTimeOfferFragment) this);
        }
        break;
      }
      case 3: {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureSalePopupContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((SalePopupFragment) this);
        }
        break;
      }
      case 4: {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureVerificationCodeContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((VerificationCodeFragment) this);
        }
        break;
      }
      default: {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureVideoPlayerContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          // Any bridgeType outside 0 to 4 lands here and must belong to a VideoPlayerFragment, or
          // the cast throws.
          component.inject((VideoPlayerFragment) this);
        }
        break;
      }
    }
  }

  /**
   * Clones the inflater with a wrapper bound to this fragment, so views inflated from it get that
   * wrapper as their context; every branch is the same.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    switch (bridgeType) {
      case 0: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 1: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 2: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 3: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 4: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      default: {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
    }
  }

  /**
   * Double-checked locking: the unlocked null test skips the monitor once componentHolder exists,
   * and the test inside the lock stops two threads that both saw null from building two managers.
   * Every branch returns that one manager's component.
   */
  @Override
  public final Object generatedComponent() {
    switch (bridgeType) {
      case 0:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
      case 1:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
      case 2:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
      case 3:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
      case 4:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
      default:
        if (componentHolder == null) {
          synchronized (lock) {
            if (componentHolder == null) {
              componentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return componentHolder.generatedComponent();
    }
  }

  /**
   * Same steps as the Activity overload without the different-activity check; super.onAttach may
   * already have injected through that overload, in which case the injected flag skips it here.
   */
  @Override
  public final void onAttach(Context context) {
    switch (bridgeType) {
      case 0: {
        super.onAttach(context);
        ensureCollectionsContext();
        if (!injected) {
          injected = true;
          // MyCollectionsFragment has no members to inject
          FragmentInjector component = (FragmentInjector) generatedComponent();
          // As in the Activity overload, type 0 casts without injecting.
          MyCollectionsFragment fragment = (MyCollectionsFragment) this;
        }
        break;
      }
      case 1: {
        super.onAttach(context);
        ensureMyProfileContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((MyProfileFragment) this);
        }
        break;
      }
      case 2: {
        super.onAttach(context);
        ensureOneTimeOfferContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((OneTimeOfferFragment) this);
        }
        break;
      }
      case 3: {
        super.onAttach(context);
        ensureSalePopupContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((SalePopupFragment) this);
        }
        break;
      }
      case 4: {
        super.onAttach(context);
        ensureVerificationCodeContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((VerificationCodeFragment) this);
        }
        break;
      }
      default: {
        super.onAttach(context);
        ensureVideoPlayerContext();
        if (!injected) {
          injected = true;
          FragmentInjector component = (FragmentInjector) generatedComponent();
          component.inject((VideoPlayerFragment) this);
        }
        break;
      }
    }
  }

  /**
   * Creates the wrapper only when none exists, so later attaches keep the first one, and records
   * the fix flag alongside it; super.getContext() is read because this class's own getContext
   * returns the wrapper.
   */
  public void ensureCollectionsContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same body as ensureCollectionsContext; all six ensure methods fill the same two fields, so
   * whichever runs first decides them.
   */
  public void ensureVerificationCodeContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureOneTimeOfferContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureSalePopupContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureMyProfileContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used by the default bridgeType; identical to the other ensure methods.
   */
  public void ensureVideoPlayerContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
