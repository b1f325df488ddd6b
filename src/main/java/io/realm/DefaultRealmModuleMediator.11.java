package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The annotation marks this mediator as the module for the model classes listed below. Both
 * methods must name exactly the same set of classes: a class known to one but not the other fails
 * at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for a model class from the given realm, row and column info.
     * baseRealm arrives as Object and is cast to BaseRealm without a check, so any other type
     * throws ClassCastException inside the try. acceptDefaultValue and excludeFields are passed
     * through unchanged.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors below take no arguments. The realm, row, column info and field
        // settings reach the new object only through this context, which is why it is filled first
        // and emptied after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context is set runs inside this try, so the finally block empties
        // it on every exit. That covers a normal return, a failed checkClass, a failed cast and
        // the unknown-class exception.
        try {
            // This must run before any proxy is constructed; moving it after the branch chain
            // would build proxies with whatever the context held before.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set, so if it throws, the context is still cleared by the
            // finally block.
            checkClass(clazz);

            // Matching uses equals, so only the exact model class is accepted. A subclass, or a
            // proxy class itself, falls through every branch and ends in the exception at the
            // bottom. A null clazz that gets this far throws NullPointerException here, and the
            // context is still cleared. Each class appears once, so the branch order changes only
            // how many comparisons run, never which proxy is built.
            if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                // For clazz = RealmString.class this returns a new RealmString proxy typed as
                // RealmString. The cast succeeds only if the proxy type is assignable to clazz;
                // otherwise ClassCastException is thrown and the context is cleared.
                return clazz.cast(new air_com_musclemotion_realm_RealmStringRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                return clazz.cast(new air_com_musclemotion_realm_RealmIntegerRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                // ExerciseFolder is the only class here from the model package; it is matched the
                // same way as the others.
                return clazz.cast(new air_com_musclemotion_model_ExerciseFolderRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_StepEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_StartDateRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_SetEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_PlanEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
                return clazz.cast(new air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
                return clazz.cast(new air_com_musclemotion_entities_response_MuscleExRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
                return clazz.cast(new air_com_musclemotion_entities_response_FolderFileRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_rating_TrackingModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
                return clazz.cast(new air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
                return clazz.cast(new air_com_musclemotion_entities_downloads_DownloadRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
                return clazz.cast(new air_com_musclemotion_entities_VideoRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ThumbCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
                return clazz.cast(new air_com_musclemotion_entities_TheorySearchItemRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubscriptionConfigRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubMuscleCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubJointCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubItemRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubFilterRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubCategoryEJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubCategoryDetailRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubCategoryRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_SubBoneCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ServerUpdateRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_PlaneCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_PartCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
                return clazz.cast(new air_com_musclemotion_entities_OriginMuscleRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
                return clazz.cast(new air_com_musclemotion_entities_NewsItemRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_MuscleItemCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
                return clazz.cast(new air_com_musclemotion_entities_MuscleGroupsRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_MuscleEJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
                return clazz.cast(new air_com_musclemotion_entities_LocalUpdateRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
                return clazz.cast(new air_com_musclemotion_entities_LayerRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
                return clazz.cast(new air_com_musclemotion_entities_JCMSideRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
                return clazz.cast(new air_com_musclemotion_entities_JCMLayerRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
                return clazz.cast(new air_com_musclemotion_entities_JCMAreaRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
                return clazz.cast(new air_com_musclemotion_entities_JCESideRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
                return clazz.cast(new air_com_musclemotion_entities_JCEAreaRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
                return clazz.cast(new air_com_musclemotion_entities_FavoriteItemRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ExerciseTheoryRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ExerciseItemRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ExerciseBodySidesRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_DescriptionCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_CoachEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ClientEntityRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_CategoryEJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
                return clazz.cast(new air_com_musclemotion_entities_CategoryRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BookChapterRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BookRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BonesJointsCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BoneStopRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BoneClickableRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BodyPartRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
                return clazz.cast(new air_com_musclemotion_entities_BanRatingObjectRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetsListRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetsFilterRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetsCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetExtendedEJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_AssetBoneCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ActionVideoRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ActionPlaneCJRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
                return clazz.cast(new air_com_musclemotion_entities_ActionCJRealmProxy());
            } else {
                // The exception from getMissingProxyClassException is thrown, not returned, so
                // this method never yields null for an unknown class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Emptying the context keeps one call's realm and row from carrying over into the next
            // newInstance call that reads the same context.
            objectContext.clear();
        }
    }

    /**
     * Reports whether a model class is stored as an embedded object. Every class listed returns
     * false, so none of these models is embedded. An unlisted class throws instead of defaulting
     * to false, so callers cannot mistake an unknown class for a top-level one.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Like newInstance, this matches exact classes with equals. A null clazz throws
        // NullPointerException here, and a subclass or proxy class reaches the exception at the
        // end.
        if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // Any class whose answer changes to true must be changed here; every other branch
            // stays false.
            return false;
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StepEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.StartDate.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.SetEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.PlanEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.workout.CalendarItemEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.VideoForSubscriptionModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.SubscriptionTrackingModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesSubModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.response.ServerUpdateData.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.response.MuscleEx.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.response.FolderFile.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.rating.VideoRatingModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.rating.TrackingModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.rating.MuscleOpenRatingModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.rating.DailyLaunchTrackingModel.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.downloads.Download.class)) {
            // Download sits in its own package but is handled like every other model here; only
            // the exact class matches.
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ThumbCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.TheorySearchItem.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubscriptionConfig.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubMuscleCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubJointCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubItem.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubFilter.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryEJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategoryDetail.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubCategory.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.SubBoneCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ServerUpdate.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.PlaneCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.PartCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.OriginMuscle.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.NewsItem.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleItemCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleGroups.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.MuscleEJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.LocalUpdate.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.Layer.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.JCMSide.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.JCMLayer.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.JCMArea.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.JCESide.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.JCEArea.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.FavoriteItem.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseTheory.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseItem.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ExerciseBodySides.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.DescriptionCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.CoachEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ClientEntity.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.CategoryEJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.Category.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BookChapter.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.Book.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BonesJointsCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BoneStop.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BoneClickable.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BodyPart.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.BanRatingObject.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsList.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsFilter.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetsCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetExtendedEJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.AssetBoneCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ActionVideo.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ActionPlaneCJ.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.ActionCJ.class)) {
            // ActionCJ is the last listed class in both methods; keeping the two lists in the same
            // order makes it easier to check that neither is missing an entry.
            return false;
        } else {
            // Thrown rather than returning false, so the check fails loudly when this list falls
            // out of step with newInstance.
            throw getMissingProxyClassException(clazz);
        }
    }
}
