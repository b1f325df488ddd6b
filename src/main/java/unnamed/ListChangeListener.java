package unnamed;

import java.util.List;

/**
 * Notified with the previous and the current list.
 */
public interface ListChangeListener<T>
{
    /**
     * Both lists are raw; the type parameter T is not applied to them.
     */
    void onListsChanged( List previousList, List currentList );
}
