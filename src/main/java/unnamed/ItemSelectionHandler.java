/*
 * Callback reporting two item sets on selection and one on deselection, per SelectionKey.
 */
package unnamed;

import java.util.HashSet;

public interface ItemSelectionHandler
{
    void onItemsSelected(final SelectionKey key, final HashSet firstSet, final HashSet secondSet);
    
    void onItemsDeselected(final SelectionKey key, final HashSet items);
}
