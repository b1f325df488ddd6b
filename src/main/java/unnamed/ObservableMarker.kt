/*
 * Memberless interface extending ObservableBase, tagged with the ApiMarker annotation.
 */
package unnamed

@ApiMarker
interface ObservableMarker : ObservableBase
