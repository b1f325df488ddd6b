package unnamed;

import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.Unit;
import air.com.musclemotion.posture.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Mode selects the flow: 0 main events, 1 backstack list, 2 version info, anything else a Boolean
 * splash flag. A value of another type fails its cast.
 */
public final class ActivityFlowCollector implements Processor {
	public final int mode;
	public final BaseMainActivity activity;

	public ActivityFlowCollector(BaseMainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final Object process(Object value, Continuation continuation) {
		Unit result = Unit.INSTANCE;
		BaseMainActivity activity = this.activity;
		switch (this.mode) {
			case 0: {
				MainEvent event = (MainEvent) value;
				if (event instanceof OpenSplashEvent) {
					// Assumes the container hosts a NavHostFragment; any other fragment fails the
					// cast.
					Fragment fragment = ((FragmentContainerView) activity.getBinding().fragmentContainer).getFragment();
					fragment.getClass();
					// Pops back to the splash destination and keeps it on the stack.
					NavHostFragment.findNavController((NavHostFragment) fragment).backStack.popBackStack(R.id.SplashFragment, false);
				} else if (CommonUtils.areEqual(event, MainEvents.LOAD_CONFIG)) {
					MainViewModel viewModel = activity.getViewModel();
					BaseRepository.runInScope(viewModel, new ConfigLoadingContinuation(viewModel, null, 1));
				} else if (CommonUtils.areEqual(event, MainEvents.RELOAD_CONFIG)) {
					MainViewModel viewModel = activity.getViewModel();
					viewModel.runAction(new ConfigLoadingContinuation(viewModel, null, 2));
				} else if (CommonUtils.areEqual(event, MainEvents.FINISH)) {
					activity.finishScreen();
				} else if (CommonUtils.areEqual(event, MainEvents.OPEN_TABS)) {
					Fragment fragment = ((FragmentContainerView) activity.getBinding().fragmentContainer).getFragment();
					fragment.getClass();
					NavHostFragment navHostFragment = (NavHostFragment) fragment;
					// Pops the tabs graph inclusively before navigating to it again, so two copies
					// never stack up.
					NavHostFragment.findNavController(navHostFragment).backStack.popBackStack(R.id.tabs_nav_graph, true);
					NavController navController = NavHostFragment.findNavController(navHostFragment);
					Bundle bundle = new Bundle();
					// Marks this entry as not a first launch.
					bundle.putBoolean("bundle_first_launch", false);
					navController.navigate(R.id.tabs_nav_graph, bundle, new NavOptions(false, false, -1, false, false, -1, -1, -1, -1));
				} else if (event instanceof ShowDialogEvent) {
					MainViewModel viewModel = activity.getViewModel();
					viewModel.runAction(new ConfigLoadingContinuation(viewModel, null, 4));
					ShowDialogEvent dialogEvent = (ShowDialogEvent) event;
					String message = dialogEvent.message;
					String title = dialogEvent.title;
					String confirmText = dialogEvent.confirmText;
					String closeText = activity.getString(R.string.close);
					closeText.getClass();
					ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
					Bundle bundle = BundleUtils.bundleOf("title_key", title, "message_key", message);
					bundle.putString("cancel_button_text_key", closeText);
					bundle.putString("confirm_button_text_key", confirmText);
					dialog.setArguments(bundle);
					// The arguments were set just above, so this check only guards the API's
					// nullable return.
					Bundle arguments = dialog.getArguments();
					if (arguments != null) {
						// Stores null for the styled message, leaving only the plain message key
						// set.
						arguments.putCharSequence("stylable_message_key", null);
					}
					dialog.show(activity.getSupportFragmentManager(), "ModernConfirmationDialog");
				} else {
					// An unmatched event ends here. The result becomes null only if
					// noBranchMatched returns.
					Unreachable.noBranchMatched();
					result = null;
				}
				return result;
			}
			case 1: {
				String backstack = CollectionUtils.joinToString((List) value, null, null, null, new DispatchFunction(4), 31);
				activity.getLogger().log("MainActivity", "Current backstack: ".concat(backstack), null);
				return result;
			}
			case 2: {
				AppVersionInfo versionInfo = (AppVersionInfo) value;
				// The dialog shows only when the installed code is strictly below the latest;
				// equal codes do nothing. A non-numeric version code throws NumberFormatException
				// here, outside the try.
				if (Long.parseLong(SystemUtils.getVersionCode(activity)) < versionInfo.latestVersionCode) {
					try {
						BaseMainActivity.showUpdateDialog(activity, versionInfo);
					} catch (IllegalStateException e) {
						FirebaseCrashlytics.getInstance().recordException(e);
						activity.getLogger().log("MainActivity", "Failed to show new App version dialog cause " + e, null);
					}
				}
				return result;
			}
			default: {
				// A null value throws here, while unboxing.
				boolean showSplash = (Boolean) value;
				activity.getLogger().log("MainActivity", "isShowSplash state change to - " + showSplash + " ", null);
				return result;
			}
		}
	}
}
