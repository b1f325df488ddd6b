package air.com.musclemotion;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's part for Play Billing: on a device the client the library builds talks to the Play
 * Store; here the client the app builds is the Play Store stand-in (PlayStoreStandIn, stubs/java),
 * which tells the app's purchase listener what the store would. -DusedOffers=productId/offerId,...
 * names offers the device's Play account has taken already (Play lists them no more). Registered
 * for every start and test in robolectric.properties.
 */
@Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
public class PlayStoreShadow {
    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        for (String offer : System.getProperty("usedOffers", "").split(",")) {
            if (!offer.isEmpty()) {
                PlayStoreStandIn.usedOffers.add(offer);
            }
        }
        return new PlayStoreStandIn(listener);
    }
}
