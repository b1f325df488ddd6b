/*
 * Value object for one FAQ entry (id, question and answer), with equality, hashing and a string
 * form that all tolerate null fields.
 */
package unnamed;

import java.util.Objects;

public final class FaqQuestionItemDomain {
    public final String id;
    public final String question;
    public final String answer;

    public FaqQuestionItemDomain(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqQuestionItemDomain)) {
            return false;
        }
        FaqQuestionItemDomain other = (FaqQuestionItemDomain) obj;
        // Objects.equals treats two nulls as equal, so entries whose null fields match still
        // compare equal.
        return Objects.equals(this.id, other.id) && Objects.equals(this.question, other.question) && Objects.equals(this.answer, other.answer);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null field, and the 31-multiplier chain makes field order
        // matter, so swapping question and answer changes the hash.
        return (Objects.hashCode(this.id) * 31 + Objects.hashCode(this.question)) * 31 + Objects.hashCode(this.answer);
    }

    @Override
    public final String toString() {
        return "FaqQuestionItemDomain(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ")";
    }
}
