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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Bulk insert-or-update dispatch: picks the proxy for the model type of the
 * first element, inserts that element, then hands the remaining iterator to
 * the same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Stores every element of the collection through the generated proxy of one model class,
     * chosen from the first element alone. The collection is expected to hold a single model
     * class. Elements after the first are not inspected here and all go to that same proxy. An
     * empty collection returns without writing anything and without rejecting any class. A null
     * collection fails with a NullPointerException at the iterator() call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Assigned only when the collection is non-empty. Both dispatch chains read this one
        // value, which is why the remaining elements go to the same proxy as the first.
        Class clazz;
        Iterator<? extends RealmModel> it = objects.iterator();
        // One map is shared by the call for the first element and the call for the remaining ones,
        // so entries recorded while writing the first element are visible while writing the rest.
        // It is sized to the element count. For 100 elements HashMap rounds the table up to 128
        // slots and resizes once it holds more than 96 entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (it.hasNext()) {
            // A null first element is not rejected by the instanceof test below, which is false
            // for null; it fails at getClass() with a NullPointerException before anything is
            // written.
            RealmModel first = it.next();
            // A managed object's runtime class is the generated proxy, which extends the model
            // class, so its superclass is the one compared. An unmanaged object is compared by its
            // own class. Without this step every managed element would match none of the branches
            // below and reach the throw. Only one level is climbed, so an unmanaged instance of a
            // subclass of a model class matches nothing and is rejected.
            clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Matching uses Class.equals, so each branch accepts exactly one model class and the
            // order of the branches does not change which one is taken.
            if (clazz.equals(RealmString.class)) {
                // The cast cannot fail: clazz equals RealmString only when first is a RealmString
                // or a proxy extending it.
                air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) first, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) first, cache);
            } else if (clazz.equals(ExerciseFolder.class)) {
                air_com_musclemotion_model_ExerciseFolderRealmProxy.insertOrUpdate(realm, (ExerciseFolder) first, cache);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (WorkoutItemEntity) first, cache);
            } else if (clazz.equals(WorkoutEntity.class)) {
                air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insertOrUpdate(realm, (WorkoutEntity) first, cache);
            } else if (clazz.equals(StepEntity.class)) {
                air_com_musclemotion_entities_workout_StepEntityRealmProxy.insertOrUpdate(realm, (StepEntity) first, cache);
            } else if (clazz.equals(StartDate.class)) {
                air_com_musclemotion_entities_workout_StartDateRealmProxy.insertOrUpdate(realm, (StartDate) first, cache);
            } else if (clazz.equals(SetEntity.class)) {
                air_com_musclemotion_entities_workout_SetEntityRealmProxy.insertOrUpdate(realm, (SetEntity) first, cache);
            } else if (clazz.equals(PlanEntity.class)) {
                air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insertOrUpdate(realm, (PlanEntity) first, cache);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insertOrUpdate(realm, (CalendarItemEntity) first, cache);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, (VideoForSubscriptionModel) first, cache);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, (SubscriptionTrackingModel) first, cache);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, (DaysAfterFirstLaunchModel) first, cache);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, (DailyLaunchesSubModel) first, cache);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, (DailyLaunchesAndPricingWatchModel) first, cache);
            } else if (clazz.equals(ServerUpdateData.class)) {
                air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insertOrUpdate(realm, (ServerUpdateData) first, cache);
            } else if (clazz.equals(MuscleEx.class)) {
                air_com_musclemotion_entities_response_MuscleExRealmProxy.insertOrUpdate(realm, (MuscleEx) first, cache);
            } else if (clazz.equals(FolderFile.class)) {
                air_com_musclemotion_entities_response_FolderFileRealmProxy.insertOrUpdate(realm, (FolderFile) first, cache);
            } else if (clazz.equals(VideoRatingModel.class)) {
                air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insertOrUpdate(realm, (VideoRatingModel) first, cache);
            } else if (clazz.equals(TrackingModel.class)) {
                air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insertOrUpdate(realm, (TrackingModel) first, cache);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, (MuscleOpenRatingModel) first, cache);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, (DailyLaunchTrackingModel) first, cache);
            } else if (clazz.equals(Download.class)) {
                air_com_musclemotion_entities_downloads_DownloadRealmProxy.insertOrUpdate(realm, (Download) first, cache);
            } else if (clazz.equals(Video.class)) {
                air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, (Video) first, cache);
            } else if (clazz.equals(ThumbCJ.class)) {
                air_com_musclemotion_entities_ThumbCJRealmProxy.insertOrUpdate(realm, (ThumbCJ) first, cache);
            } else if (clazz.equals(TheorySearchItem.class)) {
                air_com_musclemotion_entities_TheorySearchItemRealmProxy.insertOrUpdate(realm, (TheorySearchItem) first, cache);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insertOrUpdate(realm, (SubscriptionConfig) first, cache);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                air_com_musclemotion_entities_SubMuscleCJRealmProxy.insertOrUpdate(realm, (SubMuscleCJ) first, cache);
            } else if (clazz.equals(SubJointCJ.class)) {
                air_com_musclemotion_entities_SubJointCJRealmProxy.insertOrUpdate(realm, (SubJointCJ) first, cache);
            } else if (clazz.equals(SubItem.class)) {
                air_com_musclemotion_entities_SubItemRealmProxy.insertOrUpdate(realm, (SubItem) first, cache);
            } else if (clazz.equals(SubFilter.class)) {
                air_com_musclemotion_entities_SubFilterRealmProxy.insertOrUpdate(realm, (SubFilter) first, cache);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                air_com_musclemotion_entities_SubCategoryEJRealmProxy.insertOrUpdate(realm, (SubCategoryEJ) first, cache);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insertOrUpdate(realm, (SubCategoryDetail) first, cache);
            } else if (clazz.equals(SubCategory.class)) {
                air_com_musclemotion_entities_SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) first, cache);
            } else if (clazz.equals(SubBoneCJ.class)) {
                air_com_musclemotion_entities_SubBoneCJRealmProxy.insertOrUpdate(realm, (SubBoneCJ) first, cache);
            } else if (clazz.equals(ServerUpdate.class)) {
                air_com_musclemotion_entities_ServerUpdateRealmProxy.insertOrUpdate(realm, (ServerUpdate) first, cache);
            } else if (clazz.equals(PlaneCJ.class)) {
                air_com_musclemotion_entities_PlaneCJRealmProxy.insertOrUpdate(realm, (PlaneCJ) first, cache);
            } else if (clazz.equals(PartCJ.class)) {
                air_com_musclemotion_entities_PartCJRealmProxy.insertOrUpdate(realm, (PartCJ) first, cache);
            } else if (clazz.equals(OriginMuscle.class)) {
                air_com_musclemotion_entities_OriginMuscleRealmProxy.insertOrUpdate(realm, (OriginMuscle) first, cache);
            } else if (clazz.equals(NewsItem.class)) {
                air_com_musclemotion_entities_NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) first, cache);
            } else if (clazz.equals(MuscleItemCJ.class)) {
                air_com_musclemotion_entities_MuscleItemCJRealmProxy.insertOrUpdate(realm, (MuscleItemCJ) first, cache);
            } else if (clazz.equals(MuscleGroups.class)) {
                air_com_musclemotion_entities_MuscleGroupsRealmProxy.insertOrUpdate(realm, (MuscleGroups) first, cache);
            } else if (clazz.equals(MuscleEJ.class)) {
                air_com_musclemotion_entities_MuscleEJRealmProxy.insertOrUpdate(realm, (MuscleEJ) first, cache);
            } else if (clazz.equals(LocalUpdate.class)) {
                air_com_musclemotion_entities_LocalUpdateRealmProxy.insertOrUpdate(realm, (LocalUpdate) first, cache);
            } else if (clazz.equals(Layer.class)) {
                air_com_musclemotion_entities_LayerRealmProxy.insertOrUpdate(realm, (Layer) first, cache);
            } else if (clazz.equals(JCMSide.class)) {
                air_com_musclemotion_entities_JCMSideRealmProxy.insertOrUpdate(realm, (JCMSide) first, cache);
            } else if (clazz.equals(JCMLayer.class)) {
                air_com_musclemotion_entities_JCMLayerRealmProxy.insertOrUpdate(realm, (JCMLayer) first, cache);
            } else if (clazz.equals(JCMArea.class)) {
                air_com_musclemotion_entities_JCMAreaRealmProxy.insertOrUpdate(realm, (JCMArea) first, cache);
            } else if (clazz.equals(JCESide.class)) {
                air_com_musclemotion_entities_JCESideRealmProxy.insertOrUpdate(realm, (JCESide) first, cache);
            } else if (clazz.equals(JCEArea.class)) {
                air_com_musclemotion_entities_JCEAreaRealmProxy.insertOrUpdate(realm, (JCEArea) first, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                air_com_musclemotion_entities_FavoriteItemRealmProxy.insertOrUpdate(realm, (FavoriteItem) first, cache);
            } else if (clazz.equals(ExerciseTheory.class)) {
                air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insertOrUpdate(realm, (ExerciseTheory) first, cache);
            } else if (clazz.equals(ExerciseItem.class)) {
                air_com_musclemotion_entities_ExerciseItemRealmProxy.insertOrUpdate(realm, (ExerciseItem) first, cache);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insertOrUpdate(realm, (ExerciseBodySides) first, cache);
            } else if (clazz.equals(DescriptionCJ.class)) {
                air_com_musclemotion_entities_DescriptionCJRealmProxy.insertOrUpdate(realm, (DescriptionCJ) first, cache);
            } else if (clazz.equals(CoachEntity.class)) {
                air_com_musclemotion_entities_CoachEntityRealmProxy.insertOrUpdate(realm, (CoachEntity) first, cache);
            } else if (clazz.equals(ClientEntity.class)) {
                air_com_musclemotion_entities_ClientEntityRealmProxy.insertOrUpdate(realm, (ClientEntity) first, cache);
            } else if (clazz.equals(CategoryEJ.class)) {
                air_com_musclemotion_entities_CategoryEJRealmProxy.insertOrUpdate(realm, (CategoryEJ) first, cache);
            } else if (clazz.equals(Category.class)) {
                air_com_musclemotion_entities_CategoryRealmProxy.insertOrUpdate(realm, (Category) first, cache);
            } else if (clazz.equals(BookChapter.class)) {
                air_com_musclemotion_entities_BookChapterRealmProxy.insertOrUpdate(realm, (BookChapter) first, cache);
            } else if (clazz.equals(Book.class)) {
                air_com_musclemotion_entities_BookRealmProxy.insertOrUpdate(realm, (Book) first, cache);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                air_com_musclemotion_entities_BonesJointsCJRealmProxy.insertOrUpdate(realm, (BonesJointsCJ) first, cache);
            } else if (clazz.equals(BoneStop.class)) {
                air_com_musclemotion_entities_BoneStopRealmProxy.insertOrUpdate(realm, (BoneStop) first, cache);
            } else if (clazz.equals(BoneClickable.class)) {
                air_com_musclemotion_entities_BoneClickableRealmProxy.insertOrUpdate(realm, (BoneClickable) first, cache);
            } else if (clazz.equals(BodyPart.class)) {
                air_com_musclemotion_entities_BodyPartRealmProxy.insertOrUpdate(realm, (BodyPart) first, cache);
            } else if (clazz.equals(BanRatingObject.class)) {
                air_com_musclemotion_entities_BanRatingObjectRealmProxy.insertOrUpdate(realm, (BanRatingObject) first, cache);
            } else if (clazz.equals(AssetsList.class)) {
                air_com_musclemotion_entities_AssetsListRealmProxy.insertOrUpdate(realm, (AssetsList) first, cache);
            } else if (clazz.equals(AssetsFilter.class)) {
                air_com_musclemotion_entities_AssetsFilterRealmProxy.insertOrUpdate(realm, (AssetsFilter) first, cache);
            } else if (clazz.equals(AssetsCJ.class)) {
                air_com_musclemotion_entities_AssetsCJRealmProxy.insertOrUpdate(realm, (AssetsCJ) first, cache);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insertOrUpdate(realm, (AssetExtendedEJ) first, cache);
            } else if (clazz.equals(AssetCJ.class)) {
                air_com_musclemotion_entities_AssetCJRealmProxy.insertOrUpdate(realm, (AssetCJ) first, cache);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                air_com_musclemotion_entities_AssetBoneCJRealmProxy.insertOrUpdate(realm, (AssetBoneCJ) first, cache);
            } else if (clazz.equals(ActionVideo.class)) {
                air_com_musclemotion_entities_ActionVideoRealmProxy.insertOrUpdate(realm, (ActionVideo) first, cache);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insertOrUpdate(realm, (ActionPlaneCJ) first, cache);
            } else if (clazz.equals(ActionCJ.class)) {
                air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, (ActionCJ) first, cache);
            } else {
                // Reached when the first element's class is none of the listed model classes.
                // Nothing has been written at this point, so the whole collection is left
                // unstored.
                throw b(clazz);
            }
            // A one-element collection ends here. Otherwise the iterator, already moved past the
            // first element, carries on from the second.
            if (it.hasNext()) {
                // This chain must list exactly the same classes as the one above. A class listed
                // only above would have its first element written and then reach the throw below,
                // leaving the remaining elements unwritten.
                if (clazz.equals(RealmString.class)) {
                    // Same proxy as for the first element. It receives the iterator positioned at
                    // the second element and the cache that already holds what the first write
                    // recorded.
                    air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ExerciseFolder.class)) {
                    air_com_musclemotion_model_ExerciseFolderRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(WorkoutItemEntity.class)) {
                    air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(WorkoutEntity.class)) {
                    air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    air_com_musclemotion_entities_workout_StepEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(StartDate.class)) {
                    air_com_musclemotion_entities_workout_StartDateRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SetEntity.class)) {
                    air_com_musclemotion_entities_workout_SetEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PlanEntity.class)) {
                    air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CalendarItemEntity.class)) {
                    air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                    air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                    air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                    air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                    air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                    air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ServerUpdateData.class)) {
                    air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MuscleEx.class)) {
                    air_com_musclemotion_entities_response_MuscleExRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(FolderFile.class)) {
                    air_com_musclemotion_entities_response_FolderFileRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(VideoRatingModel.class)) {
                    air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TrackingModel.class)) {
                    air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                    air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                    air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Download.class)) {
                    air_com_musclemotion_entities_downloads_DownloadRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Video.class)) {
                    air_com_musclemotion_entities_VideoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ThumbCJ.class)) {
                    air_com_musclemotion_entities_ThumbCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TheorySearchItem.class)) {
                    air_com_musclemotion_entities_TheorySearchItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubscriptionConfig.class)) {
                    air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubMuscleCJ.class)) {
                    air_com_musclemotion_entities_SubMuscleCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubJointCJ.class)) {
                    air_com_musclemotion_entities_SubJointCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubItem.class)) {
                    air_com_musclemotion_entities_SubItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubFilter.class)) {
                    air_com_musclemotion_entities_SubFilterRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubCategoryEJ.class)) {
                    air_com_musclemotion_entities_SubCategoryEJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubCategoryDetail.class)) {
                    air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    air_com_musclemotion_entities_SubCategoryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubBoneCJ.class)) {
                    air_com_musclemotion_entities_SubBoneCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ServerUpdate.class)) {
                    air_com_musclemotion_entities_ServerUpdateRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PlaneCJ.class)) {
                    air_com_musclemotion_entities_PlaneCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PartCJ.class)) {
                    air_com_musclemotion_entities_PartCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OriginMuscle.class)) {
                    air_com_musclemotion_entities_OriginMuscleRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    air_com_musclemotion_entities_NewsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MuscleItemCJ.class)) {
                    air_com_musclemotion_entities_MuscleItemCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MuscleGroups.class)) {
                    air_com_musclemotion_entities_MuscleGroupsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MuscleEJ.class)) {
                    air_com_musclemotion_entities_MuscleEJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LocalUpdate.class)) {
                    air_com_musclemotion_entities_LocalUpdateRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Layer.class)) {
                    air_com_musclemotion_entities_LayerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(JCMSide.class)) {
                    air_com_musclemotion_entities_JCMSideRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(JCMLayer.class)) {
                    air_com_musclemotion_entities_JCMLayerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(JCMArea.class)) {
                    air_com_musclemotion_entities_JCMAreaRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(JCESide.class)) {
                    air_com_musclemotion_entities_JCESideRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(JCEArea.class)) {
                    air_com_musclemotion_entities_JCEAreaRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    air_com_musclemotion_entities_FavoriteItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ExerciseTheory.class)) {
                    air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ExerciseItem.class)) {
                    air_com_musclemotion_entities_ExerciseItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ExerciseBodySides.class)) {
                    air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DescriptionCJ.class)) {
                    air_com_musclemotion_entities_DescriptionCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CoachEntity.class)) {
                    air_com_musclemotion_entities_CoachEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ClientEntity.class)) {
                    air_com_musclemotion_entities_ClientEntityRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CategoryEJ.class)) {
                    air_com_musclemotion_entities_CategoryEJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Category.class)) {
                    air_com_musclemotion_entities_CategoryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BookChapter.class)) {
                    air_com_musclemotion_entities_BookChapterRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Book.class)) {
                    air_com_musclemotion_entities_BookRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BonesJointsCJ.class)) {
                    air_com_musclemotion_entities_BonesJointsCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BoneStop.class)) {
                    air_com_musclemotion_entities_BoneStopRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BoneClickable.class)) {
                    air_com_musclemotion_entities_BoneClickableRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BodyPart.class)) {
                    air_com_musclemotion_entities_BodyPartRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BanRatingObject.class)) {
                    air_com_musclemotion_entities_BanRatingObjectRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetsList.class)) {
                    air_com_musclemotion_entities_AssetsListRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetsFilter.class)) {
                    air_com_musclemotion_entities_AssetsFilterRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetsCJ.class)) {
                    air_com_musclemotion_entities_AssetsCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetExtendedEJ.class)) {
                    air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetCJ.class)) {
                    air_com_musclemotion_entities_AssetCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetBoneCJ.class)) {
                    air_com_musclemotion_entities_AssetBoneCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ActionVideo.class)) {
                    air_com_musclemotion_entities_ActionVideoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ActionPlaneCJ.class)) {
                    air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ActionCJ.class)) {
                    air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    // Same condition as the throw in the first chain. Unlike that one, this point
                    // is reached only after the first element has been written.
                    throw b(clazz);
                }
            }
        }
    }

    /**
     * The result is fixed. It does not depend on the realm, the registered model classes or any
     * state of this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
