/*
 * Abstract base holding one int kind, fixed at construction for subclasses.
 */
package unnamed;

public abstract class IndexedBase {
    public final int kind;

    public IndexedBase(int kind) {
        this.kind = kind;
    }
}
