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
import java.util.Set;

/**
 * Mediator for the default Realm module. It maps each model class to its schema name and reports
 * which models have a primary key. Every model that appears here needs a branch in both methods
 * below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every call to getModelClasses. Only the classes in this set belong to the schema
     * this mediator serves.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Hands back the same static set on every call rather than building a new one.
        return MODEL_CLASSES;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the base mediator's check on clazz before any comparison below touches it.
        checkClass(clazz);

        // Matching uses exact equals, not isAssignableFrom, so a subclass of a listed model falls
        // through to the exception. Each class appears once, so the order of the branches does not
        // change any result.
        if (clazz.equals(RealmString.class)) {
            // Each returned string is the name the class has in the Realm schema, and so the name
            // of its stored table. Editing a string renames that table, so existing files would
            // then need a migration.
            return "RealmString";
        } else if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(ExerciseFolder.class)) {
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
            return "ActionCJ";
        } else {
            // Any class without a branch above ends here and gets an exception instead of a name,
            // so a new model with no branch fails on its first lookup.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike getSimpleClassNameImpl, there is no checkClass call here, and an unknown class yields
     * false instead of throwing. A null clazz makes the first isAssignableFrom throw
     * NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses isAssignableFrom, so a subclass of a listed model, such as its Realm proxy, also
        // returns true. Models left out of this chain report no primary key. These include
        // RealmString, RealmInteger, StepEntity, StartDate, SetEntity, CalendarItemEntity,
        // ServerUpdateData, Download, Video, ThumbCJ, SubCategoryEJ, SubCategory, SubBoneCJ,
        // OriginMuscle, MuscleGroups, Layer, the JCM and JCE types, ExerciseItem,
        // ExerciseBodySides, DescriptionCJ, CoachEntity, CategoryEJ, BookChapter, BoneStop,
        // BoneClickable, BodyPart, AssetsList and AssetsCJ. Giving one of them a key, or removing
        // one from a listed model, means changing this chain to match. The || chain stops at the
        // first match, so order only affects how many checks run.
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
}
