package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for the default module. It maps each model class to its generated proxy helper, so
 * every model class in the module must appear in the chain below.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj through the proxy helper generated for its model class and returns that helper's
     * long result unchanged. The cache map is handed down as is; this method neither reads nor
     * changes it, so whatever one helper records in it is visible to later calls that share the
     * same map.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object implements RealmObjectProxy, and its runtime class is a generated
        // subclass of the model class, so one step up the hierarchy gives the model class the
        // branches below test for. Without this step every managed object would miss all branches
        // and reach the throw at the end. Only one level is climbed, and a null obj fails here
        // with a NullPointerException before any dispatch.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Each test uses equals on Class objects rather than instanceof, so a branch is taken only
        // for that exact model class. Because the listed classes are distinct, the order of the
        // branches never changes which one is taken; it only sets how many comparisons run before
        // a match, which is more than fifty for the last entries.
        if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // The cast cannot fail: clazz equals RealmString here, so obj is either a RealmString
            // or a proxy whose direct superclass is RealmString.
            return air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            return air_com_musclemotion_model_ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            return air_com_musclemotion_entities_workout_StepEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StepEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            return air_com_musclemotion_entities_workout_StartDateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.StartDate) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            return air_com_musclemotion_entities_workout_SetEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.SetEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            return air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.PlanEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            return air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.CalendarItemEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            return air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.VideoForSubscriptionModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            return air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.SubscriptionTrackingModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            return air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesSubModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            return air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            return air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.ServerUpdateData) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            return air_com_musclemotion_entities_response_MuscleExRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.MuscleEx) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            return air_com_musclemotion_entities_response_FolderFileRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.response.FolderFile) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            return air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.VideoRatingModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            return air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.TrackingModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            return air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.MuscleOpenRatingModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            return air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.rating.DailyLaunchTrackingModel) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            return air_com_musclemotion_entities_downloads_DownloadRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.downloads.Download) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            return air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Video) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return air_com_musclemotion_entities_ThumbCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ThumbCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            return air_com_musclemotion_entities_TheorySearchItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.TheorySearchItem) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            return air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubscriptionConfig) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return air_com_musclemotion_entities_SubMuscleCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubMuscleCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            return air_com_musclemotion_entities_SubJointCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubJointCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            return air_com_musclemotion_entities_SubItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubItem) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            return air_com_musclemotion_entities_SubFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubFilter) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            return air_com_musclemotion_entities_SubCategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryEJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            return air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategoryDetail) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return air_com_musclemotion_entities_SubCategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubCategory) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            return air_com_musclemotion_entities_SubBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.SubBoneCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            return air_com_musclemotion_entities_ServerUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ServerUpdate) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            return air_com_musclemotion_entities_PlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PlaneCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            return air_com_musclemotion_entities_PartCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.PartCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            return air_com_musclemotion_entities_OriginMuscleRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.OriginMuscle) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            return air_com_musclemotion_entities_NewsItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.NewsItem) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            return air_com_musclemotion_entities_MuscleItemCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleItemCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            return air_com_musclemotion_entities_MuscleGroupsRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleGroups) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return air_com_musclemotion_entities_MuscleEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.MuscleEJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return air_com_musclemotion_entities_LocalUpdateRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.LocalUpdate) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return air_com_musclemotion_entities_LayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Layer) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            return air_com_musclemotion_entities_JCMSideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMSide) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            return air_com_musclemotion_entities_JCMLayerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMLayer) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            return air_com_musclemotion_entities_JCMAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCMArea) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            return air_com_musclemotion_entities_JCESideRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCESide) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            return air_com_musclemotion_entities_JCEAreaRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.JCEArea) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            return air_com_musclemotion_entities_FavoriteItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.FavoriteItem) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            return air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseTheory) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            return air_com_musclemotion_entities_ExerciseItemRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseItem) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            return air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ExerciseBodySides) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            return air_com_musclemotion_entities_DescriptionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.DescriptionCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            return air_com_musclemotion_entities_CoachEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CoachEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            return air_com_musclemotion_entities_ClientEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ClientEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            return air_com_musclemotion_entities_CategoryEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.CategoryEJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            return air_com_musclemotion_entities_CategoryRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Category) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            return air_com_musclemotion_entities_BookChapterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BookChapter) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            return air_com_musclemotion_entities_BookRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.Book) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            return air_com_musclemotion_entities_BonesJointsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BonesJointsCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            return air_com_musclemotion_entities_BoneStopRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneStop) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            return air_com_musclemotion_entities_BoneClickableRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BoneClickable) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            return air_com_musclemotion_entities_BodyPartRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BodyPart) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            return air_com_musclemotion_entities_BanRatingObjectRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.BanRatingObject) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            return air_com_musclemotion_entities_AssetsListRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsList) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return air_com_musclemotion_entities_AssetsFilterRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsFilter) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            return air_com_musclemotion_entities_AssetsCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetsCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            return air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetExtendedEJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            return air_com_musclemotion_entities_AssetCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            return air_com_musclemotion_entities_AssetBoneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.AssetBoneCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            return air_com_musclemotion_entities_ActionVideoRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionVideo) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionPlaneCJ) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            return air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) obj, cache);
        } else {
            // Any class that matches no branch ends here, including an unmanaged subclass of a
            // listed model, because every test is an exact class match. A new model class
            // therefore needs its own branch above, or inserting it will always throw.
            throw RealmProxyMediator.b(clazz);
        }
    }

}
