/*
 * Payment screen whose behaviour all comes from BasePaymentActivity; this class only supplies a
 * plain launch intent.
 */
package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;

public class PaymentActivity extends BasePaymentActivity {

    public static Intent prepareVerticalIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }
}
