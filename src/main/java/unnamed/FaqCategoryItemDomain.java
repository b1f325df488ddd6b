/*
 * Immutable value for an FAQ category made of an id, a name and a list of questions, with equals,
 * hashCode and toString built from all three fields.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class FaqCategoryItemDomain {

    public final String id;

    public final String name;

    public final List questions;

    /**
     * id and name must be non-null or a NullPointerException is thrown. questions may be null and
     * is stored by reference, so later changes to that list show up in equals and hashCode.
     */
    public FaqCategoryItemDomain(String id, String name, List questions) {
        super();
        if (id == null) {
            throw new NullPointerException();
        }
        if (name == null) {
            throw new NullPointerException();
        }
        this.id = id;
        this.name = name;
        this.questions = questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqCategoryItemDomain)) {
            return false;
        }
        FaqCategoryItemDomain other = (FaqCategoryItemDomain) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name) && Objects.equals(this.questions, other.questions);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, treating null as 0, so objects that are
        // equal under equals share a hash.
        return ((Objects.hashCode(this.id)) * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.questions);
    }

    @Override
    public final String toString() {
        return "FaqCategoryItemDomain(id=" + this.id + ", name=" + this.name + ", questions=" + this.questions + ")";
    }
}
