/*
 * Growable array of doubles in which only the first size slots hold values; ensureCapacity
 * enlarges the backing array and copyValues returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends LongArrayBase {
  public double[] values;
  public int size;

  @Override
  public final Object copyValues() {
    return Arrays.copyOf(this.values, this.size);
  }

  @Override
  public final void ensureCapacity(int minimumCapacity) {
    double[] oldArray = this.values;
    if (oldArray.length < minimumCapacity) {
      int newCapacity = oldArray.length * 2;
      // New capacity is the larger of double the length and the minimum: length 4 and minimum 5
      // gives 8, while minimum 20 gives 20, and length 0 always takes the minimum.
      double[] newArray = Arrays.copyOf(oldArray, minimumCapacity < newCapacity ? newCapacity : minimumCapacity);

      this.values = newArray;
    }
  }

  @Override
  public final int getSize() {
    return this.size;
  }
}
