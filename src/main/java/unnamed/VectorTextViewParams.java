/*
 * Holds optional drawable resource ids, sizes, padding, tint and a content description for a text
 * view's compound icons, and compares instances field by field. The constructor takes a trailing
 * bit mask that swaps selected arguments for defaults, so callers can pass placeholders for the
 * parameters they leave out. equals, hashCode and toString all read the same fields. isRtlLayout
 * is the one non-final field and takes part in equality and hashing, so changing it after an
 * instance is stored as a hash key changes that instance's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorTextViewParams {

    /**
     * Each set bit of the last argument resets the argument in the matching position. Bits 1 to 8
     * null drawableStartRes through drawableTopRes. 0x200 makes contentDescription empty. 0x400 to
     * 0x2000 null the padding, width, height and padding-resource values, and 0x8000 to 0x20000
     * null widthRes, heightRes and squareSizeRes. No bit touches tintColor, so it always keeps the
     * passed value. Example: i = 0x201 nulls drawableStartRes, empties contentDescription and
     * keeps everything else.
     */
    public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, String contentDescription, Integer compoundDrawablePadding, Integer iconWidth, Integer iconHeight, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes, int i) {
        drawableStartRes = (i & 1) != 0 ? null : drawableStartRes;
        drawableEndRes = (i & 2) != 0 ? null : drawableEndRes;
        drawableBottomRes = (i & 4) != 0 ? null : drawableBottomRes;
        drawableTopRes = (i & 8) != 0 ? null : drawableTopRes;
        // isRtlLayout always starts false, whatever the arguments. Only a later write to the
        // public field changes it.
        boolean isRtlLayout = false;
        contentDescription = (i & 0x200) != 0 ? "" : contentDescription;
        // Throws NullPointerException when contentDescription is null and bit 0x200 is clear. With
        // the bit set, the empty string replaces it first.
        contentDescription.getClass();
        compoundDrawablePadding = (i & 0x400) != 0 ? null : compoundDrawablePadding;
        iconWidth = (i & 0x800) != 0 ? null : iconWidth;
        iconHeight = (i & 0x1000) != 0 ? null : iconHeight;
        compoundDrawablePaddingRes = (i & 0x2000) != 0 ? null : compoundDrawablePaddingRes;
        widthRes = (i & 0x8000) != 0 ? null : widthRes;
        heightRes = (i & 0x10000) != 0 ? null : heightRes;
        // The test is written the other way round, but as with the other fields the argument is
        // kept only while bit 0x20000 is clear.
        squareSizeRes = (i & 0x20000) == 0 ? squareSizeRes : null;
        this.drawableStartRes = drawableStartRes;
        this.drawableEndRes = drawableEndRes;
        this.drawableBottomRes = drawableBottomRes;
        this.drawableTopRes = drawableTopRes;
        this.isRtlLayout = isRtlLayout;
        this.contentDescription = contentDescription;
        this.compoundDrawablePadding = compoundDrawablePadding;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
        this.tintColor = tintColor;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
        this.squareSizeRes = squareSizeRes;

    }

    public final Integer
            drawableStartRes,
            drawableEndRes,
            drawableBottomRes,
            drawableTopRes;
    public boolean isRtlLayout;
    /**
     * Always holds a non-null String, because the constructor takes only a String and checks it
     * for null.
     */
    public final CharSequence
            contentDescription;
    public final Integer
            compoundDrawablePadding,
            iconWidth,
            iconHeight,
            compoundDrawablePaddingRes,
            tintColor,
            widthRes,
            heightRes,
            squareSizeRes;

    /**
     * Integer fields are compared with Intrinsics.areEqual, so two nulls count as equal.
     * contentDescription is compared with equals directly, which relies on its non-null guarantee.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorTextViewParams)) {
            return false;
        }
        VectorTextViewParams textViewParams = (VectorTextViewParams) obj;
        if (!Intrinsics.areEqual(drawableStartRes, textViewParams.drawableStartRes) ||
                !Intrinsics.areEqual(drawableEndRes, textViewParams.drawableEndRes) ||
                !Intrinsics.areEqual(drawableBottomRes, textViewParams.drawableBottomRes) ||
                !Intrinsics.areEqual(drawableTopRes, textViewParams.drawableTopRes)) {
            return false;
        }
        return isRtlLayout == textViewParams.isRtlLayout &&
                contentDescription.equals(textViewParams.contentDescription) &&
                Intrinsics.areEqual(compoundDrawablePadding, textViewParams.compoundDrawablePadding) &&
                Intrinsics.areEqual(iconWidth, textViewParams.iconWidth) &&
                Intrinsics.areEqual(iconHeight, textViewParams.iconHeight) &&
                Intrinsics.areEqual(compoundDrawablePaddingRes, textViewParams.compoundDrawablePaddingRes) &&
                Intrinsics.areEqual(tintColor, textViewParams.tintColor) &&
                Intrinsics.areEqual(widthRes, textViewParams.widthRes) &&
                Intrinsics.areEqual(heightRes, textViewParams.heightRes) &&
                Intrinsics.areEqual(squareSizeRes, textViewParams.squareSizeRes);
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31 per step, and a null field
     * contributes 0. After the four drawable ids the running value is scaled by a larger fixed
     * constant before HashCodes.combine folds in isRtlLayout. Because it reads exactly the fields
     * that equals compares, equal instances hash alike. Example of the tail: if everything before
     * squareSizeRes sums to h and squareSizeRes is 5, the result is h * 31 + 5.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i19;
        int i20;
        Integer num = drawableStartRes;
        // Zero stands in for a null squareSizeRes in the final addition.
        int i10 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int iX4 = i * 31;
        Integer num2 = drawableEndRes;
        if (num2 == null) {
            i2 = 0;
        } else {
            i2 = num2.hashCode();
        }
        int i11 = (iX4 + i2) * 31;
        Integer num3 = drawableBottomRes;
        if (num3 == null) {
            i3 = 0;
        } else {
            i3 = num3.hashCode();
        }
        int i12 = (i11 + i3) * 31;
        Integer num4 = drawableTopRes;
        if (num4 == null) {
            i4 = 0;
        } else {
            i4 = num4.hashCode();
        }
        int iCombine = HashCodes.combine(((i12 + i4) * 28629151), 31, isRtlLayout);
        // contentDescription is hashed without a null check, which relies on the constructor's
        // guarantee.
        int i13 = (contentDescription.hashCode() + iCombine) * 31;
        Integer num5 = compoundDrawablePadding;
        if (num5 == null) {
            i5 = 0;
        } else {
            i5 = num5.hashCode();
        }
        int i14 = (i13 + i5) * 31;
        Integer num6 = iconWidth;
        if (num6 == null) {
            i6 = 0;
        } else {
            i6 = num6.hashCode();
        }
        int i15 = (i14 + i6) * 31;
        Integer num7 = iconHeight;
        if (num7 == null) {
            i7 = 0;
        } else {
            i7 = num7.hashCode();
        }
        int i16 = (i15 + i7) * 31;
        Integer num8 = compoundDrawablePaddingRes;
        if (num8 == null) {
            i8 = 0;
        } else {
            i8 = num8.hashCode();
        }
        int i17 = (i16 + i8) * 31;
        Integer num9 = tintColor;
        if (num9 == null) {
            i9 = 0;
        } else {
            i9 = num9.hashCode();
        }
        int i18 = (i17 + i9) * 31;
        Integer num10 = widthRes;
        if (num10 == null) {
            i19 = 0;
        } else {
            i19 = num10.hashCode();
        }
        int i21 = (i18 + i19) * 31;
        Integer num11 = heightRes;
        if (num11 == null) {
            i20 = 0;
        } else {
            i20 = num11.hashCode();
        }
        int i22 = (i21 + i20) * 31;
        Integer num12 = squareSizeRes;
        return i22 + (num12 != null ? num12.hashCode() : i10);
    }

    /**
     * Prints every field in declaration order. The drawableStart, drawableEnd, drawableBottom and
     * drawableTop entries always print null, because they are written as null literals rather than
     * read from fields.
     */
    @Override
    public final String toString() {
        return "VectorTextViewParams(drawableStartRes=" + this.drawableStartRes + ", drawableEndRes=" + this.drawableEndRes + ", drawableBottomRes=" + this.drawableBottomRes + ", drawableTopRes=" + this.drawableTopRes + ", drawableStart=" + ((String) null) + ", drawableEnd=" + ((String) null) + ", drawableBottom=" + ((String) null) + ", drawableTop=" + ((String) null) + ", isRtlLayout=" + this.isRtlLayout + ", contentDescription=" + ((Object) this.contentDescription) + ", compoundDrawablePadding=" + this.compoundDrawablePadding + ", iconWidth=" + this.iconWidth + ", iconHeight=" + this.iconHeight + ", compoundDrawablePaddingRes=" + this.compoundDrawablePaddingRes + ", tintColor=" + this.tintColor + ", widthRes=" + this.widthRes + ", heightRes=" + this.heightRes + ", squareSizeRes=" + this.squareSizeRes + ")";
    }
}
