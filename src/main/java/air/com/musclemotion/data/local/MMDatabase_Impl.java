/*
 * Room's implementation of MMDatabase. It names the tables that clearing and change tracking
 * cover, and it supplies the open delegate built by OpenHelperImpl. It declares no auto-migrations
 * and no type converters required by any DAO. It hands out one shared instance of each DAO. Every
 * DAO getter uses the same double-checked pattern on its own volatile field, so each DAO is
 * created on first request and reused afterwards. Each getter fills the field whose type it
 * returns, regardless of how the getter and field are named.
 */
package air.com.musclemotion.data.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import unnamed.AnatomyDao;
import unnamed.BookDao;
import unnamed.CollectionFolderDao;
import unnamed.HomeDao;
import unnamed.MostViewedVideoDao;
import unnamed.ExerciseVideoDao;
import unnamed.FaqDao;
import unnamed.OpenHelperImpl;
import unnamed.PlanDao;
import unnamed.RecommendationDao;
import unnamed.ServerUpdateDao;
import unnamed.TheoryDao;

/**
 * Every DAO field below is volatile, so the lock-free first read in each getter sees a fully
 * constructed instance.
 */
public final class MMDatabase_Impl extends MMDatabase {
    /**
     * Holds the ServerUpdateDao returned by getAnatomyMediaDao. Each field below likewise serves
     * the one getter that returns its type.
     */
    public volatile ServerUpdateDao exerciseDao;
    public volatile ExerciseVideoDao subMuscleDao;
    public volatile AnatomyDao anatomyDao;
    public volatile TheoryDao subJointDao;
    public volatile PlanDao collectionDao;
    public volatile RecommendationDao recommendationDao;
    public volatile CollectionFolderDao collectionFolderDao;
    public volatile FaqDao faqDao;
    public volatile MostViewedVideoDao planDao;
    public volatile HomeDao theoryDao;
    public volatile BookDao bookmarkDao;

    @Override
    public final void clearAllTables() {
        // Deletes the rows of every listed table, ServerUpdateEntity included. This list and the
        // one in createInvalidationTracker name the same tables in the same order, so a new entity
        // table belongs in both.
        String[] tables = {"ServerUpdateEntity", "ExerciseEntity", "MuscleExercisesEntity", "SubFilterEntity", "ExerciseFullEntity", "ExerciseVideoEntity", "AssetsFilterEntity", "BoneJointPreviewEntity", "SubMusclePreviewEntity", "SubMuscleEntity", "SubMusclePartEntity", "SubMuscleActionEntity", "SubMuscleActionVideoEntity", "SubMuscleDescriptionEntity", "SubMuscleOriginMuscleEntity", "TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryCategoryEntity", "TheoryItemEntity", "PlanEntity", "CalendarItemEntity", "StartDateEntity", "WorkoutEntity", "WorkoutItemEntity", "StepEntity", "SetEntity", "AutoLoadEntity", "TargetEntity", "TypeEntity", "TraineeEntity", "BoneOverviewEntity", "BoneStopEntity", "BoneClickableEntity", "SubBoneEntity", "SubJointOverviewEntity", "SubJointImageUrlEntity", "SubJointPlaneEntity", "SubJointActionPlaneEntity", "SubJointActionVideoEntity", "SubJointMuscleIdEntity", "TheorySubItemEntity", "CollectionFolderEntity", "CollectionFolderFileEntity", "BookEntity", "BookChapterEntity", "MostViewedVideoEntity", "TheoryItemPreviewEntity", "NewPopularItemEntity", "InterestedItemEntity", "RecentlyViewedItemEntity", "RecommendedItemEntity", "FaqEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity", "FaqQuestionItemEntity", "AnatomyModelEntity", "EnrichmentVideoEntity", "TheoryIntroductionVideoItemEntity", "CustomExerciseFullEntity", "CustomExerciseEntity", "AnatomyItemToNodesEntity"};
        // The false argument is Room's hasForeignKeys flag.
        performClear(false, tables);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no views and no shadow tables, so both maps start empty and change tracking
        // covers just the named tables.
        HashMap viewTables = new HashMap(0);
        HashMap shadowTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "ServerUpdateEntity", "ExerciseEntity", "MuscleExercisesEntity", "SubFilterEntity", "ExerciseFullEntity", "ExerciseVideoEntity", "AssetsFilterEntity", "BoneJointPreviewEntity", "SubMusclePreviewEntity", "SubMuscleEntity", "SubMusclePartEntity", "SubMuscleActionEntity", "SubMuscleActionVideoEntity", "SubMuscleDescriptionEntity", "SubMuscleOriginMuscleEntity", "TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryCategoryEntity", "TheoryItemEntity", "PlanEntity", "CalendarItemEntity", "StartDateEntity", "WorkoutEntity", "WorkoutItemEntity", "StepEntity", "SetEntity", "AutoLoadEntity", "TargetEntity", "TypeEntity", "TraineeEntity", "BoneOverviewEntity", "BoneStopEntity", "BoneClickableEntity", "SubBoneEntity", "SubJointOverviewEntity", "SubJointImageUrlEntity", "SubJointPlaneEntity", "SubJointActionPlaneEntity", "SubJointActionVideoEntity", "SubJointMuscleIdEntity", "TheorySubItemEntity", "CollectionFolderEntity", "CollectionFolderFileEntity", "BookEntity", "BookChapterEntity", "MostViewedVideoEntity", "TheoryItemPreviewEntity", "NewPopularItemEntity", "InterestedItemEntity", "RecentlyViewedItemEntity", "RecommendedItemEntity", "FaqEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity", "FaqQuestionItemEntity", "AnatomyModelEntity", "EnrichmentVideoEntity", "TheoryIntroductionVideoItemEntity", "CustomExerciseFullEntity", "CustomExerciseEntity", "AnatomyItemToNodesEntity");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // A new delegate is made on every call, built around this database.
        return new OpenHelperImpl(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A fresh empty list: no automatic migrations exist, whatever specs are passed in.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, so the returned set is empty.
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, so Room has no type converter instances to supply
        // to any DAO.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ServerUpdateDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(ExerciseVideoDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(AnatomyDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(TheoryDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(PlanDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(RecommendationDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(CollectionFolderDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(FaqDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(MostViewedVideoDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(HomeDao.class, Collections.EMPTY_LIST);
        _typeConvertersMap.put(BookDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    /**
     * Returns the AnatomyDao kept in anatomyDao. An unlocked read returns it when already set.
     * Otherwise the lock on this is taken and the field checked again, so two racing first calls
     * still create only one instance.
     */
    @Override
    public final AnatomyDao getVideoDao() {
        AnatomyDao _exerciseRelationDao;
        if (this.anatomyDao != null) {
            return this.anatomyDao;
        }
        // Every getter locks the same object, so creating one DAO briefly holds up first calls for
        // the others too.
        synchronized (this) {
            if (this.anatomyDao == null) {
                this.anatomyDao = new AnatomyDao(this);
            }
            // Read back under the lock, so the instance returned is the stored one, whether this
            // call or an earlier one created it.
            _exerciseRelationDao = this.anatomyDao;
        }
        return _exerciseRelationDao;
    }

    /**
     * RecommendationDao is the only DAO here built without this database; its caching matches the
     * others.
     */
    @Override
    public final RecommendationDao getSubscriptionDao() {
        RecommendationDao _recommendationDao;
        if (this.recommendationDao != null) {
            return this.recommendationDao;
        }
        synchronized (this) {
            if (this.recommendationDao == null) {
                this.recommendationDao = new RecommendationDao();
            }
            _recommendationDao = this.recommendationDao;
        }
        return _recommendationDao;
    }

    /**
     * Returns the ExerciseVideoDao cached in subMuscleDao, created once by the same double-checked
     * steps.
     */
    @Override
    public final ExerciseVideoDao getBoneOverviewDao() {
        ExerciseVideoDao _exerciseBookZoneDao;
        if (this.subMuscleDao != null) {
            return this.subMuscleDao;
        }
        synchronized (this) {
            if (this.subMuscleDao == null) {
                this.subMuscleDao = new ExerciseVideoDao(this);
            }
            _exerciseBookZoneDao = this.subMuscleDao;
        }
        return _exerciseBookZoneDao;
    }

    /**
     * Returns the MostViewedVideoDao cached in planDao, created once with this database.
     */
    @Override
    public final MostViewedVideoDao getBoneJointPreviewDao() {
        MostViewedVideoDao _exerciseZoneDao;
        if (this.planDao != null) {
            return this.planDao;
        }
        synchronized (this) {
            if (this.planDao == null) {
                this.planDao = new MostViewedVideoDao(this);
            }
            _exerciseZoneDao = this.planDao;
        }
        return _exerciseZoneDao;
    }

    /**
     * Returns the ServerUpdateDao cached in exerciseDao, created once with this database.
     */
    @Override
    public final ServerUpdateDao getAnatomyMediaDao() {
        ServerUpdateDao _exerciseBinder;
        if (this.exerciseDao != null) {
            return this.exerciseDao;
        }
        synchronized (this) {
            if (this.exerciseDao == null) {
                this.exerciseDao = new ServerUpdateDao(this);
            }
            _exerciseBinder = this.exerciseDao;
        }
        return _exerciseBinder;
    }

    /**
     * Returns the TheoryDao cached in subJointDao, created once with this database.
     */
    @Override
    public final TheoryDao getAnatomyDao() {
        TheoryDao _theoryPreviewDao;
        if (this.subJointDao != null) {
            return this.subJointDao;
        }
        synchronized (this) {
            if (this.subJointDao == null) {
                this.subJointDao = new TheoryDao(this);
            }
            _theoryPreviewDao = this.subJointDao;
        }
        return _theoryPreviewDao;
    }

    /**
     * Returns the PlanDao cached in collectionDao, created once with this database.
     */
    @Override
    public final PlanDao getAnatomyItemToNodesDao() {
        PlanDao _zoneToExerciseDao;
        if (this.collectionDao != null) {
            return this.collectionDao;
        }
        synchronized (this) {
            if (this.collectionDao == null) {
                this.collectionDao = new PlanDao(this);
            }
            _zoneToExerciseDao = this.collectionDao;
        }
        return _zoneToExerciseDao;
    }

    /**
     * Returns the CollectionFolderDao cached in collectionFolderDao, created once with this
     * database.
     */
    @Override
    public final CollectionFolderDao getSearchDao() {
        CollectionFolderDao _collectionFolderDao;
        if (this.collectionFolderDao != null) {
            return this.collectionFolderDao;
        }
        synchronized (this) {
            if (this.collectionFolderDao == null) {
                this.collectionFolderDao = new CollectionFolderDao(this);
            }
            _collectionFolderDao = this.collectionFolderDao;
        }
        return _collectionFolderDao;
    }

    /**
     * Returns the FaqDao cached in faqDao, created once with this database.
     */
    @Override
    public final FaqDao getUserDao() {
        FaqDao _faqAreaDao;
        if (this.faqDao != null) {
            return this.faqDao;
        }
        synchronized (this) {
            if (this.faqDao == null) {
                this.faqDao = new FaqDao(this);
            }
            _faqAreaDao = this.faqDao;
        }
        return _faqAreaDao;
    }

    /**
     * Returns the HomeDao cached in theoryDao, created once with this database.
     */
    @Override
    public final HomeDao getAnatomyModelDao() {
        HomeDao _models3DDao;
        if (this.theoryDao != null) {
            return this.theoryDao;
        }
        synchronized (this) {
            if (this.theoryDao == null) {
                this.theoryDao = new HomeDao(this);
            }
            _models3DDao = this.theoryDao;
        }
        return _models3DDao;
    }

    /**
     * Returns the BookDao cached in bookmarkDao, created once with this database.
     */
    @Override
    public final BookDao getBoneClickableDao() {
        BookDao _bookmarkDao;
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookDao(this);
            }
            _bookmarkDao = this.bookmarkDao;
        }
        return _bookmarkDao;
    }

    /**
     * Lets the open delegate start the invalidation tracker on the opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Forwards to the protected Room method, which code outside this subclass cannot call
        // directly.
        internalInitInvalidationTracker(connection);
    }
}
