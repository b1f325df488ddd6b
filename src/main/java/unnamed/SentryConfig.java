package unnamed;

/**
 * The Sentry section of the remote config: the share of transactions (and profiles) to sample.
 */
public final class SentryConfig {
    public final Double rate;

    public SentryConfig(Double rate) {
        this.rate = rate;
    }
}
