package unnamed;

/**
 * A destruction callback.
 */
public interface Destroyable {

    /**
     * Takes no arguments and returns nothing. Implementers decide what destruction releases.
     */
    void destroy();
}
