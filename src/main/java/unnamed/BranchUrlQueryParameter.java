/*
 * Mutable holder for a named string value with a timestamp, a deep-link flag and a long validity
 * window; equality, hashing and text output cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class BranchUrlQueryParameter {
    public String name;
    public String value;
    public Date timestamp;
    public boolean isDeepLink;
    public long validityWindow;

    public BranchUrlQueryParameter(String str, String str2, Date date, long j) {
        this.name = str;
        this.value = str2;
        this.timestamp = date;
        // Every new instance starts with isDeepLink false; only a direct field write changes it.
        this.isDeepLink = false;
        this.validityWindow = j;
    }

    public BranchUrlQueryParameter(String str, int i) {
        // If bit 0 of i is set the name is dropped, so ("a", 1) gives a null name and ("a", 0)
        // keeps "a"; value and timestamp start null and the window at 0.
        this((i & 1) != 0 ? null : str, (String) null, (Date) null, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchUrlQueryParameter)) {
            return false;
        }
        BranchUrlQueryParameter other = (BranchUrlQueryParameter) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.timestamp, other.timestamp) && this.isDeepLink == other.isDeepLink && this.validityWindow == other.validityWindow;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name == null ? 0 : this.name.hashCode();
        int iHashCode2 = this.value == null ? 0 : this.value.hashCode();
        Date date = this.timestamp;
        int iHashCode3 = (((iHashCode * 31) + iHashCode2) * 31) + (date != null ? date.hashCode() : 0);
        boolean z = this.isDeepLink;
        // Folds the fields with multiplier 31, counting null as 0 and the flag as 1 or 0, so
        // objects equal under equals hash alike.
        return Long.hashCode(this.validityWindow) + (((iHashCode3 * 31) + (z ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "BranchUrlQueryParameter(name=" + this.name + ", value=" + this.value + ", timestamp=" + this.timestamp + ", isDeepLink=" + this.isDeepLink + ", validityWindow=" + this.validityWindow + ")";
    }
}
