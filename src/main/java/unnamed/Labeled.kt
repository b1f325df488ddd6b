/*
 * Contract for objects that report a name and a description as strings.
 */
package unnamed

interface Labeled {
    fun getDescription(): String

    fun getName(): String
}
