package unnamed;

/** The string joins the code's messages and ids are built with. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The two strings one after the other: ("sub_filter_view_more_id_", "7") gives "sub_filter_view_more_id_7". */
    public static String concat(String first, String second) {
        return StringUtils.concat(first, second);
    }

    /** The message with the class after it: (Foo.class, "Cannot create an instance of ") names Foo last. */
    public static String concat(Class<?> cls, String message) {
        return StringUtils.concat(message, cls);
    }
}
