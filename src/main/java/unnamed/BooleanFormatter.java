package unnamed;

/**
 * Analytics values: "true" and "false" are sent as "True" and "False".
 */
public final class BooleanFormatter {
    private BooleanFormatter() {
    }

    /** Upper-cases the first character; an empty string stays empty. */
    public static String format(String value) {
        return value.isEmpty() ? value : Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
