/*
 * Parcelable major.minor.patch version that orders, compares and hashes by its three ints in that
 * order. The Parcel constructor reads them in the same order writeToParcel writes them, so the two
 * must change together.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {
	public static final Parcelable.Creator<Version> CREATOR = new ParcelCreator(2);
	public final int major;
	public final int minor;
	public final int patch;

	static {
		Util.intToStringMaxRadix(0);
		Util.intToStringMaxRadix(1);
		Util.intToStringMaxRadix(2);
	}

	public Version(Parcel parcel) {
		this.major = parcel.readInt();
		this.minor = parcel.readInt();
		this.patch = parcel.readInt();
	}

	@Override
	public final int compareTo(Object o) {
		Version other = (Version) o;
		// Example: 1.2.3 against 1.3.0 gives a major difference of 0, then minor 2 - 3 = -1, so
		// 1.2.3 sorts first; patch counts only when major and minor tie.
		int result = this.major - other.major;
		if (result == 0) {
			result = this.minor - other.minor;
			if (result == 0) {
				return this.patch - other.patch;
			}
		}
		return result;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null) {
			Class otherClass = o.getClass();
			// Requires an exact class match rather than instanceof; the class is final, so the two
			// tests agree.
			if (Version.class == otherClass) {
				Version other = (Version) o;
				if (this.major == other.major && this.minor == other.minor && this.patch == other.patch) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Example: 1.2.3 hashes to (1 * 31 + 2) * 31 + 3 = 1026.
		return (this.major * 31 + this.minor) * 31 + this.patch;
	}

	@Override
	public final String toString() {
		return this.major + "." + this.minor + "." + this.patch;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.major);
		parcel.writeInt(this.minor);
		parcel.writeInt(this.patch);
	}

	public Version(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}
}
