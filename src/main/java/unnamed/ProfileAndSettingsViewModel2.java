/*
 * View model that passes the repository to its base class and identifies its requests with a fixed
 * screen-name tag. It owns a shared flow with no replay and no extra buffer, which is exposed
 * read-only through stateHolder.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ProfileAndSettingsViewModel2 extends BaseRequestViewModel {
	public final LogManager repository;
	public final ApiService preferences;
	public final String screenName;
	public final MutableSharedFlow state;
	public final SharedFlow stateHolder;

	public ProfileAndSettingsViewModel2(LogManager repository, ApiService preferences) {
		super(repository);
		this.repository = repository;
		this.preferences = preferences;
		this.screenName = "ProfileAndSettingsViewModel";
		// With zero replay and zero buffer, each emit suspends until every current subscriber has
		// taken the value, and values emitted while no one is collecting are not kept.
		this.state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
		this.stateHolder = FlowKt.asSharedFlow(this.state);
	}

	@Override
	public String getRequestTag() {
		return this.screenName;
	}
}
