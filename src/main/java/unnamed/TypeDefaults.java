/*
 * Four shared VariantHolder constants, one for each pairing of a null or RowType.DEFAULT scope
 * with the nullable flag off or on.
 */
package unnamed;

public abstract class TypeDefaults {
   public static final VariantHolder PLAIN;
   public static final VariantHolder PLAIN_NULLABLE;
   public static final VariantHolder WITH_SCOPE;
   public static final VariantHolder WITH_SCOPE_NULLABLE;

   static {
      PLAIN = new VariantHolder((RowType)null, false);
      PLAIN_NULLABLE = new VariantHolder((RowType)null, true);
      WITH_SCOPE = new VariantHolder(RowType.DEFAULT, false);
      WITH_SCOPE_NULLABLE = new VariantHolder(RowType.DEFAULT, true);
   }
}
