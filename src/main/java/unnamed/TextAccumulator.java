/*
 * Implements TextSink and TextHolder; toString returns the builder's current text.
 */
package unnamed;

public final class TextAccumulator implements TextSink, TextHolder {
    public StringBuilder builder;

    @Override
    public final String toString() {
        return builder.toString();
    }
}
