/*
 * Serves a one-time-offer fragment as two listeners. A bundle result closes the fragment through
 * its navigation controller. Window insets move an image in its binding below the top system
 * inset.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.fragment.NavHostFragment;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public final class OneTimeOfferInsetsListener implements BundleListener, ActivityListener {
    public final OneTimeOfferFragment fragment;

    public OneTimeOfferInsetsListener(OneTimeOfferFragment oneTimeOfferFragment) {
        this.fragment = oneTimeOfferFragment;
    }

    @Override // unnamed.BundleListener
    public void onDone(Bundle bundle, String str) {
        // The bundle and its key are ignored; any result pops the current destination.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    @Override // unnamed.ActivityListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Of the insets for type mask 519, only the top edge is used below.
        InsetsCompat systemInsets = insets.mImpl.getInsets(519);
        OneTimeOfferFragment fragment = this.fragment;
        ModelSearchController fragmentOneTimeOfferBinding = fragment.binding;
        // The binding can be null when the fragment has no view, and then nothing moves, but the
        // insets are still returned.
        if (fragmentOneTimeOfferBinding != null) {
            // Top margin is the _10sdp dimension plus the inset, e.g. 30 px + 24 px = 54 px; the
            // other margins are given as null.
            ViewUtils2.updateMargins((ImageView) fragmentOneTimeOfferBinding.behavior, null, fragment.getResources().getDimensionPixelSize(R.dimen._10sdp) + systemInsets.top, null, null, 13);
        }
        // The insets are returned unchanged, not consumed.
        return insets;
    }
}
