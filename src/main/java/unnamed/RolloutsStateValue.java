/*
 * Wraps a set of rollout assignments as a value object whose equality, hash and string form all
 * come from that set.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsStateValue extends RolloutsState {
  public final HashSet rolloutAssignments;

  public RolloutsStateValue(HashSet rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RolloutsState) {
      RolloutsStateValue that = (RolloutsStateValue) obj;
      return this.rolloutAssignments.equals(that.rolloutAssignments);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The set's hash is XOR-ed with 1000003, so equal sets give equal hashes.
    int h = 1000003;
    h ^= this.rolloutAssignments.hashCode();
    return h;
  }
}
