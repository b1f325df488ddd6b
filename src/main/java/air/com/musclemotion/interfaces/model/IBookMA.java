/*
 * Offline-aware model loading content, or assistive data from the database only.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IBookMA extends IOfflineMA {

    void loadContent(Context context);

    void loadAssistiveFromDatabaseOnly(Context context);
}
