/*
 * Extends CallbackMarker without adding any members of its own.
 */
package unnamed

interface ExtendedCallbackMarker : CallbackMarker
