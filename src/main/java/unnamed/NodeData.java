/*
 * Serializable value that pairs a NodeValue with a discriminator string, with equals, hashCode and
 * toString over both fields. The constructor receives a bitmask of which fields were decoded. A
 * missing node is reported through throwMissingFields, while a missing discriminator falls back to
 * "node".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@DataAccess2
public final class NodeData extends DataBase {
    public final NodeValue node;
    public final String discriminator;
    public static final SerializerHolder2 Companion = new SerializerHolder2();

    @Override
    public String getDiscriminator() {
        return this.discriminator;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NodeData)) {
            return false;
        } else {
            NodeData other = (NodeData) o;
            if (!Intrinsics.areEqual(this.node, other.node)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.discriminator, other.discriminator);
            }
        }
    }

    public int hashCode() {
        // Computed as 31 times the node hash plus the discriminator hash, matching the two fields
        // that equals compares; both must be non-null here.
        int result = this.node.hashCode() * 31;
        return this.discriminator.hashCode() + result;
    }

    public String toString() {
        return "NodeData(node=" + this.node + ", discriminator=" + this.discriminator + ")";
    }

    // Bit 0 of seen0 marks node as present, bit 1 the discriminator
    public NodeData(int seen0, NodeValue node, String discriminator) {
        super();
        if ((seen0 & 1) == 0) {
            SparseArrayGc.throwMissingFields(seen0, 1, NodeDataSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.node = node;
            // Example: seen0 = 1 gives discriminator "node", seen0 = 3 keeps the passed value, and
            // seen0 = 2 fails at the node check.
            if ((seen0 & 2) == 0) {
                this.discriminator = "node";
            } else {
                this.discriminator = discriminator;
            }
        }
    }
}
