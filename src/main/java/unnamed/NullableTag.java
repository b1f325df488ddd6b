/*
 * Serializable name and value pair in which a blank name counts as absent.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class NullableTag implements Serializable {
	
	private static final long serialVersionUID = 1;
	public final String secondary;
    public final String primary;
    public NullableTag(String name, String value) {
		super();
		this.primary = value;
        // A blank name is stored as null, so blank and missing names compare and hash the same.
        this.secondary = StringChecks.isBlank(name) ? null : name;
	}
	/**
	 * Serialization writes a TagProxy built only from primary.
	 */
	private final Object writeReplace() throws ObjectStreamException {
        TagProxy proxy;
        proxy = new TagProxy(this.primary);
        return proxy;
    }
	@Override
    public final boolean equals(Object other) {
        // A null secondary equals only another null secondary, while primary is compared directly.
        return other instanceof NullableTag
                && (((NullableTag) other).secondary == null ? this.secondary == null : ((NullableTag) other).secondary.equals(this.secondary))
                && ((NullableTag) other).primary.equals(this.primary);
    }
	@Override
    public final int hashCode() {
        int secondaryHash;
        if (this.secondary != null) {
            secondaryHash = this.secondary.hashCode();
        } else {
            secondaryHash = 0;
        }
        // A null secondary adds 0, so the hash is then just primary's hash.
        return this.primary.hashCode() ^ secondaryHash;
    }
}
