/*
 * A BaseTransformer<I> that also declares an output type parameter O.
 */
package unnamed

public interface Transformer4<I, O> : BaseTransformer<I>
