/*
 * Holds the plan cards per billing period. The "3year" key needs @PropertyName because a Java
 * field name cannot start with a digit.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.io.Serializable;

@IgnoreExtraProperties
public class PricingPlansModel implements Serializable {

    public PricingPlanModel onetime;
    public PricingPlanModel month;
    public PricingPlanModel year;

    @PropertyName("3year")
    public PricingPlanModel threeYear;
}
