/*
 * Value type for one letter choice and whether it is selected. copyWithSelected returns a new
 * instance with the same letter, and equals, hashCode and toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLetter {
    public final String letter;
    public final boolean isSelected;

    public SearchLetter(String letter, boolean isSelected) {
        letter.getClass();
        this.letter = letter;
        this.isSelected = isSelected;
    }

    public static SearchLetter copyWithSelected(SearchLetter searchLetter, boolean isSelected) {
        String letter = searchLetter.letter;
        letter.getClass();
        return new SearchLetter(letter, isSelected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SearchLetter letter) {
           return Intrinsics.areEqual(this.letter, letter.letter) && this.isSelected == letter.isSelected;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: letter "A", unselected, gives 65 * 31 + 1237 = 3252.
        int result = this.letter.hashCode() * 31;
        return Boolean.hashCode(this.isSelected) + result;
    }

    @Override
    public final String toString() {
        return "SearchLetter(letter=" + this.letter + ", isSelected=" + this.isSelected + ")";
    }
}
