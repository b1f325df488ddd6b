/*
 * Callback that takes one message to show and one index to select.
 */
package unnamed

interface TextAndIndexListener {
    fun showMessage(message: String)
    fun selectIndex(index: Int)

}
