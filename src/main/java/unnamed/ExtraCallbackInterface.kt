/*
 * Declares a subtype of CallbackInterface that adds no members of its own.
 */
package unnamed

interface ExtraCallbackInterface : CallbackInterface
