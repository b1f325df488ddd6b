/*
 * Immutable rotation quaternion that can produce its normalized form and the matching rotation
 * matrix.
 */
package unnamed;

public final class Quaternion {

	public final float x;
	public final float y;
	public final float z;
	public final float w;

	/**
	 * The default is (0, 0, 0, 1), the identity rotation.
	 */
	public Quaternion() {
		this(0.0F, 0.0F, 0.0F, 1.0F);
	}

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/** This rotation scaled to length 1; the zero quaternion stays as it is. */
	public final Quaternion normalized() {
		float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
		// Returning this avoids dividing by zero, which would give NaN components.
		if (length == 0.0F) {
			return this;
		}
		return new Quaternion(x / length, y / length, z / length, w / length);
	}

	/**
	 * Alias of toRotationMatrix.
	 */
	public final Mat4 toMatrix() {
		return toRotationMatrix();
	}

	public final Mat4 toRotationMatrix() {
		final Quaternion normalized = normalized();
		float x = normalized.x;
		float xSq = x * x;
		float y = normalized.y;
		float ySq = y * y;
		float z = normalized.z;
		float zSq = z * z;
		float w = normalized.w;
		// The three vectors are the first, second and third columns of the standard rotation
		// matrix, taken from the normalized quaternion. For the identity (0, 0, 0, 1) they are
		// (1,0,0), (0,1,0) and (0,0,1). For 90 degrees about z, (0, 0, 0.707, 0.707), the first
		// column is (0, 1, 0). A zero quaternion also gives the identity columns.
		Vector4 vector4 = new Vector4(1.0E+0F - 2.0E+0F * (ySq + zSq), 2.0E+0F * (x * y + z * w), 2.0E+0F * (x * z - y * w), 8);
		Vector4 vector4Y = new Vector4(2.0E+0F * (x * y - z * w), 1.0E+0F - 2.0E+0F * (xSq + zSq), 2.0E+0F * (y * z + x * w), 8);
		Vector4 vector4Z = new Vector4(2.0E+0F * (x * z + y * w), 2.0E+0F * (y * z - x * w), 1.0E+0F - 2.0E+0F * (xSq + ySq), 8);
		return new Mat4(vector4, vector4Y, vector4Z, null, 8);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Quaternion)) {
			return false;
		}
		final Quaternion quaternion = (Quaternion)o;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which stays
		// consistent with Float.hashCode.
		return Float.compare(this.x, quaternion.x) == 0 && Float.compare(this.y, quaternion.y) == 0 && Float.compare(this.z, quaternion.z) == 0 && Float.compare(this.w, quaternion.w) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.w) + ((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z)) * 31;
	}

	@Override
	public final String toString() {
		return "Quaternion(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", w=" + this.w + ")";
	}
}
