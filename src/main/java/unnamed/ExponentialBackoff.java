/*
 * Holds the settings and state for retrying with growing delays. These are a scheduler, a
 * listener, a Random, and timing values fixed in the constructor, plus the fields currentDelay,
 * retryTask and firstAttempt. The class itself only stores these values.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ExponentialBackoff {
    public final ScheduledExecutorService scheduler;
    public final long initialDelayMs;
    public final long maxDelayMs;
    public final double multiplier;
    public final double jitterFactor;
    public final ClearableInputCardBinding listener;
    public final Random random = new Random();
    public long currentDelay;
    public ScheduledFuture retryTask;
    public boolean firstAttempt = true;

    public ExponentialBackoff(ScheduledExecutorService scheduler, ClearableInputCardBinding listener) {
        this.scheduler = scheduler;
        this.listener = listener;
        // Delays are in milliseconds: 1000 is one second and 30000 is thirty seconds.
        this.initialDelayMs = 1000;     
        this.maxDelayMs = 30000;        
        this.multiplier = 1.3;          
        this.jitterFactor = 0.7;         
    }
}
