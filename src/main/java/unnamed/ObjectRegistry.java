/*
 * Holds one package-visible static VideoPlayerViewModel reference and a default id constant of
 * zero.
 */
package unnamed;

public final class ObjectRegistry {
    static VideoPlayerViewModel instance;
    public static final int DEFAULT_ID = 0;
}
