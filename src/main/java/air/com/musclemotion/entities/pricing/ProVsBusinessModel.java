/*
 * Holds the pro and business sub-plan descriptions that are compared on the pricing page.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class ProVsBusinessModel implements Serializable {

    public ProfessionalInnerPlan pro;
    public ProfessionalInnerPlan business;
}
