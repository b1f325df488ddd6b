package unnamed

/**
 * One recorded session replay event: its type, its data and when it happened (ms), as
 * SessionEventSerializer reads and writes it.
 */
class SessionEvent(@JvmField val type: Int, @JvmField val data: Any?, @JvmField var timestamp: Long) {

    /** The serializer's form: which of the three fields it read (a bit mask), then the fields. */
    constructor(seenMask: Int, type: Int, data: Any?, timestamp: Long) : this(type, data, timestamp)
}
