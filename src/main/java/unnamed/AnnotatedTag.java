/*
 * Package-private empty interface carrying the MetaAnnotation marker annotation.
 */
package unnamed;

@MetaAnnotation
interface AnnotatedTag {}
