package unnamed;

/**
 * Adds nothing to BaseGraph beyond the ApiMarker annotation.
 */
@ApiMarker
public interface WeightedGraph<N, E> extends BaseGraph<N, E> {
}
