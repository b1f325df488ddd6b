package unnamed;

public final class ProfileAndSettingsViewModel2 extends BaseRepository {
	public final LogManager repository;
	public final ApiService preferences;
	public final String screenName;
	public final Emitter state;
	public final EventChannel stateHolder;

	public ProfileAndSettingsViewModel2(LogManager repository, ApiService preferences) {
		super(repository);
		this.repository = repository;
		this.preferences = preferences;
		// Fixed tag returned by getRequestTag, without the class name's 2 suffix.
		this.screenName = "ProfileAndSettingsViewModel";
		this.state = FlowsKt.createSharedFlow(0, 7);
		// Wraps the same shared flow that is held in state.
		this.stateHolder = new EventChannel(this.state);
	}

	@Override
	public String getRequestTag() {
		return this.screenName;
	}
}
