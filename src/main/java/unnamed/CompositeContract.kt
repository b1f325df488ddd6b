/*
 * Joins ResultCallback8 and AnnotatedContract into one type to implement.
 */
package unnamed

interface CompositeContract : ResultCallback8, AnnotatedContract
