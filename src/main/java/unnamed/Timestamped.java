/*
 * Contract for items with a timestamp, a length and a done flag that can be matched against a
 * Query, plus a change listener.
 */
package unnamed;

public abstract interface Timestamped {
    boolean matches(Query query);

    long getLength();

    long getTimestamp();

    boolean isDone();

    void setTimestamp(long j);

    public static abstract interface Listener<T extends Timestamped> {
        void onChanged(Timestamped dir);
    }
}
