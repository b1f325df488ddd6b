/*
 * Immutable value for one muscle sub-part: id, name, origin, insertion, three image URLs, a paid
 * flag, an action list and general info. The constructor passes its five leading strings to
 * AnalyticsLogger.checkAllNotNull and null-checks overlayImageUrl; thumbnail, paid, actions and
 * general info are not checked there. withActions copies a part with a replacement action list.
 * equals and hashCode cover all ten fields, and toString labels the paid flag isPaid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SubMusclePart {
    public final List actions;
    public final String generalInfo;
    public final String id;
    public final String imageUrl;
    public final String insertion;
    public final String name;
    public final String origin;
    public final String overlayImageUrl;
    public final Boolean paid;
    public final String thumbImageUrl;

    /**
     * Argument mapping: str is name, str2 is imageUrl, str3 is thumbImageUrl and str4 is
     * generalInfo.
     */
    public SubMusclePart(String id, String str, String origin, String insertion, String str2, String overlayImageUrl, String str3, Boolean bool, List actions, String str4) {
        AnalyticsLogger.checkAllNotNull(id, str, origin, insertion, str2);
        overlayImageUrl.getClass();
        this.id = id;
        this.name = str;
        this.origin = origin;
        this.insertion = insertion;
        this.imageUrl = str2;
        this.overlayImageUrl = overlayImageUrl;
        this.thumbImageUrl = str3;
        this.paid = bool;
        this.actions = actions;
        this.generalInfo = str4;
    }

    /**
     * Copies every field except actions. The getClass calls reject a null id, name, origin,
     * insertion, image URL, overlay URL or new list before construction, while thumbnail, paid and
     * general info may be null.
     */
    public static SubMusclePart withActions(SubMusclePart subMusclePart, List actions) {
        String strId = subMusclePart.id;
        String strName = subMusclePart.name;
        String strOrigin = subMusclePart.origin;
        String strInsertion = subMusclePart.insertion;
        String strImageUrl = subMusclePart.imageUrl;
        String strOverlayImageUrl = subMusclePart.overlayImageUrl;
        String strThumbImageUrl = subMusclePart.thumbImageUrl;
        Boolean bool = subMusclePart.paid;
        String strGeneralInfo = subMusclePart.generalInfo;
        subMusclePart.getClass();
        strId.getClass();
        strName.getClass();
        strOrigin.getClass();
        strInsertion.getClass();
        strImageUrl.getClass();
        strOverlayImageUrl.getClass();
        actions.getClass();
        return new SubMusclePart(strId, strName, strOrigin, strInsertion, strImageUrl, strOverlayImageUrl, strThumbImageUrl, bool, actions, strGeneralInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubMusclePart)) {
            return false;
        }
        SubMusclePart subMusclePart = (SubMusclePart) other;
        // actions is compared by calling equals on it directly, so this part's list must be
        // non-null; every other field goes through the null-safe areEqual.
        return Intrinsics.areEqual(this.id, subMusclePart.id) && Intrinsics.areEqual(this.name, subMusclePart.name) && Intrinsics.areEqual(this.origin, subMusclePart.origin) && Intrinsics.areEqual(this.insertion, subMusclePart.insertion) && Intrinsics.areEqual(this.imageUrl, subMusclePart.imageUrl) && Intrinsics.areEqual(this.overlayImageUrl, subMusclePart.overlayImageUrl) && Intrinsics.areEqual(this.thumbImageUrl, subMusclePart.thumbImageUrl) && Intrinsics.areEqual(this.paid, subMusclePart.paid) && this.actions.equals(subMusclePart.actions) && Intrinsics.areEqual(this.generalInfo, subMusclePart.generalInfo);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, and a null thumbnail, paid
        // flag or general info adds 0.
        int iF = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.id.hashCode() * 31, 31, this.name), 31, this.origin), 31, this.insertion), 31, this.imageUrl), 31, this.overlayImageUrl);
        String str = this.thumbImageUrl;
        int iHashCode = (iF + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.paid;
        int iC = AnalyticsLogger.mixCollectionHash((iHashCode + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.actions);
        String str2 = this.generalInfo;
        return iC + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label for paid reads isPaid, so the printed name differs from the field name.
        StringBuilder sbP = AnalyticsLogger.startBuilder("SubMusclePart(id=", this.id, ", name=", this.name, ", origin=");
        StringUtils.appendPair(sbP, this.origin, ", insertion=", this.insertion, ", imageUrl=");
        StringUtils.appendPair(sbP, this.imageUrl, ", overlayImageUrl=", this.overlayImageUrl, ", thumbImageUrl=");
        sbP.append(this.thumbImageUrl);
        sbP.append(", isPaid=");
        sbP.append(this.paid);
        sbP.append(", actions=");
        sbP.append(this.actions);
        sbP.append(", generalInfo=");
        sbP.append(this.generalInfo);
        sbP.append(")");
        return sbP.toString();
    }
}
