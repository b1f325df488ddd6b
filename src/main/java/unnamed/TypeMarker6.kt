/*
 * Allowed only on classes; with no @Retention, it keeps Kotlin's default runtime retention.
 */
package unnamed

@Target(allowedTargets = [AnnotationTarget.CLASS])
annotation class TypeMarker6
