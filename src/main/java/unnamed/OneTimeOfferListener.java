/*
 * Callback contract for showing a given one-time offer fragment; the implementer decides how it is
 * displayed.
 */
package unnamed;

import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment;

public interface OneTimeOfferListener {
    void showOffer(OneTimeOfferFragment oneTimeOfferFragment);
}
