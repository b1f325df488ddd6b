package unnamed;

/**
 * Creates a resolver for the given spec.
 */
public interface ResolverFactory {
  Resolver create(ResolverSpec spec);
}
