package unnamed

import com.google.firebase.inject.Deferred

/**
 * Adds nothing to Firebase's Deferred.DeferredHandler; implementers need only its handle member.
 */
interface Callbacks : Deferred.DeferredHandler<Any?>
