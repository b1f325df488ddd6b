/*
 * Source-only meta-annotation, usable only on annotation classes and absent from compiled output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
public annotation class ExperimentalApi
