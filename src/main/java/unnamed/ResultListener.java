/*
 * Callback interface that passes one Object result to onResult.
 */
package unnamed;

public interface ResultListener<D> {
    void onResult(Object param);
}
