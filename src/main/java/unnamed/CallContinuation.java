package unnamed;

public final class CallContinuation extends Continuation3 {

    public Object value;
    public int resultState;
    public final ApiRepository owner;
    
	public CallContinuation(ApiRepository apiRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = apiRepository;
	}
	
	@Override
    public final Object invokeSuspend(Object obj) {
		value = obj;
		// Stores the value and sets the top bit, then re-enters execute with null, false and this
		// frame.
		resultState |= Integer.MIN_VALUE;
        ApiRepository apiRepository = this.owner;
        return apiRepository.execute(null, false, this);
	}
}
