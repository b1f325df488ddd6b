/*
 * RecyclerCallback extends CallbackHost.Callback and declares no members of its own.
 */
package unnamed

interface RecyclerCallback : CallbackHost.Callback
