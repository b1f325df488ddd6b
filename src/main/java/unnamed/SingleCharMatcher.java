/*
 * Matcher that accepts exactly one char, compared with ==, and prints it as a hex escape.
 */
package unnamed;

public final class SingleCharMatcher extends CharMatcher {
    public final char matchChar;

    public SingleCharMatcher(char c) {
        this.matchChar = c;
    }

    @Override // unnamed.CharMatcher
    public boolean matches(char c) {
        return c == this.matchChar;
    }

    @Override // java.lang.Object
    public String toString() {
        // Fills the four hex digits from the last position backwards, low nibble first: 'A' (0x41)
        // prints as a backslash, u, then 0041, inside CharMatcher.is('...').
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.matchChar;
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char)(c >> 4);
        }
        sb.append(String.copyValueOf(cArr));
        sb.append("')");
        return sb.toString();
    }
}
