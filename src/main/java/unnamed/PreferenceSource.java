package unnamed;

public final class PreferenceSource implements ResultCallback6 {

	public final ApiRepository dataStore;

	public PreferenceSource(ApiRepository dataStore) {
		this.dataStore = dataStore;
	}

	/**
	 * Both methods run a keyed coroutine built around this source on the continuation they are
	 * given.
	 */
	@Override
	public final Object handleResult(String key, CancelAutoRenewJob continuation) {
		return RuntimeHelpers.execute(new DeeplinkResolveCoroutine(this, key, null), continuation);
	}

	@Override
	public final Object handleError(String key, ErrorContinuation errorContinuation) {
		return RuntimeHelpers.execute(new LoadStringCoroutine(this, key, null), errorContinuation);
	}
}
