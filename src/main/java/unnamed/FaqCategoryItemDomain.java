package unnamed;

import java.util.List;

/**
 * Both id and name are required, while questions is accepted as passed.
 */
public final class FaqCategoryItemDomain {

    public final String id;

    public final String name;

    public final List questions;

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
        // Stores the caller's list reference itself, so later changes to that list show up in
        // equals and hashCode.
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
        if (!ObjectEquality.areEqual(this.id, other.id)) {
            return false;
        }

        if (!ObjectEquality.areEqual(this.name, other.name)) {
            return false;
        }

        if (!this.questions.equals(other.questions)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the id and name hashes, then adds the questions list hash unmultiplied, in the
        // same field order as equals.
        int result = StringUtils.mixHash(this.id.hashCode() * 31, 31, this.name);
        return this.questions.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.startToString("FaqCategoryItemDomain(id=", this.id, ", name=", this.name, ", questions=");
        return StringBuilderUtils.appendAndBuild(builder, this.questions, ")");
    }
}
