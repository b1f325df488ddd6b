/*
 * Binary-retained annotation for fields and functions, enclosing two nested binary-retained marker
 * annotations with no target limits.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
public annotation class TargetAnnotation {

    @Retention(AnnotationRetention.BINARY)
    public annotation class FieldOrMethodMarker

    @Retention(AnnotationRetention.BINARY)
    public annotation class SecondaryMarker
}
