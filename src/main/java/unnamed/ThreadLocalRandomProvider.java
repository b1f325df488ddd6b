/*
 * Supplies the Random held by an IndexedThreadLocal built with argument 3.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomAdapter {
    public final IndexedThreadLocal randoms = new IndexedThreadLocal(3);

    @Override
    public final Random getRandom() {
        Object obj = this.randoms.get();
        // getClass() throws if the slot yields null, so getRandom never returns null.
        obj.getClass();
        return (Random) obj;
    }
}
