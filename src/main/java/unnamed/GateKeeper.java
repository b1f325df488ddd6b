/*
 * Immutable pairing of a name that must not be null and a boolean flag, with equality, hash code
 * and text form all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {

    public final String name;
    public final boolean value;

  public GateKeeper(String name, boolean value) {
      // Dereferencing name makes a null argument throw NullPointerException here, before any field
      // is set.
      name.getClass();
      this.name = name;
      this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
      if (!(obj instanceof GateKeeper)) {
          return false;
      }
      GateKeeper that = (GateKeeper) obj;
      if (!Intrinsics.areEqual(this.name, that.name)) {
          return false;
      }
      return this.value == that.value;
  }

  @Override
  public int hashCode() {
      int hashCode = this.name.hashCode() * 31;
      boolean z = this.value;
      // Adds 1 for true and 0 for false, so ("a", true) hashes to "a".hashCode() * 31 + 1.
      return hashCode + (z ? 1 : (z ? 1 : 0));
  }

  public String toString() {
      return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
  }
}
