/*
 * Routes each per-object persistence operation of the Realm library to the proxy class of one of
 * 75 model classes drawn from the app's entity, model and realm packages. Each method first
 * settles on a model class, either passed in directly or taken from an object (the object's
 * superclass when it is a RealmObjectProxy). It then walks an ordered chain of exact
 * class-equality tests and calls the static method of the proxy whose name is built from that
 * class. The only shared state is the unmodifiable MODEL_CLASSES set, built once when the class is
 * initialised. A class works end to end only when it appears in that set and in every chain,
 * because a class missing from a chain falls through to that chain's throw.
 */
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
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of every model class this mediator serves; getModelClasses returns this same
     * instance on every call. Its 75 entries match the branches of each dispatch chain and the
     * keys of getExpectedObjectSchemaInfoMap class for class. A class listed here but missing from
     * a chain would be reported as part of the module and still fail when that chain runs, so the
     * set and the chains must be changed together.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With an initial capacity of 75, the backing HashMap rounds its table up to 128 buckets,
        // with a resize threshold of 128 × 0.75 = 96. The 75 adds below therefore never trigger a
        // rehash while the set is being filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(75);
        // HashSet does not keep insertion order. The listed order matches the order of the
        // dispatch chains, but callers iterating getModelClasses must not expect to see the
        // classes in this order.
        modelClasses.add(RealmString.class);
        // RealmString and RealmInteger come from the realm package rather than entities. Like
        // every class here, each has a proxy whose name is the full package with dots replaced by
        // underscores, then the simple name, then RealmProxy; for RealmInteger that gives
        // air_com_musclemotion_realm_RealmIntegerRealmProxy.
        modelClasses.add(RealmInteger.class);
        // ExerciseFolder is the only entry from the model package, so its proxy is
        // air_com_musclemotion_model_ExerciseFolderRealmProxy. It is also the first class
        // hasPrimaryKeyImpl tests and answers true for.
        modelClasses.add(ExerciseFolder.class);
        // These seven come from the workout package. WorkoutItemEntity, WorkoutEntity and
        // PlanEntity answer true in hasPrimaryKeyImpl; StepEntity, StartDate, SetEntity and
        // CalendarItemEntity answer false.
        modelClasses.add(WorkoutItemEntity.class);
        modelClasses.add(WorkoutEntity.class);
        modelClasses.add(StepEntity.class);
        modelClasses.add(StartDate.class);
        modelClasses.add(SetEntity.class);
        modelClasses.add(PlanEntity.class);
        modelClasses.add(CalendarItemEntity.class);
        // These five come from the subscription package, and all five are in hasPrimaryKeyImpl's
        // list of classes with a primary key. Their proxies carry the prefix
        // air_com_musclemotion_entities_subscription_.
        modelClasses.add(VideoForSubscriptionModel.class);
        modelClasses.add(SubscriptionTrackingModel.class);
        modelClasses.add(DaysAfterFirstLaunchModel.class);
        modelClasses.add(DailyLaunchesSubModel.class);
        modelClasses.add(DailyLaunchesAndPricingWatchModel.class);
        // These three come from the response package. MuscleEx and FolderFile answer true in
        // hasPrimaryKeyImpl, while ServerUpdateData answers false.
        modelClasses.add(ServerUpdateData.class);
        modelClasses.add(MuscleEx.class);
        modelClasses.add(FolderFile.class);
        // These four come from the rating package, and hasPrimaryKeyImpl answers true for all of
        // them.
        modelClasses.add(VideoRatingModel.class);
        modelClasses.add(TrackingModel.class);
        modelClasses.add(MuscleOpenRatingModel.class);
        modelClasses.add(DailyLaunchTrackingModel.class);
        // Download is the only class from the downloads package and is not in hasPrimaryKeyImpl's
        // list, so that method answers false for it.
        modelClasses.add(Download.class);
        // From Video down to ActionCJ, all 52 remaining classes sit directly in the entities
        // package, so their proxies share the prefix air_com_musclemotion_entities_ with no
        // sub-package segment.
        modelClasses.add(Video.class);
        modelClasses.add(ThumbCJ.class);
        modelClasses.add(TheorySearchItem.class);
        modelClasses.add(SubscriptionConfig.class);
        modelClasses.add(SubMuscleCJ.class);
        modelClasses.add(SubJointCJ.class);
        modelClasses.add(SubItem.class);
        modelClasses.add(SubFilter.class);
        modelClasses.add(SubCategoryEJ.class);
        modelClasses.add(SubCategoryDetail.class);
        modelClasses.add(SubCategory.class);
        modelClasses.add(SubBoneCJ.class);
        modelClasses.add(ServerUpdate.class);
        modelClasses.add(PlaneCJ.class);
        modelClasses.add(PartCJ.class);
        modelClasses.add(OriginMuscle.class);
        modelClasses.add(NewsItem.class);
        modelClasses.add(MuscleItemCJ.class);
        modelClasses.add(MuscleGroups.class);
        modelClasses.add(MuscleEJ.class);
        modelClasses.add(LocalUpdate.class);
        modelClasses.add(Layer.class);
        modelClasses.add(JCMSide.class);
        modelClasses.add(JCMLayer.class);
        modelClasses.add(JCMArea.class);
        modelClasses.add(JCESide.class);
        modelClasses.add(JCEArea.class);
        modelClasses.add(FavoriteItem.class);
        modelClasses.add(ExerciseTheory.class);
        modelClasses.add(ExerciseItem.class);
        modelClasses.add(ExerciseBodySides.class);
        modelClasses.add(DescriptionCJ.class);
        modelClasses.add(CoachEntity.class);
        modelClasses.add(ClientEntity.class);
        modelClasses.add(CategoryEJ.class);
        modelClasses.add(Category.class);
        modelClasses.add(BookChapter.class);
        modelClasses.add(Book.class);
        modelClasses.add(BonesJointsCJ.class);
        modelClasses.add(BoneStop.class);
        modelClasses.add(BoneClickable.class);
        modelClasses.add(BodyPart.class);
        modelClasses.add(BanRatingObject.class);
        modelClasses.add(AssetsList.class);
        modelClasses.add(AssetsFilter.class);
        modelClasses.add(AssetsCJ.class);
        modelClasses.add(AssetExtendedEJ.class);
        modelClasses.add(AssetCJ.class);
        modelClasses.add(AssetBoneCJ.class);
        modelClasses.add(ActionVideo.class);
        modelClasses.add(ActionPlaneCJ.class);
        modelClasses.add(ActionCJ.class);
        // Only the unmodifiable view is stored, and the local HashSet goes out of scope here, so
        // nothing can change the set after class initialisation. Calling add or remove on the set
        // returned by getModelClasses throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Construction does no work, since all lookup data is static and every method works from its
     * parameters.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Copies object into realm, or updates the stored copy, through the proxy of its model class.
     * The column info for the class is looked up from realm.getSchema() on every call and cast to
     * that proxy's own ColumnInfo subtype. The update, cache and flags arguments are handed on
     * unchanged, so the choice between copying and updating is made in the proxy, not here. The
     * cache map is passed by reference, so any entries the proxy adds stay visible to the caller.
     * The result goes through clazz.cast and then the unchecked (E) cast, so it comes back typed
     * as the caller's argument.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (object instanceof RealmObjectProxy)
                ? (Class<E>) object.getClass().getSuperclass()
                : (Class<E>) object.getClass();

        // The tests use equals, so at most one branch can match and their order does not change
        // the result, only how many comparisons are made. An object whose class resolves to
        // something other than the 75 listed classes passes every test and reaches the final else.
        if (clazz.equals(RealmString.class)) {
            // RealmString is test 1 of 75 and resolves after a single equals call. If the schema
            // returned column info of a different proxy type for RealmString, the cast to
            // RealmStringColumnInfo would throw ClassCastException before any copying starts.
            return (E) clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) object, update, cache, flags));
        }
        else if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) object, update, cache, flags));
        }
        else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder is one of the 43 classes hasPrimaryKeyImpl answers true for. The
            // update flag is forwarded the same way for keyed and unkeyed classes; this method
            // never compares the flag against that list.
            return (E) clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_model_ExerciseFolderRealmProxy.ExerciseFolderColumnInfo) realm.getSchema().getColumnInfo(ExerciseFolder.class), (ExerciseFolder) object, update, cache, flags));
        }
        else if (clazz.equals(WorkoutItemEntity.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.WorkoutItemEntityColumnInfo) realm.getSchema().getColumnInfo(WorkoutItemEntity.class), (WorkoutItemEntity) object, update, cache, flags));
        }
        else if (clazz.equals(WorkoutEntity.class)) {
            // Worked example: a new WorkoutEntity() that has never been managed is not a
            // RealmObjectProxy, so clazz is WorkoutEntity itself. A WorkoutEntity built by
            // newInstance is an air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy, so
            // clazz is its superclass, WorkoutEntity. Both objects reach this same branch.
            return (E) clazz.cast(air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.WorkoutEntityColumnInfo) realm.getSchema().getColumnInfo(WorkoutEntity.class), (WorkoutEntity) object, update, cache, flags));
        }
        else if (clazz.equals(StepEntity.class)) {
            // StepEntity is one of the 32 classes hasPrimaryKeyImpl answers false for. Its branch
            // has the same shape as the keyed ones, so any difference in how update is handled for
            // it lies inside the proxy.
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
            // CalendarItemEntity is test 10, the last of the workout classes. Its ColumnInfo
            // subtype is named after the simple class name only, CalendarItemEntityColumnInfo,
            // even though the proxy name carries the full package.
            return (E) clazz.cast(air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.CalendarItemEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarItemEntity.class), (CalendarItemEntity) object, update, cache, flags));
        }
        else if (clazz.equals(VideoForSubscriptionModel.class)) {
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
            // DailyLaunchesAndPricingWatchModel is test 15, the last of the five subscription
            // classes. Its proxy name follows the same package-to-underscore rule as the rest:
            // air_com_musclemotion_entities_subscription_ followed by the simple name and
            // RealmProxy.
            return (E) clazz.cast(air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.DailyLaunchesAndPricingWatchModelColumnInfo) realm.getSchema().getColumnInfo(DailyLaunchesAndPricingWatchModel.class), (DailyLaunchesAndPricingWatchModel) object, update, cache, flags));
        }
        else if (clazz.equals(ServerUpdateData.class)) {
            // ServerUpdateData is test 16 and comes from the response package. Its name differs
            // from ServerUpdate, test 36, only by a suffix, and because the comparison is between
            // Class objects rather than names, the two can never be confused.
            return (E) clazz.cast(air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.ServerUpdateDataColumnInfo) realm.getSchema().getColumnInfo(ServerUpdateData.class), (ServerUpdateData) object, update, cache, flags));
        }
        else if (clazz.equals(MuscleEx.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_MuscleExRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_MuscleExRealmProxy.MuscleExColumnInfo) realm.getSchema().getColumnInfo(MuscleEx.class), (MuscleEx) object, update, cache, flags));
        }
        else if (clazz.equals(FolderFile.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_response_FolderFileRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_response_FolderFileRealmProxy.FolderFileColumnInfo) realm.getSchema().getColumnInfo(FolderFile.class), (FolderFile) object, update, cache, flags));
        }
        else if (clazz.equals(VideoRatingModel.class)) {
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
            // Download is test 23 and the only class whose proxy carries the downloads segment.
            // hasPrimaryKeyImpl answers false for it.
            return (E) clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_downloads_DownloadRealmProxy.DownloadColumnInfo) realm.getSchema().getColumnInfo(Download.class), (Download) object, update, cache, flags));
        }
        else if (clazz.equals(Video.class)) {
            // Video is test 24, the first of the 52 classes that sit directly in the entities
            // package. From here on every proxy name starts with air_com_musclemotion_entities_
            // and has no sub-package segment.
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
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubCategoryEJRealmProxy.SubCategoryEJColumnInfo) realm.getSchema().getColumnInfo(SubCategoryEJ.class), (SubCategoryEJ) object, update, cache, flags));
        }
        else if (clazz.equals(SubCategoryDetail.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_SubCategoryDetailRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_SubCategoryDetailRealmProxy.SubCategoryDetailColumnInfo) realm.getSchema().getColumnInfo(SubCategoryDetail.class), (SubCategoryDetail) object, update, cache, flags));
        }
        else if (clazz.equals(SubCategory.class)) {
            // SubCategory is test 34 and sits between SubCategoryDetail and SubBoneCJ.
            // hasPrimaryKeyImpl answers false for SubCategory but true for SubCategoryDetail, so
            // the two neighbours differ there even though their branches here look alike.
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
            return (E) clazz.cast(air_com_musclemotion_entities_MuscleEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_MuscleEJRealmProxy.MuscleEJColumnInfo) realm.getSchema().getColumnInfo(MuscleEJ.class), (MuscleEJ) object, update, cache, flags));
        }
        else if (clazz.equals(LocalUpdate.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_LocalUpdateRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_LocalUpdateRealmProxy.LocalUpdateColumnInfo) realm.getSchema().getColumnInfo(LocalUpdate.class), (LocalUpdate) object, update, cache, flags));
        }
        else if (clazz.equals(Layer.class)) {
            // Layer is test 45, so an object of this class goes through 44 failed equals calls
            // first. It is outside hasPrimaryKeyImpl's list.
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
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_CategoryEJRealmProxy.CategoryEJColumnInfo) realm.getSchema().getColumnInfo(CategoryEJ.class), (CategoryEJ) object, update, cache, flags));
        }
        else if (clazz.equals(Category.class)) {
            // Category is test 59. hasPrimaryKeyImpl answers true for Category but false for
            // CategoryEJ, test 58, which resolves one comparison earlier.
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
            // AssetsList is test 67 and answers false in hasPrimaryKeyImpl. The next class,
            // AssetsFilter, answers true, so neighbours in the asset group differ on having a key.
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsListRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetsListRealmProxy.AssetsListColumnInfo) realm.getSchema().getColumnInfo(AssetsList.class), (AssetsList) object, update, cache, flags));
        }
        else if (clazz.equals(AssetsFilter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_AssetsFilterRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_AssetsFilterRealmProxy.AssetsFilterColumnInfo) realm.getSchema().getColumnInfo(AssetsFilter.class), (AssetsFilter) object, update, cache, flags));
        }
        else if (clazz.equals(AssetsCJ.class)) {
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
            // ActionCJ is test 75, the last one, and matches only after 74 failed comparisons. It
            // is also the last class tested in hasPrimaryKeyImpl, where it answers true.
            return (E) clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.copyOrUpdate(realm, (air_com_musclemotion_entities_ActionCJRealmProxy.ActionCJColumnInfo) realm.getSchema().getColumnInfo(ActionCJ.class), (ActionCJ) object, update, cache, flags));
        }
        else {
            // Reached after all 75 comparisons fail. This happens, for example, with a RealmModel
            // class that was never added here, or with a non-proxy instance of a subclass of a
            // model class: its resolved clazz is the subclass, and equals matches none of the
            // listed classes.
            throw RealmProxyMediator.getMissingClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from schemaInfo by calling the static
     * createColumnInfo of that class's proxy. These branches are separate if statements rather
     * than an else-if chain, but each one returns and the equals tests exclude each other, so at
     * most one branch runs and the effect is the same.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);
        if (clazz.equals(RealmString.class)) {
            // Each branch returns the ColumnInfo built by the same proxy whose ColumnInfo subtype
            // copyOrUpdate casts to for this class, which keeps the two methods in step class by
            // class. schemaInfo is handed on unchanged.
            return air_com_musclemotion_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmInteger.class)) {
            // RealmInteger is test 2. Like RealmString, its proxy carries the realm package
            // segment rather than entities.
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExerciseFolder.class)) {
            // The io.realm. prefix names the same class as the bare name used in the other
            // methods, because this file itself is in package io.realm. The prefix makes no
            // difference at run time.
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
        if (clazz.equals(Download.class)) {
            // As with ExerciseFolder, the io.realm. prefix on the Download proxy resolves to the
            // same class as the bare name used elsewhere in this file.
            return io.realm.air_com_musclemotion_entities_downloads_DownloadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Video.class)) {
            // The prefixed Video proxy name likewise resolves to the same class as the unprefixed
            // one in copyOrUpdate and insert.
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
        if (clazz.equals(SubCategoryEJ.class)) {
            // SubCategoryEJ is test 32. Its ColumnInfo is built by the SubCategoryEJ proxy, which
            // is distinct from the proxies of SubCategory and SubCategoryDetail despite the shared
            // prefix.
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
            // JCMSide is test 46, the first of the five JC classes, which run in the order
            // JCMSide, JCMLayer, JCMArea, JCESide, JCEArea. None of the five is in
            // hasPrimaryKeyImpl's list.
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
        if (clazz.equals(CategoryEJ.class)) {
            // CategoryEJ is test 58. hasPrimaryKeyImpl answers false for it, while Category,
            // tested next, answers true.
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
        if (clazz.equals(ActionCJ.class)) {
            // ActionCJ is the last of the 75 tests; reaching it takes 74 failed comparisons.
            return air_com_musclemotion_entities_ActionCJRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when none of the 75 tests matched. No branch above falls through, because
        // each one returns.
        throw RealmProxyMediator.b(clazz);
    }

    /**
     * Makes a copy of realmObject that is not tied to the realm, through the proxy of its model
     * class. The copy starts at depth 0, and the caller's maxDepth and cache map are handed on
     * unchanged, so the caller's map holds whatever the proxy stores during this copy. Unlike
     * copyOrUpdate, no column info is looked up here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is taken as the superclass of the given object's class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken without testing for RealmObjectProxy, so realmObject must be a
        // proxy instance. Worked example: an unmanaged model object whose class extends
        // RealmObject yields RealmObject here, and one whose class implements RealmModel directly
        // yields Object. Neither equals any of the 75 classes, so the call ends at the final
        // throw.
        if (clazz.equals(RealmString.class)) {
            // 0 is passed as the starting depth for the root object, and maxDepth is passed
            // exactly as given. A caller's maxDepth of 0 therefore gives the proxy a starting
            // depth equal to the limit.
            return (E) clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInteger.class)) {
            return (E) clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        }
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
            // PlanEntity is test 9 and is one of the workout classes hasPrimaryKeyImpl answers
            // true for. Its copy goes through the same depth-0 start as every other class.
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
        if (clazz.equals(Video.class)) {
            // Video is test 24. Because the class comes from the superclass of a proxy instance,
            // an air_com_musclemotion_entities_VideoRealmProxy object lands here, and the copy is
            // then built by that same proxy's static method.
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
            // OriginMuscle is test 39 and is outside hasPrimaryKeyImpl's list. The shared cache
            // map is passed on here exactly as for keyed classes.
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
        if (clazz.equals(CategoryEJ.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.createDetachedCopy((CategoryEJ) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            // Category is test 59. The cast to Category before the call cannot fail here, because
            // clazz, the exact superclass, was just found equal to Category.class.
            return (E) clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BookChapter.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.createDetachedCopy((BookChapter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Book.class)) {
            return (E) clazz.cast(air_com_musclemotion_entities_BookRealmProxy.createDetachedCopy((Book) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BonesJointsCJ.class)) {
            // BonesJointsCJ is test 62 and one of the keyed classes in hasPrimaryKeyImpl. Its name
            // is distinct from BoneStop and BoneClickable, which follow it and are not keyed.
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
            // ActionCJ is the last test. A proxy instance of any of the 75 classes always matches
            // one branch before this point or at it.
            return (E) clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createDetachedCopy((ActionCJ) realmObject, 0, maxDepth, cache));
        }
        // Reached with any object whose superclass is not one of the 75 model classes, including
        // every non-proxy instance, as traced at the top of this method.
        throw b(clazz);
    }

    /**
     * Creates or updates one object of clazz in realm from a JSONObject, through that class's
     * proxy. The class comes from the caller rather than from an object, so no proxy unwrapping is
     * needed and the result can be typed by clazz.cast alone, without an unchecked cast. The
     * update flag is forwarded unchanged, and any JSONException from the proxy propagates, as the
     * method declares.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmProxyMediator.a(clazz);
        if (clazz.equals(RealmString.class)) {
            // realm, json and update reach the proxy in that order. The JSONObject is neither
            // copied nor read here, so its keys are interpreted only by the proxy.
            return clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExerciseFolder.class)) {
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
            // PlanEntity is test 9. It is one of the 43 classes hasPrimaryKeyImpl answers true
            // for, but this branch passes update the same way it does for unkeyed classes.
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
            return clazz.cast(air_com_musclemotion_entities_downloads_DownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Video.class)) {
            // Video is test 24 and is not in hasPrimaryKeyImpl's list. The branch still receives
            // the update flag, and how the flag is used for it is left to the proxy.
            return clazz.cast(air_com_musclemotion_entities_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThumbCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_ThumbCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TheorySearchItem.class)) {
            return clazz.cast(air_com_musclemotion_entities_TheorySearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionConfig.class)) {
            // SubscriptionConfig is test 27 and sits in the entities package itself, not in the
            // subscription package with the five subscription models; its proxy name therefore has
            // no subscription segment.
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
            return clazz.cast(air_com_musclemotion_entities_SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubBoneCJ.class)) {
            return clazz.cast(air_com_musclemotion_entities_SubBoneCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerUpdate.class)) {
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
            // LocalUpdate is test 44 and one of the keyed classes. Its name is unrelated to
            // ServerUpdate and ServerUpdateData in matching, because classes are compared, not
            // name fragments.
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
            return clazz.cast(air_com_musclemotion_entities_CategoryEJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(air_com_musclemotion_entities_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookChapter.class)) {
            return clazz.cast(air_com_musclemotion_entities_BookChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Book.class)) {
            // Book is test 61. A caller passing BookChapter.class reaches its own branch one test
            // earlier, since equals never matches across the two.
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
            // ActionCJ is the last branch; reaching it costs 74 failed comparisons first.
            return clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached when clazz is not one of the 75 classes, for example when a proxy class
            // itself is passed as clazz, because equals never matches a subclass.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Picks the generated proxy matching the given model class and reads an instance from the stream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        RealmProxyMediator.a(clazz);

        // Unlike createOrUpdateUsingJsonObject, there is no update flag here: each branch only
        // passes realm and reader to the proxy. How far the reader advances is decided by the
        // proxy, and any IOException it raises propagates, as the method declares.
        if (clazz.equals(RealmString.class)) {
            // RealmString is test 1. The reader is shared, not copied, so its position after the
            // call is wherever the proxy stops reading.
            return clazz.cast(air_com_musclemotion_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(air_com_musclemotion_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExerciseFolder.class)) {
            return clazz.cast(air_com_musclemotion_model_ExerciseFolderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkoutItemEntity.class)) {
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
            // PlanEntity is test 9 and one of the keyed classes. Even so, this path always goes
            // through createUsingJsonStream, the only proxy method this branch reaches.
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
            // Video is test 24. The result is typed through clazz.cast, so a proxy returning a
            // Video subclass instance passes the cast unchanged.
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
            // ServerUpdate is test 36 and is keyed in hasPrimaryKeyImpl, while ServerUpdateData,
            // test 16, is not. Each goes to its own proxy here.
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
            // Book is test 61; the stream is handed to the Book proxy and nothing else from the
            // reader is read in this method.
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
            // BanRatingObject is test 66 and is in hasPrimaryKeyImpl's list. It sits in the
            // entities package, not in the rating package with the four rating models.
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
            // ActionCJ is the last branch; 74 comparisons precede it.
            return clazz.cast(air_com_musclemotion_entities_ActionCJRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any clazz outside the 75 classes. No byte of the reader is consumed by
            // this method on that path, since no proxy is called.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Describes the expected schema of all 75 classes, keyed by model class, by asking each proxy
     * for its getExpectedObjectSchemaInfo. A new HashMap is made on every call, so a caller can
     * change the returned map without affecting later calls, and every proxy is queried again each
     * time.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Initial capacity 75 gives a table of 128 buckets with a resize threshold of 96 at the
        // default load factor of 0.75, so the 75 puts below never resize the map.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(75);
        // The keys here are exactly the members of MODEL_CLASSES. HashMap.put replaces the value
        // for a key already present, so a class listed twice would keep only the later entry
        // without any error.
        infoMap.put(RealmString.class, air_com_musclemotion_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInteger.class, air_com_musclemotion_realm_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        // ExerciseFolder's entry comes from the model package's proxy, the only key in the map not
        // from the entities or realm packages.
        infoMap.put(ExerciseFolder.class, air_com_musclemotion_model_ExerciseFolderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkoutItemEntity.class, air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkoutEntity.class, air_com_musclemotion_entities_workout_WorkoutEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StepEntity.class, air_com_musclemotion_entities_workout_StepEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StartDate.class, air_com_musclemotion_entities_workout_StartDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SetEntity.class, air_com_musclemotion_entities_workout_SetEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanEntity.class, air_com_musclemotion_entities_workout_PlanEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarItemEntity.class, air_com_musclemotion_entities_workout_CalendarItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoForSubscriptionModel.class, air_com_musclemotion_entities_subscription_VideoForSubscriptionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionTrackingModel.class, air_com_musclemotion_entities_subscription_SubscriptionTrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DaysAfterFirstLaunchModel.class, air_com_musclemotion_entities_subscription_DaysAfterFirstLaunchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchesSubModel.class, air_com_musclemotion_entities_subscription_DailyLaunchesSubModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchesAndPricingWatchModel.class, air_com_musclemotion_entities_subscription_DailyLaunchesAndPricingWatchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServerUpdateData.class, air_com_musclemotion_entities_response_ServerUpdateDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleEx.class, air_com_musclemotion_entities_response_MuscleExRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FolderFile.class, air_com_musclemotion_entities_response_FolderFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VideoRatingModel.class, air_com_musclemotion_entities_rating_VideoRatingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrackingModel.class, air_com_musclemotion_entities_rating_TrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleOpenRatingModel.class, air_com_musclemotion_entities_rating_MuscleOpenRatingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLaunchTrackingModel.class, air_com_musclemotion_entities_rating_DailyLaunchTrackingModelRealmProxy.getExpectedObjectSchemaInfo());
        // Download's schema info comes from its downloads-package proxy. The key is the model
        // class, never the proxy class, so a lookup by a proxy class finds nothing.
        infoMap.put(Download.class, air_com_musclemotion_entities_downloads_DownloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Video.class, air_com_musclemotion_entities_VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThumbCJ.class, air_com_musclemotion_entities_ThumbCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TheorySearchItem.class, air_com_musclemotion_entities_TheorySearchItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionConfig.class, air_com_musclemotion_entities_SubscriptionConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubMuscleCJ.class, air_com_musclemotion_entities_SubMuscleCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubJointCJ.class, air_com_musclemotion_entities_SubJointCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubItem.class, air_com_musclemotion_entities_SubItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubFilter.class, air_com_musclemotion_entities_SubFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategoryEJ.class, air_com_musclemotion_entities_SubCategoryEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategoryDetail.class, air_com_musclemotion_entities_SubCategoryDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategory.class, air_com_musclemotion_entities_SubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubBoneCJ.class, air_com_musclemotion_entities_SubBoneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServerUpdate.class, air_com_musclemotion_entities_ServerUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlaneCJ.class, air_com_musclemotion_entities_PlaneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartCJ.class, air_com_musclemotion_entities_PartCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OriginMuscle.class, air_com_musclemotion_entities_OriginMuscleRealmProxy.getExpectedObjectSchemaInfo());
        // NewsItem is entry 40 of 75. Map order is set by hashing, so entry positions here have no
        // effect on how the map iterates.
        infoMap.put(NewsItem.class, air_com_musclemotion_entities_NewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleItemCJ.class, air_com_musclemotion_entities_MuscleItemCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleGroups.class, air_com_musclemotion_entities_MuscleGroupsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MuscleEJ.class, air_com_musclemotion_entities_MuscleEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalUpdate.class, air_com_musclemotion_entities_LocalUpdateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Layer.class, air_com_musclemotion_entities_LayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMSide.class, air_com_musclemotion_entities_JCMSideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMLayer.class, air_com_musclemotion_entities_JCMLayerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCMArea.class, air_com_musclemotion_entities_JCMAreaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCESide.class, air_com_musclemotion_entities_JCESideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JCEArea.class, air_com_musclemotion_entities_JCEAreaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteItem.class, air_com_musclemotion_entities_FavoriteItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseTheory.class, air_com_musclemotion_entities_ExerciseTheoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseItem.class, air_com_musclemotion_entities_ExerciseItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExerciseBodySides.class, air_com_musclemotion_entities_ExerciseBodySidesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DescriptionCJ.class, air_com_musclemotion_entities_DescriptionCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoachEntity.class, air_com_musclemotion_entities_CoachEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClientEntity.class, air_com_musclemotion_entities_ClientEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryEJ.class, air_com_musclemotion_entities_CategoryEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, air_com_musclemotion_entities_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookChapter.class, air_com_musclemotion_entities_BookChapterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Book.class, air_com_musclemotion_entities_BookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BonesJointsCJ.class, air_com_musclemotion_entities_BonesJointsCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoneStop.class, air_com_musclemotion_entities_BoneStopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoneClickable.class, air_com_musclemotion_entities_BoneClickableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BodyPart.class, air_com_musclemotion_entities_BodyPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BanRatingObject.class, air_com_musclemotion_entities_BanRatingObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsList.class, air_com_musclemotion_entities_AssetsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsFilter.class, air_com_musclemotion_entities_AssetsFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetsCJ.class, air_com_musclemotion_entities_AssetsCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetExtendedEJ.class, air_com_musclemotion_entities_AssetExtendedEJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetCJ.class, air_com_musclemotion_entities_AssetCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssetBoneCJ.class, air_com_musclemotion_entities_AssetBoneCJRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionVideo.class, air_com_musclemotion_entities_ActionVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionPlaneCJ.class, air_com_musclemotion_entities_ActionPlaneCJRealmProxy.getExpectedObjectSchemaInfo());
        // ActionCJ is the 75th and last put, bringing the map to its full size of 75 entries.
        infoMap.put(ActionCJ.class, air_com_musclemotion_entities_ActionCJRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap, not wrapped like MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Maps a simple class name back to its model class; over the 75 names it is the exact inverse
     * of getSimpleClassNameImpl. Matching uses String.equals, so it is case sensitive and accepts
     * only the simple name: "Book" gives Book.class, while "book" or
     * "air.com.musclemotion.entities.Book" fail.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The null test comes first, so isEmpty is never called on null. Both null and "" end in
        // the same NullPointerException with a message, not in the RealmException used for unknown
        // names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Names are compared one at a time in the same order as the class chains, so "ActionCJ",
        // the last, takes 75 string comparisons.
        if (className.equals("RealmString")) {
            // Each returned class is also a key of getExpectedObjectSchemaInfoMap and a member of
            // MODEL_CLASSES, so a name accepted here can be used with every other method.
            return RealmString.class;
        } else if (className.equals("RealmInteger")) {
            return RealmInteger.class;
        } else if (className.equals("ExerciseFolder")) {
            // "ExerciseFolder" maps to the model-package class; the name alone does not show the
            // package, and only this branch connects the two.
            return ExerciseFolder.class;
        } else if (className.equals("WorkoutItemEntity")) {
            return WorkoutItemEntity.class;
        } else if (className.equals("WorkoutEntity")) {
            return WorkoutEntity.class;
        } else if (className.equals("StepEntity")) {
            return StepEntity.class;
        } else if (className.equals("StartDate")) {
            return StartDate.class;
        } else if (className.equals("SetEntity")) {
            return SetEntity.class;
        } else if (className.equals("PlanEntity")) {
            return PlanEntity.class;
        } else if (className.equals("CalendarItemEntity")) {
            return CalendarItemEntity.class;
        } else if (className.equals("VideoForSubscriptionModel")) {
            return VideoForSubscriptionModel.class;
        } else if (className.equals("SubscriptionTrackingModel")) {
            return SubscriptionTrackingModel.class;
        } else if (className.equals("DaysAfterFirstLaunchModel")) {
            return DaysAfterFirstLaunchModel.class;
        } else if (className.equals("DailyLaunchesSubModel")) {
            return DailyLaunchesSubModel.class;
        } else if (className.equals("DailyLaunchesAndPricingWatchModel")) {
            return DailyLaunchesAndPricingWatchModel.class;
        } else if (className.equals("ServerUpdateData")) {
            return ServerUpdateData.class;
        } else if (className.equals("MuscleEx")) {
            return MuscleEx.class;
        } else if (className.equals("FolderFile")) {
            return FolderFile.class;
        } else if (className.equals("VideoRatingModel")) {
            return VideoRatingModel.class;
        } else if (className.equals("TrackingModel")) {
            return TrackingModel.class;
        } else if (className.equals("MuscleOpenRatingModel")) {
            return MuscleOpenRatingModel.class;
        } else if (className.equals("DailyLaunchTrackingModel")) {
            return DailyLaunchTrackingModel.class;
        } else if (className.equals("Download")) {
            // "Download" maps to the class from the downloads package. No other simple name here
            // starts with "Download", so there is no near-duplicate to confuse it with.
            return Download.class;
        } else if (className.equals("Video")) {
            // "Video" is tested before "VideoRatingModel" and "VideoForSubscriptionModel" only in
            // the sense that those come earlier in the chain; full equality means "Video" can
            // never match their branches.
            return Video.class;
        } else if (className.equals("ThumbCJ")) {
            return ThumbCJ.class;
        } else if (className.equals("TheorySearchItem")) {
            return TheorySearchItem.class;
        } else if (className.equals("SubscriptionConfig")) {
            return SubscriptionConfig.class;
        } else if (className.equals("SubMuscleCJ")) {
            return SubMuscleCJ.class;
        } else if (className.equals("SubJointCJ")) {
            return SubJointCJ.class;
        } else if (className.equals("SubItem")) {
            return SubItem.class;
        } else if (className.equals("SubFilter")) {
            return SubFilter.class;
        } else if (className.equals("SubCategoryEJ")) {
            return SubCategoryEJ.class;
        } else if (className.equals("SubCategoryDetail")) {
            return SubCategoryDetail.class;
        } else if (className.equals("SubCategory")) {
            return SubCategory.class;
        } else if (className.equals("SubBoneCJ")) {
            return SubBoneCJ.class;
        } else if (className.equals("ServerUpdate")) {
            return ServerUpdate.class;
        } else if (className.equals("PlaneCJ")) {
            return PlaneCJ.class;
        } else if (className.equals("PartCJ")) {
            return PartCJ.class;
        } else if (className.equals("OriginMuscle")) {
            return OriginMuscle.class;
        } else if (className.equals("NewsItem")) {
            return NewsItem.class;
        } else if (className.equals("MuscleItemCJ")) {
            return MuscleItemCJ.class;
        } else if (className.equals("MuscleGroups")) {
            return MuscleGroups.class;
        } else if (className.equals("MuscleEJ")) {
            return MuscleEJ.class;
        } else if (className.equals("LocalUpdate")) {
            return LocalUpdate.class;
        } else if (className.equals("Layer")) {
            return Layer.class;
        } else if (className.equals("JCMSide")) {
            return JCMSide.class;
        } else if (className.equals("JCMLayer")) {
            return JCMLayer.class;
        } else if (className.equals("JCMArea")) {
            return JCMArea.class;
        } else if (className.equals("JCESide")) {
            return JCESide.class;
        } else if (className.equals("JCEArea")) {
            return JCEArea.class;
        } else if (className.equals("FavoriteItem")) {
            return FavoriteItem.class;
        } else if (className.equals("ExerciseTheory")) {
            return ExerciseTheory.class;
        } else if (className.equals("ExerciseItem")) {
            return ExerciseItem.class;
        } else if (className.equals("ExerciseBodySides")) {
            return ExerciseBodySides.class;
        } else if (className.equals("DescriptionCJ")) {
            return DescriptionCJ.class;
        } else if (className.equals("CoachEntity")) {
            return CoachEntity.class;
        } else if (className.equals("ClientEntity")) {
            return ClientEntity.class;
        } else if (className.equals("CategoryEJ")) {
            return CategoryEJ.class;
        } else if (className.equals("Category")) {
            // "Category", "CategoryEJ", "SubCategory", "SubCategoryEJ" and "SubCategoryDetail" are
            // five distinct keys. Because matching is full equality rather than prefix matching,
            // each resolves only to its own class whatever the test order.
            return Category.class;
        } else if (className.equals("BookChapter")) {
            return BookChapter.class;
        } else if (className.equals("Book")) {
            // "Book" and "BookChapter" differ only by a suffix; full equality keeps "Book" from
            // reaching BookChapter's branch, one test earlier.
            return Book.class;
        } else if (className.equals("BonesJointsCJ")) {
            return BonesJointsCJ.class;
        } else if (className.equals("BoneStop")) {
            return BoneStop.class;
        } else if (className.equals("BoneClickable")) {
            return BoneClickable.class;
        } else if (className.equals("BodyPart")) {
            return BodyPart.class;
        } else if (className.equals("BanRatingObject")) {
            return BanRatingObject.class;
        } else if (className.equals("AssetsList")) {
            return AssetsList.class;
        } else if (className.equals("AssetsFilter")) {
            return AssetsFilter.class;
        } else if (className.equals("AssetsCJ")) {
            return AssetsCJ.class;
        } else if (className.equals("AssetExtendedEJ")) {
            return AssetExtendedEJ.class;
        } else if (className.equals("AssetCJ")) {
            return AssetCJ.class;
        } else if (className.equals("AssetBoneCJ")) {
            return AssetBoneCJ.class;
        } else if (className.equals("ActionVideo")) {
            return ActionVideo.class;
        } else if (className.equals("ActionPlaneCJ")) {
            return ActionPlaneCJ.class;
        } else if (className.equals("ActionCJ")) {
            // "ActionCJ" is the last name tested; any name still unmatched after it goes to the
            // RealmException below.
            return ActionCJ.class;
        } else {
            // Worked example: getClazzImpl("Foo") throws RealmException with the message 'Foo' is
            // not part of the schema for this Realm. The name is substituted as given, with no
            // trimming, so " Book" with a leading space also fails here.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy, so repeated calls return the same instance
     * and callers cannot add classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple name under which getClazzImpl finds the class again; each string equals
     * the class's Java simple name. For example, air.com.musclemotion.entities.workout.StartDate
     * gives "StartDate".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs before any comparison, so anything it rejects never reaches the chain.
        checkClass(clazz);

        if (clazz.equals(RealmString.class)) {
            // The string literals are fixed here rather than read from clazz.getSimpleName().
            // Renaming a model class therefore needs this literal and the matching one in
            // getClazzImpl changed too, or the two methods stop being inverses.
            return "RealmString";
        } else if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder's name carries no package, so this name alone cannot tell it apart
            // from a class of the same simple name elsewhere; among the 75 here every simple name
            // is different.
            return "ExerciseFolder";
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            return "WorkoutItemEntity";
        } else if (clazz.equals(WorkoutEntity.class)) {
            return "WorkoutEntity";
        } else if (clazz.equals(StepEntity.class)) {
            return "StepEntity";
        } else if (clazz.equals(StartDate.class)) {
            return "StartDate";
        } else if (clazz.equals(SetEntity.class)) {
            return "SetEntity";
        } else if (clazz.equals(PlanEntity.class)) {
            return "PlanEntity";
        } else if (clazz.equals(CalendarItemEntity.class)) {
            return "CalendarItemEntity";
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            return "VideoForSubscriptionModel";
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            return "SubscriptionTrackingModel";
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            return "DaysAfterFirstLaunchModel";
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            return "DailyLaunchesSubModel";
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            return "DailyLaunchesAndPricingWatchModel";
        } else if (clazz.equals(ServerUpdateData.class)) {
            return "ServerUpdateData";
        } else if (clazz.equals(MuscleEx.class)) {
            return "MuscleEx";
        } else if (clazz.equals(FolderFile.class)) {
            return "FolderFile";
        } else if (clazz.equals(VideoRatingModel.class)) {
            return "VideoRatingModel";
        } else if (clazz.equals(TrackingModel.class)) {
            return "TrackingModel";
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            return "MuscleOpenRatingModel";
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            return "DailyLaunchTrackingModel";
        } else if (clazz.equals(Download.class)) {
            return "Download";
        } else if (clazz.equals(Video.class)) {
            // "Video" is returned for Video.class only; VideoRatingModel and
            // VideoForSubscriptionModel have their own branches earlier in the chain.
            return "Video";
        } else if (clazz.equals(ThumbCJ.class)) {
            return "ThumbCJ";
        } else if (clazz.equals(TheorySearchItem.class)) {
            return "TheorySearchItem";
        } else if (clazz.equals(SubscriptionConfig.class)) {
            return "SubscriptionConfig";
        } else if (clazz.equals(SubMuscleCJ.class)) {
            return "SubMuscleCJ";
        } else if (clazz.equals(SubJointCJ.class)) {
            return "SubJointCJ";
        } else if (clazz.equals(SubItem.class)) {
            return "SubItem";
        } else if (clazz.equals(SubFilter.class)) {
            return "SubFilter";
        } else if (clazz.equals(SubCategoryEJ.class)) {
            return "SubCategoryEJ";
        } else if (clazz.equals(SubCategoryDetail.class)) {
            return "SubCategoryDetail";
        } else if (clazz.equals(SubCategory.class)) {
            // SubCategory returns "SubCategory", which getClazzImpl maps back to
            // SubCategory.class, completing the round trip for test 34.
            return "SubCategory";
        } else if (clazz.equals(SubBoneCJ.class)) {
            return "SubBoneCJ";
        } else if (clazz.equals(ServerUpdate.class)) {
            return "ServerUpdate";
        } else if (clazz.equals(PlaneCJ.class)) {
            return "PlaneCJ";
        } else if (clazz.equals(PartCJ.class)) {
            return "PartCJ";
        } else if (clazz.equals(OriginMuscle.class)) {
            return "OriginMuscle";
        } else if (clazz.equals(NewsItem.class)) {
            return "NewsItem";
        } else if (clazz.equals(MuscleItemCJ.class)) {
            return "MuscleItemCJ";
        } else if (clazz.equals(MuscleGroups.class)) {
            return "MuscleGroups";
        } else if (clazz.equals(MuscleEJ.class)) {
            return "MuscleEJ";
        } else if (clazz.equals(LocalUpdate.class)) {
            return "LocalUpdate";
        } else if (clazz.equals(Layer.class)) {
            return "Layer";
        } else if (clazz.equals(JCMSide.class)) {
            return "JCMSide";
        } else if (clazz.equals(JCMLayer.class)) {
            return "JCMLayer";
        } else if (clazz.equals(JCMArea.class)) {
            return "JCMArea";
        } else if (clazz.equals(JCESide.class)) {
            return "JCESide";
        } else if (clazz.equals(JCEArea.class)) {
            return "JCEArea";
        } else if (clazz.equals(FavoriteItem.class)) {
            return "FavoriteItem";
        } else if (clazz.equals(ExerciseTheory.class)) {
            return "ExerciseTheory";
        } else if (clazz.equals(ExerciseItem.class)) {
            return "ExerciseItem";
        } else if (clazz.equals(ExerciseBodySides.class)) {
            return "ExerciseBodySides";
        } else if (clazz.equals(DescriptionCJ.class)) {
            return "DescriptionCJ";
        } else if (clazz.equals(CoachEntity.class)) {
            return "CoachEntity";
        } else if (clazz.equals(ClientEntity.class)) {
            return "ClientEntity";
        } else if (clazz.equals(CategoryEJ.class)) {
            return "CategoryEJ";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(BookChapter.class)) {
            return "BookChapter";
        } else if (clazz.equals(Book.class)) {
            return "Book";
        } else if (clazz.equals(BonesJointsCJ.class)) {
            return "BonesJointsCJ";
        } else if (clazz.equals(BoneStop.class)) {
            return "BoneStop";
        } else if (clazz.equals(BoneClickable.class)) {
            return "BoneClickable";
        } else if (clazz.equals(BodyPart.class)) {
            return "BodyPart";
        } else if (clazz.equals(BanRatingObject.class)) {
            return "BanRatingObject";
        } else if (clazz.equals(AssetsList.class)) {
            return "AssetsList";
        } else if (clazz.equals(AssetsFilter.class)) {
            return "AssetsFilter";
        } else if (clazz.equals(AssetsCJ.class)) {
            return "AssetsCJ";
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            return "AssetExtendedEJ";
        } else if (clazz.equals(AssetCJ.class)) {
            return "AssetCJ";
        } else if (clazz.equals(AssetBoneCJ.class)) {
            return "AssetBoneCJ";
        } else if (clazz.equals(ActionVideo.class)) {
            return "ActionVideo";
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            return "ActionPlaneCJ";
        } else if (clazz.equals(ActionCJ.class)) {
            // ActionCJ is the last branch, reached after 74 failed class comparisons.
            return "ActionCJ";
        } else {
            // Only a class outside the 75 reaches here, for instance a proxy class passed instead
            // of its model class, since equals does not match subclasses.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class has a primary key, using a fixed list of 43 classes joined
     * with ||; the other 32 of the 75 answer false. The tests use isAssignableFrom, not equals, so
     * a subclass of a listed class answers true as well. For example,
     * air_com_musclemotion_entities_BookRealmProxy.class, which newInstance casts to Book, answers
     * true just as Book.class does.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the dispatch chains, an unlisted class is not an error here: any class outside
        // the list simply yields false, with no exception. Short-circuit evaluation stops at the
        // first match, so ExerciseFolder is settled after one test and ActionCJ after 43, while an
        // unkeyed class such as Video runs all 43 tests before false comes back.
        return ExerciseFolder.class.isAssignableFrom(clazz) ||
                WorkoutItemEntity.class.isAssignableFrom(clazz) ||
                WorkoutEntity.class.isAssignableFrom(clazz) ||
                PlanEntity.class.isAssignableFrom(clazz) ||
                VideoForSubscriptionModel.class.isAssignableFrom(clazz) ||
                SubscriptionTrackingModel.class.isAssignableFrom(clazz) ||
                DaysAfterFirstLaunchModel.class.isAssignableFrom(clazz) ||
                DailyLaunchesSubModel.class.isAssignableFrom(clazz) ||
                DailyLaunchesAndPricingWatchModel.class.isAssignableFrom(clazz) ||
                MuscleEx.class.isAssignableFrom(clazz) ||
                FolderFile.class.isAssignableFrom(clazz) ||
                VideoRatingModel.class.isAssignableFrom(clazz) ||
                TrackingModel.class.isAssignableFrom(clazz) ||
                MuscleOpenRatingModel.class.isAssignableFrom(clazz) ||
                DailyLaunchTrackingModel.class.isAssignableFrom(clazz) ||
                TheorySearchItem.class.isAssignableFrom(clazz) ||
                SubscriptionConfig.class.isAssignableFrom(clazz) ||
                SubMuscleCJ.class.isAssignableFrom(clazz) ||
                SubJointCJ.class.isAssignableFrom(clazz) ||
                SubItem.class.isAssignableFrom(clazz) ||
                SubFilter.class.isAssignableFrom(clazz) ||
                SubCategoryDetail.class.isAssignableFrom(clazz) ||
                ServerUpdate.class.isAssignableFrom(clazz) ||
                PlaneCJ.class.isAssignableFrom(clazz) ||
                PartCJ.class.isAssignableFrom(clazz) ||
                NewsItem.class.isAssignableFrom(clazz) ||
                MuscleItemCJ.class.isAssignableFrom(clazz) ||
                MuscleEJ.class.isAssignableFrom(clazz) ||
                LocalUpdate.class.isAssignableFrom(clazz) ||
                FavoriteItem.class.isAssignableFrom(clazz) ||
                ExerciseTheory.class.isAssignableFrom(clazz) ||
                ClientEntity.class.isAssignableFrom(clazz) ||
                Category.class.isAssignableFrom(clazz) ||
                Book.class.isAssignableFrom(clazz) ||
                BonesJointsCJ.class.isAssignableFrom(clazz) ||
                BanRatingObject.class.isAssignableFrom(clazz) ||
                AssetsFilter.class.isAssignableFrom(clazz) ||
                AssetExtendedEJ.class.isAssignableFrom(clazz) ||
                AssetCJ.class.isAssignableFrom(clazz) ||
                AssetBoneCJ.class.isAssignableFrom(clazz) ||
                ActionVideo.class.isAssignableFrom(clazz) ||
                ActionPlaneCJ.class.isAssignableFrom(clazz) ||
                ActionCJ.class.isAssignableFrom(clazz);
    }

    // Works out the concrete model type and hands the record to the matching proxy's insert method.
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // The cast on the proxy branch is unchecked. It relies on a RealmObjectProxy instance's
        // direct superclass being the model class, as the other methods here also assume.
        Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RealmString.class)) {
            // The returned long is passed straight back from the proxy's insert. cache is passed
            // by reference, so entries the proxy adds stay in the caller's map.
            return air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(ExerciseFolder.class)) {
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
            // PlanEntity is test 9. This single-object insert uses the same equals routing as
            // copyOrUpdate, but it takes no column info, update flag or import flags.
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
            // Video is test 24 and unkeyed in hasPrimaryKeyImpl. The branch passes realm, object
            // and cache the same way as for keyed classes.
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
            // Book is test 61. The cast to Book cannot fail, because clazz was just found equal to
            // Book.class, either directly or as the superclass of a proxy.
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
            // ActionCJ is the last test; an object reaching it has failed 74 comparisons.
            return air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
        } else {
            // Reached for an object whose resolved class is none of the 75, such as a non-proxy
            // instance of a subclass of a model class.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Same routing as the single-object insert, but to each proxy's insertOrUpdate, and returning
     * that call's long. The classes are written with full package names, which resolve to the same
     * types as the imports.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // clazz is a raw Class, so the equals tests and the casts in the branches are written
        // without generic parameters. The proxy check and superclass rule are the same as in
        // insert.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString is test 1; its full name air.com.musclemotion.realm.RealmString is the
            // same class the import names.
            return air_com_musclemotion_realm_RealmStringRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmString) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return air_com_musclemotion_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.realm.RealmInteger) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder is written with the model package, the one branch here not under
            // entities or realm.
            return air_com_musclemotion_model_ExerciseFolderRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.model.ExerciseFolder) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutItemEntity.class)) {
            return air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.workout.WorkoutItemEntity) obj, cache);
        } else if (clazz.equals(air.com.musclemotion.entities.workout.WorkoutEntity.class)) {
            // WorkoutEntity is test 5 and one of the keyed workout classes. insertOrUpdate is
            // called for it exactly as for the unkeyed ones.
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
            // Download is test 23. Its full name carries the downloads package segment, the same
            // one its proxy name encodes with underscores.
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
            // ClientEntity is test 57 and is in hasPrimaryKeyImpl's list, while CoachEntity, test
            // 56, is not. Each goes to its own proxy's insertOrUpdate.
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
            // ActionCJ is the last of the 75 tests.
            return air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, (air.com.musclemotion.entities.ActionCJ) obj, cache);
        } else {
            // Reached only when the resolved class is none of the 75.
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Builds a new proxy object for clazz, bound to a row. The proxy constructors take no
     * arguments, so the realm, row, column info, acceptDefaultValue flag and excluded field names
     * are first stored in the context obtained from BaseRealm.objectContext. The finally block
     * clears that context whether construction succeeds or the class is unknown and an exception
     * is thrown.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so that the finally block can always refer to it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, inside the try. Passing
            // anything else throws ClassCastException, and the finally block still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set and inside the try, so if it throws, the
            // context is still cleared.
            checkClass(clazz);

            if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
                // The proxy constructor runs while the context holds this call's values. The
                // finally block runs only after the return value has been computed, so the context
                // is cleared after construction, not before it.
                return clazz.cast(new air_com_musclemotion_realm_RealmStringRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
                return clazz.cast(new air_com_musclemotion_realm_RealmIntegerRealmProxy());
            } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
                // ExerciseFolder's proxy is built the same way as every other: no constructor
                // arguments, with all row data taken from the context set above.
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
                // Video is test 24. The new air_com_musclemotion_entities_VideoRealmProxy is
                // returned through clazz.cast, and its direct superclass is what the other methods
                // take as the model class when this object comes back to them.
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
                // CoachEntity is test 56. excludeFields and acceptDefaultValue were placed in the
                // context above and reach this constructor only that way.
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
                // ActionCJ is the last branch, reached after 74 failed comparisons.
                return clazz.cast(new air_com_musclemotion_entities_ActionCJRealmProxy());
            } else {
                // An unknown class throws here, inside the try, so the context set at the top is
                // still cleared by the finally block.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here means the values set at the top do not stay in the context after this
            // method returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Reports whether a model class is embedded. All 75 branches return false, so no class served
     * here is embedded, and only a class outside the list produces an exception instead of an
     * answer. Unlike hasPrimaryKeyImpl, this uses equals, so passing a proxy class throws instead
     * of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(air.com.musclemotion.realm.RealmString.class)) {
            // RealmString, test 1, answers false after one comparison. Each later class costs one
            // more comparison to reach the same answer.
            return false;
        } else if (clazz.equals(air.com.musclemotion.realm.RealmInteger.class)) {
            return false;
        } else if (clazz.equals(air.com.musclemotion.model.ExerciseFolder.class)) {
            // ExerciseFolder answers false here while answering true in hasPrimaryKeyImpl; the two
            // properties are reported independently.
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
            return false;
        } else if (clazz.equals(air.com.musclemotion.entities.Video.class)) {
            // Video answers false after 24 comparisons, the same answer every listed class gives.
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
            // ActionCJ answers false after 75 comparisons; the chain never returns true for any
            // class.
            return false;
        } else {
            // Thrown for a class outside the 75, including proxy classes passed directly, which
            // equals does not match.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch ends in a throw, so this method never completes normally for any class; this
     * agrees with isEmbedded answering false for all 75. Known classes pass their fully qualified
     * name to c and throw the result, and anything else throws b's result for the class.
     * unmanagedEmbeddedObject, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The superclass is taken without testing for RealmObjectProxy, so realmObject is expected
        // to be a proxy instance whose direct superclass is the model class.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(RealmString.class)) {
            // The names passed here are full package paths, unlike getSimpleClassNameImpl's simple
            // names: air.com.musclemotion.realm.RealmString here, against "RealmString" there.
            throw c("air.com.musclemotion.realm.RealmString");
        } else if (clazz.equals(RealmInteger.class)) {
            throw c("air.com.musclemotion.realm.RealmInteger");
        } else if (clazz.equals(ExerciseFolder.class)) {
            // ExerciseFolder's full name uses the model package, matching the import at the top of
            // the file.
            throw c("air.com.musclemotion.model.ExerciseFolder");
        } else if (clazz.equals(WorkoutItemEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.WorkoutItemEntity");
        } else if (clazz.equals(WorkoutEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.WorkoutEntity");
        } else if (clazz.equals(StepEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.StepEntity");
        } else if (clazz.equals(StartDate.class)) {
            throw c("air.com.musclemotion.entities.workout.StartDate");
        } else if (clazz.equals(SetEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.SetEntity");
        } else if (clazz.equals(PlanEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.PlanEntity");
        } else if (clazz.equals(CalendarItemEntity.class)) {
            throw c("air.com.musclemotion.entities.workout.CalendarItemEntity");
        } else if (clazz.equals(VideoForSubscriptionModel.class)) {
            throw c("air.com.musclemotion.entities.subscription.VideoForSubscriptionModel");
        } else if (clazz.equals(SubscriptionTrackingModel.class)) {
            throw c("air.com.musclemotion.entities.subscription.SubscriptionTrackingModel");
        } else if (clazz.equals(DaysAfterFirstLaunchModel.class)) {
            throw c("air.com.musclemotion.entities.subscription.DaysAfterFirstLaunchModel");
        } else if (clazz.equals(DailyLaunchesSubModel.class)) {
            throw c("air.com.musclemotion.entities.subscription.DailyLaunchesSubModel");
        } else if (clazz.equals(DailyLaunchesAndPricingWatchModel.class)) {
            throw c("air.com.musclemotion.entities.subscription.DailyLaunchesAndPricingWatchModel");
        } else if (clazz.equals(ServerUpdateData.class)) {
            throw c("air.com.musclemotion.entities.response.ServerUpdateData");
        } else if (clazz.equals(MuscleEx.class)) {
            throw c("air.com.musclemotion.entities.response.MuscleEx");
        } else if (clazz.equals(FolderFile.class)) {
            throw c("air.com.musclemotion.entities.response.FolderFile");
        } else if (clazz.equals(VideoRatingModel.class)) {
            throw c("air.com.musclemotion.entities.rating.VideoRatingModel");
        } else if (clazz.equals(TrackingModel.class)) {
            throw c("air.com.musclemotion.entities.rating.TrackingModel");
        } else if (clazz.equals(MuscleOpenRatingModel.class)) {
            throw c("air.com.musclemotion.entities.rating.MuscleOpenRatingModel");
        } else if (clazz.equals(DailyLaunchTrackingModel.class)) {
            throw c("air.com.musclemotion.entities.rating.DailyLaunchTrackingModel");
        } else if (clazz.equals(Download.class)) {
            throw c("air.com.musclemotion.entities.downloads.Download");
        } else if (clazz.equals(Video.class)) {
            throw c("air.com.musclemotion.entities.Video");
        } else if (clazz.equals(ThumbCJ.class)) {
            throw c("air.com.musclemotion.entities.ThumbCJ");
        } else if (clazz.equals(TheorySearchItem.class)) {
            throw c("air.com.musclemotion.entities.TheorySearchItem");
        } else if (clazz.equals(SubscriptionConfig.class)) {
            throw c("air.com.musclemotion.entities.SubscriptionConfig");
        } else if (clazz.equals(SubMuscleCJ.class)) {
            throw c("air.com.musclemotion.entities.SubMuscleCJ");
        } else if (clazz.equals(SubJointCJ.class)) {
            throw c("air.com.musclemotion.entities.SubJointCJ");
        } else if (clazz.equals(SubItem.class)) {
            throw c("air.com.musclemotion.entities.SubItem");
        } else if (clazz.equals(SubFilter.class)) {
            throw c("air.com.musclemotion.entities.SubFilter");
        } else if (clazz.equals(SubCategoryEJ.class)) {
            throw c("air.com.musclemotion.entities.SubCategoryEJ");
        } else if (clazz.equals(SubCategoryDetail.class)) {
            throw c("air.com.musclemotion.entities.SubCategoryDetail");
        } else if (clazz.equals(SubCategory.class)) {
            throw c("air.com.musclemotion.entities.SubCategory");
        } else if (clazz.equals(SubBoneCJ.class)) {
            throw c("air.com.musclemotion.entities.SubBoneCJ");
        } else if (clazz.equals(ServerUpdate.class)) {
            throw c("air.com.musclemotion.entities.ServerUpdate");
        } else if (clazz.equals(PlaneCJ.class)) {
            throw c("air.com.musclemotion.entities.PlaneCJ");
        } else if (clazz.equals(PartCJ.class)) {
            throw c("air.com.musclemotion.entities.PartCJ");
        } else if (clazz.equals(OriginMuscle.class)) {
            throw c("air.com.musclemotion.entities.OriginMuscle");
        } else if (clazz.equals(NewsItem.class)) {
            throw c("air.com.musclemotion.entities.NewsItem");
        } else if (clazz.equals(MuscleItemCJ.class)) {
            throw c("air.com.musclemotion.entities.MuscleItemCJ");
        } else if (clazz.equals(MuscleGroups.class)) {
            throw c("air.com.musclemotion.entities.MuscleGroups");
        } else if (clazz.equals(MuscleEJ.class)) {
            throw c("air.com.musclemotion.entities.MuscleEJ");
        } else if (clazz.equals(LocalUpdate.class)) {
            throw c("air.com.musclemotion.entities.LocalUpdate");
        } else if (clazz.equals(Layer.class)) {
            throw c("air.com.musclemotion.entities.Layer");
        } else if (clazz.equals(JCMSide.class)) {
            throw c("air.com.musclemotion.entities.JCMSide");
        } else if (clazz.equals(JCMLayer.class)) {
            throw c("air.com.musclemotion.entities.JCMLayer");
        } else if (clazz.equals(JCMArea.class)) {
            throw c("air.com.musclemotion.entities.JCMArea");
        } else if (clazz.equals(JCESide.class)) {
            throw c("air.com.musclemotion.entities.JCESide");
        } else if (clazz.equals(JCEArea.class)) {
            throw c("air.com.musclemotion.entities.JCEArea");
        } else if (clazz.equals(FavoriteItem.class)) {
            throw c("air.com.musclemotion.entities.FavoriteItem");
        } else if (clazz.equals(ExerciseTheory.class)) {
            throw c("air.com.musclemotion.entities.ExerciseTheory");
        } else if (clazz.equals(ExerciseItem.class)) {
            throw c("air.com.musclemotion.entities.ExerciseItem");
        } else if (clazz.equals(ExerciseBodySides.class)) {
            throw c("air.com.musclemotion.entities.ExerciseBodySides");
        } else if (clazz.equals(DescriptionCJ.class)) {
            throw c("air.com.musclemotion.entities.DescriptionCJ");
        } else if (clazz.equals(CoachEntity.class)) {
            throw c("air.com.musclemotion.entities.CoachEntity");
        } else if (clazz.equals(ClientEntity.class)) {
            throw c("air.com.musclemotion.entities.ClientEntity");
        } else if (clazz.equals(CategoryEJ.class)) {
            throw c("air.com.musclemotion.entities.CategoryEJ");
        } else if (clazz.equals(Category.class)) {
            throw c("air.com.musclemotion.entities.Category");
        } else if (clazz.equals(BookChapter.class)) {
            throw c("air.com.musclemotion.entities.BookChapter");
        } else if (clazz.equals(Book.class)) {
            throw c("air.com.musclemotion.entities.Book");
        } else if (clazz.equals(BonesJointsCJ.class)) {
            throw c("air.com.musclemotion.entities.BonesJointsCJ");
        } else if (clazz.equals(BoneStop.class)) {
            throw c("air.com.musclemotion.entities.BoneStop");
        } else if (clazz.equals(BoneClickable.class)) {
            throw c("air.com.musclemotion.entities.BoneClickable");
        } else if (clazz.equals(BodyPart.class)) {
            throw c("air.com.musclemotion.entities.BodyPart");
        } else if (clazz.equals(BanRatingObject.class)) {
            throw c("air.com.musclemotion.entities.BanRatingObject");
        } else if (clazz.equals(AssetsList.class)) {
            throw c("air.com.musclemotion.entities.AssetsList");
        } else if (clazz.equals(AssetsFilter.class)) {
            throw c("air.com.musclemotion.entities.AssetsFilter");
        } else if (clazz.equals(AssetsCJ.class)) {
            throw c("air.com.musclemotion.entities.AssetsCJ");
        } else if (clazz.equals(AssetExtendedEJ.class)) {
            throw c("air.com.musclemotion.entities.AssetExtendedEJ");
        } else if (clazz.equals(AssetCJ.class)) {
            throw c("air.com.musclemotion.entities.AssetCJ");
        } else if (clazz.equals(AssetBoneCJ.class)) {
            throw c("air.com.musclemotion.entities.AssetBoneCJ");
        } else if (clazz.equals(ActionVideo.class)) {
            throw c("air.com.musclemotion.entities.ActionVideo");
        } else if (clazz.equals(ActionPlaneCJ.class)) {
            throw c("air.com.musclemotion.entities.ActionPlaneCJ");
        } else if (clazz.equals(ActionCJ.class)) {
            // ActionCJ is the last known class; a realmObject of any of the 75 classes throws in
            // one of these branches.
            throw c("air.com.musclemotion.entities.ActionCJ");
        } else {
            // Reached when the superclass is none of the 75, for example when realmObject is not a
            // proxy instance.
            throw b(clazz);
        }

    }

    // Batch insert: routes the models of a collection to the proxy class that matches their Realm type.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Only the first element is used to choose the proxy. The iterator, already advanced past
        // that element, is then handed to the proxy's iterator overload, so every remaining
        // element must be of the same model class.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Assigned only inside the if; its null starting value is never read.
        RealmModel object = null;
        // One cache map is shared by the first-element insert and the iterator insert. Its initial
        // capacity is the collection size: for example, 1000 objects request capacity 1000, which
        // HashMap rounds up to a table of 1024.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and the method returns without
        // touching realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own through the single-object overload, into
            // the same cache the iterator call uses afterwards.
            if (clazz.equals(RealmString.class)) {
                // RealmString is test 1, so a list of RealmString values settles its routing after
                // a single comparison.
                air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(ExerciseFolder.class)) {
                air_com_musclemotion_model_ExerciseFolderRealmProxy.insert(realm, (ExerciseFolder) object, cache);
            } else if (clazz.equals(WorkoutItemEntity.class)) {
                air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insert(realm, (WorkoutItemEntity) object, cache);
            } else if (clazz.equals(WorkoutEntity.class)) {
                // WorkoutEntity is test 5; a list of them sends the first element here and the
                // rest to the iterator overload of the same proxy below.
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
                // ActionCJ is the last test of the first-element chain.
                air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (ActionCJ) object, cache);
            } else {
                // An unknown first class throws before the iterator overload is reached, so this
                // method inserts no element of the collection on that path.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection has exactly one element, since a one-element collection
            // is fully handled by the single-object call above.
            if (iterator.hasNext()) {
                // The branch is chosen again from the first element's clazz. The cast to
                // Iterator<? extends X> is unchecked, and elements after the first are not
                // type-tested here, which is why the collection must hold a single model class.
                if (clazz.equals(RealmString.class)) {
                    // For a list of three RealmString values, the first went through the
                    // single-object insert above, and this call receives an iterator positioned at
                    // the second, covering the remaining two.
                    air_com_musclemotion_realm_RealmStringRealmProxy.insert(realm, (Iterator<? extends RealmString>) iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    air_com_musclemotion_realm_RealmIntegerRealmProxy.insert(realm, (Iterator<? extends RealmInteger>) iterator, cache);
                } else if (clazz.equals(ExerciseFolder.class)) {
                    air_com_musclemotion_model_ExerciseFolderRealmProxy.insert(realm, (Iterator<? extends ExerciseFolder>) iterator, cache);
                } else if (clazz.equals(WorkoutItemEntity.class)) {
                    air_com_musclemotion_entities_workout_WorkoutItemEntityRealmProxy.insert(realm, (Iterator<? extends WorkoutItemEntity>) iterator, cache);
                } else if (clazz.equals(WorkoutEntity.class)) {
                    // WorkoutEntity's iterator overload receives the same cache the first
                    // element's insert used, so entries made for the first element are visible to
                    // the rest.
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
                    // ActionCJ's iterator overload is the last branch of the second chain.
                    air_com_musclemotion_entities_ActionCJRealmProxy.insert(realm, (Iterator<? extends ActionCJ>) iterator, cache);
                } else {
                    // Cannot be reached once the first-element chain has matched, because both
                    // chains test the same 75 classes in the same order.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Bulk insert-or-update with the same first-element routing as the bulk insert above. The
     * first element goes through the single-object insertOrUpdate and the rest through the proxy's
     * iterator overload, sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Raw Class, declared before the if and assigned only when the collection has at least one
        // element.
        Class clazz;
        Iterator<? extends RealmModel> it = objects.iterator();
        // Sized to the collection, as in the bulk insert: 1000 objects give a requested capacity
        // of 1000, rounded up to a table of 1024.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing and returns without calling any proxy.
        if (it.hasNext()) {
            // The first element is taken from the iterator here, so the iterator passed on later
            // starts at the second element. A two-element list therefore sends one element through
            // each of the two calls.
            RealmModel first = it.next();
            // The same rule as everywhere else: a proxy instance is resolved to its superclass,
            // anything else to its own class.
            clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            if (clazz.equals(RealmString.class)) {
                // RealmString is test 1; the first element's cast cannot fail, since its class was
                // just found equal to RealmString.class.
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
                // StepEntity is test 6 and unkeyed in hasPrimaryKeyImpl; its first element still
                // goes through insertOrUpdate like the keyed classes.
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
                // ActionCJ is the last test of the first-element chain.
                air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, (ActionCJ) first, cache);
            } else {
                // An unknown first class throws here, before any element reaches a proxy.
                throw b(clazz);
            }
            // Skipped for a one-element collection, whose only element was handled above.
            if (it.hasNext()) {
                // Routing again follows the first element's clazz, not the classes of the elements
                // still in the iterator.
                if (clazz.equals(RealmString.class)) {
                    // The iterator is passed as it is, with no cast, and no element after the
                    // first is type-tested here; the collection must hold a single model class.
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
                    // StepEntity's iterator overload receives the same cache as its first element,
                    // so both calls see each other's entries.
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
                    // ActionCJ's iterator overload is the last branch of the second chain.
                    air_com_musclemotion_entities_ActionCJRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    // Unreachable once the first-element chain has matched, because both chains
                    // list the same 75 classes in the same order.
                    throw b(clazz);
                }
            }
        }
    }

    /**
     * Answers a constant, independent of any state or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
