/*
 * Declares a functional interface, so a lambda taking a File can serve as consume.
 */
package unnamed

import java.io.File

fun interface FileConsumer {
    fun consume(file: File)
}
