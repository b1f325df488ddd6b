/*
 * Defines a yes-or-no test applied to an AbstractLambda; implementations supply the matching rule.
 */
package unnamed

interface LambdaMatcher<V> {
    fun matches(input: AbstractLambda): Boolean
}
