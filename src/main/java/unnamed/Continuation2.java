/*
 * Generic interface with input and result type parameters and no members.
 */
package unnamed;

public interface Continuation2<TInput, TResult> {}
