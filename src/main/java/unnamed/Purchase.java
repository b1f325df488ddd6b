/*
 * Holds a purchase record as raw JSON text and a signature, parsed once into a JSONObject for
 * field lookups.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzcf;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public final String json;
    public final JSONObject jsonObject;
    public final String signature;

    /**
     * A JSONException is thrown for text that is not a JSON object, so a malformed record never
     * yields a Purchase.
     */
    public Purchase(String str, String str2) throws JSONException {
        this.json = str;

        this.signature = str2;

        this.jsonObject = new JSONObject(this.json);
        zzcf.zzk();
    }

    public final String getToken() {
        JSONObject jSONObject = this.jsonObject;
        // "token" is preferred, then "purchaseToken", and "" if neither exists.
        return jSONObject.optString("token", jSONObject.optString("purchaseToken"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) obj;
        // Raw text is compared, not parsed fields, so the same fields in another order count as a
        // different purchase.
        return TextUtils.equals(this.json, purchase.json) && TextUtils.equals(this.signature, purchase.signature);
    }

    public final int hashCode() {
        // Hashing json alone stays consistent, since equal purchases have equal json.
        return this.json.hashCode();
    }

    public final String toString() {
        return "Purchase. Json: ".concat(String.valueOf(this.json));
    }
}
