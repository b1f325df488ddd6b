package unnamed;

public final class CoroutineResumeVariant extends Continuation3 {

        public Object result;
        public int resultFlags;

        public final ApiRepository delegate;

        public CoroutineResumeVariant(ApiRepository receiver, Continuation3 uCont) {
            super(uCont);
            this.delegate = receiver;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.resultFlags |= Integer.MIN_VALUE;
            // Same resume step as the other continuation: stores the value, sets the sign bit,
            // re-enters fetchSuspendedAlt.
            return this.delegate.fetchSuspendedAlt(null, this);
        }
    }
