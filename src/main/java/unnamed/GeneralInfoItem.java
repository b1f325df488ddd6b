/*
 * Immutable value holding a filter's icon resource id, name and value, with equality, hashing and
 * text form built from all three fields.
 */
package unnamed;

public final class GeneralInfoItem {
    public final int filterTypeIcon;
    public final String filterName;
    public final String filterValue;

    public GeneralInfoItem(int filterTypeIcon, String filterName, String filterValue) {
        this.filterTypeIcon = filterTypeIcon;
        this.filterName = filterName;
        this.filterValue = filterValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneralInfoItem) {
                GeneralInfoItem other = (GeneralInfoItem) obj;
                // filterName is compared null-safely, but filterValue is dereferenced, so
                // filterValue must be non-null for equals and hashCode to work.
                if (this.filterTypeIcon != other.filterTypeIcon || !kotlin.jvm.internal.Intrinsics.areEqual(this.filterName, other.filterName) || !this.filterValue.equals(other.filterValue)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the icon hash by 31 and folds in the name through hashWith, then adds the
        // value's hash, so equal items hash alike.
        int hash = StringUtils.hashWith(Integer.hashCode(this.filterTypeIcon) * 31, 31, this.filterName);
        return this.filterValue.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneralInfoItem(filterTypeIcon=");
        sb.append(this.filterTypeIcon);
        sb.append(", filterName=");
        sb.append(this.filterName);
        sb.append(", filterValue=");
        return StringUtils.finishWith(this.filterValue, ")", sb);
    }
}
