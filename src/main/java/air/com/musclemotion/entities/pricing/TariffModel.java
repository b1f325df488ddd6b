/*
 * Holds the tariffs by tier: indi and base hold period lists directly, and pro splits further.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class TariffModel implements Serializable {

    public TariffListModel indi;
    public TariffProModel pro;
    public TariffListModel base;
}
