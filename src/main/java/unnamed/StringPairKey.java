/*
 * Cache key made of two non-null strings. equals and hashCode use both parts, and key()
 * concatenates them into one string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPairKey extends CacheKey {
    public final String first;
    public final String second;

    public StringPairKey(String str, String str2) {
        super(14);
        // getClass() throws NullPointerException on a null argument, so both parts are non-null
        // afterwards.
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) obj;
        return Intrinsics.areEqual(this.first, stringPairKey.first) && Intrinsics.areEqual(this.second, stringPairKey.second);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String key() {
        // There is no separator, so ("ab", "c") and ("a", "bc") give the same key "abc" while
        // staying unequal as objects.
        return this.first + this.second;
    }
}
