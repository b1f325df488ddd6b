/*
 * Final subclass of k96 that only forwards maxSize to its constructor.
 */
package unnamed;

public final class ColorFilterLruCache extends k96 {
    public ColorFilterLruCache(int maxSize) {
        super(maxSize);
    }
}
