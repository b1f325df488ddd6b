/*
 * Declares a ValueHolder subtype that adds no members of its own.
 */
package unnamed

public interface StateFlowHolder : ValueHolder
