/*
 * Immutable value of name, originator and signed gain, decoded from a packed int. Equality and
 * hashing use all three fields, with gain compared through Float.compare.
 */
package unnamed;

public final class GainField {
	public final int name;
	public final int originator;
	public final float gain;

	public GainField(int name, float gain, int originator) {
		this.name = name;
		this.originator = originator;
		this.gain = gain;
	}

	// Bits 13-15: name, bits 10-12: originator, bit 9: sign, bits 0-8: gain in tenths
	public static GainField fromBits(int bits) {
		int name = (bits >> 13) & 7;
		// A zero name yields null instead of an object, so callers must handle null.
		if (name == 0) {
			return null;
		}
		// Example: bits 9753 (name 1, originator 1, sign set, magnitude 25) decodes to gain -2.5.
		// The nine magnitude bits limit gains to ±51.1.
		return new GainField(name, ((bits & 511) * ((bits & 512) != 0 ? -1 : 1)) / 10.0f, (bits >> 10) & 7);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof GainField)) {
			return false;
		}
		GainField gainField = (GainField) obj;
		return this.name == gainField.name && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.gain) + ((this.name * 31) + this.originator) * 31;
	}

	@Override
	public final String toString() {
		return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + "}";
	}
}
