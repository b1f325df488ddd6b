/*
 * Module-internal, source-only marker for functions and property getters or setters.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.SOURCE)
internal annotation class MethodMarker6
