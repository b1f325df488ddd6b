/*
 * Handles clicks in the rating dialog, and the action code chosen at construction decides the
 * behaviour. Action 0 submits the rating shown in the fragment's rating bar and picks a follow-up
 * by the view model's stage. Any other code dismisses the fragment.
 */
package unnamed;

import air.com.musclemotion.ui.custom.SimpleRatingBar;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    public final int action;
    public final RatingFragment fragment;

    public RatingClickListener(RatingFragment ratingFragment, int i) {
        this.action = i;
        this.fragment = ratingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RatingFragment ratingFragment = this.fragment;
        switch (action) {
            case 0:
                // The prompt flag is cleared even when the binding is null and nothing is
                // submitted.
                ratingFragment.getViewModel().isPromptActive = false;
                FragmentRatingBinding binding = ratingFragment.binding;
                if (binding != null) {
                    SimpleRatingBar ratingBar = (SimpleRatingBar) binding.ratingBar;
                    // Stage 2 leads to SHARE_REVIEW with a job argument of 1; every other stage
                    // leads to EMAIL_US with 0.
                    if (((Number) ratingFragment.getViewModel().screenState.stage.getValue()).intValue() == 2) {
                        ratingFragment.selectAction(RatingAction.SHARE_REVIEW);
                        RatingViewModel viewModel = ratingFragment.getViewModel();
                        int rating = ratingBar.getRating();
                        // The job receives the view model and the current star count, and is
                        // started through the base view model's flow collection.
                        BaseRequestViewModel.startFlowCollection(viewModel, new SubmitRatingJob(viewModel, rating, null, 1));
                    } else {
                        ratingFragment.selectAction(RatingAction.EMAIL_US);
                        RatingViewModel viewModel = ratingFragment.getViewModel();
                        int rating = ratingBar.getRating();
                        BaseRequestViewModel.startFlowCollection(viewModel, new SubmitRatingJob(viewModel, rating, null, 0));
                    }
                }
                return;
            default:
                ratingFragment.dismiss();
                return;
        }
    }
}
