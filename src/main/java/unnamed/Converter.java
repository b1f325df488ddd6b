package unnamed;

import java.util.List;

/**
 * Turns a list of items into a single conversion result.
 */
public interface Converter<T> {
    public ConversionResult convert(List items);
}
