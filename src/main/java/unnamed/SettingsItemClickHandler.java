/*
 * Handles clicks on the profile and settings screen. The variant chosen at construction decides
 * the behaviour: 0 pops the back stack unless the view model reports loading, and any other value
 * treats the argument as a settings key. Keys lead to nav-graph moves from the profile
 * destination, in-app web views, a rating dialog or a system share chooser. Each path runs against
 * the fragment held by the handler and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import air.com.musclemotion.App;
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public final class SettingsItemClickHandler implements ResultMapper<Object, Object> {
    /**
     * 0 selects back navigation; every other value selects key dispatch in onItemClicked.
     */
    public final int variant;
    public final ProfileAndSettingsFragment fragment;

    public SettingsItemClickHandler(ProfileAndSettingsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Runs the action for one settings key. The key must not be null. An unknown key does nothing
     * and still returns Unit.INSTANCE.
     */
    public static Unit onItemClicked(ProfileAndSettingsFragment fragment, String key) {
        // Dispatch goes first by hash code and then by equals. A different string with the same
        // hash fails the equals check and does nothing.
        switch (key.hashCode()) {
            case -1996585934:
                if (key.equals("content_preferences")) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // Slides the new screen in from the right and the old one out to the left,
                    // with the mirrored pair on back navigation. The same options are rebuilt for
                    // each animated destination.
                    NavOptions.Builder options = new NavOptions.Builder().setEnterAnim(R.anim.enter_from_right).setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left).setPopExitAnim(R.anim.exit_to_right);
                    // Passes profileFragment as the source destination and
                    // editContentPreferencesFragment as the target, with no arguments.
                    NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.profileFragment, R.id.editContentPreferencesFragment, (Bundle) null, options.build());
                    break;
                }
                break;
            case -1849961962:
                if (key.equals("my_profile")) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavOptions.Builder options = new NavOptions.Builder().setEnterAnim(R.anim.enter_from_right).setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left).setPopExitAnim(R.anim.exit_to_right);
                    NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.profileFragment, R.id.myProfileFragment, (Bundle) null, options.build());
                    break;
                }
                break;
            case -1008182312:
                if (key.equals("terms_and_conditions")) {
                    // Both the web view's title and its URL come from string resources, so
                    // changing a page means editing resources rather than code.
                    fragment.openWebView(fragment.getString(R.string.terms_and_conditions), fragment.getString(R.string.terms_value));
                    break;
                }
                break;
            case -315056186:
                if (key.equals("pricing")) {
                    // The SETTINGS entry point is stored in PricingFragment's companion and is
                    // also sent as trigger data. The other three trigger fields stay null.
                    PricingFragment.Companion.setSavedEntryPoint(EntryPoint.SETTINGS);
                    NavController navController = NavHostFragment.findNavController(fragment);
                    PricingScreenTriggerData pricingScreenTriggerData = new PricingScreenTriggerData(PricingEntryPointTrigger.SETTINGS, null, null, null);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("triggerData", pricingScreenTriggerData);
                    // Unlike the other destinations, pricing opens with null nav options, so none
                    // of the custom slide animations apply.
                    NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.profileFragment, R.id.pricingFragment, bundle, null);
                    break;
                }
                break;
            case -265563714:
                if (key.equals("faq_and_support")) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavOptions.Builder options = new NavOptions.Builder().setEnterAnim(R.anim.enter_from_right).setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left).setPopExitAnim(R.anim.exit_to_right);
                    NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.profileFragment, R.id.faqFragment, (Bundle) null, options.build());
                    break;
                }
                break;
            case 926873033:
                if (key.equals("privacy_policy")) {
                    fragment.openWebView(fragment.getString(R.string.privacy_policy), fragment.getString(R.string.privacy_policy_url));
                    break;
                }
                break;
            case 983464541:
                if (key.equals("rate_us")) {
                    RatingFragment ratingFragment = new RatingFragment();
                    Bundle bundle2 = new Bundle();
                    // Tells the rating dialog, through its arguments, that it was opened from
                    // settings.
                    bundle2.putBoolean("key_is_from_settings", true);
                    ratingFragment.setArguments(bundle2);
                    // Shown through the child fragment manager under a fixed tag, so its lifetime
                    // is tied to this fragment.
                    ratingFragment.show(fragment.getChildFragmentManager(), "tag_rating_fragment");
                    break;
                }
                break;
            case 1460012639:
                if (key.equals("invite_friends")) {
                    // Analytics is skipped when there is no App instance. The event carries an
                    // empty property object.
                    App app = App.instance;
                    if (app != null) {
                        app.getMixpanelManager().trackEvent(new JSONObject(), "Invite Friends Click");
                    }
                    // The repository may return null links. The check below also handles a null or
                    // empty invite value.
                    FollowInviteLinks inviteLinks = fragment.getViewModel().profileRepository.getFollowInviteLinks();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.our_app_name));
                        String invite;
                        // Falls back to a fixed invite link when links are missing, the invite is
                        // null or it is empty. Otherwise the repository's link is used.
                        if (inviteLinks == null || (invite = inviteLinks.getInvite()) == null || invite.length() == 0) {
                            invite = "app-invite.example";
                        } else {
                            invite = inviteLinks.getInvite();
                        }
                        if (invite != null) {
                            // The link is appended straight after the formatted invite message,
                            // which receives the app name as its argument, with no separator
                            // added.
                            intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.invite_message, new Object[]{fragment.getString(R.string.our_app_name)}) + invite);
                            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.choose)));
                            break;
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            case 1619363984:
                if (key.equals("about_us")) {
                    fragment.openWebView(fragment.getString(R.string.about_us), fragment.getString(R.string.about_us_value));
                    break;
                }
                break;
            case 1812862236:
                if (key.equals("more_apps")) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    NavOptions.Builder options = new NavOptions.Builder().setEnterAnim(R.anim.enter_from_right).setExitAnim(R.anim.exit_to_left)
                            .setPopEnterAnim(R.anim.enter_from_left).setPopExitAnim(R.anim.exit_to_right);
                    NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.profileFragment, R.id.moreAppsFragment, (Bundle) null, options.build());
                    break;
                }
                break;
        }
        // Every path, including an unrecognised key, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Navigate back unless the view model's flag is set
                if (!this.fragment.getViewModel().isLoading.getValue()) {
                    NavHostFragment.findNavController(this.fragment).popBackStack();
                }
                return Unit.INSTANCE;
            default:
                // The argument is cast to String, so a non-String argument throws
                // ClassCastException and a null one throws NullPointerException at key.hashCode().
                return onItemClicked(this.fragment, (String) obj);
        }
    }
}
