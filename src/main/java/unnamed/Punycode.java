/*
 * Punycode helpers: the xn-- prefix built once, bias adaptation and digit-to-ASCII mapping.
 */
package unnamed;

public abstract class Punycode {
    public static final ns0 acePrefix;

    static {
        ns0 reference = ns0.V;
        acePrefix = MethodFilter.l("xn--");
    }

    /**
     * numPoints must be nonzero or the division throws ArithmeticException. Example: adapt(1000,
     * 1, true) gives 1000 / 700 = 1, plus 1 / 1 = 2, no loop, then 72 / 40 = 1.
     */
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        delta = firstTime ? delta / 700 : delta / 2;
        delta += delta / numPoints;
        int k = 0;
        while (delta > 455) {
            delta /= 35;
            k += 36;
        }
        return k + ((delta * 36) / (delta + 38));
    }

    public static int digitToBasic(int digit) {
        if (digit < 26) {
            // 0..25 map onto ASCII a..z
            return digit + 97;
        } else if (digit < 36) {
            // 26..35 map onto ASCII 0..9
            return (digit + 22);
        } else {
            throw new IllegalStateException(
                ("unexpected digit: " + digit).toString()
            );
        }
    }
}
