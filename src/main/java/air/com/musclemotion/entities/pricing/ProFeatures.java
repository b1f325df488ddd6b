/*
 * Holds the feature rows for the pro and business tiers, mapped from Firebase.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

@IgnoreExtraProperties
public class ProFeatures implements Serializable {

    public List<FeatureModel> pro;
    public List<FeatureModel> business;
}
