/*
 * Handles key-value entries by deriving child context for each key and appending processed output
 * to a result list that the caller supplies. For each entry it builds a child page source, a
 * holder whose primary filter is narrowed to the key, and a sub-helper, then runs the processor's
 * collect on the value.
 */
package unnamed;

import java.util.ArrayList;

public final class ProcessorAction extends ChangeObserver {
    public final ArrayList results;
    public final CacheHolder processor;
    public final OrientationHelper lookup;
    public final PageSource keyProvider;
    public final MultiKindHolderLibraryRoles contextProvider;

    public ProcessorAction(CacheHolder processor, PageSource pageSource, MultiKindHolderLibraryRoles holder, OrientationHelper orientationHelper, ArrayList arrayList) {
        this.processor = processor;
        this.keyProvider = pageSource;
        this.contextProvider = holder;
        this.lookup = orientationHelper;
        this.results = arrayList;
    }

    @Override // unnamed.ChangeObserver
    public final void applyEntry(Object obj, Object obj2) {
        ValueKey valueKey = (ValueKey) obj;
        EntryValue entryValue = (EntryValue) obj2;
        PageSource pageSource = this.keyProvider;
        // With no key provider, collect receives a null child source.
        PageSource childSource = pageSource != null ? pageSource.childFor(valueKey) : null;
        MultiKindHolderLibraryRoles holder = this.contextProvider;
        MultiKindHolderLibraryRoles multiKindHolder = new MultiKindHolderLibraryRoles(16, ((FilterSet) holder.primary).forKey(valueKey), (EventListener2) holder.secondary);
        OrientationHelper subHelper = this.lookup.createSubHelper(valueKey);
        // Entries for which no sub-helper is created add nothing to results.
        if (subHelper != null) {
            this.results.addAll(this.processor.collect(subHelper, entryValue, childSource, multiKindHolder));
        }
    }
}
