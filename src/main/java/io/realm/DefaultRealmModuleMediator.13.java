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

/**
 * Routes insertions to the per-model proxy classes through two parallel if-else chains keyed by
 * model class. A model type added to only the first chain still inserts one-element collections,
 * but any larger collection of that type reaches the throw at the end of the second chain. The two
 * chains must list the same classes and name the same proxy for each.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Batch insert: routes the models of a collection to the proxy class that matches their Realm type.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // This iterator is reused after the first next() call, so the iterator overloads below
        // start at the second element. Handing them a fresh iterator from objects.iterator() would
        // write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null for an empty collection and is only read inside the hasNext block.
        RealmModel object = null;
        // One map is passed to both the single-object call and the iterator call, so whatever the
        // first insert records in it is visible while the remaining objects are inserted. Its
        // initial capacity is the collection size, e.g. 3 for three objects. An empty collection
        // still allocates it but never uses it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block: nothing is routed, nothing is inserted and no
        // exception is thrown. A null first element fails just below, before any routing:
        // instanceof is false for null, so object.getClass() throws NullPointerException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching uses equals rather than isAssignableFrom, so each model class matches
            // exactly one branch and the order of the branches does not change which proxy is
            // chosen. A proxy instance reaches this point as its model class because its
            // superclass was taken above. Without that step, a proxy's own class would match no
            // branch and would end at the exception.
            if (clazz.equals(RealmString.class)) {
                // The single-object overload handles only the first element. The cast holds
                // because clazz equals RealmString exactly, and proxy instances were mapped to
                // their model class above.
                air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(ExerciseFolder.class)) {
                air_com_musclemotion_model_ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                // WorkoutItemEntity and WorkoutEntity are distinct classes with distinct proxies.
                // Because matching is exact, neither branch catches the other's objects.
                air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
            } else if (clazz.equals(WorkoutEntity.class)) {
                air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insert(realm, (WorkoutEntity) object, cache);
            } else if (clazz.equals(StepEntity.class)) {
                air_com_musclemotion_entities_workout_StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
            } else if (clazz.equals(StartDate.class)) {
                air_com_musclemotion_entities_workout_StartDateRealmProxy.insert(realm, (StartDate) object, cache);
            } else if (clazz.equals(SetEntity.class)) {
                air_com_musclemotion_entities_workout_SetEntityRealmProxy.insert(realm, (SetEntity) object, cache);
            } else if (clazz.equals(PlanEntity.class)) {
                air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insert(realm, (PlanEntity) object, cache);
            } else if (clazz.equals(CalendarItemEntity.class)) {
                air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insert(realm, (CalendarItemEntity) object, cache);
            } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insert(realm, (VideoForSubscriptionModel) object, cache);
            } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insert(realm, (SubscriptionTrackingModel) object, cache);
            } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insert(realm, (DaysAfterFirstLaunchModel) object, cache);
            } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insert(realm, (DailyLaunchesSubModel) object, cache);
            } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (DailyLaunchesAndPricingWatchModel) object, cache);
            } else if (clazz.equals(ServerUpdateData.class)) {
                air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insert(realm, (ServerUpdateData) object, cache);
            } else if (clazz.equals(MuscleEx.class)) {
                air_com_musclemotion_entities_response_MuscleExRealmProxy.insert(realm, (MuscleEx) object, cache);
            } else if (clazz.equals(FolderFile.class)) {
                air_com_musclemotion_entities_response_FolderFileRealmProxy.insert(realm, (FolderFile) object, cache);
            } else if (clazz.equals(VideoRatingModel.class)) {
                air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insert(realm, (VideoRatingModel) object, cache);
            } else if (clazz.equals(TrackingModel.class)) {
                air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insert(realm, (TrackingModel) object, cache);
            } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insert(realm, (MuscleOpenRatingModel) object, cache);
            } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insert(realm, (DailyLaunchTrackingModel) object, cache);
            } else if (clazz.equals(Download.class)) {
                air_com_musclemotion_entities_downloads_DownloadRealmProxy.insert(realm, (Download) object, cache);
            } else if (clazz.equals(Video.class)) {
                air_com_musclemotion_entities_VideoRealmProxy.insert(realm, (Video) object, cache);
            } else if (clazz.equals(ThumbCJ.class)) {
                air_com_musclemotion_entities_ThumbCJRealmProxy.insert(realm, (ThumbCJ) object, cache);
            } else if (clazz.equals(TheorySearchItem.class)) {
                air_com_musclemotion_entities_TheorySearchItemRealmProxy.insert(realm, (TheorySearchItem) object, cache);
            } else if (clazz.equals(SubscriptionConfig.class)) {
                air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insert(realm, (SubscriptionConfig) object, cache);
            } else if (clazz.equals(SubMuscleCJ.class)) {
                air_com_musclemotion_entities_SubMuscleCJRealmProxy.insert(realm, (SubMuscleCJ) object, cache);
            } else if (clazz.equals(SubJointCJ.class)) {
                air_com_musclemotion_entities_SubJointCJRealmProxy.insert(realm, (SubJointCJ) object, cache);
            } else if (clazz.equals(SubItem.class)) {
                air_com_musclemotion_entities_SubItemRealmProxy.insert(realm, (SubItem) object, cache);
            } else if (clazz.equals(SubFilter.class)) {
                air_com_musclemotion_entities_SubFilterRealmProxy.insert(realm, (SubFilter) object, cache);
            } else if (clazz.equals(SubCategoryEJ.class)) {
                air_com_musclemotion_entities_SubCategoryEJRealmProxy.insert(realm, (SubCategoryEJ) object, cache);
            } else if (clazz.equals(SubCategoryDetail.class)) {
                air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insert(realm, (SubCategoryDetail) object, cache);
            } else if (clazz.equals(SubCategory.class)) {
                air_com_musclemotion_entities_SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
            } else if (clazz.equals(SubBoneCJ.class)) {
                air_com_musclemotion_entities_SubBoneCJRealmProxy.insert(realm, (SubBoneCJ) object, cache);
            } else if (clazz.equals(ServerUpdate.class)) {
                air_com_musclemotion_entities_ServerUpdateRealmProxy.insert(realm, (ServerUpdate) object, cache);
            } else if (clazz.equals(PlaneCJ.class)) {
                air_com_musclemotion_entities_PlaneCJRealmProxy.insert(realm, (PlaneCJ) object, cache);
            } else if (clazz.equals(PartCJ.class)) {
                air_com_musclemotion_entities_PartCJRealmProxy.insert(realm, (PartCJ) object, cache);
            } else if (clazz.equals(OriginMuscle.class)) {
                air_com_musclemotion_entities_OriginMuscleRealmProxy.insert(realm, (OriginMuscle) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                air_com_musclemotion_entities_NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
            } else if (clazz.equals(MuscleItemCJ.class)) {
                air_com_musclemotion_entities_MuscleItemCJRealmProxy.insert(realm, (MuscleItemCJ) object, cache);
            } else if (clazz.equals(MuscleGroups.class)) {
                air_com_musclemotion_entities_MuscleGroupsRealmProxy.insert(realm, (MuscleGroups) object, cache);
            } else if (clazz.equals(MuscleEJ.class)) {
                air_com_musclemotion_entities_MuscleEJRealmProxy.insert(realm, (MuscleEJ) object, cache);
            } else if (clazz.equals(LocalUpdate.class)) {
                air_com_musclemotion_entities_LocalUpdateRealmProxy.insert(realm, (LocalUpdate) object, cache);
            } else if (clazz.equals(Layer.class)) {
                air_com_musclemotion_entities_LayerRealmProxy.insert(realm, (Layer) object, cache);
            } else if (clazz.equals(JCMSide.class)) {
                air_com_musclemotion_entities_JCMSideRealmProxy.insert(realm, (JCMSide) object, cache);
            } else if (clazz.equals(JCMLayer.class)) {
                air_com_musclemotion_entities_JCMLayerRealmProxy.insert(realm, (JCMLayer) object, cache);
            } else if (clazz.equals(JCMArea.class)) {
                air_com_musclemotion_entities_JCMAreaRealmProxy.insert(realm, (JCMArea) object, cache);
            } else if (clazz.equals(JCESide.class)) {
                air_com_musclemotion_entities_JCESideRealmProxy.insert(realm, (JCESide) object, cache);
            } else if (clazz.equals(JCEArea.class)) {
                air_com_musclemotion_entities_JCEAreaRealmProxy.insert(realm, (JCEArea) object, cache);
            } else if (clazz.equals(FavoriteItem.class)) {
                air_com_musclemotion_entities_FavoriteItemRealmProxy.insert(realm, (FavoriteItem) object, cache);
            } else if (clazz.equals(ExerciseTheory.class)) {
                air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insert(realm, (ExerciseTheory) object, cache);
            } else if (clazz.equals(ExerciseItem.class)) {
                air_com_musclemotion_entities_ExerciseItemRealmProxy.insert(realm, (ExerciseItem) object, cache);
            } else if (clazz.equals(ExerciseBodySides.class)) {
                air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insert(realm, (ExerciseBodySides) object, cache);
            } else if (clazz.equals(DescriptionCJ.class)) {
                air_com_musclemotion_entities_DescriptionCJRealmProxy.insert(realm, (DescriptionCJ) object, cache);
            } else if (clazz.equals(CoachEntity.class)) {
                air_com_musclemotion_entities_CoachEntityRealmProxy.insert(realm, (CoachEntity) object, cache);
            } else if (clazz.equals(ClientEntity.class)) {
                air_com_musclemotion_entities_ClientEntityRealmProxy.insert(realm, (ClientEntity) object, cache);
            } else if (clazz.equals(CategoryEJ.class)) {
                air_com_musclemotion_entities_CategoryEJRealmProxy.insert(realm, (CategoryEJ) object, cache);
            } else if (clazz.equals(Category.class)) {
                air_com_musclemotion_entities_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(BookChapter.class)) {
                air_com_musclemotion_entities_BookChapterRealmProxy.insert(realm, (BookChapter) object, cache);
            } else if (clazz.equals(Book.class)) {
                air_com_musclemotion_entities_BookRealmProxy.insert(realm, (Book) object, cache);
            } else if (clazz.equals(BonesJointsCJ.class)) {
                air_com_musclemotion_entities_BonesJointsCJRealmProxy.insert(realm, (BonesJointsCJ) object, cache);
            } else if (clazz.equals(BoneStop.class)) {
                air_com_musclemotion_entities_BoneStopRealmProxy.insert(realm, (BoneStop) object, cache);
            } else if (clazz.equals(BoneClickable.class)) {
                air_com_musclemotion_entities_BoneClickableRealmProxy.insert(realm, (BoneClickable) object, cache);
            } else if (clazz.equals(BodyPart.class)) {
                air_com_musclemotion_entities_BodyPartRealmProxy.insert(realm, (BodyPart) object, cache);
            } else if (clazz.equals(BanRatingObject.class)) {
                air_com_musclemotion_entities_BanRatingObjectRealmProxy.insert(realm, (BanRatingObject) object, cache);
            } else if (clazz.equals(AssetsList.class)) {
                air_com_musclemotion_entities_AssetsListRealmProxy.insert(realm, (AssetsList) object, cache);
            } else if (clazz.equals(AssetsFilter.class)) {
                air_com_musclemotion_entities_AssetsFilterRealmProxy.insert(realm, (AssetsFilter) object, cache);
            } else if (clazz.equals(AssetsCJ.class)) {
                air_com_musclemotion_entities_AssetsCJRealmProxy.insert(realm, (AssetsCJ) object, cache);
            } else if (clazz.equals(AssetExtendedEJ.class)) {
                air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insert(realm, (AssetExtendedEJ) object, cache);
            } else if (clazz.equals(AssetCJ.class)) {
                air_com_musclemotion_entities_AssetCJRealmProxy.insert(realm, (AssetCJ) object, cache);
            } else if (clazz.equals(AssetBoneCJ.class)) {
                air_com_musclemotion_entities_AssetBoneCJRealmProxy.insert(realm, (AssetBoneCJ) object, cache);
            } else if (clazz.equals(ActionVideo.class)) {
                air_com_musclemotion_entities_ActionVideoRealmProxy.insert(realm, (ActionVideo) object, cache);
            } else if (clazz.equals(ActionPlaneCJ.class)) {
                air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insert(realm, (ActionPlaneCJ) object, cache);
            } else if (clazz.equals(ActionCJ.class)) {
                air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
            } else {
                // Reached for any class that is not listed, for example a plain subclass of a
                // listed model, because matching is by exact class. Nothing from the collection
                // has been inserted when this throws. The base-class helper builds the exception
                // for the unmatched class.
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element decides clazz. The rest of the collection goes to that same
            // proxy through its iterator overload, with no further type check, so every element
            // must share the first element's exact model class. Example: for three ExerciseItem
            // objects, the first is written by the ExerciseItem branch above, and the iterator,
            // now at the second element, passes items two and three to the ExerciseItem branch
            // below. For a one-element collection this test is false and nothing more runs.
            if (iterator.hasNext()) {
                // clazz is tested again instead of reusing the branch taken above, so the same
                // class list is walked a second time in the same order. The result is the same
                // proxy only while both lists stay in step.
                if (clazz.equals(RealmString.class)) {
                    // The cast to the iterator of the model type is unchecked. Because of erasure,
                    // no element is checked when the cast is made, so an element of another type
                    // later in the collection reaches this proxy unchanged. Each branch here must
                    // name the same proxy class as its twin in the first chain.
                    air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (Iterator<? extends RealmString>) iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (Iterator<? extends RealmInteger>) iterator, cache);
                } else if (clazz.equals(ExerciseFolder.class)) {
                    air_com_musclemotion_model_ExerciseFolderRealmProxy.insert(realm, (Iterator<? extends ExerciseFolder>) iterator, cache);
                } else if (clazz.equals(WorkoutItemEntity.class)) {
                    air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insert(realm, (Iterator<? extends WorkoutItemEntity>) iterator, cache);
                } else if (clazz.equals(WorkoutEntity.class)) {
                    air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.insert(realm, (Iterator<? extends WorkoutEntity>) iterator, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    air_com_musclemotion_entities_workout_StepEntityRealmProxy.insert(realm, (Iterator<? extends StepEntity>) iterator, cache);
                } else if (clazz.equals(StartDate.class)) {
                    air_com_musclemotion_entities_workout_StartDateRealmProxy.insert(realm, (Iterator<? extends StartDate>) iterator, cache);
                } else if (clazz.equals(SetEntity.class)) {
                    air_com_musclemotion_entities_workout_SetEntityRealmProxy.insert(realm, (Iterator<? extends SetEntity>) iterator, cache);
                } else if (clazz.equals(PlanEntity.class)) {
                    air_com_musclemotion_entities_workout_PlanEntityRealmProxy.insert(realm, (Iterator<? extends PlanEntity>) iterator, cache);
                } else if (clazz.equals(CalendarItemEntity.class)) {
                    air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.insert(realm, (Iterator<? extends CalendarItemEntity>) iterator, cache);
                } else if (clazz.equals(VideoForSubscriptionModel.class)) {
                    air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.insert(realm, (Iterator<? extends VideoForSubscriptionModel>) iterator, cache);
                } else if (clazz.equals(SubscriptionTrackingModel.class)) {
                    air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.insert(realm, (Iterator<? extends SubscriptionTrackingModel>) iterator, cache);
                } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
                    air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.insert(realm, (Iterator<? extends DaysAfterFirstLaunchModel>) iterator, cache);
                } else if (clazz.equals(DailyLaunchesSubModel.class)) {
                    air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.insert(realm, (Iterator<? extends DailyLaunchesSubModel>) iterator, cache);
                } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
                    air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.insert(realm, (Iterator<? extends DailyLaunchesAndPricingWatchModel>) iterator, cache);
                } else if (clazz.equals(ServerUpdateData.class)) {
                    air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.insert(realm, (Iterator<? extends ServerUpdateData>) iterator, cache);
                } else if (clazz.equals(MuscleEx.class)) {
                    air_com_musclemotion_entities_response_MuscleExRealmProxy.insert(realm, (Iterator<? extends MuscleEx>) iterator, cache);
                } else if (clazz.equals(FolderFile.class)) {
                    air_com_musclemotion_entities_response_FolderFileRealmProxy.insert(realm, (Iterator<? extends FolderFile>) iterator, cache);
                } else if (clazz.equals(VideoRatingModel.class)) {
                    air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.insert(realm, (Iterator<? extends VideoRatingModel>) iterator, cache);
                } else if (clazz.equals(TrackingModel.class)) {
                    air_com_musclemotion_entities_rating_TrackingModelRealmProxy.insert(realm, (Iterator<? extends TrackingModel>) iterator, cache);
                } else if (clazz.equals(MuscleOpenRatingModel.class)) {
                    air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.insert(realm, (Iterator<? extends MuscleOpenRatingModel>) iterator, cache);
                } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
                    air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.insert(realm, (Iterator<? extends DailyLaunchTrackingModel>) iterator, cache);
                } else if (clazz.equals(Download.class)) {
                    air_com_musclemotion_entities_downloads_DownloadRealmProxy.insert(realm, (Iterator<? extends Download>) iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    air_com_musclemotion_entities_VideoRealmProxy.insert(realm, (Iterator<? extends Video>) iterator, cache);
                } else if (clazz.equals(ThumbCJ.class)) {
                    air_com_musclemotion_entities_ThumbCJRealmProxy.insert(realm, (Iterator<? extends ThumbCJ>) iterator, cache);
                } else if (clazz.equals(TheorySearchItem.class)) {
                    air_com_musclemotion_entities_TheorySearchItemRealmProxy.insert(realm, (Iterator<? extends TheorySearchItem>) iterator, cache);
                } else if (clazz.equals(SubscriptionConfig.class)) {
                    air_com_musclemotion_entities_SubscriptionConfigRealmProxy.insert(realm, (Iterator<? extends SubscriptionConfig>) iterator, cache);
                } else if (clazz.equals(SubMuscleCJ.class)) {
                    air_com_musclemotion_entities_SubMuscleCJRealmProxy.insert(realm, (Iterator<? extends SubMuscleCJ>) iterator, cache);
                } else if (clazz.equals(SubJointCJ.class)) {
                    air_com_musclemotion_entities_SubJointCJRealmProxy.insert(realm, (Iterator<? extends SubJointCJ>) iterator, cache);
                } else if (clazz.equals(SubItem.class)) {
                    air_com_musclemotion_entities_SubItemRealmProxy.insert(realm, (Iterator<? extends SubItem>) iterator, cache);
                } else if (clazz.equals(SubFilter.class)) {
                    air_com_musclemotion_entities_SubFilterRealmProxy.insert(realm, (Iterator<? extends SubFilter>) iterator, cache);
                } else if (clazz.equals(SubCategoryEJ.class)) {
                    air_com_musclemotion_entities_SubCategoryEJRealmProxy.insert(realm, (Iterator<? extends SubCategoryEJ>) iterator, cache);
                } else if (clazz.equals(SubCategoryDetail.class)) {
                    air_com_musclemotion_entities_SubCategoryDetailRealmProxy.insert(realm, (Iterator<? extends SubCategoryDetail>) iterator, cache);
                } else if (clazz.equals(SubCategory.class)) {
                    air_com_musclemotion_entities_SubCategoryRealmProxy.insert(realm, (Iterator<? extends SubCategory>) iterator, cache);
                } else if (clazz.equals(SubBoneCJ.class)) {
                    air_com_musclemotion_entities_SubBoneCJRealmProxy.insert(realm, (Iterator<? extends SubBoneCJ>) iterator, cache);
                } else if (clazz.equals(ServerUpdate.class)) {
                    air_com_musclemotion_entities_ServerUpdateRealmProxy.insert(realm, (Iterator<? extends ServerUpdate>) iterator, cache);
                } else if (clazz.equals(PlaneCJ.class)) {
                    air_com_musclemotion_entities_PlaneCJRealmProxy.insert(realm, (Iterator<? extends PlaneCJ>) iterator, cache);
                } else if (clazz.equals(PartCJ.class)) {
                    air_com_musclemotion_entities_PartCJRealmProxy.insert(realm, (Iterator<? extends PartCJ>) iterator, cache);
                } else if (clazz.equals(OriginMuscle.class)) {
                    air_com_musclemotion_entities_OriginMuscleRealmProxy.insert(realm, (Iterator<? extends OriginMuscle>) iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    air_com_musclemotion_entities_NewsItemRealmProxy.insert(realm, (Iterator<? extends NewsItem>) iterator, cache);
                } else if (clazz.equals(MuscleItemCJ.class)) {
                    air_com_musclemotion_entities_MuscleItemCJRealmProxy.insert(realm, (Iterator<? extends MuscleItemCJ>) iterator, cache);
                } else if (clazz.equals(MuscleGroups.class)) {
                    air_com_musclemotion_entities_MuscleGroupsRealmProxy.insert(realm, (Iterator<? extends MuscleGroups>) iterator, cache);
                } else if (clazz.equals(MuscleEJ.class)) {
                    air_com_musclemotion_entities_MuscleEJRealmProxy.insert(realm, (Iterator<? extends MuscleEJ>) iterator, cache);
                } else if (clazz.equals(LocalUpdate.class)) {
                    air_com_musclemotion_entities_LocalUpdateRealmProxy.insert(realm, (Iterator<? extends LocalUpdate>) iterator, cache);
                } else if (clazz.equals(Layer.class)) {
                    air_com_musclemotion_entities_LayerRealmProxy.insert(realm, (Iterator<? extends Layer>) iterator, cache);
                } else if (clazz.equals(JCMSide.class)) {
                    air_com_musclemotion_entities_JCMSideRealmProxy.insert(realm, (Iterator<? extends JCMSide>) iterator, cache);
                } else if (clazz.equals(JCMLayer.class)) {
                    air_com_musclemotion_entities_JCMLayerRealmProxy.insert(realm, (Iterator<? extends JCMLayer>) iterator, cache);
                } else if (clazz.equals(JCMArea.class)) {
                    air_com_musclemotion_entities_JCMAreaRealmProxy.insert(realm, (Iterator<? extends JCMArea>) iterator, cache);
                } else if (clazz.equals(JCESide.class)) {
                    air_com_musclemotion_entities_JCESideRealmProxy.insert(realm, (Iterator<? extends JCESide>) iterator, cache);
                } else if (clazz.equals(JCEArea.class)) {
                    air_com_musclemotion_entities_JCEAreaRealmProxy.insert(realm, (Iterator<? extends JCEArea>) iterator, cache);
                } else if (clazz.equals(FavoriteItem.class)) {
                    air_com_musclemotion_entities_FavoriteItemRealmProxy.insert(realm, (Iterator<? extends FavoriteItem>) iterator, cache);
                } else if (clazz.equals(ExerciseTheory.class)) {
                    air_com_musclemotion_entities_ExerciseTheoryRealmProxy.insert(realm, (Iterator<? extends ExerciseTheory>) iterator, cache);
                } else if (clazz.equals(ExerciseItem.class)) {
                    air_com_musclemotion_entities_ExerciseItemRealmProxy.insert(realm, (Iterator<? extends ExerciseItem>) iterator, cache);
                } else if (clazz.equals(ExerciseBodySides.class)) {
                    air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.insert(realm, (Iterator<? extends ExerciseBodySides>) iterator, cache);
                } else if (clazz.equals(DescriptionCJ.class)) {
                    air_com_musclemotion_entities_DescriptionCJRealmProxy.insert(realm, (Iterator<? extends DescriptionCJ>) iterator, cache);
                } else if (clazz.equals(CoachEntity.class)) {
                    air_com_musclemotion_entities_CoachEntityRealmProxy.insert(realm, (Iterator<? extends CoachEntity>) iterator, cache);
                } else if (clazz.equals(ClientEntity.class)) {
                    air_com_musclemotion_entities_ClientEntityRealmProxy.insert(realm, (Iterator<? extends ClientEntity>) iterator, cache);
                } else if (clazz.equals(CategoryEJ.class)) {
                    air_com_musclemotion_entities_CategoryEJRealmProxy.insert(realm, (Iterator<? extends CategoryEJ>) iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    air_com_musclemotion_entities_CategoryRealmProxy.insert(realm, (Iterator<? extends Category>) iterator, cache);
                } else if (clazz.equals(BookChapter.class)) {
                    air_com_musclemotion_entities_BookChapterRealmProxy.insert(realm, (Iterator<? extends BookChapter>) iterator, cache);
                } else if (clazz.equals(Book.class)) {
                    air_com_musclemotion_entities_BookRealmProxy.insert(realm, (Iterator<? extends Book>) iterator, cache);
                } else if (clazz.equals(BonesJointsCJ.class)) {
                    air_com_musclemotion_entities_BonesJointsCJRealmProxy.insert(realm, (Iterator<? extends BonesJointsCJ>) iterator, cache);
                } else if (clazz.equals(BoneStop.class)) {
                    air_com_musclemotion_entities_BoneStopRealmProxy.insert(realm, (Iterator<? extends BoneStop>) iterator, cache);
                } else if (clazz.equals(BoneClickable.class)) {
                    air_com_musclemotion_entities_BoneClickableRealmProxy.insert(realm, (Iterator<? extends BoneClickable>) iterator, cache);
                } else if (clazz.equals(BodyPart.class)) {
                    air_com_musclemotion_entities_BodyPartRealmProxy.insert(realm, (Iterator<? extends BodyPart>) iterator, cache);
                } else if (clazz.equals(BanRatingObject.class)) {
                    air_com_musclemotion_entities_BanRatingObjectRealmProxy.insert(realm, (Iterator<? extends BanRatingObject>) iterator, cache);
                } else if (clazz.equals(AssetsList.class)) {
                    air_com_musclemotion_entities_AssetsListRealmProxy.insert(realm, (Iterator<? extends AssetsList>) iterator, cache);
                } else if (clazz.equals(AssetsFilter.class)) {
                    air_com_musclemotion_entities_AssetsFilterRealmProxy.insert(realm, (Iterator<? extends AssetsFilter>) iterator, cache);
                } else if (clazz.equals(AssetsCJ.class)) {
                    air_com_musclemotion_entities_AssetsCJRealmProxy.insert(realm, (Iterator<? extends AssetsCJ>) iterator, cache);
                } else if (clazz.equals(AssetExtendedEJ.class)) {
                    air_com_musclemotion_entities_AssetExtendedEJRealmProxy.insert(realm, (Iterator<? extends AssetExtendedEJ>) iterator, cache);
                } else if (clazz.equals(AssetCJ.class)) {
                    air_com_musclemotion_entities_AssetCJRealmProxy.insert(realm, (Iterator<? extends AssetCJ>) iterator, cache);
                } else if (clazz.equals(AssetBoneCJ.class)) {
                    air_com_musclemotion_entities_AssetBoneCJRealmProxy.insert(realm, (Iterator<? extends AssetBoneCJ>) iterator, cache);
                } else if (clazz.equals(ActionVideo.class)) {
                    air_com_musclemotion_entities_ActionVideoRealmProxy.insert(realm, (Iterator<? extends ActionVideo>) iterator, cache);
                } else if (clazz.equals(ActionPlaneCJ.class)) {
                    air_com_musclemotion_entities_ActionPlaneCJRealmProxy.insert(realm, (Iterator<? extends ActionPlaneCJ>) iterator, cache);
                } else if (clazz.equals(ActionCJ.class)) {
                    air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (Iterator<? extends ActionCJ>) iterator, cache);
                } else {
                    // This branch is reached only when clazz matched the first chain but has no
                    // entry here. By then the first element's insert has already run, so the
                    // exception leaves that object written unless the caller undoes it.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
