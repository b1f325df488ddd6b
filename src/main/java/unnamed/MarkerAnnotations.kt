/*
 * Groups five marker annotations under one interface, each kept at runtime so that reflection can
 * read them.
 */
package unnamed

interface MarkerAnnotations {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RuntimeMarkerOne

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RuntimeMarkerTwo

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RuntimeMarkerThree

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RuntimeMarkerFour

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RuntimeMarkerFive
}
