/*
 * Member-less annotation kept in class files but not for runtime reflection, also tagged
 * MarkerRequirement.
 */
package unnamed

@MarkerRequirement
@AnnotationMeta
@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation10
