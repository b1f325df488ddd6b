/*
 * Pairs a target object with an integer kind so that one action can be posted and run later. run
 * casts the target to the type its kind expects, and a mismatched target throws
 * ClassCastException. Kind 0 redraws a drawable. Kinds 3, 19 and 20 attach a page-snapping helper
 * to a list, kind 12 settles a list onto its nearest snap position, and kind 22 shows loading
 * state on an inline video preview.
 */
package unnamed;

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

// Runs one of several posted tasks, selected by kind, on the captured target. The kinds no code
// of this app posts stand in FocusRunnableLibraryRoles; 0 is the frame tick of the Lottie-style
// player's drawable (WelveRioBitmapDrawable), which posts it here.
public final class FocusRunnable implements Runnable {
    /**
     * Picks the branch in run and so fixes the type target must have.
     */
    public final int kind;
    public final Object target;

    public FocusRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((WelveRioBitmapDrawable) obj).invalidateSelf();
                return;
            case 3: {
                ExerciseDetailsFragment exerciseDetailsFragment = (ExerciseDetailsFragment) obj;
                // Skips when the fragment has no view or a cleared binding, since the list to snap
                // would not exist then.
                if (exerciseDetailsFragment.getView() != null) {
                    ContentLayoutBinding contentLayoutBinding = exerciseDetailsFragment.binding;
                    if (contentLayoutBinding != null) {
                        new PagerSnapHelper().attachToRecyclerView(contentLayoutBinding.rvActiveMuscleGroups);
                    }
                }
                return;
            }
            case 12: {
                RecyclerView recyclerView = (RecyclerView) obj;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Returns early with no layout manager or while a layout is being computed.
                if (layoutManager == null || recyclerView.isComputingLayout()) {
                    return;
                }
                // Halts any running scroll first, so the snap view is found at a fixed position.
                recyclerView.stopScroll();
                RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
                // Reuses the list's own snap helper when one is installed as fling listener, so
                // the target matches its paging. Otherwise a fresh, unattached PagerSnapHelper
                // only computes the position.
                SnapHelper snapHelper = onFlingListener instanceof SnapHelper ? (SnapHelper) onFlingListener : new PagerSnapHelper();
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
                    // A zero offset on both axes means the list already rests on the snap view, so
                    // no scroll starts.
                    if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                        recyclerView.smoothScrollBy(distance[0], distance[1]);
                    }
                }
                return;
            }
            case 19: {
                // A home carousel row snaps its inner list page by page.
                PreviewCarouselViewHolder carouselRow = (PreviewCarouselViewHolder) obj;
                new PagerSnapHelper().attachToRecyclerView((RecyclerView) carouselRow.binding.secondary);
                return;
            }
            case 20: {
                TrendingNowRowViewHolder previewRow = (TrendingNowRowViewHolder) obj;
                // Same as kind 19, for a trending row's inner list.
                new PagerSnapHelper().attachToRecyclerView((RecyclerView) previewRow.binding.secondary);
                return;
            }
            case 22: {
                InlineVideoPreviewView inlineVideoPreviewView = (InlineVideoPreviewView) obj;
                // Acts only while previews are enabled and a primary player exists.
                if (inlineVideoPreviewView.isPreviewEnabled && inlineVideoPreviewView.primaryPlayer != null) {
                    inlineVideoPreviewView.setLoadingVisible(true);
                    inlineVideoPreviewView.showTimeBar();
                }
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
