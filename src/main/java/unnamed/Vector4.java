/*
 * Mutable four-float vector with indexed access, value equality and a "Float4(...)" text form.
 * Index 0..3 maps to x, y, z, w in that order for both reading and writing.
 */
package unnamed;

public final class Vector4 {
   public float x;
   public float y;
   public float z;
   public float w;

   /**
    * Here w is a bit mask, not a component. Bits 1, 2 and 4 zero x, y and z, and bit 8 makes w 0
    * instead of the default 1, e.g. mask 9 gives (0, y, z, 0).
    */
   public Vector4(float x, float y, float z, int w) {
      this(
         (w & 1) != 0 ? 0.0F : x,
         (w & 2) != 0 ? 0.0F : y,
         (w & 4) != 0 ? 0.0F : z,
         (8 & w) == 0 ? 1.0F : 0.0F
      );
   }

   public Vector4(float x, float y, float z, float w) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.w = w;
   }

   public Vector4(Vector3Holder vector, float w) {
      this(vector.x, vector.y, vector.z, w);
   }

   public final float getComponent(int i) {
      switch (i) {
         case 0:
            return this.x;
         case 1:
            return this.y;
         case 2:
            return this.z;
         case 3:
            return this.w;
         default:
            // Indices outside 0..3 throw rather than clamping or wrapping.
            throw new IllegalArgumentException("index must be in 0..3");
      }
   }

   public final void setComponent(int i, float value) {
      switch (i) {
         case 0:
            this.x = value;
            break;
         case 1:
            this.y = value;
            break;
         case 2:
            this.z = value;
            break;
         case 3:
            this.w = value;
            break;
         default:
            throw new IllegalArgumentException("index must be in 0..3");
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // hashCode's use of Float.hashCode.
      if (this != other) {
         if (!(other instanceof Vector4)) {
            return false;
         } else {
            Vector4 otherVector = (Vector4)other;
            if (Float.compare(this.x, ((Vector4)other).x) != 0) {
               return false;
            } else if (Float.compare(this.y, otherVector.y) != 0) {
               return false;
            } else if (Float.compare(this.z, otherVector.z) != 0) {
               return false;
            } else {
               return Float.compare(this.w, otherVector.w) == 0;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Equals ((x*31 + y)*31 + z)*31 + w over the component hashes, with int overflow wrapping.
      return Float.hashCode(this.w) + ((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z)) * 31;
   }

   @Override
   public final String toString() {
      return "Float4(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", w=" + this.w + ')';
   }
}
