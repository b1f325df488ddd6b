/*
 * Holds the indi and pro labels of the main plan toggle, mapped from Firebase.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class MainToggleModel implements Serializable {

    public String indi_title;
    public String pro_title;
}
