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

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Mediator that maps Realm model classes to their generated proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the generated proxy matching the given model class and reads an instance from the stream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Called with the requested class before any comparison below, so it sees every class,
        // including one that would end at the final throw. Keep it ahead of the chain.
        RealmProxyMediator.a(clazz);

        // Matching uses Class.equals, so only the exact listed model class is accepted. A subclass
        // or interface of a listed class matches no branch and falls through to the final throw.
        // Each class appears once, so branch order does not change the result. It only sets how
        // many comparisons run before a match, from 1 here up to the full list for ActionCJ.
        // Adding a model class needs both its import and its own branch here. Without the branch,
        // requests for it reach the throw.
        if (clazz.equals(RealmString.class)) {
            // The proxy's static return type is the concrete model, not E, so clazz.cast converts
            // it to E without an unchecked cast. Because clazz equals the model class at this
            // point, the cast succeeds whenever the proxy returns an instance of that class. The
            // realm and reader are passed through unchanged. Any IOException from reading is not
            // caught here and reaches the caller, as the throws clause allows.
            return clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseFolder.class)) {
            // Each proxy name is the model's full package and class name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // air.com.musclemotion.model.ExerciseFolder maps to
            // air_com_musclemotion_model_ExerciseFolderRealmProxy. This is why this class, from
            // the model package rather than entities, has a differently prefixed proxy.
            return clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            // The workout, subscription, response, rating and downloads classes live in
            // sub-packages. Their proxy names carry that extra package segment, as in
            // entities_workout_WorkoutItemEntityRealmProxy. When copying a branch, the proxy name
            // must follow the model's actual package.
            return clazz.cast(air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkoutEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_StepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StartDate.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_StartDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SetEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_SetEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlanEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_PlanEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerUpdateData.class)) {
            return clazz.cast(air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleEx.class)) {
            return clazz.cast(air_com_musclemotion_entities_response_MuscleExRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FolderFile.class)) {
            return clazz.cast(air_com_musclemotion_entities_response_FolderFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoRatingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_TrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return clazz.cast(air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Download.class)) {
            return clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Video.class)) {
            // From here on, the classes sit directly in the entities package, so their proxies
            // have no extra segment after entities_.
            return clazz.cast(air_com_musclemotion_entities_VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ThumbCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_TheorySearchItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubscriptionConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubMuscleCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubJointCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubJointCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubFilter.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubCategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubCategoryDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerUpdate.class)) {
            return clazz.cast(air_com_musclemotion_entities_ServerUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_PlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PartCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_PartCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OriginMuscle.class)) {
            return clazz.cast(air_com_musclemotion_entities_OriginMuscleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_NewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleItemCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleGroups.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MuscleEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_MuscleEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalUpdate.class)) {
            return clazz.cast(air_com_musclemotion_entities_LocalUpdateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(air_com_musclemotion_entities_LayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMSide.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMSideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMLayer.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMLayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCMArea.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCMAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCESide.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCESideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JCEArea.class)) {
            return clazz.cast(air_com_musclemotion_entities_JCEAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_FavoriteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseTheory.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseTheoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return clazz.cast(air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DescriptionCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_DescriptionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoachEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_CoachEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientEntity.class)) {
            return clazz.cast(air_com_musclemotion_entities_ClientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Book.class)) {
            return clazz.cast(air_com_musclemotion_entities_BookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_BonesJointsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoneStop.class)) {
            return clazz.cast(air_com_musclemotion_entities_BoneStopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoneClickable.class)) {
            return clazz.cast(air_com_musclemotion_entities_BoneClickableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BodyPart.class)) {
            return clazz.cast(air_com_musclemotion_entities_BodyPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BanRatingObject.class)) {
            return clazz.cast(air_com_musclemotion_entities_BanRatingObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsList.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetsListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsFilter.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetsFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetsCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetsCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetExtendedEJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_AssetBoneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionVideo.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionPlaneCJRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for every class not matched above, including null-free but unlisted types
            // and subclasses of listed ones. The method never returns null: it either returns a
            // proxy-built object or throws the value produced by this call.
            throw RealmProxyMediator.b(clazz);
        }
    }
}
