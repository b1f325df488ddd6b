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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The module covers exactly the classes placed in MODEL_CLASSES below. A persisted entity left out
 * of that list is not part of this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Model classes registered with this Realm module
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 75 matches the number of add calls below. HashSet rounds it up to 128
        // buckets, and with the default load factor of 0.75 it only resizes past 96 entries, so up
        // to 21 more classes fit without a rehash. Keep this figure in step with the list when
        // adding classes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(75);
        // HashSet does not keep insertion order, so where a class sits in this list has no effect
        // on the set. Adding the same class twice leaves one entry, so the set's size can be lower
        // than the number of add calls. The Class<? extends RealmModel> bound means only
        // RealmModel types compile here.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmInteger.class);
        modelClasses.add(ExerciseFolder.class);
        modelClasses.add(WorkoutItemEntity.class);
        modelClasses.add(WorkoutEntity.class);
        modelClasses.add(StepEntity.class);
        modelClasses.add(StartDate.class);
        modelClasses.add(SetEntity.class);
        modelClasses.add(PlanEntity.class);
        modelClasses.add(CalendarItemEntity.class);
        modelClasses.add(VideoForSubscriptionModel.class);
        modelClasses.add(SubscriptionTrackingModel.class);
        modelClasses.add(DaysAfterFirstLaunchModel.class);
        modelClasses.add(DailyLaunchesSubModel.class);
        modelClasses.add(DailyLaunchesAndPricingWatchModel.class);
        modelClasses.add(ServerUpdateData.class);
        modelClasses.add(MuscleEx.class);
        modelClasses.add(FolderFile.class);
        modelClasses.add(VideoRatingModel.class);
        modelClasses.add(TrackingModel.class);
        modelClasses.add(MuscleOpenRatingModel.class);
        modelClasses.add(DailyLaunchTrackingModel.class);
        modelClasses.add(Download.class);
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
        // The wrapper makes add, remove and clear throw UnsupportedOperationException for every
        // holder of MODEL_CLASSES. The backing modelClasses set is a local that never leaves this
        // static block. So the contents are fixed once class initialisation finishes and cannot
        // change after that.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * All state is the static set, which every instance shares, so this constructor has nothing to
     * set up.
     */
    public DefaultRealmModuleMediator() {}

}
