/*
 * Holds one compound CSS selector step (a combinator code, an element name, attribute conditions
 * and pseudo-classes) and renders it back to selector text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CssSelector {
    public int combinator;
    public String name;
    public ArrayList pseudoClasses;
    public ArrayList attributes;

    public CssSelector(int combinator, String name) {
        this.combinator = 0;
        this.name = null;
        this.attributes = null;
        this.pseudoClasses = null;
        // A combinator of 0 is stored as 1, which toString writes with no prefix.
        this.combinator = combinator == 0 ? 1 : combinator;
        this.name = name;
    }

    /**
     * The attribute list is created on first use, so it stays null for a selector with no
     * attributes.
     */
    public final void addAttribute(int operator, String name, String value) {
        if (this.attributes == null) {
            this.attributes = new ArrayList();
        }
        this.attributes.add(new AttributeSelector(name, operator, value));
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        // Only codes 2 and 3 print a prefix; for example combinator 2, name "div" and an equality
        // attribute class=a render as "> div[class=a]".
        if (this.combinator == 2) {
            buffer.append("> ");
        } else if (this.combinator == 3) {
            buffer.append("+ ");
        }
        buffer.append(this.name != null ? this.name : "*");
        if (this.attributes != null) {
            Iterator it = this.attributes.iterator();
            while (it.hasNext()) {
                AttributeSelector avc = (AttributeSelector) it.next();
                buffer.append('[');
                String an = avc.name;
                String av = avc.value;
                buffer.append(an);
                // Operator types other than 1, 2 and 3 write just [name], with no operator or
                // value.
                switch (AnalyticsLogger.toOperatorType(avc.operator)) {
                    case 1:
                        buffer.append('=').append(av);
                        break;
                    case 2:
                        buffer.append("~=").append(av);
                        break;
                    case 3:
                        buffer.append("|=").append(av);
                        break;
                }
                buffer.append(']');
            }
        }
        // Each pseudo-class is appended after a colon using its own toString.
        if (this.pseudoClasses != null) {
            Iterator it2 = this.pseudoClasses.iterator();
            while (it2.hasNext()) {
                buffer.append(':').append((Object) (ItemFilter) it2.next());
            }
        }
        return buffer.toString();
    }
}
