package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelStore2 {
    public final LinkedHashMap viewModels = new LinkedHashMap<>();

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    public final void clear() {
        // Every stored store is cleared before the map is emptied, so each one is notified.
        for (ViewModelStore viewModelStore : (Collection<ViewModelStore>) this.viewModels.values()) {
            viewModelStore.clear$lifecycle_viewmodel();
        }
        this.viewModels.clear();
    }
}
