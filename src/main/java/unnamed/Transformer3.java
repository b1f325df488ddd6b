/*
 * Converter from a ConvertSource to a SharedMarker2, with T bounded by SharedMarker2.
 */
package unnamed;

public interface Transformer3<T extends SharedMarker2> {
    SharedMarker2 convert(ConvertSource source);
}
