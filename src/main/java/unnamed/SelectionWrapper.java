/*
 * Holds a collection, a model viewer, a flag and a tissue-type callback for a Function4Callback,
 * and defines no behavior of its own.
 */
package unnamed;

import java.util.Collection;

public final class SelectionWrapper implements Function4Callback {
    public final Collection items;
    public final FilamentModelViewer options;
    public final boolean inverted;
    public final TissueType callback;

    public SelectionWrapper(Collection referencedObjects, FilamentModelViewer options,
                            boolean cleared, TissueType callback) {
        this.items = referencedObjects;
        this.options = options;
        // The constructor's cleared argument is stored as inverted.
        this.inverted = cleared;
        this.callback = callback;
    }
}
