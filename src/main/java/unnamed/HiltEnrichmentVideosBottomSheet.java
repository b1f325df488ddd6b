/*
 * Fragment base that wraps its context for Hilt and injects its dependencies once it is attached.
 * getContext and both onAttach overloads go through initContextWrapper, which builds the wrapper
 * lazily from the real context. inject guards itself with a flag, so repeated attaches inject only
 * once. Layout inflaters are cloned into a wrapper context as well.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltEnrichmentVideosBottomSheet extends CollectionBottomSheetBase {

	public ContextWrapper contextWrapper;

	public boolean fallbackContextAllowed = false;

	public boolean injected2 = false;

	@Override
	public final Context getContext() {
		// Before attachment this returns null, unless the flag read when the wrapper was built
		// allows returning the wrapper instead.
		if (super.getContext() == null && false == fallbackContextAllowed) return null;
		initContextWrapper();
		return contextWrapper;
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context org = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(org, this);
			fallbackContextAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Once a wrapper exists, attaching to a different activity fails this check, because the
		// wrapper stays bound to the first context.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public final void inject() {
		if (!injected2) {
			injected2 = true;
			((FragmentInjector) generatedComponent()).inject((EnrichmentVideosBottomSheet) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
