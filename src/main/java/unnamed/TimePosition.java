/*
 * Immutable pair of a time in microseconds and a position, with value equality, a readable
 * toString and a shared ZERO constant.
 */
package unnamed;

public final class TimePosition {
   public static final TimePosition ZERO = new TimePosition(0L, 0L);
   public final long timeUs;
   public final long position;

   public TimePosition(long timeUs, long position) {

      this.timeUs = timeUs;
      this.position = position;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TimePosition.class == other.getClass()) {
         TimePosition otherPair = (TimePosition)other;
         return this.timeUs == otherPair.timeUs && this.position == otherPair.position;
      } else {
         return false;
      }
   }

   public String toString() {
      return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
   }

   public int hashCode() {
      // Each long is cast to int, which keeps its low 32 bits; timeUs 1 and position 2 give 1 * 31
      // + 2 = 33.
      return (int)this.timeUs * 31 + (int)this.position;
   }
}
