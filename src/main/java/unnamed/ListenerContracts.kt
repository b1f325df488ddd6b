/*
 * Groups two empty nested interfaces, Observer and Listener, under one outer name.
 */
package unnamed

interface ListenerContracts {
    interface Observer
    interface Listener
}
