/*
 * Coroutine state machine that runs the datasource's LoadDataQuery on its database. Each invoke
 * creates a fresh instance and starts p, which returns either the query's value or the suspension
 * marker.
 */
package unnamed

/**
 * Runs the data query of [LocalAnatomyDatasource] against its database.
 */
class LoadDataContinuation(
    val datasource: LocalAnatomyDatasource,
    completion: it1?
) : sla(1, completion), v54 {

    var label = 0

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as it1
        return LoadDataContinuation(datasource, continuation).p(peb.a)
    }

    override fun p(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                tu.W(result)
                return result
            }
            v10.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        tu.W(result)
        val database = datasource.database
        // label is set to 1 before the call, so a resume after a suspension returns the delivered
        // result instead of starting the query again.
        label = 1
        val loaded = tu.J(this, database.dao.db, true, false, LoadDataQuery(1))
        val suspendCoroutine = sv1.COROUTINE_SUSPENDED
        if (loaded === suspendCoroutine) {
            return suspendCoroutine
        }
        return loaded
    }
}
