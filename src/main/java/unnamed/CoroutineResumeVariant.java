/*
 * Continuation for ApiRepository.fetchSuspendedAlt, built like CoroutineResumeImpl: resuming
 * stores the result, sets the sign bit of resultFlags and calls fetchSuspendedAlt again with null
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineResumeVariant extends ContinuationImpl {

        public Object result;
        public int resultFlags;

        public final ApiRepository delegate;

        public CoroutineResumeVariant(ApiRepository receiver, Continuation uCont) {
            super(uCont);
            this.delegate = receiver;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.resultFlags |= Integer.MIN_VALUE;
            return this.delegate.fetchSuspendedAlt(null, this);
        }
    }
