/*
 * Pull-to-refresh model loading a selected part by id with a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IOriginInsertionMA extends IPullToRefreshMA {
    void loadSelectedPart(String id, Context context);
}
