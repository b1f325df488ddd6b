/*
 * Holds the database's schema migration steps as shared constants, each pairing a start version
 * and an end version with a third number. The fields are listed newest first, but each step ends
 * at the version where the next older-listed step begins. A database at version 51 therefore
 * reaches 67 by applying all of them in ascending order.
 */
package unnamed;

/**
 * The schema steps of mm_database, registered by the database builder (ServiceProvider key 4).
 * The chain runs from 51 to 67, with one step going straight from 54 to 56.
 */
public final class AppMigrations {
    /**
     * The constructor is private and empty, so only the static steps are used.
     */
    private AppMigrations() {
    }

    public static final Migration MIGRATION_66_67 = new Migration(66, 67, 24);
    public static final Migration MIGRATION_65_66 = new Migration(65, 66, 23);
    public static final Migration MIGRATION_64_65 = new Migration(64, 65, 22);
    public static final Migration MIGRATION_63_64 = new Migration(63, 64, 21);
    public static final Migration MIGRATION_62_63 = new Migration(62, 63, 20);
    public static final Migration MIGRATION_61_62 = new Migration(61, 62, 19);
    public static final Migration MIGRATION_60_61 = new Migration(60, 61, 18);
    public static final Migration MIGRATION_59_60 = new Migration(59, 60, 17);
    public static final Migration MIGRATION_58_59 = new Migration(58, 59, 16);
    public static final Migration MIGRATION_57_58 = new Migration(57, 58, 15);
    public static final Migration MIGRATION_56_57 = new Migration(56, 57, 14);
    public static final Migration MIGRATION_54_56 = new Migration(54, 56, 13);
    public static final Migration MIGRATION_53_54 = new Migration(53, 54, 12);
    public static final Migration MIGRATION_52_53 = new Migration(52, 53, 11);
    /**
     * The third argument rises by one per step, from 10 here to 24 for the 66 to 67 step.
     */
    public static final Migration MIGRATION_51_52 = new Migration(51, 52, 10);
}
