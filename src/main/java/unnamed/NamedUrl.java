/*
 * Tagged entry that pairs an optional title with a url. Equality requires exactly the same class
 * and compares tag, title and url.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends TaggedEntry {
    public final String title;
    public final String url;

    public NamedUrl(String tag, String title, String url) {
        super(tag);
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class cls = o.getClass();
                if (NamedUrl.class == cls) {
                    NamedUrl namedDataSpec = (NamedUrl) o;
                    // The title comparison is null-safe, while tag and url are dereferenced and
                    // must be non-null.
                    if (this.tag.equals(namedDataSpec.tag) && Objects.equals(this.title, namedDataSpec.title) && this.url.equals(namedDataSpec.url)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the tag through StringUtils.mixString from seed 527, adds the title's hash (0 when
        // null), multiplies by 31 and then adds the url's hash.
        int i = StringUtils.mixString(527, 31, this.tag);
        String str = this.title;
        return this.url.hashCode() + ((i + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The title is left out of the text form.
        return this.tag + ": url=" + this.url;
    }
}
