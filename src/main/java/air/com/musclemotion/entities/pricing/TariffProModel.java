/*
 * Splits the professional tariffs into pro and business, each with its own per-period list.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class TariffProModel implements Serializable {

    public TariffListModel pro;
    public TariffListModel business;
}
