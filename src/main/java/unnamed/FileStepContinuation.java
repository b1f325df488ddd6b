/*
 * Holds the suspended state of ContentDownloader.downloadSubtitle: the resume result, the label
 * that records progress, and the pageName and outputFile fields kept across suspensions. On
 * resumption, invokeSuspend re-enters downloadSubtitle with null and this object, so the call
 * depends on the state carried here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.File;

public final class FileStepContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final ContentDownloader owner;
    public String pageName;
    public File outputFile;

    public FileStepContinuation(ContentDownloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadSubtitle(null, this);
    }

}
