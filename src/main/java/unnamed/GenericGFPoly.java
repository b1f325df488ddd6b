/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down. The
 * constructor drops leading zeros, so the first coefficient is nonzero unless the polynomial is
 * zero, which is stored as {0}. Addition XORs coefficients aligned at their low ends, so the same
 * method both adds and subtracts. toString writes each nonzero coefficient as a power of a, using
 * the field's log table.
 */
package unnamed;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericGFPoly(GaloisField galoisField, int[] iArr) {
        // An empty coefficient array is rejected.
        if (iArr.length == 0) {
            Preconditions3.throwIllegalArgument();
            throw null;
        }
        this.field = galoisField;
        int length = iArr.length;
        // Example: {0,0,3,1} becomes {3,1} with degree 1, and {0,0} becomes {0}. When nothing is
        // stripped, the caller's array is kept without copying.
        if (length > 1 && iArr[0] == 0) {
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] iArr2 = new int[length - i];
            this.coefficients = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        this.coefficients = iArr;
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly genericGFPoly) {
        GaloisField galoisField = genericGFPoly.field;
        GaloisField galoisField2 = this.field;
        if (galoisField2.equals(galoisField)) {
            int[] iArr = this.coefficients;
            // A leading zero here means the zero polynomial, so the other operand is returned
            // unchanged.
            if (iArr[0] == 0) {
                return genericGFPoly;
            }
            int[] iArr2 = genericGFPoly.coefficients;
            if (iArr2[0] == 0) {
                return this;
            }
            int[] iArr3 = iArr;
            int[] iArr4 = iArr2;
            // The longer array goes into iArr3. Its extra high-degree terms are copied as they
            // are, and the rest are XORed. Example: {1,2,3}+{5,6} gives {1,2^5,3^6} = {1,7,5}.
            if (iArr.length <= iArr2.length) {
                iArr3 = iArr2;
                iArr4 = iArr;
            }
            int[] iArr5 = new int[iArr3.length];
            int length = iArr3.length - iArr4.length;
            System.arraycopy(iArr3, 0, iArr5, 0, length);
            for (int i = length; i < iArr3.length; i++) {
                iArr5[i] = iArr4[i - length] ^ iArr3[i];
            }
            // The constructor strips any leading zeros that cancel out. For example, {4,1}+{4,2}
            // gives {0,3}, which becomes {3}.
            return new GenericGFPoly(galoisField2, iArr5);
        }
        Preconditions4.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
        return null;
    }

    public final int getDegree() {
        // The zero polynomial {0} also reports degree 0.
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] iArr = this.coefficients;
            // Coefficients are stored from the highest degree down, so the term of a given degree
            // sits that many places from the end.
            int i = iArr[(iArr.length - 1) - degree];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out on every term except the constant. Other
                // coefficients print as 1, a or a^k, where k comes from the field's log table.
                if (degree == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        galoisField.getClass();
                        Preconditions3.throwIllegalArgument();
                        return null;
                    }
                    int i2 = galoisField.logTable[i];
                    if (i2 == 0) {
                        sb.append('1');
                    } else if (i2 == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(i2);
                    }
                }
                // The constant term gets no x. Degree 1 prints as x, and higher degrees print as
                // x^n.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
