/*
 * Class-only annotation, itself marked ElementMarker, that holds one discriminator string and
 * keeps Kotlin's default runtime retention.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@ElementMarker
annotation class DiscriminatedBase(val discriminator: String)
