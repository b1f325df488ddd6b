/*
 * A chronology with no fallback: getFallback returns null, normalize and withFallback return this
 * same instance, and toString gives the fully qualified class name.
 */
package unnamed;

public final class NullFontFamily extends BaseChronology {
    private static final long serialVersionUID = -3128740902654445468L;

    @Override
    public MediaSource getFallback() {
        return null;
    }

    @Override
    public Chronology normalize() {
        return this;
    }

    @Override
    public Chronology withFallback(MediaSource abstractReader) {
        return this;
    }

    @Override
    public String toString() {
        return NullFontFamily.class.getName();
    }
}
