/*
 * Holds a purchase's amount, currency, extra bundle and product, set once in the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseDetails {

    public final BigDecimal amount;
    public final Currency currency;
    public final Bundle extras;
    public final vj7 product;

    public PurchaseDetails(BigDecimal bigDecimal, Currency currency, Bundle bundle, vj7 product) {
        this.amount = bigDecimal;
        this.currency = currency;
        this.extras = bundle;
        this.product = product;
    }
}
