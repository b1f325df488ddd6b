/*
 * Holds one tariff's payment links, store product ids, price and optional value texts, mapped from
 * Firebase. The show methods decide whether the value texts appear and how the price prints.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class TariffListItemModel implements Serializable {

    private static final String DO_NOT_PRESENT = "DO_NOT_PRESENT";

    public String android_payment_url;
    public String android_payment_webview_page;
    public String android_iap_id;
    public String android_iap_freetrial_id;
    public String adjust_event_token;

    public double price;
    public String value_breakdown;
    public String value_savings;

    public boolean showValueBreakdown() {
        // Hidden when the text is null or equals "DO_NOT_PRESENT" in any letter case, because the
        // text is upper-cased before the compare.
        return value_breakdown != null && !DO_NOT_PRESENT.equals(value_breakdown.toUpperCase());
    }

    public boolean showValueSaving() {
        return value_savings != null && !DO_NOT_PRESENT.equals(value_savings.toUpperCase());
    }

    public String showValuePrice() {
        // Whole prices print with no decimals and others as given: 12.0 gives "12", and 12.5 gives
        // "12.5".
        if (price == (long) price) {
            return String.format("%d", (long) price);
        } else {
            return String.format("%s", price);
        }
    }
}
