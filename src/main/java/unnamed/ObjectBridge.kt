/*
 * Box specialised to Any, adding no members of its own.
 */
package unnamed

interface ObjectBridge : Box<Any>
