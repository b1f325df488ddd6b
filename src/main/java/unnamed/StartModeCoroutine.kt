package unnamed

// Runs the block directly or inside a transaction; writes outside an open transaction
// sync the invalidation tracker before and refresh it afterwards.
internal suspend fun performOnTransactor(
    transactor: d3b,
    inTransaction: Boolean,
    readOnly: Boolean,
    database: w79,
    block: (Any?) -> Any?
): Any? {
    if (!inTransaction) {
        return block((transactor as sl8).c())
    }
    // Read-only blocks use DEFERRED mode; writes use IMMEDIATE.
    val mode = if (readOnly) c3b.DEFERRED else c3b.IMMEDIATE
    if (!readOnly && !(transactor.a() as Boolean)) {
        database.j().a()
    }
    val result = transactor.d(mode) { block(it) }
    // Read-only runs skip the tracker refresh that follows writes.
    if (readOnly) {
        return result
    }
    if (!(transactor.a() as Boolean)) {
        val tracker = database.j()
        tracker.b.g(tracker.e, tracker.f)
    }
    return result
}
