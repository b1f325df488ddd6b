/*
 * Holds the second promo banner's visibility, text, button title and Android link, mapped from
 * Firebase data.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class Banner2Model implements Serializable {
    public boolean visible;
    public String text;
    public String button_title;
    public String android_url;
}
