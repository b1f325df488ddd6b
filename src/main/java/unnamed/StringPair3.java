/*
 * Holds two strings as a value: equals compares both null-safely, hashCode combines them, and
 * asString joins them as key:value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair3 extends FlowsKt {
    public final String key;
    public final String value;

    public StringPair3(String key, String value) {
        super(14);
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair3)) {
            return false;
        }
        StringPair3 stringPair3 = (StringPair3) obj;
        if (!Intrinsics.areEqual(this.key, stringPair3.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, stringPair3.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both fields, so it needs a non-null key and value.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String asString() {
        // Example: key "a" and value "b" give "a:b".
        return this.key + ":" + this.value;
    }
}
