package air.com.musclemotion.data.local

import androidx.room.RoomDatabase
import unnamed.BoneClickableDao
import unnamed.CollectionFolderDao
import unnamed.DatabaseFactories
import unnamed.DatabaseHolder
import unnamed.ExerciseVideoDao
import unnamed.PlanRelationLoader
import unnamed.Repository2
import unnamed.ServerUpdateBinder
import unnamed.SubscriptionDao
import unnamed.TheoryContentDatabase
import unnamed.UserDao

/**
 * Room generates the implementation of this class, so each abstract val only declares a DAO
 * accessor and must keep a type Room can build.
 */
abstract class MMDatabase : RoomDatabase() {
    abstract val boneOverviewDao: ExerciseVideoDao
    abstract val boneClickableDao: BoneClickableDao
    abstract val anatomyModelDao: DatabaseFactories
    abstract val boneJointPreviewDao: DatabaseHolder
    abstract val anatomyItemToNodesDao: PlanRelationLoader
    abstract val anatomyDao: TheoryContentDatabase
    abstract val anatomyMediaDao: ServerUpdateBinder
    abstract val videoDao: Repository2
    abstract val userDao: UserDao
    abstract val subscriptionDao: SubscriptionDao
    abstract val searchDao: CollectionFolderDao
}
