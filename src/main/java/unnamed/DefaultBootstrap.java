/*
 * A TimeValue subclass whose class loading first initializes a new BufferPool.
 */
package unnamed;

public final class DefaultBootstrap extends TimeValue {
    static {
        new BufferPool().initialize();
    }

    public DefaultBootstrap(BufferPool pool) {
        super(pool);
    }
}
