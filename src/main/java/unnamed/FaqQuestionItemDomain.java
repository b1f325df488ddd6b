package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object whose equality and hash both cover id, question and answer.
 */
public final class FaqQuestionItemDomain {
    public final String id;
    public final String question;
    public final String answer;

    public FaqQuestionItemDomain(String id, String question, String answer) {
        StringUtils.checkNotNull(id, question, answer);
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FaqQuestionItemDomain)) {
            return false;
        }

        // All three fields must match, and a non-FaqQuestionItemDomain argument is never equal.
        if (!Intrinsics.areEqual(this.id, ((FaqQuestionItemDomain) object).id)
                || !Intrinsics.areEqual(this.question, ((FaqQuestionItemDomain) object).question)
                || !Intrinsics.areEqual(this.answer, ((FaqQuestionItemDomain) object).answer)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Folds id, question and answer, the same fields equals compares, so equal items hash
        // alike.
        return this.answer.hashCode() + StringUtils.hashWith(this.id.hashCode() * 0x1F, 0x1F, this.question);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FaqQuestionItemDomain(id=");
        sb.append(this.id);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", answer=");
        return StringUtils.appendAndBuild(this.answer, ")", sb);
    }
}
