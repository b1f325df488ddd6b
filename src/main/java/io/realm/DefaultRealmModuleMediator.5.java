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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the default Realm module. It maps each model class listed in this chain to its
 * generated proxy for JSON create-or-update. The set of classes handled is exactly the set of
 * branches in the method below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches on the exact class: equals() is used, never isAssignableFrom(), so a subclass of
     * a listed model matches no branch and ends at the throw below. json and update go unchanged
     * to the matching proxy, and a JSONException from that proxy propagates to the caller.
     * clazz.cast returns null unchanged. It throws ClassCastException if a branch's proxy hands
     * back an object that is not an E, so a branch paired with the wrong proxy fails at runtime
     * rather than returning a mistyped model.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Called first, before any branch, with the same class argument, so it also runs for
        // classes that end at the throw.
        RealmProxyMediator.a(clazz);
        // The chain is a linear scan of 75 equals checks. A class near the top, like RealmString,
        // costs 1 check, ActionCJ at the bottom costs 75, and an unknown class costs all 75 before
        // the throw. Each class appears in exactly one branch, so reordering changes only the
        // cost, never which proxy is chosen. Each proxy's name is the model's package path with
        // dots replaced by underscores, followed by "RealmProxy", and must match the class tested
        // on the line above it.
        if (clazz.equals(RealmString.class)) {
            return clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder comes from the model package, not from entities, and its proxy name
            // follows that package path.
            return clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkoutEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_StepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StartDate.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_StartDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_SetEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_PlanEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdateData.class)) {
            // ServerUpdateData, from the response package, is a different class from ServerUpdate
            // further down. Each has its own branch and proxy, and neither may stand in for the
            // other.
            return clazz.cast(air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(air_com_musclemotion_entities_response_MuscleExRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(air_com_musclemotion_entities_response_FolderFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_TrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Download.class)) {
            // Download comes from the downloads subpackage; its proxy name carries that path.
            return clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(air_com_musclemotion_entities_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ThumbCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_TheorySearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubscriptionConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubMuscleCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubJointCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubCategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubCategoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            // SubCategory, SubCategoryEJ and SubCategoryDetail are three separate classes, each
            // with its own branch. Exact matching means the order among them does not matter.
            return clazz.cast(air_com_musclemotion_entities_SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdate.class)) {
            // ServerUpdate, from the entities package, is distinct from ServerUpdateData above.
            // The exact match keeps the two from being confused despite the shared name prefix.
            return clazz.cast(air_com_musclemotion_entities_ServerUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_PlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_PartCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(air_com_musclemotion_entities_OriginMuscleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_NewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleItemCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(air_com_musclemotion_entities_LocalUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(air_com_musclemotion_entities_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMSideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMLayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCESide.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCESideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCEAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_FavoriteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseTheoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_DescriptionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_CoachEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClientEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_ClientEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryEJ.class)) {
            // CategoryEJ and Category are separate classes with separate proxies; an exact match
            // on one never selects the other.
            return clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Book.class)) {
            return clazz.cast(air_com_musclemotion_entities_BookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_BonesJointsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(air_com_musclemotion_entities_BoneStopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(air_com_musclemotion_entities_BoneClickableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(air_com_musclemotion_entities_BodyPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(air_com_musclemotion_entities_BanRatingObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsFilter.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetsFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetsCJ.class)) {
            // AssetsCJ and AssetCJ differ only by one letter in the name. Each must keep the proxy
            // named after it, or clazz.cast throws ClassCastException at runtime.
            return clazz.cast(air_com_musclemotion_entities_AssetsCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetExtendedEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionPlaneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Classes not listed above end here, including subclasses of listed models; no proxy
            // is called for them. Whatever b returns is thrown, so this method never falls through
            // without either a proxy's result or an exception. Adding a model class means adding
            // its import and an equals branch above; otherwise calls for it land here.
            throw RealmProxyMediator.b(clazz);
        }
    }

}
