package unnamed;

/**
 * The subscription DAO. It owns no table, so MMDatabase_Impl builds it without the database.
 */
public final class RecommendationDao {
}
