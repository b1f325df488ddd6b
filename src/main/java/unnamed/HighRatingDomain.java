/*
 * Holds a text and a button label and gives both fields data-class style equality, hashing and a
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HighRatingDomain {
    public final String text;
    public final String buttonText;

    public HighRatingDomain(String text, String buttonText) {
        this.text = text;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighRatingDomain)) {
            return false;
        }
        HighRatingDomain that = (HighRatingDomain) other;
        // Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.text, that.text)
                && Intrinsics.areEqual(this.buttonText, that.buttonText);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null field hashes to 0, so two null fields give 0; otherwise the result is hash(text)
        // * 31 + hash(buttonText).
        int result = (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.buttonText == null ? 0 : this.buttonText.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // For example, the output is HighRatingDomain(text=Hi, buttonText=OK).
        StringBuilder builder = new StringBuilder("HighRatingDomain(");
        builder.append("text=");
        builder.append(this.text);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(")");
        return builder.toString();
    }
}
