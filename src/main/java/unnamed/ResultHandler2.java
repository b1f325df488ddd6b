/*
 * Callback with a single handle(Holder) method. T is bounded by PlaybackSource but does not appear
 * in the signature.
 */
package unnamed;

public interface ResultHandler2<T extends PlaybackSource> {
    void handle(Holder holder);
}
