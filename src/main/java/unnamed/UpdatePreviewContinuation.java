/*
 * Coroutine continuation for BoneSyncUseCases.updatePreview. When resumed, it stores the result,
 * flags the call as a resumption and calls updatePreview again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class UpdatePreviewContinuation extends ContinuationImpl {

	/**
	 * Holds the value the suspended call resumed with, set before updatePreview is entered again.
	 */
	public Object result;
	public int label;
	public final BoneSyncUseCases owner;
	public boolean wasSuspended;
	public ServerTimestamps continuation;

	public UpdatePreviewContinuation(BoneSyncUseCases owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sign bit marks the call as a resumption of the suspended function.
		this.label = this.label | Integer.MIN_VALUE;
		// updatePreview is always re-entered with false as its first argument, and this
		// continuation carries the saved state.
		return this.owner.updatePreview(false, this);
	}
}
