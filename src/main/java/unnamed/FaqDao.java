/*
 * Holds the database and four insert adapters. FaqRepositoryImpl uses the adapters inside one
 * write transaction to store the FaqEntity row and its area, category and question rows, and runs
 * its reads and deletes on this database.
 */
package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

/**
 * The FAQ DAO: FaqEntity and its area, category and question rows.
 */
public final class FaqDao {
    public final MMDatabase_Impl database;
    public final MultiEntityInsertAdapter faqAdapter;
    public final MultiEntityInsertAdapter areaAdapter;
    public final MultiEntityInsertAdapter categoryAdapter;
    public final MultiEntityInsertAdapter questionAdapter;

    public FaqDao(MMDatabase_Impl database) {
        this.database = database;
        this.faqAdapter = new MultiEntityInsertAdapter(3);
        this.areaAdapter = new MultiEntityInsertAdapter(4);
        this.categoryAdapter = new MultiEntityInsertAdapter(5);
        this.questionAdapter = new MultiEntityInsertAdapter(6);
    }
}
