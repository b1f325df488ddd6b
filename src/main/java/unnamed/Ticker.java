/*
 * Source of long readings; systemTicker returns one shared SystemTickerImpl instance.
 */
package unnamed;

public abstract class Ticker {
    private static final Ticker SYSTEM_TICKER = new SystemTickerImpl();

    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }

    public abstract long read();
}
