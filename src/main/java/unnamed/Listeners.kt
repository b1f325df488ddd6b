/*
 * Groups two empty nested interfaces, Callback and Observer, with no members.
 */
package unnamed

interface Listeners {
    interface Callback

    interface Observer
}
