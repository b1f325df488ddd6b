/*
 * Stateless singleton key: every NoArgKey equals every other and hashes to 0, keeping equals and
 * hashCode consistent. Loading the class calls AudioFormatUtils.ofIndex for indexes 0 to 2.
 */
package unnamed;

public final class NoArgKey {
    public static final NoArgKey INSTANCE = new NoArgKey();

    static {
        AudioFormatUtils.ofIndex(0);
        AudioFormatUtils.ofIndex(1);
        AudioFormatUtils.ofIndex(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoArgKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
