package unnamed

/**
 * Callback for handling task events.
 */
interface TaskCallback {

    /**
     * Every callback defaults to a no-op, so implementers override only what they need.
     */
    fun onStart() {

    }
    fun onComplete() {

    }
    fun onCancel() {

    }
    fun onError() {

    }
}
