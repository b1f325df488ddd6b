/*
 * A ResultCallbackSource fixed to Any, adding no members of its own.
 */
package unnamed

@RuntimeTypeSupport
interface ObjectSource : ResultCallbackSource<Any>
