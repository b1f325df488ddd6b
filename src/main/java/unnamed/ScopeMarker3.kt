/*
 * Marker annotation for classes; with BINARY retention it is stored in compiled output but cannot
 * be seen through runtime reflection.
 */
package unnamed

@MetaAnnotation
@ElementMarker
@MarkerAnnotation
@RuntimeAnnotationType
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MigrationMarker
annotation class ScopeMarker3
