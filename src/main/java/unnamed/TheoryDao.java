/*
 * Holds the generated database and one insert adapter for each kind of theory entity. All of them
 * are created once in the constructor and stay fixed afterwards, since every field is final.
 */
package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

/**
 * The theory DAO: categories, subcategories, items, sub-items, previews, exercises and
 * introduction videos of the theory sections.
 */
public final class TheoryDao {
    public final MMDatabase_Impl database;
    public final MultiEntityInsertAdapter exerciseInsertAdapter;
    public final MultiEntityInsertAdapter subCategoryInsertAdapter;
    public final MultiEntityInsertAdapter categoryInsertAdapter;
    public final MultiEntityInsertAdapter itemInsertAdapter;
    public final MultiEntityInsertAdapter subItemInsertAdapter;
    public final MultiEntityInsertAdapter itemPreviewInsertAdapter;
    public final MultiEntityInsertAdapter introductionVideoInsertAdapter;

    public TheoryDao(MMDatabase_Impl database) {
        this.database = database;
        // The seven adapters differ only in the integer they are given: 21 through 27, in field
        // order, so each kind gets its own value.
        this.exerciseInsertAdapter = new MultiEntityInsertAdapter(21);
        this.subCategoryInsertAdapter = new MultiEntityInsertAdapter(22);
        this.categoryInsertAdapter = new MultiEntityInsertAdapter(23);
        this.itemInsertAdapter = new MultiEntityInsertAdapter(24);
        this.subItemInsertAdapter = new MultiEntityInsertAdapter(25);
        this.itemPreviewInsertAdapter = new MultiEntityInsertAdapter(26);
        this.introductionVideoInsertAdapter = new MultiEntityInsertAdapter(27);
    }
}
