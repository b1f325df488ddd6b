/*
 * Callback that receives an IconItem together with an integer from its caller.
 */
package unnamed

interface ItemActionListener {

    fun dispatch(iconItem: IconItem, int: Int)

}
