/*
 * Interface that exposes one ProvidedComponent through getComponent; its type parameter T is not
 * used by that method.
 */
package unnamed;

public interface ComponentProvider<T> {
    ProvidedComponent getComponent();
}
