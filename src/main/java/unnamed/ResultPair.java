/*
 * Immutable holder pairing a Request with a ResponseState; both fields are final and public.
 */
package unnamed;

public final class ResultPair {
    public final Request first;
    public final ResponseState second;

    public ResultPair(Request first, ResponseState second) {
        this.first = first;
        this.second = second;
    }
}
