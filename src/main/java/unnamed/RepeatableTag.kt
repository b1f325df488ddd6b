/*
 * Class annotation that may repeat, kept in binaries but not in reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@Repeatable
annotation class RepeatableTag
