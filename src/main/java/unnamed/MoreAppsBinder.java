/*
 * Declares one operation that receives a MoreAppsFragment to act on.
 */
package unnamed;

import air.com.musclemotion.ui.settings.more_apps.MoreAppsFragment;

public interface MoreAppsBinder {
    void bindTo(MoreAppsFragment moreApps);
}
