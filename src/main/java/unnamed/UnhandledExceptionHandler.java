/*
 * handleException never returns normally, since throwing null raises a NullPointerException.
 */
package unnamed;

public final class UnhandledExceptionHandler extends BaseExceptionHandler {

    @Override // unnamed.BaseExceptionHandler
    public final boolean handleException(Throwable th) {
        throw null;
    }
}
