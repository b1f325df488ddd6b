package unnamed;

import java.util.Arrays;

/**
 * A 4×4 transform of the 3D model, as four columns x, y, z and w (w holds the translation).
 */
public final class Mat4 {
    public final Vector4 x;
    public final Vector4 y;
    public final Vector4 z;
    public final Vector4 w;

    /**
     * Bits 1, 2, 4 and 8 of the mask replace x, y, z and w with the identity's columns, so mask
     * 15 is the identity.
     */
    public Mat4(Vector4 x, Vector4 y, Vector4 z, Vector4 w, int mask) {
        this.x = (mask & 1) != 0 || x == null ? new Vector4(1.0F, 0.0F, 0.0F, 0.0F) : x;
        this.y = (mask & 2) != 0 || y == null ? new Vector4(0.0F, 1.0F, 0.0F, 0.0F) : y;
        this.z = (mask & 4) != 0 || z == null ? new Vector4(0.0F, 0.0F, 1.0F, 0.0F) : z;
        this.w = (mask & 8) != 0 || w == null ? new Vector4(0.0F, 0.0F, 0.0F, 1.0F) : w;
    }

    /** The matrix of 16 floats in column-major order, as Filament and android.opengl keep them. */
    public static Mat4 fromFloats(float[] m) {
        return new Mat4(new Vector4(m[0], m[1], m[2], m[3]), new Vector4(m[4], m[5], m[6], m[7]),
                new Vector4(m[8], m[9], m[10], m[11]), new Vector4(m[12], m[13], m[14], m[15]), 0);
    }

    public static Mat4 copy(Mat4 m) {
        return fromFloats(m.toFloatArray());
    }

    /** This matrix times other: other's transform applies first. */
    public Mat4 times(Mat4 other) {
        float[] result = new float[16];
        android.opengl.Matrix.multiplyMM(result, 0, toFloatArray(), 0, other.toFloatArray(), 0);
        return fromFloats(result);
    }

    public float[] toFloatArray() {
        return new float[]{x.x, x.y, x.z, x.w, y.x, y.y, y.z, y.w, z.x, z.y, z.z, z.w, w.x, w.y, w.z, w.w};
    }

    public float[] toArray() {
        return toFloatArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Mat4 && Arrays.equals(toFloatArray(), ((Mat4) o).toFloatArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toFloatArray());
    }

    @Override
    public String toString() {
        return "Mat4" + Arrays.toString(toFloatArray());
    }
}
