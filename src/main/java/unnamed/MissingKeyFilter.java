/*
 * Predicate over DestinationNode values that returns true when the owner's entriesById has no
 * entry for the node's key id.
 */
package unnamed;

public final class MissingKeyFilter implements ResultMapper {
   public final int kind;
   public final NavGraphState owner;

   public MissingKeyFilter(NavGraphState owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      NavGraphState owner = this.owner;
      DestinationNode destination = (DestinationNode)value;
      boolean containsKey;
      // Both branches do the same lookup, so kind does not change the result.
      switch(kind) {
      case 0:
         containsKey = owner.entriesById.containsKey(destination.key.id);
         break;
      default:
         containsKey = owner.entriesById.containsKey(destination.key.id);
      }

      return !containsKey;
   }
}
