/*
 * Groups an index, an entry kind and a label into one immutable value.
 */
package unnamed;

public final class ResolvedEntry {
    public final int index;
    public final EntryKind kind;
    public final String label;

    public ResolvedEntry(int i, EntryKind entryKind, String str) {
        this.index = i;
        this.kind = entryKind;
        this.label = str;
    }
}
