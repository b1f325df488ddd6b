/*
 * Holds one package-visible shared state reference and a default mode constant of zero.
 */
package unnamed;

public final class StateHolder {
    static SharedState state;
    public static final int DEFAULT_MODE = 0;

}
