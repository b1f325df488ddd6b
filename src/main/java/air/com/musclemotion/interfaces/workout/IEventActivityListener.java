/*
 * Listener that receives string-keyed events, either alone or with a Bundle, and fragment back
 * presses.
 */
package air.com.musclemotion.interfaces.workout;

import android.os.Bundle;

public interface IEventActivityListener {

    void actionEvent(String key);

    void actionEvent(String key, Bundle bundle);

    void onFragmentBackPressed();
}
