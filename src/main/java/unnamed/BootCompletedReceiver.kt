/*
 * Declares a marker annotation that is kept only in source and discarded by the compiler.
 */
package unnamed

@RuntimeAnnotationType
@Retention(AnnotationRetention.SOURCE)
annotation class BootCompletedReceiver
