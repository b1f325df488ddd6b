/*
 * Holds one shared INSTANCE that serves as a ContextElement key.
 */
package unnamed;

public final class SingletonHolder implements ContextElement.Key {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
