/*
 * Holds the database and four insert adapters, all built in the constructor. The first three get
 * this DAO with 7, 8 and 9; the fourth gets only 10.
 */
package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

public final class HomeDao {
    public final MultiEntityInsertAdapter firstFactory;
    public final MultiEntityInsertAdapter secondFactory;
    public final MultiEntityInsertAdapter thirdFactory;
    public final MultiEntityInsertAdapter fourthFactory;
    public final MMDatabase_Impl database;

    public HomeDao(MMDatabase_Impl database) {
        this.database = database;
        this.firstFactory = new MultiEntityInsertAdapter(this, 7);
        this.secondFactory = new MultiEntityInsertAdapter(this, 8);
        this.thirdFactory = new MultiEntityInsertAdapter(this, 9);
        this.fourthFactory = new MultiEntityInsertAdapter(10);
    }
}
