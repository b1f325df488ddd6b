/*
 * Describes one professional sub-plan: its title, subtitle, client count and the texts shown
 * around that count.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class ProfessionalInnerPlan implements Serializable {

    public String title;
    public String subtitle;
    public String clients_count;
    public String left_to_clients_count;
    public String right_to_clients_count;
}
