package io.realm;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.AssetsList;
import air.com.musclemotion.entities.BanRatingObject;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.CategoryEJ;
import air.com.musclemotion.entities.ClientEntity;
import air.com.musclemotion.entities.CoachEntity;
import air.com.musclemotion.entities.DescriptionCJ;
import air.com.musclemotion.entities.ExerciseBodySides;
import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.JCESide;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.NewsItem;
import air.com.musclemotion.entities.OriginMuscle;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.SubBoneCJ;
import air.com.musclemotion.entities.SubCategory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubCategoryEJ;
import air.com.musclemotion.entities.SubFilter;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.SubscriptionConfig;
import air.com.musclemotion.entities.TheorySearchItem;
import air.com.musclemotion.entities.ThumbCJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.rating.DailyLaunchTrackingModel;
import air.com.musclemotion.entities.rating.MuscleOpenRatingModel;
import air.com.musclemotion.entities.rating.TrackingModel;
import air.com.musclemotion.entities.rating.VideoRatingModel;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.entities.response.MuscleEx;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel;
import air.com.musclemotion.entities.subscription.DailyLaunchesSubModel;
import air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel;
import air.com.musclemotion.entities.subscription.SubscriptionTrackingModel;
import air.com.musclemotion.entities.subscription.VideoForSubscriptionModel;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StartDate;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.realm.RealmInteger;
import air.com.musclemotion.realm.RealmString;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated mediator that maps Realm model class names to their classes
 * and builds the expected schema map.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the schema Realm expects, one entry per model class, each taken from that model's
     * generated proxy. A new map is created on every call, so callers never share or change a
     * cached instance. Any class registered here must also be resolvable by name in getClazzImpl.
     * Otherwise a lookup by its simple name ends in the RealmException at the bottom of that
     * method.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 75 matches the 75 put calls below. HashMap rounds it up to a 128-slot table
        // with a resize threshold of 96 (128 × 0.75), so filling the map never triggers a rehash.
        // If models are added past 96, raise this number too, or the map will resize once while
        // being filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(75);
        // Insertion order carries no meaning because HashMap iteration does not follow it. The
        // order here, descending by fully qualified name, only keeps this list in step with the
        // if-chain in getClazzImpl so the two are easy to compare. Putting the same class twice
        // would silently overwrite the earlier entry.
        infoMap.put(RealmString.class, air_com_musclemotion_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInteger.class, air_com_musclemotion_realm_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseFolder.class, air_com_musclemotion_model_ExerciseFolderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkoutItemEntity.class, air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkoutEntity.class, air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StepEntity.class, air_com_musclemotion_entities_workout_StepEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StartDate.class, air_com_musclemotion_entities_workout_StartDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SetEntity.class, air_com_musclemotion_entities_workout_SetEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanEntity.class, air_com_musclemotion_entities_workout_PlanEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarItemEntity.class, air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoForSubscriptionModel.class, air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionTrackingModel.class, air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DaysAfterFirstLaunchModel.class, air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchesSubModel.class, air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchesAndPricingWatchModel.class, air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServerUpdateData.class, air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleEx.class, air_com_musclemotion_entities_response_MuscleExRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FolderFile.class, air_com_musclemotion_entities_response_FolderFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoRatingModel.class, air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackingModel.class, air_com_musclemotion_entities_rating_TrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleOpenRatingModel.class, air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchTrackingModel.class, air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Download.class, air_com_musclemotion_entities_downloads_DownloadRealmProxy.getExpectedObjectSchemaInfo());
        // Video and ActionVideo are separate keys; the map is keyed by Class, so similar names
        // never collide here, only in the name-based lookup.
        infoMap.put(Video.class, air_com_musclemotion_entities_VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThumbCJ.class, air_com_musclemotion_entities_ThumbCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TheorySearchItem.class, air_com_musclemotion_entities_TheorySearchItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionConfig.class, air_com_musclemotion_entities_SubscriptionConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubMuscleCJ.class, air_com_musclemotion_entities_SubMuscleCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubJointCJ.class, air_com_musclemotion_entities_SubJointCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubItem.class, air_com_musclemotion_entities_SubItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubFilter.class, air_com_musclemotion_entities_SubFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategoryEJ.class, air_com_musclemotion_entities_SubCategoryEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategoryDetail.class, air_com_musclemotion_entities_SubCategoryDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategory.class, air_com_musclemotion_entities_SubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubBoneCJ.class, air_com_musclemotion_entities_SubBoneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServerUpdate.class, air_com_musclemotion_entities_ServerUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlaneCJ.class, air_com_musclemotion_entities_PlaneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartCJ.class, air_com_musclemotion_entities_PartCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OriginMuscle.class, air_com_musclemotion_entities_OriginMuscleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsItem.class, air_com_musclemotion_entities_NewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleItemCJ.class, air_com_musclemotion_entities_MuscleItemCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleGroups.class, air_com_musclemotion_entities_MuscleGroupsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleEJ.class, air_com_musclemotion_entities_MuscleEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalUpdate.class, air_com_musclemotion_entities_LocalUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Layer.class, air_com_musclemotion_entities_LayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMSide.class, air_com_musclemotion_entities_JCMSideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMLayer.class, air_com_musclemotion_entities_JCMLayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMArea.class, air_com_musclemotion_entities_JCMAreaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCESide.class, air_com_musclemotion_entities_JCESideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCEArea.class, air_com_musclemotion_entities_JCEAreaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteItem.class, air_com_musclemotion_entities_FavoriteItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseTheory.class, air_com_musclemotion_entities_ExerciseTheoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseItem.class, air_com_musclemotion_entities_ExerciseItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseBodySides.class, air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DescriptionCJ.class, air_com_musclemotion_entities_DescriptionCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoachEntity.class, air_com_musclemotion_entities_CoachEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClientEntity.class, air_com_musclemotion_entities_ClientEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryEJ.class, air_com_musclemotion_entities_CategoryEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, air_com_musclemotion_entities_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookChapter.class, air_com_musclemotion_entities_BookChapterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Book.class, air_com_musclemotion_entities_BookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BonesJointsCJ.class, air_com_musclemotion_entities_BonesJointsCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoneStop.class, air_com_musclemotion_entities_BoneStopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoneClickable.class, air_com_musclemotion_entities_BoneClickableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BodyPart.class, air_com_musclemotion_entities_BodyPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BanRatingObject.class, air_com_musclemotion_entities_BanRatingObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsList.class, air_com_musclemotion_entities_AssetsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsFilter.class, air_com_musclemotion_entities_AssetsFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsCJ.class, air_com_musclemotion_entities_AssetsCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetExtendedEJ.class, air_com_musclemotion_entities_AssetExtendedEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetCJ.class, air_com_musclemotion_entities_AssetCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetBoneCJ.class, air_com_musclemotion_entities_AssetBoneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionVideo.class, air_com_musclemotion_entities_ActionVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionPlaneCJ.class, air_com_musclemotion_entities_ActionPlaneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionCJ.class, air_com_musclemotion_entities_ActionCJRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the map itself, not a read-only view. Changes it makes go unseen by
        // later calls, since each call builds a new one.
        return infoMap;
    }

    /**
     * Resolves a model's simple class name, without its package, to its class. Matching uses
     * String.equals, so it is exact and case-sensitive. "realmstring" or
     * "air.com.musclemotion.realm.RealmString" both fall through to the RealmException. Because
     * the package is dropped, every model in this module needs a distinct simple name for each
     * name to map to one class.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is rejected with the same NullPointerException as null, not with the
        // RealmException used for unknown names. Callers that catch only RealmException will
        // therefore see an empty string escape as a NullPointerException.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Branches are tested top to bottom and the first equal name wins. A name near the end,
        // such as "ActionCJ", costs 75 string comparisons before it resolves. Reordering the
        // branches changes only that cost, never the result, as long as names stay unique.
        if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("RealmInteger")) {
            return RealmInteger.class;
        } else if (className.equals("ExerciseFolder")) {
            return ExerciseFolder.class;
        } else if (className.equals("WorkoutItemEntity")) {
            return WorkoutItemEntity.class;
        } else if (className.equals("WorkoutEntity")) {
            return WorkoutEntity.class;
        } else if (className.equals("StepEntity")) {
            return StepEntity.class;
        } else if (className.equals("StartDate")) {
            return StartDate.class;
        } else if (className.equals("SetEntity")) {
            return SetEntity.class;
        } else if (className.equals("PlanEntity")) {
            return PlanEntity.class;
        } else if (className.equals("CalendarItemEntity")) {
            return CalendarItemEntity.class;
        } else if (className.equals("VideoForSubscriptionModel")) {
            return VideoForSubscriptionModel.class;
        } else if (className.equals("SubscriptionTrackingModel")) {
            return SubscriptionTrackingModel.class;
        } else if (className.equals("DaysAfterFirstLaunchModel")) {
            return DaysAfterFirstLaunchModel.class;
        } else if (className.equals("DailyLaunchesSubModel")) {
            return DailyLaunchesSubModel.class;
        } else if (className.equals("DailyLaunchesAndPricingWatchModel")) {
            return DailyLaunchesAndPricingWatchModel.class;
        } else if (className.equals("ServerUpdateData")) {
            return ServerUpdateData.class;
        } else if (className.equals("MuscleEx")) {
            return MuscleEx.class;
        } else if (className.equals("FolderFile")) {
            return FolderFile.class;
        } else if (className.equals("VideoRatingModel")) {
            return VideoRatingModel.class;
        } else if (className.equals("TrackingModel")) {
            return TrackingModel.class;
        } else if (className.equals("MuscleOpenRatingModel")) {
            return MuscleOpenRatingModel.class;
        } else if (className.equals("DailyLaunchTrackingModel")) {
            return DailyLaunchTrackingModel.class;
        } else if (className.equals("Download")) {
            // Download lives in a subpackage, yet only its simple name "Download" is matched here.
            // Adding another model named Download in any package would make one of the two
            // unreachable through this method.
            return Download.class;
        } else if (className.equals("Video")) {
            return Video.class;
        } else if (className.equals("ThumbCJ")) {
            return ThumbCJ.class;
        } else if (className.equals("TheorySearchItem")) {
            return TheorySearchItem.class;
        } else if (className.equals("SubscriptionConfig")) {
            return SubscriptionConfig.class;
        } else if (className.equals("SubMuscleCJ")) {
            return SubMuscleCJ.class;
        } else if (className.equals("SubJointCJ")) {
            return SubJointCJ.class;
        } else if (className.equals("SubItem")) {
            return SubItem.class;
        } else if (className.equals("SubFilter")) {
            return SubFilter.class;
        } else if (className.equals("SubCategoryEJ")) {
            return SubCategoryEJ.class;
        } else if (className.equals("SubCategoryDetail")) {
            return SubCategoryDetail.class;
        } else if (className.equals("SubCategory")) {
            // "SubCategory" is checked after "SubCategoryEJ" and "SubCategoryDetail", but that
            // order is harmless. equals needs the whole string to match, so a shorter name that is
            // a prefix of another can never capture it.
            return SubCategory.class;
        } else if (className.equals("SubBoneCJ")) {
            return SubBoneCJ.class;
        } else if (className.equals("ServerUpdate")) {
            return ServerUpdate.class;
        } else if (className.equals("PlaneCJ")) {
            return PlaneCJ.class;
        } else if (className.equals("PartCJ")) {
            return PartCJ.class;
        } else if (className.equals("OriginMuscle")) {
            return OriginMuscle.class;
        } else if (className.equals("NewsItem")) {
            return NewsItem.class;
        } else if (className.equals("MuscleItemCJ")) {
            return MuscleItemCJ.class;
        } else if (className.equals("MuscleGroups")) {
            return MuscleGroups.class;
        } else if (className.equals("MuscleEJ")) {
            return MuscleEJ.class;
        } else if (className.equals("LocalUpdate")) {
            return LocalUpdate.class;
        } else if (className.equals("Layer")) {
            return Layer.class;
        } else if (className.equals("JCMSide")) {
            return JCMSide.class;
        } else if (className.equals("JCMLayer")) {
            return JCMLayer.class;
        } else if (className.equals("JCMArea")) {
            return JCMArea.class;
        } else if (className.equals("JCESide")) {
            return JCESide.class;
        } else if (className.equals("JCEArea")) {
            return JCEArea.class;
        } else if (className.equals("FavoriteItem")) {
            return FavoriteItem.class;
        } else if (className.equals("ExerciseTheory")) {
            return ExerciseTheory.class;
        } else if (className.equals("ExerciseItem")) {
            return ExerciseItem.class;
        } else if (className.equals("ExerciseBodySides")) {
            return ExerciseBodySides.class;
        } else if (className.equals("DescriptionCJ")) {
            return DescriptionCJ.class;
        } else if (className.equals("CoachEntity")) {
            return CoachEntity.class;
        } else if (className.equals("ClientEntity")) {
            return ClientEntity.class;
        } else if (className.equals("CategoryEJ")) {
            return CategoryEJ.class;
        } else if (className.equals("Category")) {
            // As with SubCategory, "Category" and "CategoryEJ" cannot be confused whichever is
            // tested first, because a prefix is not an equal string.
            return Category.class;
        } else if (className.equals("BookChapter")) {
            return BookChapter.class;
        } else if (className.equals("Book")) {
            return Book.class;
        } else if (className.equals("BonesJointsCJ")) {
            return BonesJointsCJ.class;
        } else if (className.equals("BoneStop")) {
            return BoneStop.class;
        } else if (className.equals("BoneClickable")) {
            return BoneClickable.class;
        } else if (className.equals("BodyPart")) {
            return BodyPart.class;
        } else if (className.equals("BanRatingObject")) {
            return BanRatingObject.class;
        } else if (className.equals("AssetsList")) {
            return AssetsList.class;
        } else if (className.equals("AssetsFilter")) {
            return AssetsFilter.class;
        } else if (className.equals("AssetsCJ")) {
            return AssetsCJ.class;
        } else if (className.equals("AssetExtendedEJ")) {
            return AssetExtendedEJ.class;
        } else if (className.equals("AssetCJ")) {
            return AssetCJ.class;
        } else if (className.equals("AssetBoneCJ")) {
            return AssetBoneCJ.class;
        } else if (className.equals("ActionVideo")) {
            return ActionVideo.class;
        } else if (className.equals("ActionPlaneCJ")) {
            return ActionPlaneCJ.class;
        } else if (className.equals("ActionCJ")) {
            return ActionCJ.class;
        } else {
            // Any non-empty name not listed above ends here, including names of real classes that
            // were never registered as models. String.format places the name between quotes in the
            // message unchanged, so an unexpected value, such as one with stray whitespace, is
            // visible in the error text.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }
}
