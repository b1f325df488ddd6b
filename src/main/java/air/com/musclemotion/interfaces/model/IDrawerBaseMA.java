/*
 * Pull-to-refresh model with a logout that needs a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IDrawerBaseMA extends IPullToRefreshMA {
    void logout(Context context);
}
