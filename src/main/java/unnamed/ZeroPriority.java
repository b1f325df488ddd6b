/*
 * Shared singleton SimpleNamed whose size is always zero.
 */
package unnamed;

public final class ZeroPriority extends SimpleNamed {
    public static final ZeroPriority instance = new ZeroPriority();

    @Override
    public final int size() {
        return 0;
    }
}
