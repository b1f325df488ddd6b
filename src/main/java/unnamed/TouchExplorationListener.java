/*
 * Updates the search icon's accessibility importance when touch exploration turns on or off, but
 * only when an edit text exists and its input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final SearchInputHolder owner;

    public TouchExplorationListener(SearchInputHolder searchInputLayout) {
        this.owner = searchInputLayout;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchInputHolder searchInputHolder = this.owner;
        TextView searchEditText = searchInputHolder.editText;
        if (searchEditText != null) {
            if (searchEditText.getInputType() != 0) {
                return;
            }
            // Value 1 marks the icon important while exploration is off, and 2 marks it
            // unimportant while exploration is on.
            searchInputHolder.iconView.setImportantForAccessibility(!enabled ? 1 : 2);
        }
    }
}
