/*
 * Describes one billing-period plan card: its titles, description, free-trial subtitle and trial
 * length in days.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class PricingPlanModel implements Serializable {

    public String title;
    public String subtitle;
    public String mid_upper_title;
    public String description;
    public String freetrial_subtitle;
    public Long trial_days;
}
