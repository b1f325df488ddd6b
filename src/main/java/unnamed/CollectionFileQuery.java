/*
 * Runs one of two SQL statements on the connection passed to invoke, binding the stored asset id,
 * item id and type as parameters 1 to 3. A null string is bound as SQL NULL. An equality test
 * against NULL never matches, so a null field finds no rows.
 */
package unnamed;

import kotlin.Unit;

/**
 * Mode 0 deletes the matching rows and returns Unit.INSTANCE. Any other mode returns whether such a row
 * exists.
 */
public final class CollectionFileQuery implements ResultMapper {
   public final int mode;
   public final String assetId;
   public final String itemId;
   public final String type;

   public CollectionFileQuery(final String assetId, final String itemId, final String type, final int mode) {
      this.mode = mode;
      this.assetId = assetId;
      this.itemId = itemId;
      this.type = type;
   }

   @Override
   public final Object invoke(final Object o) {
      switch (this.mode) {
         case 0:
            // The argument must be a connection of type fa9; any other object makes the cast throw
            // ClassCastException.
            final fa9 connection = (fa9) o;
            final String assetId = this.assetId;
            final String itemId = this.itemId;
            final String type = this.type;
            // The delete matches assetId against parent_id and itemId against id, while the
            // existence query below uses the asset_id and item_id columns.
            final SqlStatement compileStatement = connection.q2("DELETE FROM CollectionFolderFileEntity WHERE parent_id = ? AND id = ? AND type = ?");
            try {
               if (assetId == null) {
                  compileStatement.bindNull(1);
               } else {
                  compileStatement.bindString(1, assetId);
               }
               if (itemId == null) {
                  compileStatement.bindNull(2);
               } else {
                  compileStatement.bindString(2, itemId);
               }
               if (type == null) {
                  compileStatement.bindNull(3);
               } else {
                  compileStatement.bindString(3, type);
               }
               // A single step runs the delete. Its return value is ignored, and the caller gets
               // Unit.INSTANCE whether or not any row matched.
               compileStatement.step();
               return Unit.INSTANCE;
            } finally {
               // The statement is closed in finally, so it is released even when a bind or the
               // step throws.
               compileStatement.close();
            }
         default:
            final fa9 connection2 = (fa9) o;
            final String assetId2 = this.assetId;
            final String itemId2 = this.itemId;
            final String type2 = this.type;
            final SqlStatement compileStatement2 = connection2.q2("SELECT EXISTS(SELECT * FROM CollectionFolderFileEntity WHERE asset_id = ? AND item_id = ? AND type = ?)");
            try {
               if (assetId2 == null) {
                  compileStatement2.bindNull(1);
               } else {
                  compileStatement2.bindString(1, assetId2);
               }
               if (itemId2 == null) {
                  compileStatement2.bindNull(2);
               } else {
                  compileStatement2.bindString(2, itemId2);
               }
               if (type2 == null) {
                  compileStatement2.bindNull(3);
               } else {
                  compileStatement2.bindString(3, type2);
               }
               // Stays null when the query yields no row or a NULL column. Otherwise EXISTS gives
               // 0 or 1, which maps to false or true.
               Boolean value = null;
               if (compileStatement2.step()) {
                  final Integer n;
                  if (compileStatement2.isNull(0)) {
                     n = null;
                  } else {
                     final long long1 = compileStatement2.getLong(0);
                     n = (int)long1;
                  }
                  if (n != null) {
                     final int intValue = n;
                     value = (intValue != 0);
                  }
               }
               return value;
            } finally {
               compileStatement2.close();
            }
      }
   }
}
