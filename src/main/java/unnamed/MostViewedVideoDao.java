/*
 * Holds the database and a MultiEntityInsertAdapter built with argument 11; declares no query
 * methods.
 */
package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

public final class MostViewedVideoDao {
    public final MMDatabase_Impl database;

    public final MultiEntityInsertAdapter schemaHelper;

    public MostViewedVideoDao(MMDatabase_Impl database) {
        this.database = database;
        schemaHelper = new MultiEntityInsertAdapter(11);
    }
}
