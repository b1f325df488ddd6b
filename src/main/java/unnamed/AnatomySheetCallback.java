/*
 * Reacts to state changes and slide offsets for an AnatomyFragment, and reads its modelRenderer
 * and binding, either of which may be null. bindItemView clears the viewer's isFocused flag, while
 * transformView moves the second guideline and shows or hides the close button.
 */
package unnamed;

import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.view.View;

public final class AnatomySheetCallback extends ViewPropertyTransformer {
   public final AnatomyFragment fragment;
   public final int startHeight;
   public final gt8 sheetState;
   public final int endHeight;

   public AnatomySheetCallback(AnatomyFragment fragment, int startHeight, gt8 sheetState, int endHeight) {
      this.fragment = fragment;
      this.startHeight = startHeight;
      this.sheetState = sheetState;
      this.endHeight = endHeight;
   }

   @Override
   public final void bindItemView(int state, View view) {
      // State 5 also turns on the status bar overlay, while state 3 only clears focus.
      if (state == 5) {
         this.fragment.setStatusBarOverlay(true);
         FilamentModelViewer viewer = this.fragment.modelRenderer;
         if (viewer != null) {
            viewer.isFocused = false;
         }
      }

      if (state == 3) {
         FilamentModelViewer viewer = this.fragment.modelRenderer;
         if (viewer != null) {
            viewer.isFocused = false;
         }
      }
   }

   @Override
   public final void transformView(View view, float offset) {
      AnatomyFragment fragment = this.fragment;
      if (fragment.isAdded() && fragment.getView() != null) {
         // Runs from startHeight at offset 0 to sheetState.v plus endHeight at offset 1, and each
         // term is truncated on its own; e.g. start 100, v 500, end 40 and offset 0.5 give 300 +
         // 20 = 320.
         int guidelineEnd = (int)((float)this.startHeight + (float)(this.sheetState.v - this.startHeight) * offset) + (int)((float)this.endHeight * offset);
         ScreenBinding binding = fragment.binding;
         if (binding != null) {
            binding.secondGuideline.setGuidelineEnd(guidelineEnd);
         }

         binding = fragment.binding;
         if (binding != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only above half, and an
            // offset of exactly 0.5 hides it.
            binding.am.closeButton.setVisibility(offset > 0.5F ? 0 : 8);
         }
      }
   }
}
