/*
 * Documented annotation for classes and type uses, with Kotlin's default runtime retention.
 */
package unnamed

@MustBeDocumented
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
)
annotation class KotlinxSerializable
