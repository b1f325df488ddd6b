/*
 * Opt-in marker at error level: code that uses a marked field, function, parameter or constructor
 * without opting in fails to compile.
 */
package unnamed

@Experimental(level = Experimental.Level.ERROR)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS
)
public annotation class MemberMarker2 {
    /**
     * The nested PrimaryMarker and SecondaryMarker apply only to fields, functions and value
     * parameters.
     */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    public annotation class PrimaryMarker

    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    public annotation class SecondaryMarker
}
