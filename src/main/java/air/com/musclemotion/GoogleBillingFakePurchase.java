/*
 * Holds a product id, a purchase time and an order id in public mutable fields and formats them as
 * one comma-separated line.
 */
package air.com.musclemotion;

import androidx.annotation.NonNull;

class GoogleBillingFakePurchase {
    public GoogleBillingFakePurchase(String product_id, long purchase_time, String order_id) {
        this.product_id = product_id;
        this.purchase_time = purchase_time;
        this.order_id = order_id;
    }
    public String product_id;
    public long purchase_time;
    public String order_id;

    @NonNull
    @Override
    public String toString() {
      // A null field prints as "null", and the time prints as the raw long value.
      return "product_id: " + product_id +
                ", purchase_time: " + purchase_time +
                ", order_id: " + order_id;
    }
}
