package unnamed;

/**
 * The daily-launch counter of one promotion kind (CounterKey) and the day it last changed.
 */
public final class PromoState {
    public int counter;
    public String lastChangedDate;
}
