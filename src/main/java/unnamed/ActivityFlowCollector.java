/*
 * Collects values from coroutine flows for BaseMainActivity, one instance per flow, and the mode
 * fixed at construction decides how each value is read. Mode 0 handles MainEvent values: it
 * navigates on the host's NavController, starts config loading on the MainViewModel, finishes the
 * activity or shows a confirmation dialog. Mode 1 logs the navigation back stack, and mode 2 may
 * offer an app update. Any other mode logs the splash flag. Every branch does its work at once and
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.Unit;
import air.com.musclemotion.posture.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;

public final class ActivityFlowCollector implements FlowCollector<Object> {
	/**
	 * Picks the branch in emit, and so the type every emitted value must have; a value of another
	 * type fails with ClassCastException.
	 */
	public final int mode;
	public final BaseMainActivity activity;

	public ActivityFlowCollector(BaseMainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final Object emit(Object value, Continuation<? super Unit> continuation) {
		Unit result = Unit.INSTANCE;
		BaseMainActivity activity = this.activity;
		switch (this.mode) {
			case 0: {
				// An event that matches none of the branches below reaches the
				// NoWhenBranchMatchedException at the end.
				MainEvent event = (MainEvent) value;
				if (event instanceof OpenSplashEvent) {
					Fragment fragment = activity.getBinding().navHostContainer.getFragment();
					// getClass() acts as a null check: it throws NullPointerException if the
					// container hosts no fragment.
					fragment.getClass();
					// Pops back to the splash destination; false keeps the splash entry itself on
					// the stack.
					NavHostFragment.findNavController((NavHostFragment) fragment).popBackStack(R.id.SplashFragment, false);
				} else if (Intrinsics.areEqual(event, MainEvents.LOAD_CONFIG)) {
					MainViewModel viewModel = activity.getViewModel();
					// LOAD_CONFIG and RELOAD_CONFIG differ only in the selector, 1 or 2, passed to
					// ConfigLoadingContinuation.
					BaseErrorHandlingViewModel.startFlowCollection(viewModel, new ConfigLoadingContinuation(viewModel, null, 1));
				} else if (Intrinsics.areEqual(event, MainEvents.RELOAD_CONFIG)) {
					MainViewModel viewModel = activity.getViewModel();
					BaseErrorHandlingViewModel.startFlowCollection(viewModel, new ConfigLoadingContinuation(viewModel, null, 2));
				} else if (Intrinsics.areEqual(event, MainEvents.FINISH)) {
					activity.finish();
				} else if (Intrinsics.areEqual(event, MainEvents.OPEN_TABS)) {
					Fragment fragment = activity.getBinding().navHostContainer.getFragment();
					fragment.getClass();
					NavHostFragment navHostFragment = (NavHostFragment) fragment;
					// Removes any existing tabs graph, itself included, so the navigate below
					// leaves a single fresh copy on the stack rather than a second one.
					NavHostFragment.findNavController(navHostFragment).popBackStack(R.id.tabs_nav_graph, true);
					NavController navController = NavHostFragment.findNavController(navHostFragment);
					Bundle bundle = new Bundle();
					bundle.putBoolean("bundle_first_launch", false);
					navController.navigate(R.id.tabs_nav_graph, bundle, new NavOptions(false, false, -1, false, false, -1, -1, -1, -1));
				} else if (event instanceof ShowDialogEvent) {
					MainViewModel viewModel = activity.getViewModel();
					// Each ShowDialogEvent starts a ConfigLoadingContinuation with selector 4
					// before the dialog is built.
					BaseErrorHandlingViewModel.startFlowCollection(viewModel, new ConfigLoadingContinuation(viewModel, null, 4));
					ShowDialogEvent dialogEvent = (ShowDialogEvent) event;
					String message = dialogEvent.message;
					String title = dialogEvent.title;
					String confirmText = dialogEvent.confirmText;
					String closeText = activity.getString(R.string.close);
					// Null check on the resource string, the same idiom as on the fragment above.
					closeText.getClass();
					ModernConfirmationDialog dialog = new ModernConfirmationDialog();
					Bundle bundle = new Bundle();
					bundle.putString("title_key", title);
					bundle.putString("message_key", message);
					bundle.putString("cancel_button_text_key", closeText);
					bundle.putString("confirm_button_text_key", confirmText);
					dialog.setArguments(bundle);
					// Reads the arguments back after setArguments, then adds the stylable message
					// key with a null value.
					Bundle arguments = dialog.getArguments();
					if (arguments != null) {
						arguments.putCharSequence("stylable_message_key", null);
					}
					dialog.show(activity.getSupportFragmentManager(), "ModernConfirmationDialog");
				} else {
					throw new NoWhenBranchMatchedException();
				}
				return result;
			}
			// value must be a List<NavBackStackEntry>; the -1 limit in the join lists every entry,
			// so the "..." truncation never applies.
			case 1: {
				// Each entry is logged by the last segment of its destination's name, e.g. "HomeFragment".
				String backstack = CollectionsKt.joinToString((List<NavBackStackEntry>) value, ", ", "", "", -1, "...",
						entry -> CollectionsKt.last(kotlin.text.StringsKt.split(entry.getDestination().getDisplayName(), new String[]{"/"}, false, 0)));
				activity.getLogger().logMessage("MainActivity", "Current backstack: ".concat(backstack), null);
				return result;
			}
			case 2: {
				AppVersionInfo versionInfo = (AppVersionInfo) value;
				// The installed version code string is parsed as a long, so a non-numeric value
				// throws NumberFormatException out of emit. Example: installed 41 with
				// latestVersionCode 42 shows the dialog, while an installed 42 or above shows
				// nothing.
				if (Long.parseLong(SystemUtils.getVersionCode(activity)) < versionInfo.latestVersionCode) {
					try {
						BaseMainActivity.showUpdateDialog(activity, versionInfo);
					} catch (IllegalStateException e) {
						FirebaseCrashlytics.getInstance().recordException(e);
						activity.getLogger().logMessage("MainActivity", "Failed to show new App version dialog cause " + e, null);
					}
				}
				return result;
			}
			default: {
				// Any mode other than 0, 1 or 2 lands here; unboxing a null value throws
				// NullPointerException.
				boolean showSplash = (Boolean) value;
				activity.getLogger().logMessage("MainActivity", "isShowSplash state change to - " + showSplash + " ", null);
				return result;
			}
		}
	}
}
