package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

/**
 * The book DAO: BookEntity rows and their BookChapterEntity rows.
 */
public final class BookDao {
    public final MMDatabase_Impl database;
    public final MultiEntityInsertionAdapter bookAdapter;
    public final MultiEntityInsertionAdapter listAdapter;

    public BookDao(MMDatabase_Impl database) {
        this.database = database;
        this.bookAdapter = new MultiEntityInsertionAdapter(19);
        this.listAdapter = new MultiEntityInsertionAdapter(20);
    }
}
