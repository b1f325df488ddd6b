/*
 * Single-method interface mapping a CompleterRef to an Object result.
 */
package unnamed;

public interface Transform3<T> {
    Object transform(CompleterRef completerRef);
}
