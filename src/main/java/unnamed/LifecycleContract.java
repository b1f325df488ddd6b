package unnamed;

/**
 * Declares no members beyond those of ExtendableMessageOrBuilder.
 */
public interface LifecycleContract extends ExtendableMessageOrBuilder {
}
