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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm module that maps each model class in this schema to the column-info factory of its
 * matching RealmProxy class. Every model class stored through this module needs a branch in
 * createColumnInfo; a class with no branch reaches the throw at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the ColumnInfo built by the proxy paired with clazz, passing schemaInfo through
     * unchanged. Matching uses Class.equals, so only the exact class listed is found. A subclass
     * of a listed model, or any other Class object for it, matches no branch and ends in the
     * throw. Each branch returns at once and no class appears twice, so branch order changes only
     * how many comparisons run, not the result. For example, ActionCJ is compared last, after
     * every other listed class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs on every call before any class comparison, including calls whose class then matches
        // nothing and reaches the throw.
        RealmProxyMediator.a(clazz);
        // If clazz is null and the call above returns normally, this first equals call throws
        // NullPointerException before any branch is chosen.
        if (clazz.equals(RealmString.class)) {
            return air_com_musclemotion_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmInteger.class)) {
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        }
        // The io.realm prefix on this proxy name and on the Download and Video proxies names the
        // same class as the unqualified form, because this file is itself in package io.realm.
        // Adding or removing the prefix does not change which class is called.
        if (clazz.equals(ExerciseFolder.class)) {
            return io.realm.air_com_musclemotion_model_ExerciseFolderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkoutItemEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WorkoutEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StepEntity.class)) {
            return air_com_musclemotion_entities_workout_StepEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StartDate.class)) {
            return air_com_musclemotion_entities_workout_StartDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SetEntity.class)) {
            return air_com_musclemotion_entities_workout_SetEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PlanEntity.class)) {
            return air_com_musclemotion_entities_workout_PlanEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CalendarItemEntity.class)) {
            return air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VideoForSubscriptionModel.class)) {
            return air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubscriptionTrackingModel.class)) {
            return air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DailyLaunchesSubModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // ServerUpdateData here and ServerUpdate further down are separate model classes in
        // different packages. Each must stay paired with its own proxy, since their column info is
        // built separately.
        if (clazz.equals(ServerUpdateData.class)) {
            return air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MuscleEx.class)) {
            return air_com_musclemotion_entities_response_MuscleExRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FolderFile.class)) {
            return air_com_musclemotion_entities_response_FolderFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VideoRatingModel.class)) {
            return air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TrackingModel.class)) {
            return air_com_musclemotion_entities_rating_TrackingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MuscleOpenRatingModel.class)) {
            return air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Download is the only class listed from the downloads package, and its import is the only
        // one that ties this branch to that package.
        if (clazz.equals(Download.class)) {
            return io.realm.air_com_musclemotion_entities_downloads_DownloadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Video.class)) {
            return io.realm.air_com_musclemotion_entities_VideoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThumbCJ.class)) {
            return air_com_musclemotion_entities_ThumbCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TheorySearchItem.class)) {
            return air_com_musclemotion_entities_TheorySearchItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubscriptionConfig.class)) {
            return air_com_musclemotion_entities_SubscriptionConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubMuscleCJ.class)) {
            return air_com_musclemotion_entities_SubMuscleCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubJointCJ.class)) {
            return air_com_musclemotion_entities_SubJointCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubItem.class)) {
            return air_com_musclemotion_entities_SubItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubFilter.class)) {
            return air_com_musclemotion_entities_SubFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        // SubCategoryEJ, SubCategoryDetail and SubCategory are three distinct model classes. Exact
        // equals keeps them apart regardless of order, so moving these branches cannot make one
        // name shadow another.
        if (clazz.equals(SubCategoryEJ.class)) {
            return air_com_musclemotion_entities_SubCategoryEJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubCategoryDetail.class)) {
            return air_com_musclemotion_entities_SubCategoryDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubCategory.class)) {
            return air_com_musclemotion_entities_SubCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubBoneCJ.class)) {
            return air_com_musclemotion_entities_SubBoneCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ServerUpdate.class)) {
            return air_com_musclemotion_entities_ServerUpdateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PlaneCJ.class)) {
            return air_com_musclemotion_entities_PlaneCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartCJ.class)) {
            return air_com_musclemotion_entities_PartCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OriginMuscle.class)) {
            return air_com_musclemotion_entities_OriginMuscleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsItem.class)) {
            return air_com_musclemotion_entities_NewsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MuscleItemCJ.class)) {
            return air_com_musclemotion_entities_MuscleItemCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MuscleGroups.class)) {
            return air_com_musclemotion_entities_MuscleGroupsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MuscleEJ.class)) {
            return air_com_musclemotion_entities_MuscleEJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalUpdate.class)) {
            return air_com_musclemotion_entities_LocalUpdateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Layer.class)) {
            return air_com_musclemotion_entities_LayerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JCMSide.class)) {
            return air_com_musclemotion_entities_JCMSideRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JCMLayer.class)) {
            return air_com_musclemotion_entities_JCMLayerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JCMArea.class)) {
            return air_com_musclemotion_entities_JCMAreaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JCESide.class)) {
            return air_com_musclemotion_entities_JCESideRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JCEArea.class)) {
            return air_com_musclemotion_entities_JCEAreaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FavoriteItem.class)) {
            return air_com_musclemotion_entities_FavoriteItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExerciseTheory.class)) {
            return air_com_musclemotion_entities_ExerciseTheoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExerciseItem.class)) {
            return air_com_musclemotion_entities_ExerciseItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExerciseBodySides.class)) {
            return air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DescriptionCJ.class)) {
            return air_com_musclemotion_entities_DescriptionCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CoachEntity.class)) {
            return air_com_musclemotion_entities_CoachEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClientEntity.class)) {
            return air_com_musclemotion_entities_ClientEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        // CategoryEJ and Category, like Video and ActionVideo, differ only by a prefix or suffix.
        // Each compares equal only to itself, so each pair needs both branches.
        if (clazz.equals(CategoryEJ.class)) {
            return air_com_musclemotion_entities_CategoryEJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Category.class)) {
            return air_com_musclemotion_entities_CategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookChapter.class)) {
            return air_com_musclemotion_entities_BookChapterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Book.class)) {
            return air_com_musclemotion_entities_BookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BonesJointsCJ.class)) {
            return air_com_musclemotion_entities_BonesJointsCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BoneStop.class)) {
            return air_com_musclemotion_entities_BoneStopRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BoneClickable.class)) {
            return air_com_musclemotion_entities_BoneClickableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BodyPart.class)) {
            return air_com_musclemotion_entities_BodyPartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BanRatingObject.class)) {
            return air_com_musclemotion_entities_BanRatingObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetsList.class)) {
            return air_com_musclemotion_entities_AssetsListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetsFilter.class)) {
            return air_com_musclemotion_entities_AssetsFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetsCJ.class)) {
            return air_com_musclemotion_entities_AssetsCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetExtendedEJ.class)) {
            return air_com_musclemotion_entities_AssetExtendedEJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetCJ.class)) {
            return air_com_musclemotion_entities_AssetCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetBoneCJ.class)) {
            return air_com_musclemotion_entities_AssetBoneCJRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActionVideo.class)) {
            return air_com_musclemotion_entities_ActionVideoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActionPlaneCJ.class)) {
            return air_com_musclemotion_entities_ActionPlaneCJRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last branch. When a new model class is added to the schema, add a branch for it pairing
        // the class with its own proxy's createColumnInfo. Without that branch the class falls
        // through to the throw below whenever its column info is requested.
        if (clazz.equals(ActionCJ.class)) {
            return air_com_musclemotion_entities_ActionCJRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the listed model classes. The value returned by b
        // for that class is thrown, so this method never returns null.
        throw RealmProxyMediator.b(clazz);
    }

}
