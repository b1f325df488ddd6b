/*
 * Memberless subtype of CoroutineJob, annotated with ScopedAnnotation.
 */
package unnamed

@ScopedAnnotation
interface ScopedService : CoroutineJob
