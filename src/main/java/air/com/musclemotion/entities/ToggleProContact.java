/*
 * Serializable holder for three text lines and a button label, read from Firebase with unknown
 * keys ignored.
 */
package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class ToggleProContact implements Serializable {
    public String first_line;
    public String second_line;
    public String third_line;
    public String button;
}
