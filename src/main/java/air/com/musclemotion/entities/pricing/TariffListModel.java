/*
 * Holds one tier's tariffs per billing period. @PropertyName maps the "3year" key, because a Java
 * field name cannot start with a digit.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

import java.io.Serializable;

@IgnoreExtraProperties
public class TariffListModel implements Serializable {

    public TariffListItemModel onetime;
    public TariffListItemModel month;
    public TariffListItemModel year;

    @PropertyName("3year")
    public TariffListItemModel threeYear;
}
