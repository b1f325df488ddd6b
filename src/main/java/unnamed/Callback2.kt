/*
 * Generic interface that adds only a type parameter to CallbackHolder.Listener.
 */
package unnamed

interface Callback2<T> : CallbackHolder.Listener
