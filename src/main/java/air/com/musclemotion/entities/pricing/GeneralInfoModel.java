/*
 * Holds the pricing page's general texts and the main and pro toggle settings, mapped from
 * Firebase data.
 */
package air.com.musclemotion.entities.pricing;

import air.com.musclemotion.entities.ToggleProContact;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class GeneralInfoModel implements Serializable {

    public ToggleProContact toggle_pro_contact;
    public String page_title;
    public String web_page_title;
    public String web_page_subtitle;
    public String purchase_button_title;
    public String free_trial_button_title;
    public String toggle_pro_title;
    public MainToggleModel main_toggle;
    public String features_list_title;
}
