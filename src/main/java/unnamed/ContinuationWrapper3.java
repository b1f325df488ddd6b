/*
 * A continuation for VideoDownloadManager.download that keeps the state of a suspended call in its
 * public fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationWrapper3 extends ContinuationImpl {
    public String pendingKey;
    public Object result;
    public int resumeFlags;
    public final VideoDownloadManager owner;

    public ContinuationWrapper3(VideoDownloadManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of resumeFlags, then calls download again
        // with this object as its continuation.
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.download(null, this);
    }
}
