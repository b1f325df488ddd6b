package unnamed;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String str, String str2) {
        // second must be non-null, because getClass throws NullPointerException on null. first may
        // be null.
        str2.getClass();
        this.first = str;
        this.second = str2;
    }
}
