/*
 * Runs one action of a rating sheet each time process is called, choosing the branch from a mode
 * fixed at construction. Every branch, including unknown modes, returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * One handler serves several flows of the rate-us sheet; mode, fixed at construction, chooses the
 * branch that process runs. The step modes are in RatingActionHandlerOtherRoles.
 */
public final class RatingActionHandler implements Processor {
   public final int mode;
   public final RatingFragment fragment;

   public RatingActionHandler(RatingFragment fragment, int i) {
	   this.mode = i;
	   this.fragment = fragment;
   }

   @Override
   public final Object process(Object value, Continuation continuation) {
      // Mode 0 dismisses, 1 emails a review, 2 opens the store page.
      switch (this.mode) {
         case 0:
            this.fragment.dismiss();
            return Unit.INSTANCE;
         case 1:
            // Nothing happens if the value is null or its email address is null or empty.
            LowRatingDomain review = (LowRatingDomain)value;
            if (review != null) {
               String email = review.emailAddress;
               if (email == null || email.length() == 0) {
                  return Unit.INSTANCE;
               }

               // The subject names the user by the view model's email, falling back to the guest
               // string when that is empty.
               String userName = this.fragment.getRatingViewModel().userEmail;
               if (TextUtils.isEmpty(userName)) {
                  userName = this.fragment.getString(R.string.guest);
               }

               // For example, subject "Feedback", user "a@b" and app name "App" give "Feedback a@b
               // - App".
               userName = review.emailSubject + " " + userName + " - " + this.fragment.getString(R.string.our_app_name);

               String appName = this.fragment.getString(R.string.our_app_name);

               // The binding may be null once the view is gone; the stars then stay null and the
               // body reads "with null stars".
               FragmentRatingBinding binding = this.fragment.binding;
               Integer totalStars = null;
               if (binding != null) {
                  totalStars = binding.ratingBar.getRating();
               }

               appName = "Hello,\nI am rating your Android " + appName + " with " + String.valueOf(totalStars) + " stars. My comments are: \n";
               FragmentActivity activity = this.fragment.getActivity();
               // The email is only sent while the fragment is attached to an activity.
               if (activity != null) {
                  EmailUtils.sendEmail(activity, email, userName, appName);
               }
            }

            return Unit.INSTANCE;
         case 2:
            // Checking getActivity first means requireActivity below cannot throw.
            if (this.fragment.getActivity() != null) {
               String packageName = this.fragment.requireActivity().getPackageName();

               try {
                  // The market: scheme opens an installed store app; if no activity handles it,
                  // the catch opens the same package page over https in a browser.
                  this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
               } catch (ActivityNotFoundException e) {
                  this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
               }
            }

            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
