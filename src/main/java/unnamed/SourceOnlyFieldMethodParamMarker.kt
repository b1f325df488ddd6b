/*
 * Documented marker for fields, functions and parameters that compilation discards, existing only
 * in source.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
)
annotation class SourceOnlyFieldMethodParamMarker
