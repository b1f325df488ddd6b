/*
 * HTML comment node whose text toString wraps in comment delimiters.
 */
package unnamed;

public final class HtmlComment implements HtmlNode, HtmlPart {
    public StringBuilder content;

    @Override
    public final String toString() {
        return "<!--" + this.content + "-->";
    }
}
