/*
 * Parcelable holder for badge display settings: colors, shape, text, locale, content descriptions,
 * counts, padding, offsets, margins, gravity and visibility. Most fields are boxed, so null can
 * mean the value is unset. writeToParcel flattens all of them into the parcel in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {
    public static final Parcelable.Creator<BadgeState> CREATOR = new ParcelableCreators(9);
    public Integer badgeTextColorRes;
    public Integer badgeBackgroundColorRes;
    public Integer borderColorRes;
    public Integer iconRes;
    public Integer backgroundColorRes;
    public Integer shapeRes;
    public Integer textAppearanceRes;
    public String text;
    public Locale locale;
    public CharSequence contentDescriptionRes;
    public CharSequence contentDescriptionStringRes;
    public int contentDescriptionQuantityStringsRes;
    public int badgeWidth;
    public Integer number;
    public Integer maxNumber;
    public Integer maxCharacterCount;
    public Integer minimumNumber;
    public Integer paddingStart;
    public Integer paddingEnd;
    public Integer paddingTop;
    public Integer paddingBottom;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public int resId;
    public Boolean active;
    public Integer badgeGravity;
    public int alpha;
    public int marginStart;
    public int marginEnd;
    public int marginTop;
    public Boolean visible;

    public BadgeState() {
        // Alpha 255 is fully opaque on the 0–255 scale, the three margins start at -2, and the
        // badge starts out visible.
        this.alpha = 255;
        this.marginStart = -2;
        this.marginEnd = -2;
        this.marginTop = -2;
        this.visible = Boolean.TRUE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel values are read back by position, so any reader must consume them in exactly this
        // sequence; verticalOffset is written between paddingTop and paddingBottom, not after
        // horizontalOffset.
        parcel.writeInt(this.resId);
        // Boxed Integers go through writeSerializable so that a null, unset value survives the
        // round trip as null.
        parcel.writeSerializable(this.badgeTextColorRes);
        parcel.writeSerializable(this.badgeBackgroundColorRes);
        parcel.writeSerializable(this.borderColorRes);
        parcel.writeSerializable(this.iconRes);
        parcel.writeSerializable(this.backgroundColorRes);
        parcel.writeSerializable(this.shapeRes);
        parcel.writeSerializable(this.textAppearanceRes);
        parcel.writeInt(this.alpha);
        parcel.writeString(this.text);
        parcel.writeInt(this.marginStart);
        parcel.writeInt(this.marginEnd);
        parcel.writeInt(this.marginTop);
        CharSequence charSequence = this.contentDescriptionRes;
        // Both CharSequences are turned into plain Strings, so any styling spans are dropped,
        // while a null stays null.
        parcel.writeString(charSequence != null ? charSequence.toString() : null);
        CharSequence charSequence2 = this.contentDescriptionStringRes;
        parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
        parcel.writeInt(this.contentDescriptionQuantityStringsRes);
        parcel.writeSerializable(this.number);
        parcel.writeSerializable(this.maxNumber);
        parcel.writeSerializable(this.maxCharacterCount);
        parcel.writeSerializable(this.minimumNumber);
        parcel.writeSerializable(this.paddingStart);
        parcel.writeSerializable(this.paddingEnd);
        parcel.writeSerializable(this.paddingTop);
        parcel.writeSerializable(this.verticalOffset);
        parcel.writeSerializable(this.paddingBottom);
        parcel.writeSerializable(this.horizontalOffset);
        parcel.writeSerializable(this.visible);
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.active);
        // Locale, visibility, active flag and gravity come last, after all the offsets, and are
        // also written as nullable serializables.
        parcel.writeSerializable(this.badgeGravity);
    }

    public BadgeState(int i) {
    }
}
