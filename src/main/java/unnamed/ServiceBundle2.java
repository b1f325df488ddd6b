/*
 * Holds three final references, to a tq5, a ga5 and an iab, set once by the constructor.
 */
package unnamed;

public final class ServiceBundle2 {
    public final tq5 sessionRepo;
    public final ga5 config;
    public final iab store;

    public ServiceBundle2(tq5 sessionRepo, ga5 config, iab store) {
        this.sessionRepo = sessionRepo;
        this.config = config;
        this.store = store;
    }

}
