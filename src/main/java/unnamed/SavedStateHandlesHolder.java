/*
 * Keeps the saved state of a set of SavedStateHandle objects under one registry key.
 * performRestore merges state consumed from the registry into restoredState. getArgsBundle later
 * writes that state out with each handle's current state laid over it, then re-arms
 * performRestore.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesHolder implements ArgsProvider {
    public final SavedStateOwner registry;
    public Bundle restoredState;
    /**
     * Lazily yields the registry whose entries getArgsBundle iterates.
     */
    public final LazyValue savedStateHandles;
    public boolean restored;

    public SavedStateHandlesHolder(final SavedStateOwner registry, final ViewModelStoreOwner viewModelStoreOwner) {
        this.registry = registry;
        this.savedStateHandles = new LazyValue(new TaskRunner(viewModelStoreOwner, 5));
    }

    @Override
    public final Bundle getArgsBundle() {
        final Bundle bundle = AppUtils4.toBundle(Arrays.copyOf(new ValuePair[0], 0));
        final Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // A handle's non-empty state replaces any restored bundle under the same key; an empty
        // state leaves the restored bundle in place.
        for (final Map.Entry entry : (Set<Map.Entry>) ((OrderedRegistry) this.savedStateHandles.getValue()).entries.entrySet()) {
            final String key = (String) entry.getKey();
            final Bundle savedState = ((SavedStateProviderImpl) ((SavedStateHandle) entry.getValue()).impl.savedStateProvider).saveState();
            if (!savedState.isEmpty()) {
                bundle.putBundle(key, savedState);
            }
        }
        // Clearing the flag lets the next performRestore consume the registry again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            final Bundle consumed = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            final Bundle bundle = AppUtils4.toBundle(Arrays.copyOf(new ValuePair[0], 0));
            final Bundle restoredState = this.restoredState;
            if (restoredState != null) {
                bundle.putAll(restoredState);
            }
            if (consumed != null) {
                // Consumed entries are added last, so on a duplicate key they replace
                // restoredState.
                bundle.putAll(consumed);
            }
            this.restoredState = bundle;
            this.restored = true;
            // makes sure the handles are created
            final OrderedRegistry orderedRegistry = (OrderedRegistry) this.savedStateHandles.getValue();
        }
    }
}
