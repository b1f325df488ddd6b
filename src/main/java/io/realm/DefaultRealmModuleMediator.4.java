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
 * Routes each model class in this module to its generated proxy. Every model that can be stored
 * needs its own branch in each routing method here; a class with no branch falls through to the
 * throw at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an unmanaged copy of a managed object by handing it to the proxy for its model class.
     * The object must be a live proxy instance, because the lookup works from the superclass of
     * its runtime class. A null argument fails with a NullPointerException at getClass(), before
     * any branch runs. A plain model instance created with new has a superclass that matches no
     * branch, so it reaches the throw.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is taken as the superclass of the given object's class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Branches use exact equals, not isAssignableFrom, so a model that extends another model
        // still needs its own branch. It will not be copied by its parent's proxy. Because no
        // class can equal two different branch classes, at most one branch can match. Reordering
        // the branches only changes how many comparisons run before the match.
        if (clazz.equals(RealmString.class)) {
            // Copying always starts at depth 0. maxDepth and the cache map go to the proxy
            // unchanged, so every proxy reached while following links shares the same limit and
            // the same cache. clazz.cast checks at runtime that the proxy returned an instance of
            // the model class. The (E) cast that follows adds no further check.
            return (E) clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        }
        // This model lives in a different package from the entities. Its branch is keyed by the
        // class object, so the package does not affect the lookup. The generated proxy name still
        // has to match the full package path.
        if (clazz.equals(ExerciseFolder.class)) {
            return (E) clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.createDetachedCopy((ExerciseFolder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkoutItemEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.createDetachedCopy((WorkoutItemEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkoutEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.createDetachedCopy((WorkoutEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StepEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_StepEntityRealmProxy.createDetachedCopy((StepEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StartDate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_StartDateRealmProxy.createDetachedCopy((StartDate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SetEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_SetEntityRealmProxy.createDetachedCopy((SetEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PlanEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_PlanEntityRealmProxy.createDetachedCopy((PlanEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarItemEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.createDetachedCopy((CalendarItemEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoForSubscriptionModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.createDetachedCopy((VideoForSubscriptionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubscriptionTrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.createDetachedCopy((SubscriptionTrackingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.createDetachedCopy((DaysAfterFirstLaunchModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DailyLaunchesSubModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.createDetachedCopy((DailyLaunchesSubModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.createDetachedCopy((DailyLaunchesAndPricingWatchModel) realmObject, 0, maxDepth, cache));
        }
        // ServerUpdateData and ServerUpdate are separate classes in different packages. Each has
        // its own proxy, and equals on the class never confuses the two.
        if (clazz.equals(ServerUpdateData.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.createDetachedCopy((ServerUpdateData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MuscleEx.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_MuscleExRealmProxy.createDetachedCopy((MuscleEx) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FolderFile.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_FolderFileRealmProxy.createDetachedCopy((FolderFile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoRatingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.createDetachedCopy((VideoRatingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_TrackingModelRealmProxy.createDetachedCopy((TrackingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MuscleOpenRatingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.createDetachedCopy((MuscleOpenRatingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.createDetachedCopy((DailyLaunchTrackingModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Download.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.createDetachedCopy((Download) realmObject, 0, maxDepth, cache));
        }
        // Video, ActionVideo and VideoForSubscriptionModel are distinct classes. A similar name
        // does not make one fall into another's branch.
        if (clazz.equals(Video.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_VideoRealmProxy.createDetachedCopy((Video) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThumbCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ThumbCJRealmProxy.createDetachedCopy((ThumbCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TheorySearchItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_TheorySearchItemRealmProxy.createDetachedCopy((TheorySearchItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubscriptionConfig.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubscriptionConfigRealmProxy.createDetachedCopy((SubscriptionConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubMuscleCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubMuscleCJRealmProxy.createDetachedCopy((SubMuscleCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubJointCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubJointCJRealmProxy.createDetachedCopy((SubJointCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubItemRealmProxy.createDetachedCopy((SubItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubFilter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubFilterRealmProxy.createDetachedCopy((SubFilter) realmObject, 0, maxDepth, cache));
        }
        // SubCategoryEJ, SubCategoryDetail and SubCategory have overlapping names but separate
        // branches. Renaming one of these classes needs the matching proxy call updated too, or
        // the cast argument will not compile.
        if (clazz.equals(SubCategoryEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryEJRealmProxy.createDetachedCopy((SubCategoryEJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubCategoryDetail.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryDetailRealmProxy.createDetachedCopy((SubCategoryDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryRealmProxy.createDetachedCopy((SubCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubBoneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubBoneCJRealmProxy.createDetachedCopy((SubBoneCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ServerUpdate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ServerUpdateRealmProxy.createDetachedCopy((ServerUpdate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PlaneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_PlaneCJRealmProxy.createDetachedCopy((PlaneCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_PartCJRealmProxy.createDetachedCopy((PartCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OriginMuscle.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_OriginMuscleRealmProxy.createDetachedCopy((OriginMuscle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_NewsItemRealmProxy.createDetachedCopy((NewsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MuscleItemCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleItemCJRealmProxy.createDetachedCopy((MuscleItemCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MuscleGroups.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleGroupsRealmProxy.createDetachedCopy((MuscleGroups) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MuscleEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleEJRealmProxy.createDetachedCopy((MuscleEJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalUpdate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_LocalUpdateRealmProxy.createDetachedCopy((LocalUpdate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Layer.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_LayerRealmProxy.createDetachedCopy((Layer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JCMSide.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMSideRealmProxy.createDetachedCopy((JCMSide) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JCMLayer.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMLayerRealmProxy.createDetachedCopy((JCMLayer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JCMArea.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMAreaRealmProxy.createDetachedCopy((JCMArea) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JCESide.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCESideRealmProxy.createDetachedCopy((JCESide) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JCEArea.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCEAreaRealmProxy.createDetachedCopy((JCEArea) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FavoriteItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_FavoriteItemRealmProxy.createDetachedCopy((FavoriteItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExerciseTheory.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseTheoryRealmProxy.createDetachedCopy((ExerciseTheory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExerciseItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseItemRealmProxy.createDetachedCopy((ExerciseItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExerciseBodySides.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.createDetachedCopy((ExerciseBodySides) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DescriptionCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_DescriptionCJRealmProxy.createDetachedCopy((DescriptionCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CoachEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CoachEntityRealmProxy.createDetachedCopy((CoachEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ClientEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ClientEntityRealmProxy.createDetachedCopy((ClientEntity) realmObject, 0, maxDepth, cache));
        }
        // CategoryEJ and Category each need their own branch. An EJ variant is not handled by the
        // plain class's proxy.
        if (clazz.equals(CategoryEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.createDetachedCopy((CategoryEJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BookChapter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.createDetachedCopy((BookChapter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Book.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookRealmProxy.createDetachedCopy((Book) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BonesJointsCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BonesJointsCJRealmProxy.createDetachedCopy((BonesJointsCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BoneStop.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BoneStopRealmProxy.createDetachedCopy((BoneStop) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BoneClickable.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BoneClickableRealmProxy.createDetachedCopy((BoneClickable) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BodyPart.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BodyPartRealmProxy.createDetachedCopy((BodyPart) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BanRatingObject.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BanRatingObjectRealmProxy.createDetachedCopy((BanRatingObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetsList.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsListRealmProxy.createDetachedCopy((AssetsList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetsFilter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsFilterRealmProxy.createDetachedCopy((AssetsFilter) realmObject, 0, maxDepth, cache));
        }
        // AssetsCJ, AssetCJ and AssetExtendedEJ differ by one letter or suffix. Each name must
        // match its own proxy exactly. Swapping two of the calls would fail the cast on the
        // argument at runtime instead of copying the wrong shape.
        if (clazz.equals(AssetsCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsCJRealmProxy.createDetachedCopy((AssetsCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetExtendedEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetExtendedEJRealmProxy.createDetachedCopy((AssetExtendedEJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetCJRealmProxy.createDetachedCopy((AssetCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AssetBoneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetBoneCJRealmProxy.createDetachedCopy((AssetBoneCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActionVideo.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ActionVideoRealmProxy.createDetachedCopy((ActionVideo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActionPlaneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ActionPlaneCJRealmProxy.createDetachedCopy((ActionPlaneCJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActionCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createDetachedCopy((ActionCJ) realmObject, 0, maxDepth, cache));
        }
        // Reached only when the superclass of the argument's class equals none of the classes
        // above. That covers an unmanaged instance, a model not registered in this module, or a
        // proxy generated for a class without a branch. Nothing is copied in that case, and the
        // thrown value ends the call.
        throw b(clazz);
    }

}
