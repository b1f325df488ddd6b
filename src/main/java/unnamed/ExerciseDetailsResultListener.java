package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Each kind handles a different fragment result, and each branch reads its own bundle key.
 */
public final
class ExerciseDetailsResultListener implements androidx.fragment.app.FragmentResultListener {
 public final int kind;
 public final ExerciseDetailsFragment fragment;

 public ExerciseDetailsResultListener(ExerciseDetailsFragment fragment, int kind) {
  this.kind = kind; this.fragment = fragment;
 }

 @Override
 public final void onFragmentResult(String str, Bundle bundle) {
  final int kind = this.kind;
  final ExerciseDetailsFragment fragment = this.fragment;

  switch (kind) {

    case 0: { boolean isLaunchedFromLockedItem =
     bundle.getBoolean("is_navigate_to_locked_item_key");
    // The preview fields are captured before the reset below, so the posted purchase action still
    // gets the old values.
    ExerciseSelection savedExercise = fragment.getViewModel().currentPreview.exercise;
    ItemData savedExerciseItemData = fragment.getViewModel().currentPreview.itemData;
    ItemPreview savedPreview = fragment.getViewModel().currentPreview.preview;
    if (isLaunchedFromLockedItem) {
     View root = fragment.getView();
     // Without a view the purchase action is dropped, but the preview is still reset.
     if (root != null)
      root.post(new PurchaseCallbackAction(savedExercise, fragment, savedExerciseItemData, savedPreview, 1));
    }
    // The reset runs whether or not the result came from a locked item.
    fragment.getViewModel().currentPreview = new PricingTrigger(null, null, null, 7);
   }
   break;

   case 1: {
    ExerciseDetailsFragment.onVideoResult(fragment, str, bundle); break; }

   case 2: { FragmentActivity activity = fragment.getActivity();
    ListHandler lh = activity instanceof ListHandler ? (ListHandler) activity : null;
    // If the activity is not a ListHandler, nothing happens at all, including the download.
    if (lh != null) {
     ListHandler.handleTriggers(lh, CollectionsKt.listOf(new RateUsSource[]{RateUsSource.FAVORITES_RATE_US, RateUsSource.FOLDERS_RATE_US}), null, false, 6);

     String str2 = fragment.getString(R.string.started_downloading);

     ContentLayoutBinding binding = fragment.binding;
     if (binding != null) {
      View root = binding.root;
      if (root != null) root.post(new IndexedAction(22, fragment, str2));
     }
     ExerciseDetailsViewModel viewModel = fragment.getViewModel();
     CoroutineLauncher.launch(viewModel, new StartDownloadTask(viewModel, null));
    } }
    break;

   case 3: { Rect scrollBounds = new Rect();
    ContentLayoutBinding binding = fragment.binding;
    if (binding != null) {
     View scrollView = binding.scrollView;
     if (scrollView != null) scrollView.getHitRect(scrollBounds);
    }

    ContentLayoutBinding binding2 = fragment.binding;
    // Orientation tracking and playback resume only when the view pager is at least partly
    // visible; a null binding counts as not visible.
    if ((binding2 != null ? binding2.pager.getLocalVisibleRect(scrollBounds) : false)) {
     OrientationEventListener orientationEventListener = fragment.orientationListener;
     if (orientationEventListener != null) orientationEventListener.enable();
     Fragment currentFragment = ExerciseDetailsFragment.currentFragment(fragment);
     PlayerControls playerControls = currentFragment instanceof PlayerControls ? (PlayerControls) currentFragment : null;
     if (playerControls != null) playerControls.play();
    } } break;

    // A missing key reads as false, so an empty bundle removes the download instead of starting
    // it.
    default: { boolean startDownloading =
      bundle.getBoolean("key_start_download");
    if (startDownloading) { ExerciseDetailsViewModel viewModel = fragment.getViewModel();
     CoroutineLauncher.launch(viewModel, new StartDownloadTask(viewModel, null));
     fragment.logger.logMessage("ExerciseDetailsFragment", "configExerciseDownloadListener: start downloading", null);
    } else { ExerciseDetailsViewModel viewModel = fragment.getViewModel();
     CoroutineLauncher.launch(viewModel, new ExerciseDetailsTask(viewModel, null, 1));
     fragment.logger.logMessage("ExerciseDetailsFragment", "configExerciseDownloadListener: remove downloading", null);
    }
    break;
   }
  }
 }
}
