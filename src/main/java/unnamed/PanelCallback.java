/*
 * Two callbacks keyed by an int feature id: one on panel close, one returning a panel View.
 */
package unnamed;

import android.view.View;

interface PanelCallback {
    void onPanelClosed(int featureId);

    View onCreatePanelView(int featureId);
}
