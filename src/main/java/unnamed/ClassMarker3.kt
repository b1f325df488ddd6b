/*
 * Parameterless annotation present in bytecode and hidden from reflection at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.BINARY

@Retention(BINARY)
annotation class ClassMarker3
