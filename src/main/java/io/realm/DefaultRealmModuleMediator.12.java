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
 * Maps the model classes listed in the imports to their Realm proxies. Each supported class has
 * its own exact-match branch, so a new model class needs a branch added here. Otherwise it reaches
 * the final fallback.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through this method ends in a throw, so it never returns normally for any input.
     * The realm, unmanagedEmbeddedObject, cache and flags arguments are never read. Only the
     * runtime class of realmObject decides which exception is raised. A null realmObject fails
     * with a NullPointerException at the first getClass() call, before any branch runs.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed Realm objects are instances of a proxy subclass of the model class, so the
        // superclass is the model class itself. For a managed Video, getClass() is the proxy type
        // and getSuperclass() is Video.class. An unmanaged instance passed here would yield its
        // own parent type instead, such as RealmObject or Object. That type matches no branch and
        // reaches the fallback.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Matching uses equals on Class objects, not instanceof, so a subclass of a listed model
        // never matches its parent's branch. Because each branch tests a distinct class, the
        // branches can be reordered without changing which one fires.
        if (clazz.equals(RealmString.class)) {
            // Each listed class gets its own fully qualified name passed to c, and the result is
            // thrown. No model in this chain is updated in place as an embedded object. Keep each
            // string identical to the class tested on the line above, because the string is the
            // only thing that distinguishes one branch's exception from another's.
            throw c("air.com.musclemotion.realm.RealmString");
        } else if (clazz.equals(RealmInteger.class)) {
            throw c("air.com.musclemotion.realm.RealmInteger");
        } else if (clazz.equals(ExerciseFolder.class)) {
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
            // ActionCJ is the last named model. Anything past this point is a class the chain does
            // not list.
            throw c("air.com.musclemotion.entities.ActionCJ");
        } else {
            // The fallback passes the Class object rather than a name string, unlike every branch
            // above. It is reached for any class not listed here, including the unmanaged case
            // where getSuperclass() gives a non-model type.
            throw b(clazz);
        }

    }

}
