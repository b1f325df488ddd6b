/*
 * A ChangeListener2 that also exposes a single no-argument refresh method.
 */
package unnamed

interface Refreshable2 : ChangeListener2 {

   fun refresh()
}
