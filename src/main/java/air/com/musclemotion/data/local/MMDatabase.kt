/*
 * Declares an abstract Room database that hands out eleven DAOs through abstract properties. Room
 * generates the concrete class, so callers get each DAO from a built instance instead of creating
 * it.
 */
package air.com.musclemotion.data.local

import androidx.room.RoomDatabase
import unnamed.AnatomyDao
import unnamed.BookDao
import unnamed.CollectionFolderDao
import unnamed.HomeDao
import unnamed.MostViewedVideoDao
import unnamed.FaqDao
import unnamed.ExerciseVideoDao
import unnamed.PlanDao
import unnamed.ServerUpdateDao
import unnamed.RecommendationDao
import unnamed.TheoryDao

abstract class MMDatabase : RoomDatabase() {
    /**
     * Names and DAO types are paired as declared, so reading boneOverviewDao yields an
     * ExerciseVideoDao.
     */
    abstract val boneOverviewDao: ExerciseVideoDao
    abstract val boneClickableDao: BookDao
    abstract val anatomyModelDao: HomeDao
    abstract val boneJointPreviewDao: MostViewedVideoDao
    abstract val anatomyItemToNodesDao: PlanDao
    abstract val anatomyDao: TheoryDao
    abstract val anatomyMediaDao: ServerUpdateDao
    abstract val videoDao: AnatomyDao
    abstract val userDao: FaqDao
    abstract val subscriptionDao: RecommendationDao
    abstract val searchDao: CollectionFolderDao
}
