/*
 * Guava BaseGraph subtype adding no members, carrying the ApiMarker annotation.
 */
package unnamed;

import com.google.common.graph.BaseGraph;

@ApiMarker
public interface WeightedGraph<N, E> extends BaseGraph<N, E> {
}
