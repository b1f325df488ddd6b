/*
 * Wraps a string value and holds the constant zero written in radix Character.MAX_RADIX (36).
 */
package unnamed;

public final class Base36Key {
    public final String value;

    public static final String ZERO;

    static {
        String deviceName = PlatformUtil.deviceName;
        ZERO = Integer.toString(0, Character.MAX_RADIX);
    }

    public Base36Key(String value) {
        this.value = value;
    }
}
