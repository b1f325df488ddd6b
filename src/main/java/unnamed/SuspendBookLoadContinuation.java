/*
 * Stores the locals of NavHelper.prepareFile across suspension points: files, key, reader, logger
 * and context. Resuming records the result and re-enters prepareFile with null for its first three
 * arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

import java.io.File;

public final class SuspendBookLoadContinuation extends ContinuationImpl {
    public File bookFile;
    public Object bookKey;
    public SerializableValueHolder reader;
    public ImageRequestConfig dispatcher;
    public et4 scope;
    public Context context;
    public File cacheFile;
    public int label;
    public LogManager logger;

    public Object result;

    public SuspendBookLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label tells prepareFile that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return NavHelper.prepareFile(null,null,null,this);
    }
}
