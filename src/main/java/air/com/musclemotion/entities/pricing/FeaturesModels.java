/*
 * Groups the feature lists by plan for the pricing screen, as mapped from Firebase. The common
 * entries arrive as plain strings and are wrapped into FeatureModel rows on demand.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@IgnoreExtraProperties
public class FeaturesModels implements Serializable {

    public List<FeatureModel> indi;
    public List<String> common;
    public ProFeatures pro;
    public List<FeatureModel> base;

    /**
     * Builds a new list that keeps the order of common and wraps each string as a COMMON-type row;
     * common must be non-null.
     */
    public List<FeatureModel> convertCommonFeature() {
        final List<FeatureModel> result = new ArrayList<>();
        for (final String item : common) {
            final FeatureModel model = FeatureModel.createCommonFeatureModel(item);
            result.add(model);
        }

        return result;
    }
}
