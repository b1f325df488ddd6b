package unnamed;

// Maps enum ordinals to the branch numbers of a when expression.
public abstract class EnumSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Ordinal 1 maps to branch 1, ordinal 0 to branch 2 and ordinal 2 to branch 3; any other
      // ordinal keeps 0.
      int[] mapping = new int[EnumOrdinals.values(3).length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[0] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
