/*
 * Declares a callback interface that adds no members to BaseCallback.
 */
package unnamed

interface LifecycleCallback2 : BaseCallback
