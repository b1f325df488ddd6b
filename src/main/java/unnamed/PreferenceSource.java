package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferenceSource implements ResultCallback6 {

	public final ApiRepository dataStore;

	public PreferenceSource(ApiRepository dataStore) {
		this.dataStore = dataStore;
	}

	/**
	 * Both methods run their call on the continuation they are given (the Kotlin suspend shape).
	 */
	@Override
	public final Object handleResult(String key, Continuation<? super Result<Unit>> continuation) {
		return new DeeplinkResolveCoroutine(this, key).invoke(continuation);
	}

	@Override
	public final Object handleError(String key, Continuation<? super Result<Boolean>> continuation) {
		return LoadStringCoroutineKt.loadString(this, key, continuation);
	}
}
