/*
 * Root of the pricing configuration mapped from Firebase, and the entry point to general texts,
 * tariffs, plans, promos and features.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PricingModel implements Serializable {

    public GeneralInfoModel general;
    public ProVsBusinessModel pro_vs_business;
    public TariffModel tariff;
    public PricingPlansModel plans;
    public PromoModels promo;
    public FeaturesModels features;
}
