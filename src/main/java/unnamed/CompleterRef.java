/*
 * Links a completer to its future and records whether a result or failure was delivered. setResult
 * and setException always mark it completed, and when the future accepts the value they clear the
 * tag, future and fallback. When the object is finalized, a future still pending is failed with a
 * message naming the tag. If neither setter was ever called, the fallback is completed with null.
 */
package unnamed;

public final class CompleterRef {
    public Completer future;
    public UnhandledExceptionHandler fallback;
    public boolean completed;
    public Object tag;

    public final void setResult(Object obj) {
        this.completed = true;
        Completer completer = this.future;
        if (completer != null && completer.T.j(obj)) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
    }

    public final void setException(Throwable th) {
        this.completed = true;
        Completer completer = this.future;
        if (completer != null && completer.T.k(th)) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        ResultFuture fallbackFuture;
        Completer completer = this.future;
        if (!(completer == null || completer.T.isDone())) {
            completer.T.k(new FutureFailure("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
        }
        if (!this.completed && (fallbackFuture = this.fallback) != null) {
            fallbackFuture.j(null);
        }
    }
}
