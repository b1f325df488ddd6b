/*
 * Value type for an FAQ record: an id, a vertical id, a language id and a list of areas, with
 * equality, hash and text built from all four fields. Any field may be null, since Objects.equals
 * and Objects.hashCode accept null.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class FaqDomain {
    public final List areas;
    public final String id;
    public final String languageId;
    public final String verticalId;

    public FaqDomain(String id, String verticalId, String languageId, List areas) {
        this.id = id;
        this.verticalId = verticalId;
        this.languageId = languageId;
        this.areas = areas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqDomain)) {
            return false;
        }
        FaqDomain other = (FaqDomain) obj;
        // Areas compare through the list's own equals, so two lists with the same elements in the
        // same order match.
        return Objects.equals(this.id, other.id) && Objects.equals(this.verticalId, other.verticalId) && Objects.equals(this.languageId, other.languageId) && Objects.equals(this.areas, other.areas);
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31 in field order, so equal objects share
        // a hash; four null fields give 0.
        return (((Objects.hashCode(this.id)) * 31 + Objects.hashCode(this.verticalId)) * 31 + Objects.hashCode(this.languageId)) * 31 + Objects.hashCode(this.areas);
    }

    @Override
    public final String toString() {
        return "FaqDomain(id=" + this.id + ", verticalId=" + this.verticalId + ", languageId=" + this.languageId + ", areas=" + this.areas + ")";
    }
}
