/*
 * Drives a rating screen's views from a step number sent to process. Step 1 shows the rating
 * layout and hides the content layout. Steps 2 and 3 do the reverse and fill the title and action
 * button, from ratingState's feedback or high-rating texts respectively. Any other step, or a null
 * binding or ratingState, leaves the views as they are.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * RatingActionHandler's step modes (any mode other than 0, 1 and 2), moved here unchanged: they
 * switch a rating screen between its rating and content layouts (ratingLayout, contentLayout,
 * ratingState's feedback and high-rating texts), which the rate-us sheet of this tree does not
 * have; nothing creates them.
 */
public final class RatingActionHandlerOtherRoles implements Processor {
   /**
    * Kept, but the outer switch in process has only a default branch, so every mode takes the same
    * path.
    */
   public final int mode;
   public final RatingFragment fragment;

   public RatingActionHandlerOtherRoles(RatingFragment fragment, int i) {
	   this.mode = i;
	   this.fragment = fragment;
   }

   @Override
   public final Object process(Object value, Continuation continuation) {
      switch (this.mode) {
         default: {
            // The value must be a Number, or the cast throws ClassCastException; for example, 3
            // shows the high-rating texts.
            int step = ((Number)value).intValue();
            switch (step) {
               case 1: {
                  // A null binding, as when the fragment has no view, skips that view change
                  // without failing.
                  SubCategoriesBinding binding = this.fragment.binding;
                  if (binding != null) {
                 	 ((ConstraintLayout)binding.ratingLayout).setVisibility(View.VISIBLE);
                  }

                  // The binding is read again before the second change, and each change is checked
                  // for null on its own.
                  binding = this.fragment.binding;
                  if (binding != null) {
                     binding.contentLayout.setVisibility(View.GONE);
                  }
                  break;
               }
               case 2: {
                  // Without a rating state neither layout changes, so the screen keeps whatever it
                  // showed before.
                  RatingState ratingState = this.fragment.getRatingViewModel().ratingState;
                  if (ratingState != null) {
                     FeedbackDomain feedback = ratingState.feedback;
                     SubCategoriesBinding binding = this.fragment.binding;
                     if (binding != null) {
                        ((ConstraintLayout)binding.ratingLayout).setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        ((TextView)binding.titleView).setText(feedback.title);
                        ((CustomRippleMaterialButton)binding.actionButton).setText(feedback.buttonText);
                     }
                  }
                  break;
               }
               case 3: {
                  RatingState ratingState = this.fragment.getRatingViewModel().ratingState;
                  if (ratingState == null) {
                     break;
                  }

                  HighRatingDomain content = ratingState.highRating;
                  SubCategoriesBinding binding = this.fragment.binding;
                  if (binding != null) {
                 	 ((ConstraintLayout)binding.ratingLayout).setVisibility(View.GONE);
                     binding.contentLayout.setVisibility(View.VISIBLE);
                     ((TextView)binding.titleView).setText(content.title);
                     ((CustomRippleMaterialButton)binding.actionButton).setText(content.buttonText);
                  }
                  break;
               }
               default:
                  break;
            }
            // Unit comes back for every step, and the continuation is never used, so process never
            // suspends.
            return Unit.INSTANCE;
         }
      }
   }
}
