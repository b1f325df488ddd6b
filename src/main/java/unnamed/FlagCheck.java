/*
 * Base check whose default answers are both false, for subclasses to override.
 */
package unnamed;

public abstract class FlagCheck {
  public boolean isEnabled() {
    return false;
  }

  public boolean matchesAny(int[] bufferList) {
    return false;
  }
}
