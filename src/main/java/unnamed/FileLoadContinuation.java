/*
 * Coroutine continuation for ContentDownloader.downloadBook: it keeps the suspended call's locals
 * and state label. On resume it stores the result, sets the label's top bit and calls downloadBook
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.File;

public final class FileLoadContinuation extends ContinuationImpl {
    public String path;
    public File file;
    public final ContentDownloader owner;
    public Object result;
    public int label;

    public FileLoadContinuation(ContentDownloader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadBook(null, this);
    }
}
