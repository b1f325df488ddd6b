/*
 * Pairs a ByteBuffer with an int offset; both references are fixed at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OffsetBuffer {
  public final int offset;
  public final ByteBuffer buffer;

  public OffsetBuffer(int offset, ByteBuffer buffer) {
    this.offset = offset;
    this.buffer = buffer;
  }
}
