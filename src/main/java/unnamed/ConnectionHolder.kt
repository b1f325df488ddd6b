package unnamed

/**
 * A callback's owner and the role it plays for it, read back by the code the callback is handed to
 * (the movement list's adapter reads its ActionFragment as owner, kind 4).
 */
class ConnectionHolder @JvmOverloads constructor(
    @JvmField val owner: Any? = null,
    @JvmField val kind: Int = 0,
)
