/*
 * Value object that pairs a name with a property map. equals and hashCode both use the name and
 * the whole map, so descriptors that are equal also share a hash.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(final String s) {
        // Has no properties, so it equals any descriptor that has the same name and an empty map.
        return new FieldDescriptor(s, Collections.emptyMap());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FieldDescriptor) {
            final FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
            if (this.name.equals(fieldDescriptor.name)) {
                if (this.properties.equals(fieldDescriptor.properties)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as the name hash times 31 plus the map hash, with ordinary int overflow.
        return this.properties.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map's values are printed, not its keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
