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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class in the default module to its generated proxy class. Every model class
 * stored through this module needs its own branch in insert, or it falls through to the throw at
 * the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Works out the concrete model type and hands the record to the matching proxy's insert method.
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is a RealmObjectProxy whose direct superclass is the model class, so
        // that superclass is used. An unmanaged object is already an instance of the model class
        // itself. A null object fails here with a NullPointerException before any branch is tried.
        // The cast is unchecked, so a proxy that does not directly extend its model class would
        // only be caught by the comparisons below.
        Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        // Branches compare with equals, not instanceof, so at most one branch can match and their
        // order has no effect on the result. Pairs like Category and CategoryEJ, or SubCategory
        // and SubCategoryDetail, cannot shadow each other. A subclass of a model that is not a
        // proxy matches none of the branches.
        if (clazz.equals(RealmString.class)) {
            // Each cast matches the class just compared, and the object is that class or its proxy
            // subclass, so these casts cannot fail. The same cache map goes unchanged to every
            // proxy call, and this method never reads or writes it. The returned long is whatever
            // the proxy's insert returns.
            return air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder comes from the model package rather than entities. Its branch still
            // goes through the same proxy-naming pattern, with the package path spelled into the
            // proxy class name.
            return air_com_musclemotion_model_ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
        } else if (clazz.equals(WorkoutEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
        } else if (clazz.equals(StepEntity.class)) {
            return air_com_musclemotion_entities_workout_StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
        } else if (clazz.equals(StartDate.class)) {
            return air_com_musclemotion_entities_workout_StartDateRealmProxy.insert(realm, (StartDate) object, cache);
        } else if (clazz.equals(SetEntity.class)) {
            return air_com_musclemotion_entities_workout_SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
        } else if (clazz.equals(PlanEntity.class)) {
            return air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
        } else if (clazz.equals(ServerUpdateData.class)) {
            return air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
        } else if (clazz.equals(MuscleEx.class)) {
            return air_com_musclemotion_entities_response_MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
        } else if (clazz.equals(FolderFile.class)) {
            return air_com_musclemotion_entities_response_FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
        } else if (clazz.equals(VideoRatingModel.class)) {
            return air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
        } else if (clazz.equals(TrackingModel.class)) {
            return air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
        } else if (clazz.equals(Download.class)) {
            return air_com_musclemotion_entities_downloads_DownloadRealmProxy.insert(realm, (Download) object, cache);
        } else if (clazz.equals(Video.class)) {
            // Video and ActionVideo are separate entries. The equals test keeps Video from
            // catching ActionVideo instances, wherever either branch sits in the chain.
            return air_com_musclemotion_entities_VideoRealmProxy.insert(realm, (Video) object, cache);
        } else if (clazz.equals(ThumbCJ.class)) {
            return air_com_musclemotion_entities_ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
        } else if (clazz.equals(TheorySearchItem.class)) {
            return air_com_musclemotion_entities_TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return air_com_musclemotion_entities_SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
        } else if (clazz.equals(SubJointCJ.class)) {
            return air_com_musclemotion_entities_SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
        } else if (clazz.equals(SubItem.class)) {
            return air_com_musclemotion_entities_SubItemRealmProxy.insert(realm, (SubItem) object, cache);
        } else if (clazz.equals(SubFilter.class)) {
            return air_com_musclemotion_entities_SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return air_com_musclemotion_entities_SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            return air_com_musclemotion_entities_SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(SubBoneCJ.class)) {
            return air_com_musclemotion_entities_SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
        } else if (clazz.equals(ServerUpdate.class)) {
            return air_com_musclemotion_entities_ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
        } else if (clazz.equals(PlaneCJ.class)) {
            return air_com_musclemotion_entities_PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
        } else if (clazz.equals(PartCJ.class)) {
            return air_com_musclemotion_entities_PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
        } else if (clazz.equals(OriginMuscle.class)) {
            return air_com_musclemotion_entities_OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
        } else if (clazz.equals(NewsItem.class)) {
            return air_com_musclemotion_entities_NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return air_com_musclemotion_entities_MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
        } else if (clazz.equals(MuscleGroups.class)) {
            return air_com_musclemotion_entities_MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
        } else if (clazz.equals(MuscleEJ.class)) {
            return air_com_musclemotion_entities_MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
        } else if (clazz.equals(LocalUpdate.class)) {
            return air_com_musclemotion_entities_LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
        } else if (clazz.equals(Layer.class)) {
            return air_com_musclemotion_entities_LayerRealmProxy.insert(realm, (Layer) object, cache);
        } else if (clazz.equals(JCMSide.class)) {
            return air_com_musclemotion_entities_JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
        } else if (clazz.equals(JCMLayer.class)) {
            return air_com_musclemotion_entities_JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
        } else if (clazz.equals(JCMArea.class)) {
            return air_com_musclemotion_entities_JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
        } else if (clazz.equals(JCESide.class)) {
            return air_com_musclemotion_entities_JCESideRealmProxy.insert(realm, (JCESide) object, cache);
        } else if (clazz.equals(JCEArea.class)) {
            return air_com_musclemotion_entities_JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
        } else if (clazz.equals(FavoriteItem.class)) {
            return air_com_musclemotion_entities_FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
        } else if (clazz.equals(ExerciseTheory.class)) {
            return air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
        } else if (clazz.equals(ExerciseItem.class)) {
            return air_com_musclemotion_entities_ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
        } else if (clazz.equals(DescriptionCJ.class)) {
            return air_com_musclemotion_entities_DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
        } else if (clazz.equals(CoachEntity.class)) {
            return air_com_musclemotion_entities_CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
        } else if (clazz.equals(ClientEntity.class)) {
            return air_com_musclemotion_entities_ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
        } else if (clazz.equals(CategoryEJ.class)) {
            return air_com_musclemotion_entities_CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
        } else if (clazz.equals(Category.class)) {
            return air_com_musclemotion_entities_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(BookChapter.class)) {
            return air_com_musclemotion_entities_BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
        } else if (clazz.equals(Book.class)) {
            return air_com_musclemotion_entities_BookRealmProxy.insert(realm, (Book) object, cache);
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return air_com_musclemotion_entities_BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
        } else if (clazz.equals(BoneStop.class)) {
            return air_com_musclemotion_entities_BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
        } else if (clazz.equals(BoneClickable.class)) {
            return air_com_musclemotion_entities_BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
        } else if (clazz.equals(BodyPart.class)) {
            return air_com_musclemotion_entities_BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
        } else if (clazz.equals(BanRatingObject.class)) {
            return air_com_musclemotion_entities_BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
        } else if (clazz.equals(AssetsList.class)) {
            return air_com_musclemotion_entities_AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
        } else if (clazz.equals(AssetsFilter.class)) {
            return air_com_musclemotion_entities_AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
        } else if (clazz.equals(AssetsCJ.class)) {
            return air_com_musclemotion_entities_AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
        } else if (clazz.equals(AssetCJ.class)) {
            return air_com_musclemotion_entities_AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return air_com_musclemotion_entities_AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
        } else if (clazz.equals(ActionVideo.class)) {
            return air_com_musclemotion_entities_ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
        } else if (clazz.equals(ActionCJ.class)) {
            return air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
        } else {
            // Reached for any class with no branch above, including subclasses of listed models
            // that are not their proxies. The method never returns normally for such a class.
            throw RealmProxyMediator.b(clazz);
        }
    }
}
