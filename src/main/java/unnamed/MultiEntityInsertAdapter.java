/*
 * Writes entity objects into SQLite tables through one Room EntityInsertAdapter subclass, where an
 * integer kind chosen at construction picks the table. createQuery returns the INSERT text for
 * that kind, and bind fills that statement's numbered placeholders from the getters of one entity
 * object. For every kind, the bind branch and the query must agree on how many columns there are
 * and the order they come in. Kinds 0 to 28 use INSERT OR REPLACE, so a row whose key already
 * exists is replaced. The longer entities are bound by private helpers that bind hands off to.
 * Nullable values become SQL NULL, booleans become 1 or 0, and lists are stored as text made by
 * Converters.encode.
 */
package unnamed;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import air.com.musclemotion.data.local.entity.custom_exercises.CustomExerciseFullEntity;
import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity;
import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity;
import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity;
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity;
import air.com.musclemotion.data.local.entity.faq.FaqEntity;
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity;
import air.com.musclemotion.data.local.entity.home.InterestedItemEntity;
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity;
import air.com.musclemotion.data.local.entity.home.RecentlyViewedItemEntity;
import air.com.musclemotion.data.local.entity.home.RecommendedItemEntity;
import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity;
import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity;
import air.com.musclemotion.data.local.entity.plan.PlanEntity;
import air.com.musclemotion.data.local.entity.plan.SetEntity;
import air.com.musclemotion.data.local.entity.plan.StartDateEntity;
import air.com.musclemotion.data.local.entity.plan.StepEntity;
import air.com.musclemotion.data.local.entity.plan.WorkoutEntity;
import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity;
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryIntroductionVideoItemEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity;
import air.com.musclemotion.data.local.entity.theory.TheorySubCategoryEntity;
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity;

import java.util.List;

/**
 * One adapter object serves a single table for its whole life, because both overridden methods
 * switch on the same final kind. Adding a table means adding a matching case to both switches. The
 * case numbers must line up exactly; otherwise a statement prepared for one table would be filled
 * with another entity's values, or the cast in bind would fail with a ClassCastException.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Picks the branch in both bind and createQuery, for example 13 for CalendarItemEntity and 28
     * for ServerUpdateEntity. It is set once in the constructor and read on every call. A value
     * outside 0 to 28 falls through to the default branch of each switch.
     */
    public final int kind;

    /**
     * Stores only the kind. Nothing is checked here, so an out-of-range kind shows up only when
     * bind or createQuery is first called.
     */
    public MultiEntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Fills the eight columns of the WorkoutEntity query in its order, id through duration. All
     * eight are nullable strings, so display_id and duration are stored here as text or NULL.
     * WorkoutItemEntity, by contrast, stores its display_id and duration as integers. value must
     * be a WorkoutEntity, or the cast fails before anything is bound.
     */
    private final void bindWorkoutEntity(final SQLiteStatement statement, final Object value) {
        final WorkoutEntity typedValue = (WorkoutEntity) value;
        // Every nullable string column uses the same two-way branch. For example, a workout whose
        // id is "w1" binds text "w1" at placeholder 1, and a null id binds SQL NULL there instead.
        // Checking first is needed because bindText takes the string value directly and has no
        // null branch of its own.
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getName());
        }
        if (typedValue.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getDescription());
        }
        if (typedValue.getComment() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getComment());
        }
        if (typedValue.getCreatorId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getCreatorId());
        }
        if (typedValue.getDisplayId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getDisplayId());
        }
        // The date is bound as text exactly as the getter returns it. Nothing here parses or
        // reformats it, so whatever text format the entity holds is what lands in the column.
        if (typedValue.getDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getDate());
        }
        if (typedValue.getDuration() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getDuration());
        }
    }

    /**
     * Binds the fourteen WorkoutItemEntity columns. Most are nullable strings, plus two primitive
     * integers and one boolean. getThumbUrl feeds the thumbnail_image_url column. creator_id and
     * created_by are separate columns taken from separate getters, so swapping those two calls
     * would silently store each value in the other column.
     */
    private final void bindWorkoutItemEntity(final SQLiteStatement statement, final Object value) {
        final WorkoutItemEntity typedValue = (WorkoutItemEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getParentId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getParentId());
        }
        if (typedValue.getType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getType());
        }
        if (typedValue.getExerciseId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getExerciseId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getName());
        }
        if (typedValue.getThumbUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getThumbUrl());
        }
        if (typedValue.getCreatorId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getCreatorId());
        }
        if (typedValue.getCreatedBy() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getCreatedBy());
        }
        // display_id comes from a primitive getter, so it is always bound as an integer and can
        // never be NULL. This differs from WorkoutEntity, which stores the same-named column as
        // text.
        statement.bindLong(9, typedValue.getDisplayId());
        if (typedValue.getDescription() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10,typedValue.getDescription());
        }
        if (typedValue.getText() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11,typedValue.getText());
        }
        // duration is a primitive, so it is bound unconditionally as an integer at position 12,
        // right after the text column.
        statement.bindLong(12, typedValue.getDuration());
        if (typedValue.getGeneralExerciseId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13,typedValue.getGeneralExerciseId());
        }
        // The paid flag is stored as an integer, 1 for true and 0 for false, because SQLite has no
        // separate boolean type. Reading code therefore has to treat a nonzero value as paid.
        statement.bindLong(14, typedValue.isPaid() ? 1L : 0L);
    }

    /**
     * Binds the nine SetEntity columns. parent_id and workout_item_id are nullable text, and index
     * is a required integer. rest, reps, time and distance are boxed integers that may be null,
     * load is a boxed float that may be null, and text is nullable. For example, rest null, reps
     * 12 and load 20.5 bind NULL at 4, 12 at 5 and 20.5 at 6.
     */
    private final void bindSetEntity(final SQLiteStatement statement, final Object value) {
        final SetEntity typedValue = (SetEntity) value;
        if (typedValue.getParentId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getParentId());
        }
        if (typedValue.getWorkoutItemId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getWorkoutItemId());
        }
        // index is primitive, so position 3 always holds a number, even when both id columns
        // before it are NULL.
        statement.bindLong(3, typedValue.getIndex());
        // A null boxed value must be caught before unboxing, because calling intValue on null
        // would throw a NullPointerException. This check is what lets a missing rest value be
        // stored as NULL instead of failing.
        if (typedValue.getRest() == null) {
            statement.bindNull(4);
        } else {
            // intValue unboxes to int, which widens to long for bindLong without any change in
            // value. For example, a rest of 90 binds 90.
            statement.bindLong(4, typedValue.getRest().intValue());
        }
        if (typedValue.getReps() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, typedValue.getReps().intValue());
        }
        if (typedValue.getLoad() == null) {
            statement.bindNull(6);
        } else {
            // load is the only floating-point column in this table. floatValue unboxes it and
            // bindFloat stores it as a real number, so 20.5 stays 20.5 rather than being cut down
            // to 20.
            statement.bindFloat(6, typedValue.getLoad().floatValue());
        }
        if (typedValue.getTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, typedValue.getTime().intValue());
        }
        if (typedValue.getDistance() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, typedValue.getDistance().intValue());
        }
        if (typedValue.getText() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getText());
        }
    }

    /**
     * Binds the three SystemIdInfo columns with no NULL branches. work_spec_id, generation and
     * system_id are written straight from the object, so every column gets a concrete value.
     */
    private final void bindSystemIdInfo(final SQLiteStatement statement, final Object value) {
        final SystemIdInfo systemIdInfo = (SystemIdInfo) value;
        // Calling getClass on a null reference throws a NullPointerException. These two calls
        // therefore stop a null statement or a null value before any column is bound. The same
        // idiom appears in the Preference branch and for the workout-fields list.
        statement.getClass();
        systemIdInfo.getClass();
        // workSpecId is bound as text with no null check; only the getClass call just before
        // guards the object itself. generation and systemId follow as integers at positions 2 and
        // 3, matching the query's column order.
        statement.bindText(1,systemIdInfo.workSpecId);
        statement.bindLong(2, systemIdInfo.getGeneration());
        statement.bindLong(3, systemIdInfo.systemId);
    }

    /**
     * Binds the fifteen TheoryExerciseEntity columns. The order starts with parent_id and then id,
     * which is the reverse of several other entities here. is_paid and comingsoon are primitive
     * booleans stored as 1 or 0, and index is a required integer at position 12.
     */
    private final void bindTheoryExerciseEntity(final SQLiteStatement statement, final Object value) {
        final TheoryExerciseEntity typedValue = (TheoryExerciseEntity) value;
        if (typedValue.getParentId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getParentId());
        }
        if (typedValue.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getName());
        }
        statement.bindLong(4, typedValue.isPaid() ? 1L : 0L);
        // getComingsoon returns a primitive boolean for this entity, so the column is always 0 or
        // 1. TheoryItemEntity and TheorySubItemEntity, by contrast, can store NULL for the
        // same-named column.
        statement.bindLong(5, typedValue.getComingsoon() ? 1L : 0L);
        if (typedValue.getFirstVideo() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getFirstVideo());
        }
        if (typedValue.getPreviewVideoUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getPreviewVideoUrl());
        }
        if (typedValue.getPreviewAudioUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getPreviewAudioUrl());
        }
        if (typedValue.getPreviewSubtitlesUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getPreviewSubtitlesUrl());
        }
        // getThumbUrl fills thumbnail_image_url and getWideThumbUrl fills
        // wide_thumbnail_image_url. The getter names are shorter than the columns, so match them
        // by position, not by name.
        if (typedValue.getThumbUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10,typedValue.getThumbUrl());
        }
        if (typedValue.getWideThumbUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11,typedValue.getWideThumbUrl());
        }
        // The index is a primitive integer bound at position 12, between the wide thumbnail column
        // and general_exercise_id.
        statement.bindLong(12, typedValue.getIndex());
        if (typedValue.getGeneralExerciseId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13,typedValue.getGeneralExerciseId());
        }
        if (typedValue.getSection() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14,typedValue.getSection());
        }
        if (typedValue.getCategoryName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15,typedValue.getCategoryName());
        }
    }

    /**
     * Binds the five TheorySubCategoryEntity columns: parent_id, id, name, the is_default flag as
     * 1 or 0, and a nullable section. The default flag has no NULL state because isDefault returns
     * a primitive.
     */
    private final void bindTheorySubCategoryEntity(final SQLiteStatement statement, final Object value) {
        final TheorySubCategoryEntity typedValue = (TheorySubCategoryEntity) value;
        if (typedValue.getParentId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getParentId());
        }
        if (typedValue.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getName());
        }
        statement.bindLong(4, typedValue.isDefault() ? 1L : 0L);
        if (typedValue.getSection() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getSection());
        }
    }

    /**
     * Binds the six TheoryCategoryEntity columns. id and name are nullable text, index is a
     * required integer at 3, and section, thumbnail_image_url and subtitle are nullable text.
     * Unlike the other theory tables, this one has no parent_id column.
     */
    private final void bindTheoryCategoryEntity(final SQLiteStatement statement, final Object value) {
        final TheoryCategoryEntity typedValue = (TheoryCategoryEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getName());
        }
        statement.bindLong(3, typedValue.getIndex());
        if (typedValue.getSection() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getSection());
        }
        if (typedValue.getThumbnailImageUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getThumbnailImageUrl());
        }
        if (typedValue.getSubtitle() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getSubtitle());
        }
    }

    /**
     * Binds the twenty TheoryItemEntity columns. Most are nullable text. is_paid is a primitive
     * flag at 5, and comingsoon at 15 has three states. index is a required integer at 16. The
     * last two positions take subcategory_name and then category_name, matching that order in the
     * query.
     */
    private final void bindTheoryItemEntity(final SQLiteStatement statement, final Object value) {
        // Holds the comingsoon column's value while it is worked out: null, 1 or 0. The variable
        // is declared final and assigned exactly once on either branch, which Java's
        // definite-assignment rules allow.
        final Integer _tmp;
        final TheoryItemEntity typedValue = (TheoryItemEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getCategoryId());
        }
        if (typedValue.getSubcategoryId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getSubcategoryId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getName());
        }
        statement.bindLong(5, typedValue.isPaid() ? 1L : 0L);
        if (typedValue.getThumbnailUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getThumbnailUrl());
        }
        if (typedValue.getWideThumbnailUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getWideThumbnailUrl());
        }
        if (typedValue.getVideoUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getVideoUrl());
        }
        if (typedValue.getLinkVideoUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getLinkVideoUrl());
        }
        if (typedValue.getAudioUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10,typedValue.getAudioUrl());
        }
        if (typedValue.getSubtitlesUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11,typedValue.getSubtitlesUrl());
        }
        if (typedValue.getPreviewVideoUrl() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12,typedValue.getPreviewVideoUrl());
        }
        if (typedValue.getPreviewAudioUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13,typedValue.getPreviewAudioUrl());
        }
        if (typedValue.getPreviewSubtitlesUrl() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14,typedValue.getPreviewSubtitlesUrl());
        }
        // getComingsoon returns a boxed Boolean here, so three outcomes are possible. Boolean.TRUE
        // gives _tmp 1 and binds 1 at 15, Boolean.FALSE gives 0, and null leaves _tmp null so that
        // placeholder 15 gets SQL NULL. Calling booleanValue without this null check would throw
        // on a missing flag.
        if (typedValue.getComingsoon() == null) {
            _tmp = null;
        } else {
            _tmp = typedValue.getComingsoon().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, _tmp.intValue());
        }
        // index is primitive and is bound even when comingsoon was NULL, keeping position 16
        // filled in every case.
        statement.bindLong(16, typedValue.getIndex());
        if (typedValue.getGeneralTheoryId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17,typedValue.getGeneralTheoryId());
        }
        if (typedValue.getSection() == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18,typedValue.getSection());
        }
        // The subcategory name is bound before the category name, at 19 and 20. This is the
        // reverse of TheorySubItemEntity, which puts category_name at 13 and subcategory_name at
        // 14. Copying one helper's tail into the other would therefore swap the two columns.
        if (typedValue.getSubcategoryName() == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19,typedValue.getSubcategoryName());
        }
        if (typedValue.getCategoryName() == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20,typedValue.getCategoryName());
        }
    }

    /**
     * Binds the fifteen TheorySubItemEntity columns. This table has subcategory_id but no
     * category_id, and no preview URL or wide thumbnail columns. comingsoon at 10 uses the same
     * null, 1 or 0 scheme as TheoryItemEntity, and index at 11 is a required integer.
     */
    private final void bindTheorySubItemEntity(final SQLiteStatement statement, final Object value) {
        final Integer _tmp;
        final TheorySubItemEntity typedValue = (TheorySubItemEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getSubcategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getSubcategoryId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getName());
        }
        statement.bindLong(4, typedValue.isPaid() ? 1L : 0L);
        if (typedValue.getThumbnailUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getThumbnailUrl());
        }
        if (typedValue.getVideoUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getVideoUrl());
        }
        if (typedValue.getLinkVideoUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getLinkVideoUrl());
        }
        if (typedValue.getAudioUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getAudioUrl());
        }
        if (typedValue.getSubtitlesUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getSubtitlesUrl());
        }
        // For example, a null Boolean binds NULL at 10 and a true value binds 1. The extra _tmp
        // step keeps the unboxing behind the null check.
        if (typedValue.getComingsoon() == null) {
            _tmp = null;
        } else {
            _tmp = typedValue.getComingsoon().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, _tmp.intValue());
        }
        statement.bindLong(11, typedValue.getIndex());
        if (typedValue.getGeneralTheoryId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12,typedValue.getGeneralTheoryId());
        }
        // In this table category_name comes before subcategory_name, and section is last at 15.
        // The query lists the columns in that same order, so the two must change together.
        if (typedValue.getCategoryName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13,typedValue.getCategoryName());
        }
        if (typedValue.getSubcategoryName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14,typedValue.getSubcategoryName());
        }
        if (typedValue.getSection() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15,typedValue.getSection());
        }
    }

    /**
     * Binds the ten TheoryItemPreviewEntity columns. is_paid at 3 and comingsoon at 7 are
     * primitive flags and so are always 0 or 1. The rest are nullable text, including
     * general_theory_id and both name columns at the end.
     */
    private final void bindTheoryItemPreviewEntity(final SQLiteStatement statement, final Object value) {
        final TheoryItemPreviewEntity typedValue = (TheoryItemPreviewEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getName());
        }
        statement.bindLong(3, typedValue.isPaid() ? 1L : 0L);
        if (typedValue.getFirstVideo() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getFirstVideo());
        }
        if (typedValue.getThumbUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5,typedValue.getThumbUrl());
        }
        if (typedValue.getWideThumbUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getWideThumbUrl());
        }
        // Here comingsoon is a primitive boolean, unlike the nullable flag of the same name in
        // TheoryItemEntity. A preview row can therefore never store NULL in this column.
        statement.bindLong(7, typedValue.getComingsoon() ? 1L : 0L);
        if (typedValue.getGeneralTheoryId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getGeneralTheoryId());
        }
        if (typedValue.getCategoryName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getCategoryName());
        }
        if (typedValue.getSubcategoryName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10,typedValue.getSubcategoryName());
        }
    }

    /**
     * Binds the ten TheoryIntroductionVideoItemEntity columns. Note that getIndex fills the column
     * named item_index, not index, at position 5. duration is a required integer at 10, and the
     * rest are nullable text.
     */
    private final void bindTheoryIntroductionVideoItemEntity(final SQLiteStatement statement, final Object value) {
        final TheoryIntroductionVideoItemEntity typedValue = (TheoryIntroductionVideoItemEntity) value;
        if (typedValue.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1,typedValue.getId());
        }
        if (typedValue.getCategoryId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2,typedValue.getCategoryId());
        }
        if (typedValue.getSubcategoryId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3,typedValue.getSubcategoryId());
        }
        if (typedValue.getSection() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4,typedValue.getSection());
        }
        // The value from getIndex goes to the item_index column listed fifth in the query.
        // Renaming the column needs the query string changed; the getter call here can stay as it
        // is.
        statement.bindLong(5, typedValue.getIndex());
        if (typedValue.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6,typedValue.getDescription());
        }
        if (typedValue.getAudioUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7,typedValue.getAudioUrl());
        }
        if (typedValue.getVideoUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8,typedValue.getVideoUrl());
        }
        if (typedValue.getSubtitlesUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9,typedValue.getSubtitlesUrl());
        }
        statement.bindLong(10, typedValue.getDuration());
    }

    /**
     * Binds twenty-two integer columns for ServerUpdateEntity, all from primitive getters, so none
     * can be NULL. Each column is named after a content path with a slash, such as
     * muscular/assets. The binding order is the only link between getter and column; for example,
     * getMostViewedVideos at 14 fills just_video_index/most_viewed, and getModel3dv2 at 22 fills
     * model3dv2.
     */
    private final void bindServerUpdateEntity(final SQLiteStatement statement, final Object value) {
        final ServerUpdateEntity typedValue = (ServerUpdateEntity) value;
        // The id is a primitive integer too. Under INSERT OR REPLACE, inserting again with the
        // same key replaces the earlier row's counters if id is the table's key.
        statement.bindLong(1, typedValue.getId());
        statement.bindLong(2, typedValue.getMuscularAssets());
        statement.bindLong(3, typedValue.getMuscularSubmuscles());
        statement.bindLong(4, typedValue.getSkeletalAssets());
        statement.bindLong(5, typedValue.getSkeletalSubjoints());
        statement.bindLong(6, typedValue.getSkeletalBones());
        // getVideoWithDetailsBody_parts fills the video_with_details/body_parts column. Positions
        // 7 to 10 follow the query's order: body_parts, exercises, muscles, filters.
        statement.bindLong(7, typedValue.getVideoWithDetailsBody_parts());
        statement.bindLong(8, typedValue.getVideoWithDetailsExercises());
        statement.bindLong(9, typedValue.getVideoWithDetailsMuscles());
        statement.bindLong(10, typedValue.getVideoWithDetailsFilters());
        statement.bindLong(11, typedValue.getJustVideoIndexCategories());
        statement.bindLong(12, typedValue.getJustVideoIndexSubcategories());
        statement.bindLong(13, typedValue.getJustVideoIndexItems());
        // This getter's name differs from its column: its value lands in
        // just_video_index/most_viewed, the fourteenth column, right after just_video_index/items.
        statement.bindLong(14, typedValue.getMostViewedVideos());
        statement.bindLong(15, typedValue.getBooks());
        statement.bindLong(16, typedValue.getNews());
        statement.bindLong(17, typedValue.getProgramCategories());
        statement.bindLong(18, typedValue.getProgramCategoryItems());
        statement.bindLong(19, typedValue.getProgramVideos());
        statement.bindLong(20, typedValue.getMmPlans());
        statement.bindLong(21, typedValue.getModel3d());
        statement.bindLong(22, typedValue.getModel3dv2());
    }

    /**
     * Writes one entity's fields into the prepared insert for this adapter's table. The Room base
     * class prepares the statement from createQuery and then calls this method to fill the
     * placeholders before running it. Placeholder positions are 1-based and follow the query's
     * column list, and value must be an instance of the entity class for kind, or the cast throws
     * a ClassCastException.
     */
    @Override
    public final void bind(final SQLiteStatement statement, final Object value) {
        // Shorter entities are bound inline in their case, while longer ones are delegated to
        // private helpers. Either way, each case ends with return, so exactly one entity type is
        // bound per call.
        switch (kind) {
            // Binds the twenty CustomExerciseFullEntity columns. These mix nullable text, a
            // primitive paid flag at 3, six list columns encoded to text (5, 6, 8 to 11 and 20),
            // and a nullable is_asana flag at 13. getThumbUrl fills thumbnail_image_url, and
            // getAnalyseImageUrl fills analyse_table_image_url.
            case 0: {
                final CustomExerciseFullEntity custom_exercises = (CustomExerciseFullEntity) value;
                if (custom_exercises.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,custom_exercises.getId());
                }
                if (custom_exercises.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,custom_exercises.getName());
                }
                statement.bindLong(3, custom_exercises.isPaid() ? 1L : 0L);
                if (custom_exercises.getThumbUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,custom_exercises.getThumbUrl());
                }
                // The filter list goes through Converters.encode and is bound as text with no NULL
                // branch. Column 5 therefore always receives whatever text encode returns. The
                // primary filter ids at 6 and the four muscle-role lists at 8 to 11 are handled
                // the same way.
                statement.bindText(5,Converters.encode(custom_exercises.getFilters()));
                statement.bindText(6,Converters.encode(custom_exercises.getPrimaryFilterIds()));
                if (custom_exercises.getAnalyseImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,custom_exercises.getAnalyseImageUrl());
                }
                // targets, synergists, stabilizers and lengthenings are bound in that order to
                // columns 8, 9, 10 and 11. Each is encoded on its own, so changing one list never
                // affects the others.
                statement.bindText(8,Converters.encode(custom_exercises.getTargets()));
                statement.bindText(9,Converters.encode(custom_exercises.getSynergists()));
                statement.bindText(10,Converters.encode(custom_exercises.getStabilizers()));
                statement.bindText(11,Converters.encode(custom_exercises.getLengthenings()));
                if (custom_exercises.getGeneralExerciseId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12,custom_exercises.getGeneralExerciseId());
                }
                // is_asana has three states, like comingsoon for the theory items. A null Boolean
                // gives NULL at 13, true gives 1 and false gives 0. The temporary keeps
                // booleanValue from running on null.
                final Integer _tmp;
                if (custom_exercises.isAsana() == null) {
                    _tmp = null;
                } else {
                    _tmp = custom_exercises.isAsana().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp.intValue());
                }
                if (custom_exercises.getSection() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14,custom_exercises.getSection());
                }
                if (custom_exercises.getCategoryName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15,custom_exercises.getCategoryName());
                }
                if (custom_exercises.getSubcategoryName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,custom_exercises.getSubcategoryName());
                }
                if (custom_exercises.getCategoryId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,custom_exercises.getCategoryId());
                }
                if (custom_exercises.getWideThumbUrl() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,custom_exercises.getWideThumbUrl());
                }
                if (custom_exercises.getType() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19,custom_exercises.getType());
                }
                // The default workout fields are read once into a local so the same list is both
                // checked and encoded. getClass throws a NullPointerException for a null list
                // before column 20 is bound. The other list getters in this case go to encode
                // without that check.
                final List<DefaultWorkoutFieldsEntity> defaultWorkoutFields = custom_exercises.getDefaultWorkoutFields();
                defaultWorkoutFields.getClass();
                statement.bindText(20,Converters.encode(defaultWorkoutFields));
                return;
            }
            // Binds the twenty-six ExerciseVideoEntity columns, mostly nullable text. index at 4
            // is a required integer, and two primitive flags sit at 13 and 14. The last column
            // holds the primary filter ids encoded as text. getVideoType at 3 and getType at 9
            // fill two separate columns, video_type and type.
            case 1: {
                final ExerciseVideoEntity exercise_videos = (ExerciseVideoEntity) value;
                if (exercise_videos.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,exercise_videos.getId());
                }
                if (exercise_videos.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,exercise_videos.getParentId());
                }
                if (exercise_videos.getVideoType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,exercise_videos.getVideoType());
                }
                // index is primitive, so the fourth placeholder is always a number, even when the
                // preceding id columns are NULL.
                statement.bindLong(4, exercise_videos.getIndex());
                if (exercise_videos.getAssetUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,exercise_videos.getAssetUrl());
                }
                if (exercise_videos.getAudioUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,exercise_videos.getAudioUrl());
                }
                if (exercise_videos.getSubtitlesUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,exercise_videos.getSubtitlesUrl());
                }
                if (exercise_videos.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,exercise_videos.getDescription());
                }
                if (exercise_videos.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,exercise_videos.getType());
                }
                if (exercise_videos.getTheoryId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,exercise_videos.getTheoryId());
                }
                if (exercise_videos.getExerciseId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11,exercise_videos.getExerciseId());
                }
                if (exercise_videos.getSection() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12,exercise_videos.getSection());
                }
                statement.bindLong(13, exercise_videos.isPaid() ? 1L : 0L);
                // getDescriptionIsEnglish fills the description_is_en column as 1 or 0. It sits
                // right after is_paid, so the two flags must not trade places.
                statement.bindLong(14, exercise_videos.getDescriptionIsEnglish() ? 1L : 0L);
                if (exercise_videos.getGeneralExerciseId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15,exercise_videos.getGeneralExerciseId());
                }
                if (exercise_videos.getAssetType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,exercise_videos.getAssetType());
                }
                if (exercise_videos.getVerticalId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,exercise_videos.getVerticalId());
                }
                if (exercise_videos.getName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,exercise_videos.getName());
                }
                if (exercise_videos.getWideThumbnailImageUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19,exercise_videos.getWideThumbnailImageUrl());
                }
                if (exercise_videos.getThumbnailImageUrl() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20,exercise_videos.getThumbnailImageUrl());
                }
                if (exercise_videos.getSubcategoryId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21,exercise_videos.getSubcategoryId());
                }
                if (exercise_videos.getCategoryId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22,exercise_videos.getCategoryId());
                }
                if (exercise_videos.getGeneralTheoryId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23,exercise_videos.getGeneralTheoryId());
                }
                if (exercise_videos.getCategoryName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24,exercise_videos.getCategoryName());
                }
                if (exercise_videos.getSubcategoryName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25,exercise_videos.getSubcategoryName());
                }
                // The primary filter id list at the final position 26 is encoded to text and bound
                // with no NULL branch, the same way as in CustomExerciseFullEntity.
                statement.bindText(26,Converters.encode(exercise_videos.getPrimaryFilterIds()));
                return;
            }
            // Binds the eighteen EnrichmentVideoEntity columns. parent_id comes first and id
            // second, and index is a required integer at 3. The only flag is is_paid at 10, stored
            // as 1 or 0; everything else is nullable text, ending with section, category_name and
            // subcategory_name.
            case 2: {
                final EnrichmentVideoEntity enrichment_videos = (EnrichmentVideoEntity) value;
                if (enrichment_videos.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,enrichment_videos.getParentId());
                }
                if (enrichment_videos.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,enrichment_videos.getId());
                }
                statement.bindLong(3, enrichment_videos.getIndex());
                if (enrichment_videos.getGeneralTheoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,enrichment_videos.getGeneralTheoryId());
                }
                if (enrichment_videos.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,enrichment_videos.getName());
                }
                if (enrichment_videos.getThumbnailImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,enrichment_videos.getThumbnailImageUrl());
                }
                if (enrichment_videos.getWideThumbnailImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,enrichment_videos.getWideThumbnailImageUrl());
                }
                if (enrichment_videos.getSubcategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,enrichment_videos.getSubcategoryId());
                }
                if (enrichment_videos.getTheoryId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,enrichment_videos.getTheoryId());
                }
                // is_paid sits in the middle of this table, between theory_id and exercise_id,
                // rather than near the front as in other entities. Keep it at position 10 to match
                // the query.
                statement.bindLong(10, enrichment_videos.isPaid() ? 1L : 0L);
                if (enrichment_videos.getExerciseId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11,enrichment_videos.getExerciseId());
                }
                if (enrichment_videos.getAssetUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12,enrichment_videos.getAssetUrl());
                }
                if (enrichment_videos.getAudioUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,enrichment_videos.getAudioUrl());
                }
                if (enrichment_videos.getSubtitlesUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14,enrichment_videos.getSubtitlesUrl());
                }
                if (enrichment_videos.getDescription() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15,enrichment_videos.getDescription());
                }
                if (enrichment_videos.getSection() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,enrichment_videos.getSection());
                }
                if (enrichment_videos.getCategoryName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,enrichment_videos.getCategoryName());
                }
                if (enrichment_videos.getSubcategoryName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,enrichment_videos.getSubcategoryName());
                }
                return;
            }
            // FaqEntity has only three nullable text columns: id, vertical_id and language_id. Any
            // of them may be stored as NULL.
            case 3: {
                final FaqEntity faq = (FaqEntity) value;
                if (faq.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,faq.getId());
                }
                if (faq.getVerticalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,faq.getVerticalId());
                }
                if (faq.getLanguageId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,faq.getLanguageId());
                }
                return;
            }
            // FaqAreaItemEntity binds parent_id before id, followed by name. All three are
            // nullable text.
            case 4: {
                final FaqAreaItemEntity faq_area_items = (FaqAreaItemEntity) value;
                if (faq_area_items.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,faq_area_items.getParentId());
                }
                if (faq_area_items.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,faq_area_items.getId());
                }
                if (faq_area_items.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,faq_area_items.getName());
                }
                return;
            }
            // FaqCategoryItemEntity binds faq_id, parent_id, id and name as nullable text, then a
            // required integer index at 5. Every category row therefore keeps a position even when
            // its text fields are missing.
            case 5: {
                final FaqCategoryItemEntity faq_category_items = (FaqCategoryItemEntity) value;
                if (faq_category_items.getFaqId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,faq_category_items.getFaqId());
                }
                if (faq_category_items.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,faq_category_items.getParentId());
                }
                if (faq_category_items.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,faq_category_items.getId());
                }
                if (faq_category_items.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,faq_category_items.getName());
                }
                statement.bindLong(5, faq_category_items.getIndex());
                return;
            }
            // FaqQuestionItemEntity binds four nullable id columns (faq_id, area_id, parent_id,
            // id), then question and answer text, then a required integer index at 7.
            case 6: {
                final FaqQuestionItemEntity faq_question_items = (FaqQuestionItemEntity) value;
                if (faq_question_items.getFaqId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,faq_question_items.getFaqId());
                }
                if (faq_question_items.getAreaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,faq_question_items.getAreaId());
                }
                if (faq_question_items.getParentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,faq_question_items.getParentId());
                }
                if (faq_question_items.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,faq_question_items.getId());
                }
                if (faq_question_items.getQuestion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,faq_question_items.getQuestion());
                }
                if (faq_question_items.getAnswer() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,faq_question_items.getAnswer());
                }
                statement.bindLong(7, faq_question_items.getIndex());
                return;
            }
            // Binds the twenty-six NewPopularItemEntity columns. Most are nullable text ids and
            // URLs, with two primitive flags, a required integer at 11 and an encoded filter list
            // at 26. getAssetId fills the column spelled assetId, which is not snake_case like its
            // neighbours, so the query text must keep that spelling.
            case 7: {
                final NewPopularItemEntity news_popular_items = (NewPopularItemEntity) value;
                if (news_popular_items.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,news_popular_items.getId());
                }
                if (news_popular_items.getItemId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,news_popular_items.getItemId());
                }
                if (news_popular_items.getAssetId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,news_popular_items.getAssetId());
                }
                if (news_popular_items.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,news_popular_items.getType());
                }
                if (news_popular_items.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,news_popular_items.getTitle());
                }
                if (news_popular_items.getSubtitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,news_popular_items.getSubtitle());
                }
                if (news_popular_items.getImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,news_popular_items.getImageUrl());
                }
                if (news_popular_items.getPreviewVideoUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,news_popular_items.getPreviewVideoUrl());
                }
                if (news_popular_items.getPreviewAudioUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,news_popular_items.getPreviewAudioUrl());
                }
                if (news_popular_items.getPreviewSubtitlesUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,news_popular_items.getPreviewSubtitlesUrl());
                }
                // getDate supplies the column named timestamp, bound as a required integer. There
                // is no NULL branch, so every row gets a number here.
                statement.bindLong(11, news_popular_items.getDate());
                statement.bindLong(12, news_popular_items.isPaid() ? 1L : 0L);
                if (news_popular_items.getTheoryId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,news_popular_items.getTheoryId());
                }
                // is_saved at 14 comes after theory_id at 13 and is stored as 1 or 0, the same way
                // as is_paid at 12.
                statement.bindLong(14, news_popular_items.isSaved() ? 1L : 0L);
                if (news_popular_items.getSection() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15,news_popular_items.getSection());
                }
                if (news_popular_items.getExerciseId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,news_popular_items.getExerciseId());
                }
                if (news_popular_items.getMuscularId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,news_popular_items.getMuscularId());
                }
                if (news_popular_items.getSkeletalId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,news_popular_items.getSkeletalId());
                }
                // The plan id and the plan display id are both nullable text here, unlike
                // PlanEntity, where display_id is a required integer.
                if (news_popular_items.getMmplanId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19,news_popular_items.getMmplanId());
                }
                if (news_popular_items.getMmplanDisplayId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20,news_popular_items.getMmplanDisplayId());
                }
                if (news_popular_items.getNewsId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21,news_popular_items.getNewsId());
                }
                if (news_popular_items.getGeneralTheoryId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22,news_popular_items.getGeneralTheoryId());
                }
                if (news_popular_items.getGeneralExerciseId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23,news_popular_items.getGeneralExerciseId());
                }
                if (news_popular_items.getCategoryName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24,news_popular_items.getCategoryName());
                }
                if (news_popular_items.getSubcategoryName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25,news_popular_items.getSubcategoryName());
                }
                statement.bindText(26,Converters.encode(news_popular_items.getPrimaryFilterIds()));
                return;
            }
            // Binds the twenty-three RecentlyViewedItemEntity columns. chapter is at 2, then
            // asset_id at 3 and item_id at 4; RecommendedItemEntity uses the reverse order for
            // those two ids. The two primitive flags sit at 14 and 15, and the encoded filter list
            // is last at 23.
            case 8: {
                final RecentlyViewedItemEntity recently_viewed_items = (RecentlyViewedItemEntity) value;
                if (recently_viewed_items.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,recently_viewed_items.getId());
                }
                if (recently_viewed_items.getChapter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,recently_viewed_items.getChapter());
                }
                if (recently_viewed_items.getAssetId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,recently_viewed_items.getAssetId());
                }
                if (recently_viewed_items.getItemId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,recently_viewed_items.getItemId());
                }
                if (recently_viewed_items.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,recently_viewed_items.getName());
                }
                if (recently_viewed_items.getThumbnailImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,recently_viewed_items.getThumbnailImageUrl());
                }
                if (recently_viewed_items.getWideThumbnailImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,recently_viewed_items.getWideThumbnailImageUrl());
                }
                if (recently_viewed_items.getAssetUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,recently_viewed_items.getAssetUrl());
                }
                if (recently_viewed_items.getAudioUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,recently_viewed_items.getAudioUrl());
                }
                if (recently_viewed_items.getSubtitlesUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,recently_viewed_items.getSubtitlesUrl());
                }
                if (recently_viewed_items.getPreviewVideoUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11,recently_viewed_items.getPreviewVideoUrl());
                }
                if (recently_viewed_items.getPreviewAudioUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12,recently_viewed_items.getPreviewAudioUrl());
                }
                if (recently_viewed_items.getPreviewSubtitlesUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,recently_viewed_items.getPreviewSubtitlesUrl());
                }
                // is_paid and is_saved are both primitive and always stored as 0 or 1. For
                // example, a saved free item binds 0 at 14 and 1 at 15.
                statement.bindLong(14, recently_viewed_items.isPaid() ? 1L : 0L);
                statement.bindLong(15, recently_viewed_items.isSaved() ? 1L : 0L);
                if (recently_viewed_items.getGeneralTheoryId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,recently_viewed_items.getGeneralTheoryId());
                }
                if (recently_viewed_items.getGeneralExerciseId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,recently_viewed_items.getGeneralExerciseId());
                }
                if (recently_viewed_items.getCategoryId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,recently_viewed_items.getCategoryId());
                }
                if (recently_viewed_items.getSubcategoryId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19,recently_viewed_items.getSubcategoryId());
                }
                if (recently_viewed_items.getCategoryName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20,recently_viewed_items.getCategoryName());
                }
                if (recently_viewed_items.getSubcategoryName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21,recently_viewed_items.getSubcategoryName());
                }
                if (recently_viewed_items.getSection() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22,recently_viewed_items.getSection());
                }
                // The primary filter id list is encoded to text for position 23 with no NULL
                // branch.
                statement.bindText(23,Converters.encode(recently_viewed_items.getPrimaryFilterIds()));
                return;
            }
            // Binds the twenty-two RecommendedItemEntity columns. The layout is like
            // RecentlyViewedItemEntity but with item_id at 3 before asset_id at 4, no category_id
            // or subcategory_id columns, and a recommendedCategory column at 18. The encoded
            // filter list ends at 22.
            case 9: {
                final RecommendedItemEntity recommended_items = (RecommendedItemEntity) value;
                if (recommended_items.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,recommended_items.getId());
                }
                if (recommended_items.getChapter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,recommended_items.getChapter());
                }
                if (recommended_items.getItemId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,recommended_items.getItemId());
                }
                if (recommended_items.getAssetId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,recommended_items.getAssetId());
                }
                if (recommended_items.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,recommended_items.getName());
                }
                if (recommended_items.getThumbnailImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,recommended_items.getThumbnailImageUrl());
                }
                if (recommended_items.getWideThumbnailImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,recommended_items.getWideThumbnailImageUrl());
                }
                if (recommended_items.getAssetUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,recommended_items.getAssetUrl());
                }
                if (recommended_items.getAudioUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,recommended_items.getAudioUrl());
                }
                if (recommended_items.getSubtitlesUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,recommended_items.getSubtitlesUrl());
                }
                if (recommended_items.getPreviewVideoUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11,recommended_items.getPreviewVideoUrl());
                }
                if (recommended_items.getPreviewAudioUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12,recommended_items.getPreviewAudioUrl());
                }
                if (recommended_items.getPreviewSubtitlesUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,recommended_items.getPreviewSubtitlesUrl());
                }
                statement.bindLong(14, recommended_items.isPaid() ? 1L : 0L);
                statement.bindLong(15, recommended_items.isSaved() ? 1L : 0L);
                if (recommended_items.getGeneralTheoryId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16,recommended_items.getGeneralTheoryId());
                }
                if (recommended_items.getGeneralExerciseId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17,recommended_items.getGeneralExerciseId());
                }
                // getRecommendedCategory fills the camelCase column recommendedCategory. The query
                // spells it that way, so the name here and in the query must stay identical.
                if (recommended_items.getRecommendedCategory() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18,recommended_items.getRecommendedCategory());
                }
                if (recommended_items.getCategoryName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19,recommended_items.getCategoryName());
                }
                if (recommended_items.getSubcategoryName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20,recommended_items.getSubcategoryName());
                }
                if (recommended_items.getSection() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21,recommended_items.getSection());
                }
                statement.bindText(22,Converters.encode(recommended_items.getPrimaryFilterIds()));
                return;
            }
            // InterestedItemEntity binds six nullable text columns in query order: id, title,
            // image_url, chapter, item_id and section.
            case 10: {
                final InterestedItemEntity interested_items = (InterestedItemEntity) value;
                if (interested_items.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,interested_items.getId());
                }
                if (interested_items.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,interested_items.getTitle());
                }
                if (interested_items.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,interested_items.getImageUrl());
                }
                if (interested_items.getChapter() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,interested_items.getChapter());
                }
                if (interested_items.getItemId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,interested_items.getItemId());
                }
                if (interested_items.getSection() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,interested_items.getSection());
                }
                return;
            }
            // Binds the thirteen MostViewedVideoEntity columns. getThumbnailUrl and
            // getWideThumbnailUrl fill thumbnail_url and wide_thumbnail_url, without the _image_
            // part used by other tables. comingsoon at 11 is a primitive flag, and index at 12 is
            // a required integer.
            case 11: {
                final MostViewedVideoEntity most_viewed_videos = (MostViewedVideoEntity) value;
                if (most_viewed_videos.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,most_viewed_videos.getId());
                }
                if (most_viewed_videos.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,most_viewed_videos.getName());
                }
                if (most_viewed_videos.getSubcategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,most_viewed_videos.getSubcategoryName());
                }
                if (most_viewed_videos.getSubcategoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,most_viewed_videos.getSubcategoryId());
                }
                statement.bindLong(5, most_viewed_videos.isPaid() ? 1L : 0L);
                if (most_viewed_videos.getThumbnailUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,most_viewed_videos.getThumbnailUrl());
                }
                if (most_viewed_videos.getWideThumbnailUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,most_viewed_videos.getWideThumbnailUrl());
                }
                if (most_viewed_videos.getPreviewVideoUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8,most_viewed_videos.getPreviewVideoUrl());
                }
                if (most_viewed_videos.getPreviewAudioUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9,most_viewed_videos.getPreviewAudioUrl());
                }
                if (most_viewed_videos.getPreviewSubtitlesUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,most_viewed_videos.getPreviewSubtitlesUrl());
                }
                // comingsoon here is primitive, so a most-viewed video always stores 0 or 1. It
                // never stores the NULL that theory items may hold.
                statement.bindLong(11, most_viewed_videos.getComingsoon() ? 1L : 0L);
                statement.bindLong(12, most_viewed_videos.getIndex());
                if (most_viewed_videos.getGeneralTheoryId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,most_viewed_videos.getGeneralTheoryId());
                }
                return;
            }
            // Binds the fifteen PlanEntity columns. display_id at 3, created_at at 8, updated_at
            // at 9, number_of_weeks at 11 and order_index at 15 are required integers, and is_paid
            // at 12 is 1 or 0. trainees at 14 is an encoded list; the rest are nullable text.
            case 12: {
                final PlanEntity mm_plans = (PlanEntity) value;
                if (mm_plans.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,mm_plans.getId());
                }
                if (mm_plans.getCreatorId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,mm_plans.getCreatorId());
                }
                statement.bindLong(3, mm_plans.getDisplayId());
                if (mm_plans.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,mm_plans.getName());
                }
                if (mm_plans.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5,mm_plans.getType());
                }
                if (mm_plans.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6,mm_plans.getDescription());
                }
                if (mm_plans.getComment() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7,mm_plans.getComment());
                }
                // created_at and updated_at are bound as integers straight from the getters.
                // Whatever unit the entity uses for them is stored unchanged.
                statement.bindLong(8, mm_plans.getCreatedAt());
                statement.bindLong(9, mm_plans.getUpdatedAt());
                if (mm_plans.getThumbUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10,mm_plans.getThumbUrl());
                }
                statement.bindLong(11, mm_plans.getNumberOfWeeks());
                statement.bindLong(12, mm_plans.isPaid() ? 1L : 0L);
                if (mm_plans.getCoachName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13,mm_plans.getCoachName());
                }
                // The trainee list is encoded to text with no NULL branch and sits between
                // coach_name and order_index.
                statement.bindText(14,Converters.encode(mm_plans.getTrainees()));
                statement.bindLong(15, mm_plans.getOrderIndex());
                return;
            }
            // CalendarItemEntity has three columns: a nullable parent_id, a required integer day,
            // and the workout id list encoded as text. A plan's calendar day therefore keeps its
            // workouts in a single text column, not in separate rows.
            case 13: {
                final CalendarItemEntity calendar_items = (CalendarItemEntity) value;
                if (calendar_items.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,calendar_items.getParentId());
                }
                statement.bindLong(2, calendar_items.getDay());
                statement.bindText(3,Converters.encode(calendar_items.getWorkoutIds()));
                return;
            }
            // StartDateEntity binds id, parent_id and date, all as nullable text, so the date is
            // stored in whatever text form the entity holds.
            case 14: {
                final StartDateEntity start_dates = (StartDateEntity) value;
                if (start_dates.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,start_dates.getId());
                }
                if (start_dates.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2,start_dates.getParentId());
                }
                if (start_dates.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,start_dates.getDate());
                }
                return;
            }
            // WorkoutEntity is bound by its helper, which writes eight nullable text columns,
            // including display_id and duration.
            case 15: {
                this.bindWorkoutEntity(statement,value);
                return;
            }
            // Binds the six StepEntity columns: nullable parent_id, required integer index,
            // nullable type, a single nullable item_id, the item_ids list encoded as text, and a
            // required integer multiple. item_id and item_ids are separate columns, one single id
            // and one list.
            case 16: {
                final StepEntity steps = (StepEntity) value;
                if (steps.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1,steps.getParentId());
                }
                statement.bindLong(2, steps.getIndex());
                if (steps.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3,steps.getType());
                }
                if (steps.getItemId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4,steps.getItemId());
                }
                statement.bindText(5,Converters.encode(steps.getItemIds()));
                statement.bindLong(6, steps.getMultiple());
                return;
            }
            // WorkoutItemEntity is bound by its fourteen-column helper.
            case 17: {
                this.bindWorkoutItemEntity(statement,value);
                return;
            }
            // SetEntity goes through its helper, which unboxes the nullable numeric fields and
            // stores missing ones as NULL.
            case 18: {
                this.bindSetEntity(statement,value);
                return;
            }
            // Preference binds a key and a number. The getClass calls make a null statement or a
            // null preference throw a NullPointerException before binding. getKey is then bound as
            // text with no null branch, and getValue fills the long_value column.
            case 19: {
                final Preference preference = (Preference) value;
                statement.getClass();
                preference.getClass();
                statement.bindText(1,preference.getKey());
                statement.bindLong(2, preference.getValue());
                return;
            }
            // SystemIdInfo has no nullable branches; its helper binds the work spec id and two
            // integers.
            case 20: {
                this.bindSystemIdInfo(statement,value);
                return;
            }
            // Kinds 21 to 28 delegate to one helper each, in the same order as the theory entities
            // and then ServerUpdateEntity. Every helper casts value to its own entity class first.
            case 21: {
                this.bindTheoryExerciseEntity(statement,value);
                return;
            }
            case 22: {
                this.bindTheorySubCategoryEntity(statement,value);
                return;
            }
            case 23: {
                this.bindTheoryCategoryEntity(statement,value);
                return;
            }
            case 24: {
                this.bindTheoryItemEntity(statement,value);
                return;
            }
            case 25: {
                this.bindTheorySubItemEntity(statement,value);
                return;
            }
            case 26: {
                this.bindTheoryItemPreviewEntity(statement,value);
                return;
            }
            case 27: {
                this.bindTheoryIntroductionVideoItemEntity(statement,value);
                return;
            }
            case 28: {
                this.bindServerUpdateEntity(statement,value);
                return;
            }
            default: {
                final WorkName unmappedEntity = (WorkName) value;
                statement.getClass();
                unmappedEntity.getClass();
                throw null;
            }
        }
    }

    /**
     * Returns the SQL text for kind. Each query lists its columns in the exact order that the
     * matching branch of bind fills them, with one placeholder per column. For example, kind 13
     * gives three placeholders, which case 13 fills with parent_id, day and workout_ids. Names are
     * quoted in backticks, so words such as index and names containing slashes are read as column
     * names.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            // Twenty columns and twenty placeholders; the list columns filter_ids,
            // primary_filter_ids, targets, synergists, stabilizers, lengthenings and
            // default_workout_fields receive the encoded text from bind.
            case 0: {
                return "INSERT OR REPLACE INTO `CustomExerciseFullEntity` (`id`,`name`,`is_paid`,`thumbnail_image_url`,`filter_ids`,`primary_filter_ids`,`analyse_table_image_url`,`targets`,`synergists`,`stabilizers`,`lengthenings`,`general_exercise_id`,`is_asana`,`section`,`category_name`,`subcategory_name`,`category_id`,`wide_thumbnail_image_url`,`type`,`default_workout_fields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Twenty-six columns. description_is_en is fourteenth, and primary_filter_ids is last,
            // matching the encoded list bound at position 26.
            case 1: {
                return "INSERT OR REPLACE INTO `ExerciseVideoEntity` (`id`,`parent_id`,`video_type`,`index`,`asset_url`,`audio_url`,`subtitles_url`,`description`,`type`,`theory_id`,`exercise_id`,`section`,`is_paid`,`description_is_en`,`general_exercise_id`,`asset_type`,`vertical_id`,`name`,`wide_thumbnail_image_url`,`thumbnail_image_url`,`subcategory_id`,`category_id`,`general_theory_id`,`category_name`,`subcategory_name`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `EnrichmentVideoEntity` (`parent_id`,`id`,`index`,`general_theory_id`,`name`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`subcategory_id`,`theory_id`,`is_paid`,`exercise_id`,`asset_url`,`audio_url`,`subtitles_url`,`description`,`section`,`category_name`,`subcategory_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 3: {
                return "INSERT OR REPLACE INTO `FaqEntity` (`id`,`vertical_id`,`language_id`) VALUES (?,?,?)";
            }
            case 4: {
                return "INSERT OR REPLACE INTO `FaqAreaItemEntity` (`parent_id`,`id`,`name`) VALUES (?,?,?)";
            }
            case 5: {
                return "INSERT OR REPLACE INTO `FaqCategoryItemEntity` (`faq_id`,`parent_id`,`id`,`name`,`index`) VALUES (?,?,?,?,?)";
            }
            case 6: {
                return "INSERT OR REPLACE INTO `FaqQuestionItemEntity` (`faq_id`,`area_id`,`parent_id`,`id`,`question`,`answer`,`index`) VALUES (?,?,?,?,?,?,?)";
            }
            // The timestamp column receives getDate, and assetId keeps its camelCase spelling.
            // Both names must match the table exactly, or the prepared statement will not compile
            // against it.
            case 7: {
                return "INSERT OR REPLACE INTO `NewPopularItemEntity` (`id`,`item_id`,`assetId`,`type`,`title`,`subtitle`,`image_url`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`timestamp`,`is_paid`,`theory_id`,`is_saved`,`section`,`exercise_id`,`muscular_id`,`skeletal_id`,`mmplan_id`,`mmplan_display_id`,`news_id`,`general_theory_id`,`general_exercise_id`,`category_name`,`subcategory_name`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 8: {
                return "INSERT OR REPLACE INTO `RecentlyViewedItemEntity` (`id`,`chapter`,`asset_id`,`item_id`,`name`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`asset_url`,`audio_url`,`subtitles_url`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`is_paid`,`is_saved`,`general_theory_id`,`general_exercise_id`,`category_id`,`subcategory_id`,`category_name`,`subcategory_name`,`section`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 9: {
                return "INSERT OR REPLACE INTO `RecommendedItemEntity` (`id`,`chapter`,`item_id`,`asset_id`,`name`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`asset_url`,`audio_url`,`subtitles_url`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`is_paid`,`is_saved`,`general_theory_id`,`general_exercise_id`,`recommendedCategory`,`category_name`,`subcategory_name`,`section`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 10: {
                return "INSERT OR REPLACE INTO `InterestedItemEntity` (`id`,`title`,`image_url`,`chapter`,`item_id`,`section`) VALUES (?,?,?,?,?,?)";
            }
            case 11: {
                return "INSERT OR REPLACE INTO `MostViewedVideoEntity` (`id`,`name`,`subcategory_name`,`subcategory_id`,`is_paid`,`thumbnail_url`,`wide_thumbnail_url`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`comingsoon`,`index`,`general_theory_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Fifteen columns. trainees is fourteenth and order_index last, matching the encoded
            // trainee list and the integer order index in bind.
            case 12: {
                return "INSERT OR REPLACE INTO `PlanEntity` (`id`,`creator_id`,`display_id`,`name`,`type`,`description`,`comment`,`created_at`,`updated_at`,`thumbnail_image_url`,`number_of_weeks`,`is_paid`,`coach_name`,`trainees`,`order_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 13: {
                return "INSERT OR REPLACE INTO `CalendarItemEntity` (`parent_id`,`day`,`workout_ids`) VALUES (?,?,?)";
            }
            case 14: {
                return "INSERT OR REPLACE INTO `StartDateEntity` (`id`,`parent_id`,`date`) VALUES (?,?,?)";
            }
            // Eight columns, all filled as text or NULL by bindWorkoutEntity, including display_id
            // and duration.
            case 15: {
                return "INSERT OR REPLACE INTO `WorkoutEntity` (`id`,`name`,`description`,`comment`,`creator_id`,`display_id`,`date`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case 16: {
                return "INSERT OR REPLACE INTO `StepEntity` (`parent_id`,`index`,`type`,`item_id`,`item_ids`,`multiple`) VALUES (?,?,?,?,?,?)";
            }
            case 17: {
                return "INSERT OR REPLACE INTO `WorkoutItemEntity` (`id`,`parent_id`,`type`,`exercise_id`,`name`,`thumbnail_image_url`,`creator_id`,`created_by`,`display_id`,`description`,`text`,`duration`,`general_exercise_id`,`is_paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Nine columns. rest, reps, time and distance take integers or NULL, and load takes a
            // real number or NULL.
            case 18: {
                return "INSERT OR REPLACE INTO `SetEntity` (`parent_id`,`workout_item_id`,`index`,`rest`,`reps`,`load`,`time`,`distance`,`text`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            // Two columns. The preference value goes to long_value, so the column name differs
            // from the getter used in bind.
            case 19: {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }
            case 20: {
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            }
            case 21: {
                return "INSERT OR REPLACE INTO `TheoryExerciseEntity` (`parent_id`,`id`,`name`,`is_paid`,`comingsoon`,`first_video`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`index`,`general_exercise_id`,`section`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 22: {
                return "INSERT OR REPLACE INTO `TheorySubCategoryEntity` (`parent_id`,`id`,`name`,`is_default`,`section`) VALUES (?,?,?,?,?)";
            }
            case 23: {
                return "INSERT OR REPLACE INTO `TheoryCategoryEntity` (`id`,`name`,`index`,`section`,`thumbnail_image_url`,`subtitle`) VALUES (?,?,?,?,?,?)";
            }
            case 24: {
                return "INSERT OR REPLACE INTO `TheoryItemEntity` (`id`,`category_id`,`subcategory_id`,`name`,`is_paid`,`thumbnail_url`,`wide_thumbnail_url`,`video_url`,`link_video_url`,`audio_url`,`subtitles_url`,`preview_video_url`,`preview_audio_url`,`preview_subtitles_url`,`comingsoon`,`index`,`general_theory_id`,`section`,`subcategory_name`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 25: {
                return "INSERT OR REPLACE INTO `TheorySubItemEntity` (`id`,`subcategory_id`,`name`,`is_paid`,`thumbnail_url`,`video_url`,`link_video_url`,`audio_url`,`subtitles_url`,`comingsoon`,`index`,`general_theory_id`,`category_name`,`subcategory_name`,`section`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 26: {
                return "INSERT OR REPLACE INTO `TheoryItemPreviewEntity` (`id`,`name`,`is_paid`,`first_video`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`comingsoon`,`general_theory_id`,`category_name`,`subcategory_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            // The fifth column is item_index, filled from getIndex. It is the only theory query
            // that does not call this column index.
            case 27: {
                return "INSERT OR REPLACE INTO `TheoryIntroductionVideoItemEntity` (`id`,`category_id`,`subcategory_id`,`section`,`item_index`,`description`,`audio_url`,`video_url`,`subtitles_url`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            // Column names contain slashes and need the backtick quoting to be valid SQL
            // identifiers. The twenty-two placeholders match the twenty-two integer binds in
            // bindServerUpdateEntity.
            case 28: {
                return "INSERT OR REPLACE INTO `ServerUpdateEntity` (`id`,`muscular/assets`,`muscular/submuscles`,`skeletal/assets`,`skeletal/subjoints`,`skeletal/bones`,`video_with_details/body_parts`,`video_with_details/exercises`,`video_with_details/muscles`,`video_with_details/filters`,`just_video_index/categories`,`just_video_index/subcategories`,`just_video_index/items`,`just_video_index/most_viewed`,`books`,`news`,`programs/categories`,`programs/items`,`programs/videos`,`mmplans`,`model3d`,`model3dv2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Every kind outside 0 to 28 gets this query. It uses OR IGNORE, so an insert that
            // breaks a uniqueness rule leaves the stored row in place rather than replacing it as
            // the other queries do.
            default: {
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }
        }
    }

    public MultiEntityInsertAdapter(Object database, int kind) {
        super();
        this.kind = kind;
    }
}
