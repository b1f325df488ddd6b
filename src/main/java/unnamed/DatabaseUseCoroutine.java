/*
 * Coroutine body that runs one SQL query on the provider's database, passes the cursor to a mapper
 * and returns the mapper's result. invoke builds a fresh instance bound to the given continuation
 * and runs it at once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DatabaseUseCoroutine extends SuspendLambda implements ResultMapper {
    public final DatabaseProvider databaseProvider;
    public final String sql;
    public final ResultMapper mapper;

    public DatabaseUseCoroutine(DatabaseProvider databaseProvider, String str, ResultMapper resultMapper, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.databaseProvider = databaseProvider;
        this.sql = str;
        this.mapper = resultMapper;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        return new DatabaseUseCoroutine(this.databaseProvider, this.sql, this.mapper, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        Cursor3 cursor = this.databaseProvider.database.query(this.sql);
        Object invoke;
        // The cursor is closed on both paths: with the error passed to closeFinally on failure,
        // and with null after a successful mapping. The mapper therefore must not keep the cursor.
        try {
            invoke = this.mapper.invoke(cursor);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ViewUtils2.closeFinally(cursor, th);
            }
        }
        ViewUtils2.closeFinally(cursor, null);
        return invoke;
    }
}
