/*
 * Handles fragment results for the exercise details screen, with the kind fixed at construction
 * choosing one of five handlers. Kind 0 finishes a pricing flow by reopening the item that led
 * there and then clears the saved preview. Kind 1 delegates video results. Kind 2 syncs rate-us
 * events, shows a toast and starts a download. Kind 3 re-enables orientation tracking and playback
 * when the pager is visible. Other kinds start or remove a download according to a bundle flag.
 * Each handler reads the fragment's view model, binding or activity at call time and skips the
 * steps whose binding is null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Toast;
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
    // The preview is captured before the reset below, so the posted lambda still holds the item
    // that triggered pricing.
    PricingTrigger saved = fragment.getViewModel().getCurrentPreview();
    if (isLaunchedFromLockedItem && saved != null) {
     View root = fragment.getView();
     // Without a view the purchase action is dropped, but the preview is still reset. Once bought,
     // the item that led to pricing opens: a muscle, an enrichment video or an alternative exercise.
     if (root != null)
      root.post(() -> {
       // The exercise wins first, then an enrichment video, then an exercise-video preview; if
       // none matches, nothing opens.
       if (saved.getExercise() != null) fragment.onExerciseClicked(saved.getExercise(), false);
       else if (saved.getVideo() instanceof EnrichmentVideoEntity) fragment.openVideo((EnrichmentVideoEntity) saved.getVideo());
       else if (saved.getPreview() instanceof ExerciseVideoEntity) fragment.openItem((ExerciseVideoEntity) saved.getPreview());
      });
    }
    // The reset runs for every kind-0 result, so a result without the locked flag also clears the
    // pending preview.
    fragment.getViewModel().setCurrentPreview(new PricingTrigger(null, null, null));
   }
   break;

   case 1: {
    ExerciseDetailsFragment.onVideoResult(fragment, str, bundle); break; }

   case 2: { FragmentActivity activity = fragment.getActivity();
    // If the activity does not implement ListHandler, this whole branch is skipped, including the
    // download.
    ListHandler lh = activity instanceof ListHandler ? (ListHandler) activity : null;
    if (lh != null) {
     lh.syncItems(CollectionsKt.listOf(new MuscularEventType[]{MuscularEventType.FAVORITES_RATE_US, MuscularEventType.FOLDERS_RATE_US}), null, false);

     String str2 = fragment.getString(R.string.started_downloading);

     ContentLayoutBinding binding = fragment.binding;
     if (binding != null) {
      View root = binding.root;
      // The toast is posted to the root view, and startDownload below runs at once without waiting
      // for it.
      if (root != null) root.post(() -> Toast.makeText(root.getContext(), str2, Toast.LENGTH_SHORT).show());
     }
     fragment.startDownload();
    } }
    break;

   // If binding or scrollView is missing, the rect stays empty before the visibility check.
   case 3: { Rect scrollBounds = new Rect();
    ContentLayoutBinding binding = fragment.binding;
    if (binding != null) {
     View scrollView = binding.scrollView;
     if (scrollView != null) scrollView.getHitRect(scrollBounds);
    }

    ContentLayoutBinding binding2 = fragment.binding;
    // getLocalVisibleRect returns true when any part of the pager is visible and overwrites
    // scrollBounds with that area; a null binding counts as not visible.
    if ((binding2 != null ? binding2.pager.getLocalVisibleRect(scrollBounds) : false)) {
     OrientationEventListener orientationEventListener = fragment.getOrientationListener();
     if (orientationEventListener != null) orientationEventListener.enable();
     Fragment currentFragment = ExerciseDetailsFragment.currentFragment(fragment);
     PlayerControls playerControls = currentFragment instanceof PlayerControls ? (PlayerControls) currentFragment : null;
     // Only a current child fragment that implements PlayerControls is resumed.
     if (playerControls != null) playerControls.play();
    } } break;

    default: { boolean startDownloading =
      bundle.getBoolean("key_start_download");
    if (startDownloading) { fragment.startDownload();
     fragment.getLogManager().logMessage("ExerciseDetailsFragment", "configExerciseDownloadListener: start downloading", null);
    } else { fragment.removeDownload();
     fragment.getLogManager().logMessage("ExerciseDetailsFragment", "configExerciseDownloadListener: remove downloading", null);
    }
    break;
   }
  }
 }
}
