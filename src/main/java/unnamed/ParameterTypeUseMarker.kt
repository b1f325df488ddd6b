package unnamed

/**
 * Source-only, on parameters and type uses; it is absent from bytecode.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ParameterTypeUseMarker
