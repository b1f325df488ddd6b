package unnamed

/** A listener told of a finished task (the contract DismissableListener and RunnableCallback share). */
interface ResultListener5
