package unnamed;

/**
 * Subclasses decide acceptance and supply continuations for the same RuleOptions.
 */
public abstract class SelectionRule {
    public abstract boolean accepts(RuleOptions options);

    public abstract CoroutineContinuation[] collectContinuations(RuleOptions options);
}
