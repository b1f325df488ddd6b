/*
 * The empty Target list lets it be placed on no declaration, while RUNTIME retention keeps it
 * readable by reflection.
 */
package unnamed

@PublicApiMeta
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target()
@QualifierMeta
annotation class NoTargetAnnotation2
