/*
 * AnnotatedContract subtype that adds no members.
 */
package unnamed

interface MarkedSource : AnnotatedContract
