/*
 * Value pair of a key and a kind, in which the key is normalized on construction and both fields
 * take part in equality and hashing.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.Objects;

public final class StringPair {
  public final String key;
  public final String kind;

  static {
    Util.intToStringMaxRadix(0);
    Util.intToStringMaxRadix(1);
  }

  public StringPair(String key, String kind) {
    // Equality and hashing use the normalized key, not the argument as passed.
    this.key = AudioFormatUtils.normalize(key);
    this.kind = kind;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && StringPair.class == other.getClass()) {
      StringPair that = (StringPair) other;
      return Objects.equals(this.key, that.key) && Objects.equals(this.kind, that.kind);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int kindHash = this.kind.hashCode();
    int keyHash = this.key != null ? this.key.hashCode() : 0;
    // Combines the two hashes with factor 31, with kind first; a null key contributes 0.
    return kindHash * 31 + keyHash;
  }
}
