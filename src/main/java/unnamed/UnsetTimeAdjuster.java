/*
 * Maps every media time to -1, whatever the input.
 */
package unnamed;

public final class UnsetTimeAdjuster implements TimeAdjusting.Adjuster {

  @Override
  public final long adjust(long mediaTimeUs) {
    return -1L;
  }
}
