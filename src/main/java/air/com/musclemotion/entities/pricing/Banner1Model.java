/*
 * Holds the first promo banner's title, text and visibility flag, mapped from Firebase Realtime
 * Database data.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class Banner1Model implements Serializable {
    public String title;
    public String text;
    public boolean visible;
}
