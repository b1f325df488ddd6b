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
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, text "a" and buttonText "b" give 97 * 31 + 98 = 3105. Throws
        // NullPointerException if either field is null, although equals accepts nulls.
        return this.buttonText.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("HighRatingDomain(text=", this.text, ", buttonText=", this.buttonText, ")");
    }
}
