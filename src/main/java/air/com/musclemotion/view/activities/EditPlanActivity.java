/*
 * Declares an activity with one static helper that takes a context, training name and popularity
 * flag; callers get a null Intent either way and must check it before starting an activity.
 */
package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class EditPlanActivity extends AppCompatActivity {

    // No intent is built yet; both branches yield null.
    public static Intent createIntentMMPlanForNewAndPopular(Context context, String trainingName, boolean isPopular) {
        final Intent programIntent;
        if (isPopular) {
            programIntent = null;
        } else {
            programIntent = null;
        }
        return programIntent;
    }
}
