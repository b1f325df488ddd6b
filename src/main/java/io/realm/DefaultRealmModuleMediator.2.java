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
import java.util.Set;

/**
 * Marks this mediator as the Realm module that lists the model classes. copyOrUpdate can only
 * handle classes that have a matching branch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies or updates one model object into the given Realm by routing it to the proxy class for
     * its exact model type. The update flag, the cache map and the flags set are passed to the
     * chosen proxy unchanged. This method neither reads nor changes them. The object must be
     * non-null and of a class listed below. The result is cast back to the caller's type E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (object instanceof RealmObjectProxy)
                ? (Class<E>) object.getClass().getSuperclass()
                : (Class<E>) object.getClass();

        // Branches compare with Class.equals, which is exact identity, not instanceof. A subclass
        // of a listed model that is not listed itself matches no branch and reaches the exception
        // at the end. Since each class appears once and the match is exact, the branch order never
        // changes which proxy runs. It only changes how many comparisons come first. There are 75
        // branches, so ActionCJ, the last, is reached after 75 equals checks, and an unlisted
        // class also pays all 75 before the throw.
        if (clazz.equals(RealmString.class)) {
            // Every branch follows the same pattern. The column info for the class is looked up in
            // this Realm's schema and cast to that proxy's own ColumnInfo type, the object is cast
            // to the model type, and the proxy's result is checked with clazz.cast. The class in
            // getColumnInfo, the ColumnInfo type and the object cast must all name the same model.
            // A branch that mixes two models still compiles but throws ClassCastException when it
            // runs.
            return (E) clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) object, update, cache, flags));
        }
        else if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) object, update, cache, flags));
        }
        else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder comes from the model package, not the entities package. Dispatch
            // depends only on the class object, so the package makes no difference here, and its
            // proxy name carries the full package path like every other branch.
            return (E) clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_model_ExerciseFolderRealmProxy.ExerciseFolderColumnInfo) realm.getSchema().getColumnInfo(ExerciseFolder.class), (ExerciseFolder) object, update, cache, flags));
        }
        else if (clazz.equals(WorkoutItemEntity.class)) {
            // The workout classes from here down to CalendarItemEntity each have their own branch.
            // A managed WorkoutItemEntity reaches this branch through its superclass, and an
            // unmanaged one reaches it directly, so both land on the same proxy.
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.WorkoutItemEntityColumnInfo) realm.getSchema().getColumnInfo(WorkoutItemEntity.class), (WorkoutItemEntity) object, update, cache, flags));
        }
        else if (clazz.equals(WorkoutEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.WorkoutEntityColumnInfo) realm.getSchema().getColumnInfo(WorkoutEntity.class), (WorkoutEntity) object, update, cache, flags));
        }
        else if (clazz.equals(StepEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_StepEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_StepEntityRealmProxy.StepEntityColumnInfo) realm.getSchema().getColumnInfo(StepEntity.class), (StepEntity) object, update, cache, flags));
        }
        else if (clazz.equals(StartDate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_StartDateRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_StartDateRealmProxy.StartDateColumnInfo) realm.getSchema().getColumnInfo(StartDate.class), (StartDate) object, update, cache, flags));
        }
        else if (clazz.equals(SetEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_SetEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_SetEntityRealmProxy.SetEntityColumnInfo) realm.getSchema().getColumnInfo(SetEntity.class), (SetEntity) object, update, cache, flags));
        }
        else if (clazz.equals(PlanEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_PlanEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_PlanEntityRealmProxy.PlanEntityColumnInfo) realm.getSchema().getColumnInfo(PlanEntity.class), (PlanEntity) object, update, cache, flags));
        }
        else if (clazz.equals(CalendarItemEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.CalendarItemEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarItemEntity.class), (CalendarItemEntity) object, update, cache, flags));
        }
        else if (clazz.equals(VideoForSubscriptionModel.class)) {
            // The subscription models below are separate types, even though several have similar
            // names. Each one is matched exactly and needs its own ColumnInfo, so one branch
            // cannot serve another.
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.VideoForSubscriptionModelColumnInfo) realm.getSchema().getColumnInfo(VideoForSubscriptionModel.class), (VideoForSubscriptionModel) object, update, cache, flags));
        }
        else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.SubscriptionTrackingModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionTrackingModel.class), (SubscriptionTrackingModel) object, update, cache, flags));
        }
        else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.DaysAfterFirstLaunchModelColumnInfo) realm.getSchema().getColumnInfo(DaysAfterFirstLaunchModel.class), (DaysAfterFirstLaunchModel) object, update, cache, flags));
        }
        else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.DailyLaunchesSubModelColumnInfo) realm.getSchema().getColumnInfo(DailyLaunchesSubModel.class), (DailyLaunchesSubModel) object, update, cache, flags));
        }
        else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.DailyLaunchesAndPricingWatchModelColumnInfo) realm.getSchema().getColumnInfo(DailyLaunchesAndPricingWatchModel.class), (DailyLaunchesAndPricingWatchModel) object, update, cache, flags));
        }
        else if (clazz.equals(ServerUpdateData.class)) {
            // ServerUpdateData from the response package and ServerUpdate from the entities
            // package further down are distinct classes with separate branches. Matching one never
            // routes the other.
            return (E) clazz.cast(air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.ServerUpdateDataColumnInfo) realm.getSchema().getColumnInfo(ServerUpdateData.class), (ServerUpdateData) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleEx.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_MuscleExRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_MuscleExRealmProxy.MuscleExColumnInfo) realm.getSchema().getColumnInfo(MuscleEx.class), (MuscleEx) object, update, cache, flags));
        }
        else if (clazz.equals(FolderFile.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_FolderFileRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_FolderFileRealmProxy.FolderFileColumnInfo) realm.getSchema().getColumnInfo(FolderFile.class), (FolderFile) object, update, cache, flags));
        }
        else if (clazz.equals(VideoRatingModel.class)) {
            // The rating models each keep their own proxy and column info. TrackingModel here is a
            // different class from SubscriptionTrackingModel above.
            return (E) clazz.cast(air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.VideoRatingModelColumnInfo) realm.getSchema().getColumnInfo(VideoRatingModel.class), (VideoRatingModel) object, update, cache, flags));
        }
        else if (clazz.equals(TrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_TrackingModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_rating_TrackingModelRealmProxy.TrackingModelColumnInfo) realm.getSchema().getColumnInfo(TrackingModel.class), (TrackingModel) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.MuscleOpenRatingModelColumnInfo) realm.getSchema().getColumnInfo(MuscleOpenRatingModel.class), (MuscleOpenRatingModel) object, update, cache, flags));
        }
        else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.DailyLaunchTrackingModelColumnInfo) realm.getSchema().getColumnInfo(DailyLaunchTrackingModel.class), (DailyLaunchTrackingModel) object, update, cache, flags));
        }
        else if (clazz.equals(Download.class)) {
            // Download is the only class from the downloads package. Removing this branch would
            // make its copies fall through to the exception at the end.
            return (E) clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_downloads_DownloadRealmProxy.DownloadColumnInfo) realm.getSchema().getColumnInfo(Download.class), (Download) object, update, cache, flags));
        }
        else if (clazz.equals(Video.class)) {
            // From here on the branches cover the classes directly in the entities package, in
            // reverse alphabetical order. The order only affects how many comparisons run before a
            // match, never which branch is picked.
            return (E) clazz.cast(air_com_musclemotion_entities_VideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), (Video) object, update, cache, flags));
        }
        else if (clazz.equals(ThumbCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ThumbCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ThumbCJRealmProxy.ThumbCJColumnInfo) realm.getSchema().getColumnInfo(ThumbCJ.class), (ThumbCJ) object, update, cache, flags));
        }
        else if (clazz.equals(TheorySearchItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_TheorySearchItemRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_TheorySearchItemRealmProxy.TheorySearchItemColumnInfo) realm.getSchema().getColumnInfo(TheorySearchItem.class), (TheorySearchItem) object, update, cache, flags));
        }
        else if (clazz.equals(SubscriptionConfig.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubscriptionConfigRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubscriptionConfigRealmProxy.SubscriptionConfigColumnInfo) realm.getSchema().getColumnInfo(SubscriptionConfig.class), (SubscriptionConfig) object, update, cache, flags));
        }
        else if (clazz.equals(SubMuscleCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubMuscleCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubMuscleCJRealmProxy.SubMuscleCJColumnInfo) realm.getSchema().getColumnInfo(SubMuscleCJ.class), (SubMuscleCJ) object, update, cache, flags));
        }
        else if (clazz.equals(SubJointCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubJointCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubJointCJRealmProxy.SubJointCJColumnInfo) realm.getSchema().getColumnInfo(SubJointCJ.class), (SubJointCJ) object, update, cache, flags));
        }
        else if (clazz.equals(SubItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubItemRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubItemRealmProxy.SubItemColumnInfo) realm.getSchema().getColumnInfo(SubItem.class), (SubItem) object, update, cache, flags));
        }
        else if (clazz.equals(SubFilter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubFilterRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubFilterRealmProxy.SubFilterColumnInfo) realm.getSchema().getColumnInfo(SubFilter.class), (SubFilter) object, update, cache, flags));
        }
        else if (clazz.equals(SubCategoryEJ.class)) {
            // SubCategoryEJ, SubCategoryDetail and SubCategory are three separate classes. Exact
            // matching keeps each one on its own proxy even though the names share a prefix.
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubCategoryEJRealmProxy.SubCategoryEJColumnInfo) realm.getSchema().getColumnInfo(SubCategoryEJ.class), (SubCategoryEJ) object, update, cache, flags));
        }
        else if (clazz.equals(SubCategoryDetail.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryDetailRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubCategoryDetailRealmProxy.SubCategoryDetailColumnInfo) realm.getSchema().getColumnInfo(SubCategoryDetail.class), (SubCategoryDetail) object, update, cache, flags));
        }
        else if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubCategoryRealmProxy.SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class), (SubCategory) object, update, cache, flags));
        }
        else if (clazz.equals(SubBoneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubBoneCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubBoneCJRealmProxy.SubBoneCJColumnInfo) realm.getSchema().getColumnInfo(SubBoneCJ.class), (SubBoneCJ) object, update, cache, flags));
        }
        else if (clazz.equals(ServerUpdate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ServerUpdateRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ServerUpdateRealmProxy.ServerUpdateColumnInfo) realm.getSchema().getColumnInfo(ServerUpdate.class), (ServerUpdate) object, update, cache, flags));
        }
        else if (clazz.equals(PlaneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_PlaneCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_PlaneCJRealmProxy.PlaneCJColumnInfo) realm.getSchema().getColumnInfo(PlaneCJ.class), (PlaneCJ) object, update, cache, flags));
        }
        else if (clazz.equals(PartCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_PartCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_PartCJRealmProxy.PartCJColumnInfo) realm.getSchema().getColumnInfo(PartCJ.class), (PartCJ) object, update, cache, flags));
        }
        else if (clazz.equals(OriginMuscle.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_OriginMuscleRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_OriginMuscleRealmProxy.OriginMuscleColumnInfo) realm.getSchema().getColumnInfo(OriginMuscle.class), (OriginMuscle) object, update, cache, flags));
        }
        else if (clazz.equals(NewsItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_NewsItemRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class), (NewsItem) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleItemCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleItemCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleItemCJRealmProxy.MuscleItemCJColumnInfo) realm.getSchema().getColumnInfo(MuscleItemCJ.class), (MuscleItemCJ) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleGroups.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleGroupsRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleGroupsRealmProxy.MuscleGroupsColumnInfo) realm.getSchema().getColumnInfo(MuscleGroups.class), (MuscleGroups) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleEJ.class)) {
            // MuscleEJ here and MuscleEx from the response package are different classes with
            // separate branches, so their column info types are not interchangeable.
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleEJRealmProxy.MuscleEJColumnInfo) realm.getSchema().getColumnInfo(MuscleEJ.class), (MuscleEJ) object, update, cache, flags));
        }
        else if (clazz.equals(LocalUpdate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_LocalUpdateRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_LocalUpdateRealmProxy.LocalUpdateColumnInfo) realm.getSchema().getColumnInfo(LocalUpdate.class), (LocalUpdate) object, update, cache, flags));
        }
        else if (clazz.equals(Layer.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_LayerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), (Layer) object, update, cache, flags));
        }
        else if (clazz.equals(JCMSide.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMSideRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_JCMSideRealmProxy.JCMSideColumnInfo) realm.getSchema().getColumnInfo(JCMSide.class), (JCMSide) object, update, cache, flags));
        }
        else if (clazz.equals(JCMLayer.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMLayerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_JCMLayerRealmProxy.JCMLayerColumnInfo) realm.getSchema().getColumnInfo(JCMLayer.class), (JCMLayer) object, update, cache, flags));
        }
        else if (clazz.equals(JCMArea.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCMAreaRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_JCMAreaRealmProxy.JCMAreaColumnInfo) realm.getSchema().getColumnInfo(JCMArea.class), (JCMArea) object, update, cache, flags));
        }
        else if (clazz.equals(JCESide.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCESideRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_JCESideRealmProxy.JCESideColumnInfo) realm.getSchema().getColumnInfo(JCESide.class), (JCESide) object, update, cache, flags));
        }
        else if (clazz.equals(JCEArea.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_JCEAreaRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_JCEAreaRealmProxy.JCEAreaColumnInfo) realm.getSchema().getColumnInfo(JCEArea.class), (JCEArea) object, update, cache, flags));
        }
        else if (clazz.equals(FavoriteItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_FavoriteItemRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_FavoriteItemRealmProxy.FavoriteItemColumnInfo) realm.getSchema().getColumnInfo(FavoriteItem.class), (FavoriteItem) object, update, cache, flags));
        }
        else if (clazz.equals(ExerciseTheory.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseTheoryRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ExerciseTheoryRealmProxy.ExerciseTheoryColumnInfo) realm.getSchema().getColumnInfo(ExerciseTheory.class), (ExerciseTheory) object, update, cache, flags));
        }
        else if (clazz.equals(ExerciseItem.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseItemRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ExerciseItemRealmProxy.ExerciseItemColumnInfo) realm.getSchema().getColumnInfo(ExerciseItem.class), (ExerciseItem) object, update, cache, flags));
        }
        else if (clazz.equals(ExerciseBodySides.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.ExerciseBodySidesColumnInfo) realm.getSchema().getColumnInfo(ExerciseBodySides.class), (ExerciseBodySides) object, update, cache, flags));
        }
        else if (clazz.equals(DescriptionCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_DescriptionCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_DescriptionCJRealmProxy.DescriptionCJColumnInfo) realm.getSchema().getColumnInfo(DescriptionCJ.class), (DescriptionCJ) object, update, cache, flags));
        }
        else if (clazz.equals(CoachEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CoachEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_CoachEntityRealmProxy.CoachEntityColumnInfo) realm.getSchema().getColumnInfo(CoachEntity.class), (CoachEntity) object, update, cache, flags));
        }
        else if (clazz.equals(ClientEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ClientEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ClientEntityRealmProxy.ClientEntityColumnInfo) realm.getSchema().getColumnInfo(ClientEntity.class), (ClientEntity) object, update, cache, flags));
        }
        else if (clazz.equals(CategoryEJ.class)) {
            // CategoryEJ and Category are distinct classes. Class.equals never treats one as the
            // other, whatever relation the two may have.
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_CategoryEJRealmProxy.CategoryEJColumnInfo) realm.getSchema().getColumnInfo(CategoryEJ.class), (CategoryEJ) object, update, cache, flags));
        }
        else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) object, update, cache, flags));
        }
        else if (clazz.equals(BookChapter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BookChapterRealmProxy.BookChapterColumnInfo) realm.getSchema().getColumnInfo(BookChapter.class), (BookChapter) object, update, cache, flags));
        }
        else if (clazz.equals(Book.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BookRealmProxy.BookColumnInfo) realm.getSchema().getColumnInfo(Book.class), (Book) object, update, cache, flags));
        }
        else if (clazz.equals(BonesJointsCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BonesJointsCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BonesJointsCJRealmProxy.BonesJointsCJColumnInfo) realm.getSchema().getColumnInfo(BonesJointsCJ.class), (BonesJointsCJ) object, update, cache, flags));
        }
        else if (clazz.equals(BoneStop.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BoneStopRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BoneStopRealmProxy.BoneStopColumnInfo) realm.getSchema().getColumnInfo(BoneStop.class), (BoneStop) object, update, cache, flags));
        }
        else if (clazz.equals(BoneClickable.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BoneClickableRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BoneClickableRealmProxy.BoneClickableColumnInfo) realm.getSchema().getColumnInfo(BoneClickable.class), (BoneClickable) object, update, cache, flags));
        }
        else if (clazz.equals(BodyPart.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BodyPartRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BodyPartRealmProxy.BodyPartColumnInfo) realm.getSchema().getColumnInfo(BodyPart.class), (BodyPart) object, update, cache, flags));
        }
        else if (clazz.equals(BanRatingObject.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BanRatingObjectRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_BanRatingObjectRealmProxy.BanRatingObjectColumnInfo) realm.getSchema().getColumnInfo(BanRatingObject.class), (BanRatingObject) object, update, cache, flags));
        }
        else if (clazz.equals(AssetsList.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsListRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetsListRealmProxy.AssetsListColumnInfo) realm.getSchema().getColumnInfo(AssetsList.class), (AssetsList) object, update, cache, flags));
        }
        else if (clazz.equals(AssetsFilter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsFilterRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetsFilterRealmProxy.AssetsFilterColumnInfo) realm.getSchema().getColumnInfo(AssetsFilter.class), (AssetsFilter) object, update, cache, flags));
        }
        else if (clazz.equals(AssetsCJ.class)) {
            // AssetsCJ, AssetExtendedEJ, AssetCJ and AssetBoneCJ are each matched separately. Only
            // the exact runtime class, or a proxy's direct superclass, selects one of them.
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetsCJRealmProxy.AssetsCJColumnInfo) realm.getSchema().getColumnInfo(AssetsCJ.class), (AssetsCJ) object, update, cache, flags));
        }
        else if (clazz.equals(AssetExtendedEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetExtendedEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetExtendedEJRealmProxy.AssetExtendedEJColumnInfo) realm.getSchema().getColumnInfo(AssetExtendedEJ.class), (AssetExtendedEJ) object, update, cache, flags));
        }
        else if (clazz.equals(AssetCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetCJRealmProxy.AssetCJColumnInfo) realm.getSchema().getColumnInfo(AssetCJ.class), (AssetCJ) object, update, cache, flags));
        }
        else if (clazz.equals(AssetBoneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetBoneCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetBoneCJRealmProxy.AssetBoneCJColumnInfo) realm.getSchema().getColumnInfo(AssetBoneCJ.class), (AssetBoneCJ) object, update, cache, flags));
        }
        else if (clazz.equals(ActionVideo.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ActionVideoRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ActionVideoRealmProxy.ActionVideoColumnInfo) realm.getSchema().getColumnInfo(ActionVideo.class), (ActionVideo) object, update, cache, flags));
        }
        else if (clazz.equals(ActionPlaneCJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_ActionPlaneCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ActionPlaneCJRealmProxy.ActionPlaneCJColumnInfo) realm.getSchema().getColumnInfo(ActionPlaneCJ.class), (ActionPlaneCJ) object, update, cache, flags));
        }
        else if (clazz.equals(ActionCJ.class)) {
            // This is the last branch, reached only after every earlier equals check has failed.
            return (E) clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ActionCJRealmProxy.ActionCJColumnInfo) realm.getSchema().getColumnInfo(ActionCJ.class), (ActionCJ) object, update, cache, flags));
        }
        else {
            // Any class without a branch ends here with the exception from
            // getMissingClassException, never with a null return. A model class added to the
            // module needs its own branch above, or every copyOrUpdate of that class fails at run
            // time.
            throw RealmProxyMediator.getMissingClassException(clazz);
        }
    }

}
