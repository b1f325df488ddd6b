/*
 * Profile screen that takes all of its behaviour from BaseProfileActivity.
 */
package air.com.musclemotion.view.activities;

public class ProfileActivity extends BaseProfileActivity {

}
