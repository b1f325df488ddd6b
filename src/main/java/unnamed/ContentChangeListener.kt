/*
 * Single-method callback interface taking no arguments and returning nothing.
 */
package unnamed

interface ContentChangeListener {
    fun onContentChanged()
}
