/*
 * Abstract sized base whose toString prints only the simple name of the runtime subclass.
 */
package unnamed;

abstract public class SimpleNamed {

    abstract public int size();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

}
