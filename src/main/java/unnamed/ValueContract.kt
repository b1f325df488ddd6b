/*
 * Declares a generic interface over non-null V that only extends ValueHolder.
 */
package unnamed

interface ValueContract<V : Any> : ValueHolder<V>
