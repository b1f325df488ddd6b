/*
 * Fixes ResultCallback's type parameter to Object, for callbacks that accept any result.
 */
package unnamed;

public interface ObjectResultCallback extends ResultCallback<Object> {}
