/*
 * Groups the two promo banners of the pricing configuration, each with its own visibility flag.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PromoModels implements Serializable {

    public Banner1Model banner1;
    public Banner2Model banner2;
}
