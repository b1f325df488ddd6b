/*
 * Request body that Gson serializes into a single paid_info field holding the purchase details
 * string.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

public class AndroidSubscriptionRequest {

    @SerializedName("paid_info")
    private String paidInfo;

    public AndroidSubscriptionRequest(String paidInfo) {
        this.paidInfo = paidInfo;
    }
}
