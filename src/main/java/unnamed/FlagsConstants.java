/*
 * Singleton whose kind mask is every bit of ALL_MASK found in neither excluded mask, computed once
 * when the class loads.
 */
package unnamed;

public final class FlagsConstants extends SimpleNamed {
   public static final FlagsConstants INSTANCE = new FlagsConstants();
   public static final int KIND_MASK;

   @Override
   public final int getKindMask() {
      return KIND_MASK;
   }

   static {
      int allKinds = KindFilters.ALL_MASK;
      int excluded = KindFilters.EXCLUDED_MASK;
      KIND_MASK = ~(KindFilters.OTHER_EXCLUDED_MASK | excluded) & allKinds;
   }
}
