/*
 * A generic callback interface whose accept takes a plain Object rather than T.
 */
package unnamed;

public interface ConsumerAction<T> {
    void accept(Object value);
}
