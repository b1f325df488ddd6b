/*
 * Abstract rule that tests RuleOptions and collects an array of Continuation objects for them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public abstract class SelectionRule {
    public abstract boolean accepts(RuleOptions options);

    public abstract Continuation[] collectContinuations(RuleOptions options);
}
