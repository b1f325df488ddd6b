/*
 * A ViewModelStore that adds an insertion-ordered map named entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends ViewModelStore {

    public final LinkedHashMap entries = new LinkedHashMap();
}
