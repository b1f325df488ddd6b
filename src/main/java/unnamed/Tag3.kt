/*
 * A repeatable class annotation with binary retention; repeated uses on one class are gathered
 * into Container's value array.
 */
package unnamed

@Marker
@Stable
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@JvmRepeatable(Tag3.Container::class)
annotation class Tag3 {

    @Marker
    @Stable
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    annotation class Container(
        val value: Array<Tag3>
    )
}
