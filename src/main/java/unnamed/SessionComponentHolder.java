/*
 * Holds the providers and lazy factories of a session component and serves the interface's two
 * entry points from them. Each entry point reads one lazily held value. The other fields are
 * wiring that the two methods do not touch.
 */
package unnamed;

public final class SessionComponentHolder implements com.google.firebase.sessions.a {
    public ValueHolder eventsProvider;
    public ValueHolder transportProvider;
    public TypedValueContract configFactory;
    public TypedValueContract configLazy;
    public ValueHolder subscriberProvider;
    public TypedValueContract eventsFactory;
    public ValueHolder settingsProvider;
    public TypedValueContract clockFactory;
    public ValueHolder timeProvider;
    public TypedValueContract clockLazy;
    public TypedValueContract transportFactory;
    public TypedValueContract subscriberFactory;
    public TypedValueContract loggerFactory;
    public TypedValueContract loggerLazy;
    public TypedValueContract eventPublisherFactory;
    public TypedValueContract eventPublisherLazy;
    public TypedValueContract settingsFactory;
    public TypedValueContract timeFactory;
    public TypedValueContract timeLazy;
    public TypedValueContract idFactory;
    public TypedValueContract stateActionsLazy;
    public TypedValueContract idLazy;
    public TypedValueContract eventTransportLazy;

    @Override
    public final StateActions a() {
        // Neither lazy field is set in this class, so stateActionsLazy must be assigned before a
        // is called, and eventTransportLazy before b, or the call throws NullPointerException.
        return (StateActions) stateActionsLazy.get();
    }

    @Override
    public final EventTransport b() {
        return (EventTransport) eventTransportLazy.get();
    }
}
