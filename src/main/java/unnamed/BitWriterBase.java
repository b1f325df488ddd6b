/*
 * Abstract writer base with an optional parent link; subclasses implement handle, and EMPTY is a
 * shared instance with no parent.
 */
package unnamed;

public abstract class BitWriterBase {
    public static final NullBitWriter EMPTY = new NullBitWriter(null, 0, 0);
    public final BitWriterBase parent;

    public BitWriterBase(BitWriterBase parent) {
        this.parent = parent;
    }

    public abstract void handle(BitOutput bitOutput, byte[] bytes);
}
