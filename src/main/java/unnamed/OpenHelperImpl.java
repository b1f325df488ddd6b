/*
 * Builds and checks the SQLite schema that MMDatabase_Impl opens through Room. createAllTables
 * issues one CREATE TABLE IF NOT EXISTS per table, then writes the schema hash into
 * room_master_table. dropAllTables removes the same tables. onValidateSchema checks each name in
 * TABLES against sqlite_master and stops at the first one it cannot find. onOpen hands every
 * opened connection to the database's invalidation tracker. The version number, the hash string
 * (used three times), the CREATE and DROP lists and TABLES have to be changed together, because
 * each part checks or records what the others produce.
 */
package unnamed;

import air.com.musclemotion.data.local.MMDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The open delegate of MMDatabase (schema version 67): creates and drops the 61 tables that
 * MMDatabase_Impl lists. Column names follow the INSERT statements of the insertion adapters, column
 * types and NOT NULL follow the entity fields (lists, enums and JSON stored as TEXT).
 */
public final class OpenHelperImpl extends RoomOpenDelegate {
    /**
     * Kept only so that onOpen can reach the database's invalidation tracker; no other method here
     * reads it.
     */
    public final MMDatabase_Impl database;

    /**
     * Takes the database that owns this delegate; the constructor runs no SQL, and no connection
     * is touched until Room calls one of the overrides.
     */
    public OpenHelperImpl(MMDatabase_Impl database) {
        // The arguments are the schema version and the same hash string twice. That string must
        // equal the literal written into room_master_table by createAllTables.
        super(67, "dd5c008b19b7f23a45048b31032a913c", "dd5c008b19b7f23a45048b31032a913c");
        this.database = database;
    }

    /**
     * Runs the statements one by one in list order on the connection it is given. Because every
     * statement says IF NOT EXISTS, a table that already exists keeps its old columns; a changed
     * column list reaches only tables that are created fresh.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // These column names contain slashes, so they only work while quoted in backticks. Every
        // column is INTEGER NOT NULL, so a new row must give a value for each of them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ServerUpdateEntity` (`id` INTEGER NOT NULL, `muscular/assets` INTEGER NOT NULL, `muscular/submuscles` INTEGER NOT NULL, `skeletal/assets` INTEGER NOT NULL, `skeletal/subjoints` INTEGER NOT NULL, `skeletal/bones` INTEGER NOT NULL, `video_with_details/body_parts` INTEGER NOT NULL, `video_with_details/exercises` INTEGER NOT NULL, `video_with_details/muscles` INTEGER NOT NULL, `video_with_details/filters` INTEGER NOT NULL, `just_video_index/categories` INTEGER NOT NULL, `just_video_index/subcategories` INTEGER NOT NULL, `just_video_index/items` INTEGER NOT NULL, `just_video_index/most_viewed` INTEGER NOT NULL, `books` INTEGER NOT NULL, `news` INTEGER NOT NULL, `programs/categories` INTEGER NOT NULL, `programs/items` INTEGER NOT NULL, `programs/videos` INTEGER NOT NULL, `mmplans` INTEGER NOT NULL, `model3d` INTEGER NOT NULL, `model3dv2` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `index` is an SQL keyword and stays legal only in backticks; the same goes for `order`
        // further down. Only wide_thumbnail_image_url and type may be NULL here; inserts that
        // leave out any other column fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExerciseEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `comingsoon` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT, `target_muscle` TEXT NOT NULL, `first_video` TEXT NOT NULL, `filter_ids` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `targets` TEXT NOT NULL, `synergists` TEXT NOT NULL, `stabilizers` TEXT NOT NULL, `lengthenings` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `type` TEXT, `default_workout_fields` TEXT NOT NULL, `created_by` TEXT NOT NULL, `creator_id` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id alone, so writing an existing id replaces a row only when the insert uses a
        // conflict strategy that allows it; otherwise the primary key rejects it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MuscleExercisesEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `exercises_ids` TEXT NOT NULL, `exercises_target_ids` TEXT NOT NULL, `exercises_synergist_ids` TEXT NOT NULL, `exercises_stabilizer_ids` TEXT NOT NULL, `exercises_lengthening_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (parent_id, id) in that order. The same id may appear under several parents,
        // but only once under each one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubFilterEntity` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        // is_asana is INTEGER without NOT NULL, so it can hold 0, 1 or NULL. Code that reads it
        // has to handle all three values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExerciseFullEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `filter_ids` TEXT NOT NULL, `analyse_table_image_url` TEXT NOT NULL, `targets` TEXT NOT NULL, `synergists` TEXT NOT NULL, `stabilizers` TEXT NOT NULL, `lengthenings` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `is_asana` INTEGER, `section` TEXT, `category_name` TEXT, `subcategory_name` TEXT, `category_id` TEXT, `wide_thumbnail_image_url` TEXT, `type` TEXT, `default_workout_fields` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets one video id repeat across parents. The last three TEXT columns
        // are NOT NULL even though most of the columns around them are nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExerciseVideoEntity` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `video_type` TEXT NOT NULL, `index` INTEGER NOT NULL, `asset_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `theory_id` TEXT NOT NULL, `exercise_id` TEXT NOT NULL, `section` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `description_is_en` INTEGER NOT NULL, `general_exercise_id` TEXT, `asset_type` TEXT, `vertical_id` TEXT, `name` TEXT, `wide_thumbnail_image_url` TEXT, `thumbnail_image_url` TEXT, `subcategory_id` TEXT, `category_id` TEXT, `general_theory_id` TEXT, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AssetsFilterEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // first_video is nullable here but thumbnail_image_url is not. The next table swaps the
        // two, so the two preview tables cannot share one insert shape.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BoneJointPreviewEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `first_video` TEXT, `thumbnail_image_url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `comingsoon` INTEGER NOT NULL, `model3dId` TEXT NOT NULL, `rich_info` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMusclePreviewEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `first_video` TEXT NOT NULL, `thumbnail_image_url` TEXT, `is_paid` INTEGER NOT NULL, `comingsoon` INTEGER NOT NULL, `model3dId` TEXT NOT NULL, `rich_info` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Strength and stretch each have a required video URL, while their audio, subtitle and
        // thumbnail URLs are optional.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMuscleEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `strength_video_url` TEXT NOT NULL, `strength_audio_url` TEXT, `strength_subtitles_url` TEXT, `strength_thumbnail_image_url` TEXT, `stretch_video_url` TEXT NOT NULL, `stretch_audio_url` TEXT, `stretch_subtitles_url` TEXT, `stretch_thumbnail_image_url` TEXT, `subtitles_url` TEXT, `model3dId` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMusclePartEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `origin` TEXT NOT NULL, `insertion` TEXT NOT NULL, `image_url` TEXT NOT NULL, `overlay_image_url` TEXT NOT NULL, `thumb_image_url` TEXT, `is_paid` INTEGER, `model3dId` TEXT NOT NULL, `general_info` TEXT, PRIMARY KEY(`parent_id`, `id`))");
        // A three-part key: the same action id can repeat across parts and parent muscles.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMuscleActionEntity` (`parent_id` TEXT NOT NULL, `part_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `comingsoon` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `part_id`, `id`))");
        // A four-part key extends the action key with the video id. order_index is a plain column,
        // so sort order comes from queries, not from the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMuscleActionVideoEntity` (`parent_id` TEXT NOT NULL, `part_id` TEXT NOT NULL, `action_id` TEXT NOT NULL, `id` TEXT NOT NULL, `video_url` TEXT NOT NULL, `subtitles_url` TEXT, `audio_url` TEXT, `order_index` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `part_id`, `action_id`, `id`))");
        // Keyed by parent_id alone, so each parent holds at most one description row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMuscleDescriptionEntity` (`parent_id` TEXT NOT NULL, `structure` TEXT NOT NULL, `actions` TEXT NOT NULL, `structureRich` TEXT NOT NULL, `actionsRich` TEXT NOT NULL, PRIMARY KEY(`parent_id`))");
        // name is part of the key yet has no NOT NULL. For an ordinary table SQLite accepts NULL
        // in such a column, and NULLs never clash with each other.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubMuscleOriginMuscleEntity` (`parent_id` TEXT NOT NULL, `name` TEXT, `video_url` TEXT, `audio_url` TEXT, `subtitles_url` TEXT, PRIMARY KEY(`parent_id`, `name`))");
        // Every column except general_exercise_id is NOT NULL, including the three preview URLs.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheoryExerciseEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `comingsoon` INTEGER NOT NULL, `first_video` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT NOT NULL, `index` INTEGER NOT NULL, `general_exercise_id` TEXT, `section` TEXT NOT NULL, `category_name` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheorySubCategoryEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheoryCategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `index` INTEGER NOT NULL, `section` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `subtitle` TEXT, PRIMARY KEY(`id`))");
        // comingsoon is nullable here, unlike most other tables where it is INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheoryItemEntity` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_url` TEXT NOT NULL, `wide_thumbnail_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `link_video_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `comingsoon` INTEGER, `index` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `section` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `category_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // created_at and updated_at are INTEGER, and display_id is INTEGER here. The workout table
        // below stores its display_id as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlanEntity` (`id` TEXT NOT NULL, `creator_id` TEXT NOT NULL, `display_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `comment` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `number_of_weeks` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, `coach_name` TEXT, `trainees` TEXT NOT NULL, `order_index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (parent_id, day), so each plan day has one row; its workout_ids list is stored
        // in that row as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CalendarItemEntity` (`parent_id` TEXT NOT NULL, `day` INTEGER NOT NULL, `workout_ids` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `day`))");
        // Keyed by id, not by parent_id, so one parent can have several start dates.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StartDateEntity` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // display_id, date and duration are all TEXT, so any comparison or sort on them is done on
        // text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WorkoutEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `comment` TEXT NOT NULL, `creator_id` TEXT NOT NULL, `display_id` TEXT NOT NULL, `date` TEXT NOT NULL, `duration` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WorkoutItemEntity` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `type` TEXT NOT NULL, `exercise_id` TEXT, `name` TEXT, `thumbnail_image_url` TEXT, `creator_id` TEXT, `created_by` TEXT, `display_id` INTEGER NOT NULL, `description` TEXT, `text` TEXT, `duration` INTEGER NOT NULL, `general_exercise_id` TEXT, `is_paid` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        // A step holds either item_id or item_ids, and both are nullable. The `multiple` INTEGER
        // is stored next to them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StepEntity` (`parent_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `item_id` TEXT, `item_ids` TEXT, `multiple` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `index`))");
        // load is the only REAL column in the schema. rest, reps, time and distance are nullable
        // INTEGERs, so a set records only the measures it uses.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SetEntity` (`parent_id` TEXT NOT NULL, `workout_item_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `rest` INTEGER, `reps` INTEGER, `load` REAL, `time` INTEGER, `distance` INTEGER, `text` TEXT, PRIMARY KEY(`parent_id`, `workout_item_id`, `index`))");
        // With a single INTEGER primary key, SQLite uses id as the rowid; the next two tables
        // follow the same pattern.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AutoLoadEntity` (`id` INTEGER NOT NULL, `my_loads` INTEGER NOT NULL, `target_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `loads` TEXT NOT NULL, `rests` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TargetEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TypeEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, including the profile fields and notes, so an insert must
        // supply empty values rather than nulls.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TraineeEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `draft_watch` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `picture` TEXT NOT NULL, `age` TEXT NOT NULL, `gender` TEXT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `notes` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `plans` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BoneOverviewEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `video_url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `model3dId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BoneStopEntity` (`parent_id` TEXT NOT NULL, `stop` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `stop`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BoneClickableEntity` (`parent_id` TEXT NOT NULL, `stop` INTEGER NOT NULL, `muscle_id` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `stop`, `muscle_id`))");
        // Uses the same three-part key as the clickable table above; id, name and description are
        // extra nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubBoneEntity` (`parent_id` TEXT NOT NULL, `stop` INTEGER NOT NULL, `muscle_id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `id` TEXT, `name` TEXT, `description` TEXT, PRIMARY KEY(`parent_id`, `stop`, `muscle_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointOverviewEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `model3dId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointImageUrlEntity` (`parent_id` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `url`))");
        // `order` is quoted because it is an SQL keyword; without the backticks this statement
        // would not parse.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointPlaneEntity` (`parent_id` TEXT NOT NULL, `plane_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `plane_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointActionPlaneEntity` (`parent_id` TEXT NOT NULL, `plane_id` TEXT NOT NULL, `action_id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail_image_url` TEXT, `comingsoon` INTEGER NOT NULL, `muscle_ids` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `plane_id`, `action_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointActionVideoEntity` (`parent_id` TEXT NOT NULL, `plane_id` TEXT NOT NULL, `action_id` TEXT NOT NULL, `id` TEXT NOT NULL, `video_url` TEXT NOT NULL, `subtitles_url` TEXT, `audio_url` TEXT, `order_index` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `plane_id`, `action_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SubJointMuscleIdEntity` (`parent_id` TEXT NOT NULL, `plane_id` TEXT NOT NULL, `action_id` TEXT NOT NULL, `muscle_id` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `plane_id`, `action_id`, `muscle_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheorySubItemEntity` (`id` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `link_video_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `comingsoon` INTEGER, `index` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // createdAt and updatedAt are camelCase, unlike the snake_case names elsewhere, so queries
        // must spell them exactly as written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CollectionFolderEntity` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `vertical_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `chapter` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `section` TEXT NOT NULL, `revision_index` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CollectionFolderFileEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `chapter` TEXT NOT NULL, `section` TEXT NOT NULL, `asset_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail_image_url` TEXT, `wide_thumbnail_image_url` TEXT, `comingsoon` INTEGER NOT NULL, `asset_url` TEXT NOT NULL, `audio_url` TEXT, `subtitles_url` TEXT, `index` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `type` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `general_theory_id` TEXT, `general_exercise_id` TEXT, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookEntity` (`id` TEXT NOT NULL, `book_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (book_id, page_number, title), so two chapters may start on the same page as
        // long as their titles differ.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookChapterEntity` (`book_id` TEXT NOT NULL, `title` TEXT NOT NULL, `page_number` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `page_number`, `title`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MostViewedVideoEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_url` TEXT NOT NULL, `wide_thumbnail_url` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `comingsoon` INTEGER NOT NULL, `index` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheoryItemPreviewEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `first_video` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT NOT NULL, `comingsoon` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Among its id columns, exercise_id, news_id and the general ids are NOT NULL, while
        // muscular_id, skeletal_id and the mmplan ids may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NewPopularItemEntity` (`id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `assetId` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_url` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, `theory_id` TEXT NOT NULL, `is_saved` INTEGER NOT NULL, `section` TEXT, `exercise_id` TEXT NOT NULL, `muscular_id` TEXT, `skeletal_id` TEXT, `mmplan_id` TEXT, `mmplan_display_id` TEXT, `news_id` TEXT NOT NULL, `general_theory_id` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `InterestedItemEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `chapter` TEXT NOT NULL, `item_id` TEXT NOT NULL, `section` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentlyViewedItemEntity` (`id` TEXT NOT NULL, `chapter` TEXT NOT NULL, `asset_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT NOT NULL, `asset_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `section` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecommendedItemEntity` (`id` TEXT NOT NULL, `chapter` TEXT NOT NULL, `item_id` TEXT NOT NULL, `asset_id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT NOT NULL, `asset_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `preview_video_url` TEXT NOT NULL, `preview_audio_url` TEXT NOT NULL, `preview_subtitles_url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `recommendedCategory` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `section` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // language_id is a plain column and the key is id alone, so one id cannot be stored in two
        // languages.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FaqEntity` (`id` TEXT NOT NULL, `vertical_id` TEXT NOT NULL, `language_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FaqCategoryItemEntity` (`faq_id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`faq_id`, `parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FaqAreaItemEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        // The key chains faq_id, area_id, parent_id and id, so a question id is unique only within
        // that full path.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FaqQuestionItemEntity` (`faq_id` TEXT NOT NULL, `area_id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`faq_id`, `area_id`, `parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnatomyModelEntity` (`model3dId` TEXT NOT NULL, `name` TEXT NOT NULL, `chapter` TEXT NOT NULL, `item_id` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `rich_info` INTEGER NOT NULL, PRIMARY KEY(`model3dId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EnrichmentVideoEntity` (`parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `index` INTEGER NOT NULL, `general_theory_id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `theory_id` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `exercise_id` TEXT NOT NULL, `asset_url` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `description` TEXT NOT NULL, `section` TEXT NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, PRIMARY KEY(`parent_id`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TheoryIntroductionVideoItemEntity` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `subcategory_id` TEXT NOT NULL, `section` TEXT NOT NULL, `item_index` INTEGER NOT NULL, `description` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `subtitles_url` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the same columns as ExerciseFullEntity, but primary_filter_ids sits in a different
        // position; inserts that name their columns do not depend on that order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CustomExerciseFullEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `filter_ids` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, `analyse_table_image_url` TEXT NOT NULL, `targets` TEXT NOT NULL, `synergists` TEXT NOT NULL, `stabilizers` TEXT NOT NULL, `lengthenings` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `is_asana` INTEGER, `section` TEXT, `category_name` TEXT, `subcategory_name` TEXT, `category_id` TEXT, `wide_thumbnail_image_url` TEXT, `type` TEXT, `default_workout_fields` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CustomExerciseEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `comingsoon` INTEGER NOT NULL, `thumbnail_image_url` TEXT NOT NULL, `wide_thumbnail_image_url` TEXT, `target_muscle` TEXT NOT NULL, `first_video` TEXT NOT NULL, `filter_ids` TEXT NOT NULL, `index` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `targets` TEXT NOT NULL, `synergists` TEXT NOT NULL, `stabilizers` TEXT NOT NULL, `lengthenings` TEXT NOT NULL, `general_exercise_id` TEXT NOT NULL, `type` TEXT, `default_workout_fields` TEXT NOT NULL, `created_by` TEXT NOT NULL, `creator_id` TEXT NOT NULL, `primary_filter_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (item_id, side), so one item has at most one row for each side.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnatomyItemToNodesEntity` (`item_id` TEXT NOT NULL, `side` TEXT NOT NULL, `name` TEXT NOT NULL, `chapter` TEXT, `nodes` TEXT NOT NULL, `selection_mode` TEXT NOT NULL, `focus_direction` TEXT NOT NULL, `audio_url` TEXT, `is_paid` INTEGER NOT NULL, `rich_info` INTEGER NOT NULL, PRIMARY KEY(`item_id`, `side`))");
        // Room's own bookkeeping table. Its name is not in TABLES, and dropAllTables does not drop
        // it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 means running this again overwrites the single row
        // instead of adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd5c008b19b7f23a45048b31032a913c')");
    }

    /**
     * Drops the tables in the order they were created. IF EXISTS lets this run on a database where
     * some tables are already gone, and room_master_table and its row stay in place.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Every DROP here has a CREATE in createAllTables and a name in TABLES; all three lists
        // must be edited together.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ServerUpdateEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExerciseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MuscleExercisesEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubFilterEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExerciseFullEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExerciseVideoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AssetsFilterEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BoneJointPreviewEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMusclePreviewEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMuscleEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMusclePartEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMuscleActionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMuscleActionVideoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMuscleDescriptionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubMuscleOriginMuscleEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheoryExerciseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheorySubCategoryEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheoryCategoryEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheoryItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlanEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CalendarItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StartDateEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WorkoutEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WorkoutItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StepEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SetEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AutoLoadEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TargetEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TypeEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TraineeEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BoneOverviewEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BoneStopEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BoneClickableEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubBoneEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointOverviewEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointImageUrlEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointPlaneEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointActionPlaneEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointActionVideoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SubJointMuscleIdEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheorySubItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CollectionFolderEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CollectionFolderFileEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookChapterEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MostViewedVideoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheoryItemPreviewEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NewPopularItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `InterestedItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecentlyViewedItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecommendedItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FaqEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FaqCategoryItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FaqAreaItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FaqQuestionItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnatomyModelEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EnrichmentVideoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TheoryIntroductionVideoItemEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CustomExerciseFullEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CustomExerciseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnatomyItemToNodesEntity`");
    }

    /**
     * Nothing is seeded after the tables are created, so a fresh database starts with the empty
     * tables and the master row.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs on every open, not only the first one, so each connection is registered with the
     * tracker.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Links this connection to MMDatabase_Impl's invalidation tracker, which follows table
        // changes.
        database.initInvalidationTracker(connection);
    }

    /**
     * No work is done before a migration runs.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    /**
     * No work is done after a migration; the next step is onValidateSchema.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Every table this version needs must be there after a migration; a missing one fails the open.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Walks TABLES in order and returns at the first table it cannot find. For example, if
        // only BookEntity were missing, the tables after it would not be checked and the message
        // would name BookEntity.
        for (String table : TABLES) {
            // A new statement is prepared for each table and bound to that table's name; the name
            // is never pasted into the SQL text.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
            try {
                // Binds the name to the one placeholder, which is at index 1. sqlite_master
                // compares names with the default binary collation, so the case must match
                // exactly.
                statement.bindText(1, table);
                // step returns false when the query yields no row, which means no table by that
                // name exists. Only presence is checked; no column is read.
                if (!statement.step()) {
                    // This failure result carries the table's name so the failed open reports
                    // which table is missing.
                    return new RoomOpenDelegate.ValidationResult(false, table + " is missing");
                }
            } finally {
                // Closes the statement in finally, so it is released both after the early return
                // and when step throws.
                statement.close();
            }
        }
        // Reached only after every one of the 61 names has been found.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Must hold exactly the names used in the CREATE statements, spelled the same way. A name
     * missing here is never checked, and a name with no CREATE makes every validation fail.
     */
    static final String[] TABLES = {"ServerUpdateEntity", "ExerciseEntity", "MuscleExercisesEntity", "SubFilterEntity", "ExerciseFullEntity", "ExerciseVideoEntity", "AssetsFilterEntity", "BoneJointPreviewEntity", "SubMusclePreviewEntity", "SubMuscleEntity", "SubMusclePartEntity", "SubMuscleActionEntity", "SubMuscleActionVideoEntity", "SubMuscleDescriptionEntity", "SubMuscleOriginMuscleEntity", "TheoryExerciseEntity", "TheorySubCategoryEntity", "TheoryCategoryEntity", "TheoryItemEntity", "PlanEntity", "CalendarItemEntity", "StartDateEntity", "WorkoutEntity", "WorkoutItemEntity", "StepEntity", "SetEntity", "AutoLoadEntity", "TargetEntity", "TypeEntity", "TraineeEntity", "BoneOverviewEntity", "BoneStopEntity", "BoneClickableEntity", "SubBoneEntity", "SubJointOverviewEntity", "SubJointImageUrlEntity", "SubJointPlaneEntity", "SubJointActionPlaneEntity", "SubJointActionVideoEntity", "SubJointMuscleIdEntity", "TheorySubItemEntity", "CollectionFolderEntity", "CollectionFolderFileEntity", "BookEntity", "BookChapterEntity", "MostViewedVideoEntity", "TheoryItemPreviewEntity", "NewPopularItemEntity", "InterestedItemEntity", "RecentlyViewedItemEntity", "RecommendedItemEntity", "FaqEntity", "FaqCategoryItemEntity", "FaqAreaItemEntity", "FaqQuestionItemEntity", "AnatomyModelEntity", "EnrichmentVideoEntity", "TheoryIntroductionVideoItemEntity", "CustomExerciseFullEntity", "CustomExerciseEntity", "AnatomyItemToNodesEntity"};
}
