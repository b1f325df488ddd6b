package unnamed;

import android.opengl.Matrix;

/**
 * The transform helpers of the 3D model: translation, inverse and transpose of a matrix, and a
 * rotation from an axis and an angle.
 */
public final class MatrixTransforms {
    private MatrixTransforms() {
    }

    /** The matrix that moves every point by offset. */
    public static Mat4 translation(Vector3Holder offset) {
        return new Mat4(null, null, null, new Vector4(offset.x, offset.y, offset.z, 1.0F), 7);
    }

    public static Mat4 translationOf(Vector3Holder offset) {
        return translation(offset);
    }

    /** The inverse of m; a matrix that has none gives the identity. */
    public static Mat4 invert(Mat4 m) {
        float[] inverse = new float[16];
        if (!Matrix.invertM(inverse, 0, m.toFloatArray(), 0)) {
            return new Mat4(null, null, null, null, 15);
        }
        return Mat4.fromFloats(inverse);
    }

    public static Mat4 transposed(Mat4 m) {
        float[] transposed = new float[16];
        Matrix.transposeM(transposed, 0, m.toFloatArray(), 0);
        return Mat4.fromFloats(transposed);
    }

    /** The rotation by degrees about axis (which need not be of length 1). */
    public static Quaternion fromAxisAngle(Vector3Holder axis, float degrees) {
        float length = (float) Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        if (length == 0.0F) {
            return new Quaternion();
        }
        double half = Math.toRadians(degrees) / 2.0;
        float s = (float) Math.sin(half) / length;
        return new Quaternion(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(half));
    }

    /** m with its three axes scaled to length 1, so it turns without scaling; w is kept. */
    public static Mat4 normalized(Mat4 m) {
        return new Mat4(unit(m.x), unit(m.y), unit(m.z), m.w, 0);
    }

    private static Vector4 unit(Vector4 v) {
        float length = (float) Math.sqrt(v.x * v.x + v.y * v.y + v.z * v.z);
        return length == 0.0F ? v : new Vector4(v.x / length, v.y / length, v.z / length, v.w);
    }
}
