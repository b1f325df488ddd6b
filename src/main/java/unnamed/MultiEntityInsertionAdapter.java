/*
 * Turns in-memory rows of thirty different entity types into SQLite inserts, with the table chosen
 * by an integer kind fixed when the adapter is built. createQuery returns the INSERT text for that
 * kind, and bind fills one prepared statement's numbered placeholders from a single entity. The
 * two switches must stay in step: same kind, same table, and the same column order and count. The
 * base adapter prepares the SQL from createQuery and then hands the statement to bind for each
 * row, so the kind read by both calls is the only state they share.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity;
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity;
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity;
import air.com.musclemotion.data.local.entity.book.BookChapterEntity;
import air.com.musclemotion.data.local.entity.book.BookEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity;
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity;
import air.com.musclemotion.data.local.entity.custom_exercises.CustomExerciseEntity;
import air.com.musclemotion.data.local.entity.exercises.AssetsFilterEntity;
import air.com.musclemotion.data.local.entity.exercises.DefaultWorkoutFieldsEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity;
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity;
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity;
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity;

import java.util.List;

/**
 * One instance serves one table. Create it with the kind for the entity type you will insert,
 * because bind casts every value to the type that kind expects. Passing a row of another type
 * fails with a ClassCastException before any column is bound.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertAdapter {
    // Selects which entity table this adapter binds and inserts into.
    public final int entityKind;

    /**
     * Fills the 22 placeholders of the CustomExerciseEntity insert from kind 25. The order is
     * column for column the same as the ExerciseEntity layout bound in case 24, so a column added
     * to one table's query is not carried over to the other unless both are edited.
     */
    private final void bindCustomExercise(SQLiteStatement statement, Object value) {
        CustomExerciseEntity entity = (CustomExerciseEntity) value;
        // Nullable text columns follow this pattern throughout: a null getter result binds SQL
        // NULL, and anything else is bound as text at the same 1-based index as its position in
        // the column list.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }

        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getName());
        }

        if (entity.getNameEnglish() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getNameEnglish());
        }

        // SQLite has no boolean type, so flags are stored as integers. true binds 1 and false
        // binds 0 into is_paid here and comingsoon on the next line.
        statement.bindLong(4, (long) (entity.isPaid()? 1 : 0));
        statement.bindLong(5, (long) (entity.getComingsoon()? 1 : 0));
        if (entity.getThumbnailUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getThumbnailUrl());
        }

        if (entity.getWideThumbnailImageUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getWideThumbnailImageUrl());
        }

        if (entity.getTargetMuscle() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.getTargetMuscle());
        }

        if (entity.getFirstVideo() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.getFirstVideo());
        }

        // List-valued fields have no null branch. They are passed straight to Converters.encode
        // and the resulting text is bound, so filter_ids at index 10 always receives whatever that
        // converter returns.
        statement.bindText(10, Converters.encode(entity.getFilters()));
        // getIndex is widened to long and stored in the column named index. The query wraps that
        // name in backticks because INDEX is an SQL keyword.
        statement.bindLong(11, entity.getIndex());
        // is_saved at index 12 uses the same 1/0 mapping as the other flags.
        statement.bindLong(12, (long) (entity.isSaved() ? 1 : 0));
        // Indexes 13 to 16 hold, in this order, targets, synergists, stabilizers and lengthenings.
        // Each is encoded to text the same way as the filters.
        statement.bindText(13, Converters.encode(entity.getTargets()));
        statement.bindText(14, Converters.encode(entity.getSynergists()));
        statement.bindText(15, Converters.encode(entity.getStabilizers()));
        statement.bindText(16, Converters.encode(entity.getLengthenings()));
        if (entity.getGeneralExerciseId() == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, entity.getGeneralExerciseId());
        }

        if (entity.getType() == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, entity.getType());
        }

        List<DefaultWorkoutFieldsEntity> defaultWorkoutFields = entity.getDefaultWorkoutFields();
        // Calling getClass on the list throws a NullPointerException if the entity returns null.
        // The row is then abandoned with the first 18 placeholders already bound, instead of
        // handing null to the encoder.
        defaultWorkoutFields.getClass();
        statement.bindText(19, Converters.encode(defaultWorkoutFields));
        if (entity.getCreatedBy() == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, entity.getCreatedBy());
        }

        if (entity.getCreatorId() == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, entity.getCreatorId());
        }

        // primary_filter_ids is the last of the 22 placeholders. Any column appended to the
        // CustomExerciseEntity query needs a matching bind after this line.
        statement.bindText(22, Converters.encode(entity.getPrimaryFilterIds()));
    }

    /**
     * Binds the three nullable text columns of the SubFilterEntity insert (kind 26): id, parent_id
     * and title at indexes 1 to 3.
     */
    private final void bindSubFilter(SQLiteStatement statement, Object value) {
        SubFilterEntity entity = (SubFilterEntity) value;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }

        if (entity.getParentId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getParentId());
        }

        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getTitle());
        }

    }

    /**
     * Binds the MuscleExercisesEntity insert (kind 28). Id and name are nullable text at indexes 1
     * and 2, and five encoded id lists fill indexes 3 to 7.
     */
    private final void bindMuscleExercises(SQLiteStatement statement, Object value) {
        MuscleExercisesEntity entity = (MuscleExercisesEntity) value;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getId());
        }

        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getName());
        }

        // The five lists go in the order exercises_ids, target, synergist, stabilizer,
        // lengthening, matching the column list in createQuery case 28.
        statement.bindText(3, Converters.encode(entity.getExercisesIds()));
        statement.bindText(4, Converters.encode(entity.getExercisesTargetIds()));
        statement.bindText(5, Converters.encode(entity.getExercisesSynergistIds()));
        statement.bindText(6, Converters.encode(entity.getExercisesStabilizerIds()));
        statement.bindText(7, Converters.encode(entity.getExercisesLengtheningIds()));
    }

    /**
     * Entry point for each row. It dispatches on entityKind, casts value to that kind's entity
     * type and binds its fields by 1-based placeholder index. Kinds 25, 26 and 28 delegate to the
     * private helpers above. Every other kind is bound inline.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Only one case runs per call, and each ends in break so that no later case rebinds the
        // statement. The default branch has no break because it is the last one.
        switch (this.entityKind) {
            case 0:
                // Kind 0, SubJointActionPlaneEntity, uses 8 placeholders. Parent, plane and action
                // ids come first, then the name and thumbnail as nullable text.
                SubJointActionPlaneEntity entity = (SubJointActionPlaneEntity) value;
                if (entity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getParentId());
                }

                if (entity.getPlaneId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPlaneId());
                }

                if (entity.getActionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getActionId());
                }

                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getName());
                }

                if (entity.getThumbnailImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getThumbnailImageUrl());
                }

                // comingsoon becomes 1 or 0 at index 6.
                statement.bindLong(6, (long) (entity.getComingsoon() ? 1 : 0));
                // The muscle id collection is stored as encoded text in muscle_ids.
                statement.bindText(7, Converters.encode(entity.getMuscleIds()));
                // getOrder fills the column named order. That name is backtick-quoted in the query
                // because ORDER is an SQL keyword.
                statement.bindLong(8, entity.getOrder());
                break;
            case 1:
                // Kind 1, SubJointActionVideoEntity, uses 8 placeholders. It keys on parent, plane
                // and action ids like kind 0, then adds id, video, subtitles and audio URLs.
                SubJointActionVideoEntity videoEntity = (SubJointActionVideoEntity) value;
                if (videoEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, videoEntity.getParentId());
                }

                if (videoEntity.getPlaneId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, videoEntity.getPlaneId());
                }

                if (videoEntity.getActionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, videoEntity.getActionId());
                }

                if (videoEntity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, videoEntity.getId());
                }

                if (videoEntity.getVideoUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, videoEntity.getVideoUrl());
                }

                if (videoEntity.getSubtitlesUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, videoEntity.getSubtitlesUrl());
                }

                if (videoEntity.getAudioUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, videoEntity.getAudioUrl());
                }

                // The order value goes to the column order_index here, not order as in kinds 0 and
                // 18, so the getter name does not tell you the column.
                statement.bindLong(8, videoEntity.getOrder());
                break;
            case 2:
                // Kind 2, SubMuscleEntity, uses 13 placeholders. After id and name come two groups
                // of four URLs: strength video, audio, subtitles and thumbnail at 3 to 6, then the
                // stretch equivalents at 7 to 10.
                SubMuscleEntity subMuscleEntity = (SubMuscleEntity) value;
                if (subMuscleEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMuscleEntity.getId());
                }

                if (subMuscleEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMuscleEntity.getName());
                }

                if (subMuscleEntity.getStrengthVideoUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMuscleEntity.getStrengthVideoUrl());
                }

                if (subMuscleEntity.getStrengthAudioUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMuscleEntity.getStrengthAudioUrl());
                }

                if (subMuscleEntity.getStrengthSubtitlesUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMuscleEntity.getStrengthSubtitlesUrl());
                }

                // getStrengthThumbUrl is written to strength_thumbnail_image_url. The getter and
                // column names differ.
                if (subMuscleEntity.getStrengthThumbUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, subMuscleEntity.getStrengthThumbUrl());
                }

                if (subMuscleEntity.getStretchVideoUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, subMuscleEntity.getStretchVideoUrl());
                }

                if (subMuscleEntity.getStretchAudioUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, subMuscleEntity.getStretchAudioUrl());
                }

                if (subMuscleEntity.getStretchSubtitlesUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, subMuscleEntity.getStretchSubtitlesUrl());
                }

                if (subMuscleEntity.getStretchThumbUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, subMuscleEntity.getStretchThumbUrl());
                }

                // A general subtitles_url at index 11, separate from the strength and stretch
                // subtitle URLs.
                if (subMuscleEntity.getSubtitlesUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, subMuscleEntity.getSubtitlesUrl());
                }

                // Here model3dId is passed through Converters.encode before binding, unlike kind
                // 8, which binds it as plain nullable text.
                statement.bindText(12, Converters.encode(subMuscleEntity.getModel3dId()));
                statement.bindLong(13, (long) (subMuscleEntity.isPaid() ? 1 : 0));
                break;
            case 3:
                // Kind 3, SubMusclePartEntity, uses 11 placeholders: parent_id and id, then name,
                // origin, insertion and three image URLs.
                SubMusclePartEntity subMusclePartEntity = (SubMusclePartEntity) value;
                if (subMusclePartEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMusclePartEntity.getParentId());
                }

                if (subMusclePartEntity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMusclePartEntity.getId());
                }

                if (subMusclePartEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMusclePartEntity.getName());
                }

                if (subMusclePartEntity.getOrigin() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMusclePartEntity.getOrigin());
                }

                if (subMusclePartEntity.getInsertion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMusclePartEntity.getInsertion());
                }

                if (subMusclePartEntity.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, subMusclePartEntity.getImageUrl());
                }

                if (subMusclePartEntity.getOverlayImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, subMusclePartEntity.getOverlayImageUrl());
                }

                if (subMusclePartEntity.getThumbImageUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, subMusclePartEntity.getThumbImageUrl());
                }

                // isPaid returns a nullable Boolean here, so three states are kept. null becomes
                // SQL NULL, true becomes 1 and false becomes 0. For example, an entity with
                // isPaid() == false binds 0 at index 9, and one with isPaid() == null calls
                // bindNull(9).
                Integer is_paid_int = subMusclePartEntity.isPaid() == null ? null : subMusclePartEntity.isPaid() ? 1 : 0;
                if (is_paid_int == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long) is_paid_int);
                }

                // model3dId is encoded at index 10, after is_paid, which matches the query's
                // column order for this table.
                statement.bindText(10, Converters.encode(subMusclePartEntity.getModel3dId()));
                // general_info is the last nullable text column, at index 11.
                if (subMusclePartEntity.getGeneralInfo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, subMusclePartEntity.getGeneralInfo());
                }
                break;
            case 4:
                // Kind 4, SubMuscleActionEntity, uses 5 placeholders: parent_id, part_id, id and
                // name as nullable text, then comingsoon as 1/0.
                SubMuscleActionEntity subMuscleActionEntity = (SubMuscleActionEntity) value;
                if (subMuscleActionEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMuscleActionEntity.getParentId());
                }

                if (subMuscleActionEntity.getPartId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMuscleActionEntity.getPartId());
                }

                if (subMuscleActionEntity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMuscleActionEntity.getId());
                }

                if (subMuscleActionEntity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMuscleActionEntity.getName());
                }

                statement.bindLong(5, (long) (subMuscleActionEntity.getComingsoon() ? 1 : 0));
                break;
            case 5:
                // Kind 5, SubMuscleActionVideoEntity, uses 8 placeholders. Its ids are read
                // through snake_case getters, and its order value goes into order_index, as in
                // kind 1.
                SubMuscleActionVideoEntity subMuscleActionVideoEntity = (SubMuscleActionVideoEntity) value;
                if (subMuscleActionVideoEntity.getParent_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMuscleActionVideoEntity.getParent_id());
                }

                if (subMuscleActionVideoEntity.getPart_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMuscleActionVideoEntity.getPart_id());
                }

                if (subMuscleActionVideoEntity.getAction_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMuscleActionVideoEntity.getAction_id());
                }

                if (subMuscleActionVideoEntity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMuscleActionVideoEntity.getId());
                }

                if (subMuscleActionVideoEntity.getVideoUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMuscleActionVideoEntity.getVideoUrl());
                }

                if (subMuscleActionVideoEntity.getSubtitlesUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, subMuscleActionVideoEntity.getSubtitlesUrl());
                }

                if (subMuscleActionVideoEntity.getAudioUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, subMuscleActionVideoEntity.getAudioUrl());
                }

                statement.bindLong(8, subMuscleActionVideoEntity.getOrder());
                break;
            case 6:
                // Kind 6, SubMuscleDescriptionEntity, uses 5 nullable text columns. The plain
                // structure and actions text sit at 2 and 3, and their rich variants at 4 and 5,
                // under the column names structureRich and actionsRich.
                SubMuscleDescriptionEntity subMuscleDescriptionEntity = (SubMuscleDescriptionEntity) value;
                if (subMuscleDescriptionEntity.getParent_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMuscleDescriptionEntity.getParent_id());
                }

                if (subMuscleDescriptionEntity.getStructure() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMuscleDescriptionEntity.getStructure());
                }

                if (subMuscleDescriptionEntity.getActions() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMuscleDescriptionEntity.getActions());
                }

                if (subMuscleDescriptionEntity.getStructureRich() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMuscleDescriptionEntity.getStructureRich());
                }

                if (subMuscleDescriptionEntity.getActionsRich() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMuscleDescriptionEntity.getActionsRich());
                }
                break;
            case 7:
                // Kind 7, SubMuscleOriginMuscleEntity, uses 5 nullable text columns: parent_id,
                // name, and video, audio and subtitle URLs.
                SubMuscleOriginMuscleEntity subMuscleOriginMuscleEntity = (SubMuscleOriginMuscleEntity) value;
                if (subMuscleOriginMuscleEntity.getParent_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMuscleOriginMuscleEntity.getParent_id());
                }

                if (subMuscleOriginMuscleEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMuscleOriginMuscleEntity.getName());
                }

                if (subMuscleOriginMuscleEntity.getVideoUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMuscleOriginMuscleEntity.getVideoUrl());
                }

                if (subMuscleOriginMuscleEntity.getAudioUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMuscleOriginMuscleEntity.getAudioUrl());
                }

                if (subMuscleOriginMuscleEntity.getSubtitlesUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMuscleOriginMuscleEntity.getSubtitlesUrl());
                }
                break;
            case 8:
                // Kind 8, AnatomyModelEntity, uses 7 placeholders. model3dId is the first column
                // and is bound as plain nullable text.
                AnatomyModelEntity anatomyModelEntity = (AnatomyModelEntity) value;
                if (anatomyModelEntity.getModel3dId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, anatomyModelEntity.getModel3dId());
                }

                if (anatomyModelEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, anatomyModelEntity.getName());
                }

                if (anatomyModelEntity.getChapter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, anatomyModelEntity.getChapter());
                }

                if (anatomyModelEntity.getItemId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, anatomyModelEntity.getItemId());
                }

                // is_paid sits at index 5, between item_id and audio_url, following the query's
                // column order.
                statement.bindLong(5, (long) (anatomyModelEntity.isPaid() ? 1 : 0));
                if (anatomyModelEntity.getAudioUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, anatomyModelEntity.getAudioUrl());
                }

                // getRichInfo maps to rich_info as 1 or 0.
                statement.bindLong(7, (long) (anatomyModelEntity.getRichInfo() ? 1 : 0));
                break;
            case 9:
                // Kind 9, BoneJointPreviewEntity, uses 9 placeholders, in the same column order as
                // the SubMusclePreviewEntity insert of kind 11. getNameEnglish goes to name_en and
                // getThumbUrl to thumbnail_image_url.
                BoneJointPreviewEntity boneJointPreviewEntity = (BoneJointPreviewEntity) value;
                if (boneJointPreviewEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, boneJointPreviewEntity.getId());
                }

                if (boneJointPreviewEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, boneJointPreviewEntity.getName());
                }

                if (boneJointPreviewEntity.getNameEnglish() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, boneJointPreviewEntity.getNameEnglish());
                }

                if (boneJointPreviewEntity.getFirstVideo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, boneJointPreviewEntity.getFirstVideo());
                }

                if (boneJointPreviewEntity.getThumbUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, boneJointPreviewEntity.getThumbUrl());
                }

                statement.bindLong(6, (long) (boneJointPreviewEntity.isPaid() ? 1 : 0));
                statement.bindLong(7, (long) (boneJointPreviewEntity.getComingsoon() ? 1 : 0));
                // model3dId is encoded text here, at index 8 between comingsoon and rich_info.
                statement.bindText(8, Converters.encode(boneJointPreviewEntity.getModel3dId()));
                statement.bindLong(9, (long) (boneJointPreviewEntity.getRichInfo() ? 1 : 0));
                break;
            case 10:
                // Kind 10, AnatomyItemToNodesEntity, uses 10 placeholders. side, selection_mode
                // and focus_direction are stored as the text held in each object's value field.
                AnatomyItemToNodesEntity anatomyItemToNodesEntity = (AnatomyItemToNodesEntity) value;
                if (anatomyItemToNodesEntity.getItemId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, anatomyItemToNodesEntity.getItemId());
                }

                // getClass makes a null side throw a NullPointerException. There is no bindNull
                // path for column 2, so reading side.value on the next line only happens with a
                // non-null object.
                Side side = anatomyItemToNodesEntity.getSide();
                side.getClass();
                statement.bindText(2, side.value);
                if (anatomyItemToNodesEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, anatomyItemToNodesEntity.getName());
                }

                if (anatomyItemToNodesEntity.getChapter() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, anatomyItemToNodesEntity.getChapter());
                }

                // The node collection is stored as one encoded text value in nodes.
                statement.bindText(5, Converters.encode(anatomyItemToNodesEntity.getNodes()));
                // Same non-null requirement as side. A null selection mode stops the bind with
                // columns 1 to 5 already set.
                SelectionMode selectionMode = anatomyItemToNodesEntity.getSelectionMode();
                selectionMode.getClass();
                statement.bindText(6, selectionMode.value);
                // The focus direction is also checked and bound as text, at index 7.
                FocusDirection focusDirection = anatomyItemToNodesEntity.getFocusDirection();
                focusDirection.getClass();
                statement.bindText(7, focusDirection.value);
                if (anatomyItemToNodesEntity.getAudioUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, anatomyItemToNodesEntity.getAudioUrl());
                }

                // The two flags is_paid and rich_info close the row at indexes 9 and 10.
                statement.bindLong(9, (long) (anatomyItemToNodesEntity.isPaid() ? 1 : 0));
                statement.bindLong(10, (long) (anatomyItemToNodesEntity.getRichInfo() ? 1 : 0));
                break;
            case 11:
                // Kind 11, SubMusclePreviewEntity, binds the same nine-column layout as kind 9:
                // id, name, name_en, first_video, thumbnail, is_paid, comingsoon, encoded
                // model3dId and rich_info.
                SubMusclePreviewEntity subMusclePreviewEntity = (SubMusclePreviewEntity) value;
                if (subMusclePreviewEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subMusclePreviewEntity.getId());
                }

                if (subMusclePreviewEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subMusclePreviewEntity.getName());
                }

                if (subMusclePreviewEntity.getNameEnglish() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subMusclePreviewEntity.getNameEnglish());
                }

                if (subMusclePreviewEntity.getFirstVideo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subMusclePreviewEntity.getFirstVideo());
                }

                if (subMusclePreviewEntity.getThumbUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subMusclePreviewEntity.getThumbUrl());
                }

                statement.bindLong(6, (long) (subMusclePreviewEntity.isPaid() ? 1 : 0));
                statement.bindLong(7, (long) (subMusclePreviewEntity.getComingsoon() ? 1 : 0));
                statement.bindText(8, Converters.encode(subMusclePreviewEntity.getModel3dId()));
                statement.bindLong(9, (long) (subMusclePreviewEntity.getRichInfo() ? 1 : 0));
                break;
            case 12:
                // Kind 12, BoneOverviewEntity, uses 5 placeholders. getVideo fills the column
                // video_url.
                BoneOverviewEntity boneOverviewEntity = (BoneOverviewEntity) value;
                if (boneOverviewEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, boneOverviewEntity.getId());
                }

                if (boneOverviewEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, boneOverviewEntity.getName());
                }

                if (boneOverviewEntity.getVideo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, boneOverviewEntity.getVideo());
                }

                statement.bindLong(4, (long) (boneOverviewEntity.isPaid() ? 1 : 0));
                // model3dId is encoded as the last column.
                statement.bindText(5, Converters.encode(boneOverviewEntity.getModel3dId()));
                break;
            case 13:
                // Kind 13, BoneClickableEntity, uses 4 placeholders. stop is a number bound with
                // bindLong at index 2, between the parent id and the muscle id.
                BoneClickableEntity boneClickableEntity = (BoneClickableEntity) value;
                if (boneClickableEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, boneClickableEntity.getParentId());
                }

                statement.bindLong(2, boneClickableEntity.getStop());
                if (boneClickableEntity.getMuscleId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, boneClickableEntity.getMuscleId());
                }

                if (boneClickableEntity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, boneClickableEntity.getImageUrl());
                }

                break;
            case 14:
                // Kind 14, BoneStopEntity, has two columns: a nullable parent_id and stop as a
                // long. createQuery case 14 has exactly two placeholders to match.
                BoneStopEntity boneStopEntity = (BoneStopEntity) value;
                if (boneStopEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, boneStopEntity.getParentId());
                }

                statement.bindLong(2, boneStopEntity.getStop());
                break;
            case 15:
                // Kind 15, SubBoneEntity, uses 7 placeholders. Its first four columns have the
                // same order as kind 13, followed by id, name and description.
                SubBoneEntity subBoneEntity = (SubBoneEntity) value;
                if (subBoneEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subBoneEntity.getParentId());
                }

                statement.bindLong(2, subBoneEntity.getStop());
                if (subBoneEntity.getMuscleId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subBoneEntity.getMuscleId());
                }

                if (subBoneEntity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subBoneEntity.getImageUrl());
                }

                if (subBoneEntity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subBoneEntity.getId());
                }

                if (subBoneEntity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, subBoneEntity.getName());
                }

                // getDesc is stored in the column named description.
                if (subBoneEntity.getDesc() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, subBoneEntity.getDesc());
                }

                break;
            case 16:
                // Kind 16, SubJointOverviewEntity, uses 5 placeholders. is_paid sits at index 3,
                // ahead of the thumbnail, and model3dId is encoded last.
                SubJointOverviewEntity subJointOverviewEntity = (SubJointOverviewEntity) value;
                if (subJointOverviewEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subJointOverviewEntity.getId());
                }

                if (subJointOverviewEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subJointOverviewEntity.getName());
                }

                statement.bindLong(3, (long) (subJointOverviewEntity.isPaid() ? 1 : 0));
                if (subJointOverviewEntity.getThumbUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, subJointOverviewEntity.getThumbUrl());
                }

                statement.bindText(5, Converters.encode(subJointOverviewEntity.getModel3dId()));
                break;
            case 17:
                // Kind 17, SubJointImageUrlEntity, uses two nullable text columns. getImageUrl is
                // written to the column named url.
                SubJointImageUrlEntity subJointImageUrlEntity = (SubJointImageUrlEntity) value;
                if (subJointImageUrlEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subJointImageUrlEntity.getParentId());
                }

                if (subJointImageUrlEntity.getImageUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subJointImageUrlEntity.getImageUrl());
                }

                break;
            case 18:
                // Kind 18, SubJointPlaneEntity, uses 4 placeholders. getOrder goes to the
                // backtick-quoted order column, not order_index.
                SubJointPlaneEntity subJointPlaneEntity = (SubJointPlaneEntity) value;
                if (subJointPlaneEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, subJointPlaneEntity.getParentId());
                }

                if (subJointPlaneEntity.getPlaneId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subJointPlaneEntity.getPlaneId());
                }

                if (subJointPlaneEntity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subJointPlaneEntity.getName());
                }

                statement.bindLong(4, subJointPlaneEntity.getOrder());
                break;
            case 19:
                // Kind 19, BookEntity, uses two nullable text columns: id and book_url.
                BookEntity bookEntity = (BookEntity) value;
                if (bookEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, bookEntity.getId());
                }

                if (bookEntity.getBookUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, bookEntity.getBookUrl());
                }

                break;
            case 20:
                // Kind 20, BookChapterEntity, uses 4 placeholders. getPage is written to
                // page_number as a long, and is_paid is stored as 1/0.
                BookChapterEntity bookChapterEntity = (BookChapterEntity) value;
                if (bookChapterEntity.getBookId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, bookChapterEntity.getBookId());
                }

                if (bookChapterEntity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, bookChapterEntity.getTitle());
                }

                statement.bindLong(3, bookChapterEntity.getPage());
                statement.bindLong(4, (long) (bookChapterEntity.isPaid() ? 1 : 0));
                break;
            case 21:
                // Kind 21, CollectionFolderEntity, uses 11 placeholders. createdAt and updatedAt
                // at 2 and 3 are bound as longs with no null branch.
                CollectionFolderEntity collectionFolderEntity = (CollectionFolderEntity) value;
                if (collectionFolderEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, collectionFolderEntity.getId());
                }

                statement.bindLong(2, collectionFolderEntity.getCreatedAt());
                statement.bindLong(3, collectionFolderEntity.getUpdatedAt());
                if (collectionFolderEntity.getVerticalId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, collectionFolderEntity.getVerticalId());
                }

                if (collectionFolderEntity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, collectionFolderEntity.getUserId());
                }

                if (collectionFolderEntity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, collectionFolderEntity.getTitle());
                }

                if (collectionFolderEntity.getChapter() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, collectionFolderEntity.getChapter());
                }

                // isDefault fills is_default as 1 or 0.
                statement.bindLong(8, (long) (collectionFolderEntity.isDefault() ? 1 : 0));
                if (collectionFolderEntity.getSection() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, collectionFolderEntity.getSection());
                }

                // revision_index is a numeric column bound with bindLong, placed between section
                // and type.
                statement.bindLong(10, collectionFolderEntity.getRevisionIndex());
                if (collectionFolderEntity.getType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, collectionFolderEntity.getType());
                }

                break;
            case 22:
                // Kind 22, CollectionFolderFileEntity, uses 22 placeholders. Indexes 1 to 9 are
                // nullable text except that getThumbUrl and getWideThumbUrl land in
                // thumbnail_image_url and wide_thumbnail_image_url.
                CollectionFolderFileEntity collectionFolderFileEntity = (CollectionFolderFileEntity) value;
                if (collectionFolderFileEntity.getParentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, collectionFolderFileEntity.getParentId());
                }

                if (collectionFolderFileEntity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, collectionFolderFileEntity.getId());
                }

                if (collectionFolderFileEntity.getChapter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, collectionFolderFileEntity.getChapter());
                }

                if (collectionFolderFileEntity.getSection() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, collectionFolderFileEntity.getSection());
                }

                if (collectionFolderFileEntity.getAssetId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, collectionFolderFileEntity.getAssetId());
                }

                if (collectionFolderFileEntity.getItemId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, collectionFolderFileEntity.getItemId());
                }

                if (collectionFolderFileEntity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, collectionFolderFileEntity.getName());
                }

                if (collectionFolderFileEntity.getThumbUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, collectionFolderFileEntity.getThumbUrl());
                }

                if (collectionFolderFileEntity.getWideThumbUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, collectionFolderFileEntity.getWideThumbUrl());
                }

                // comingsoon at index 10 is the first flag. The flags is_saved at 15 and is_paid
                // at 17 use the same 1/0 mapping.
                statement.bindLong(10, (long) (collectionFolderFileEntity.getComingsoon() ? 1 : 0));
                if (collectionFolderFileEntity.getAssetUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, collectionFolderFileEntity.getAssetUrl());
                }

                if (collectionFolderFileEntity.getAudioUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, collectionFolderFileEntity.getAudioUrl());
                }

                if (collectionFolderFileEntity.getSubtitlesUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, collectionFolderFileEntity.getSubtitlesUrl());
                }

                // The index value is bound as a long into the keyword-named index column.
                statement.bindLong(14, collectionFolderFileEntity.getIndex());
                statement.bindLong(15, (long) (collectionFolderFileEntity.isSaved() ? 1 : 0));
                if (collectionFolderFileEntity.getType() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, collectionFolderFileEntity.getType());
                }

                statement.bindLong(17, (long) (collectionFolderFileEntity.isPaid() ? 1 : 0));
                if (collectionFolderFileEntity.getGeneralTheoryId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, collectionFolderFileEntity.getGeneralTheoryId());
                }

                if (collectionFolderFileEntity.getGeneralExerciseId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, collectionFolderFileEntity.getGeneralExerciseId());
                }

                if (collectionFolderFileEntity.getCategoryName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, collectionFolderFileEntity.getCategoryName());
                }

                if (collectionFolderFileEntity.getSubcategoryName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, collectionFolderFileEntity.getSubcategoryName());
                }

                // primary_filter_ids is encoded text and the last of the 22 columns.
                statement.bindText(22, Converters.encode(collectionFolderFileEntity.getPrimaryFilterIds()));
                break;
            case 23:
                // Kind 23 binds a WorkSpecDependency into the Dependency table. first fills
                // work_spec_id and second fills prerequisite_id, in that order.
                WorkSpecDependency dependency = (WorkSpecDependency) value;
                // getClass on both the statement and the dependency throws a NullPointerException
                // before any binding if either is null. This case has no bindNull branch, so both
                // fields go straight to bindText.
                statement.getClass();
                dependency.getClass();
                statement.bindText(1, dependency.first);
                statement.bindText(2, dependency.second);
                break;
            case 24:
                // Kind 24, ExerciseEntity, binds the same 22-column layout as bindCustomExercise,
                // field for field, against a different table.
                ExerciseEntity exerciseEntity = (ExerciseEntity) value;
                if (exerciseEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, exerciseEntity.getId());
                }

                if (exerciseEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, exerciseEntity.getName());
                }

                if (exerciseEntity.getNameEnglish() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, exerciseEntity.getNameEnglish());
                }

                statement.bindLong(4, (long) (exerciseEntity.isPaid() ? 1 : 0));
                statement.bindLong(5, (long) (exerciseEntity.getComingsoon() ? 1 : 0));
                if (exerciseEntity.getThumbnailUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, exerciseEntity.getThumbnailUrl());
                }

                if (exerciseEntity.getWideThumbnailImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, exerciseEntity.getWideThumbnailImageUrl());
                }

                if (exerciseEntity.getTargetMuscle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, exerciseEntity.getTargetMuscle());
                }

                if (exerciseEntity.getFirstVideo() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, exerciseEntity.getFirstVideo());
                }

                // getFilters is encoded into the filter_ids column.
                statement.bindText(10, Converters.encode(exerciseEntity.getFilters()));
                statement.bindLong(11, exerciseEntity.getIndex());
                statement.bindLong(12, (long) (exerciseEntity.isSaved() ? 1 : 0));
                // The four muscle-role lists fill indexes 13 to 16 in the same order as the custom
                // exercise helper.
                statement.bindText(13, Converters.encode(exerciseEntity.getTargets()));
                statement.bindText(14, Converters.encode(exerciseEntity.getSynergists()));
                statement.bindText(15, Converters.encode(exerciseEntity.getStabilizers()));
                statement.bindText(16, Converters.encode(exerciseEntity.getLengthenings()));
                if (exerciseEntity.getGeneralExerciseId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, exerciseEntity.getGeneralExerciseId());
                }

                if (exerciseEntity.getType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, exerciseEntity.getType());
                }

                // As in the helper, a null default-workout-fields list throws here, after columns
                // 1 to 18 are bound and before column 19.
                List<DefaultWorkoutFieldsEntity> defaultWorkoutFields = exerciseEntity.getDefaultWorkoutFields();
                defaultWorkoutFields.getClass();
                statement.bindText(19, Converters.encode(defaultWorkoutFields));
                if (exerciseEntity.getCreatedBy() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, exerciseEntity.getCreatedBy());
                }

                if (exerciseEntity.getCreatorId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, exerciseEntity.getCreatorId());
                }

                // Closes the row with encoded primary filter ids at index 22.
                statement.bindText(22, Converters.encode(exerciseEntity.getPrimaryFilterIds()));
                break;
            case 25:
                // Kind 25 shares kind 24's layout but is bound through the helper, with a cast to
                // CustomExerciseEntity.
                this.bindCustomExercise(statement, value);
                break;
            case 26:
                // Kind 26 delegates to the three-column sub filter binder.
                this.bindSubFilter(statement, value);
                break;
            case 27:
                // Kind 27, AssetsFilterEntity, uses two nullable text columns: id and title.
                AssetsFilterEntity assetsFilterEntity = (AssetsFilterEntity) value;
                if (assetsFilterEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, assetsFilterEntity.getId());
                }

                if (assetsFilterEntity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, assetsFilterEntity.getTitle());
                }

                break;
            case 28:
                // Kind 28 delegates to the muscle exercises binder.
                this.bindMuscleExercises(statement, value);
                break;
            default:
                // Any kind not listed above reaches this branch, for example 29 or -1, and the
                // value is cast to ExerciseFullEntity. It binds 20 columns, matching the default
                // query.
                ExerciseFullEntity exerciseFullEntity = (ExerciseFullEntity) value;
                if (exerciseFullEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, exerciseFullEntity.getId());
                }

                if (exerciseFullEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, exerciseFullEntity.getName());
                }

                // is_paid comes third here, straight after name, unlike ExerciseEntity, where
                // name_en sits between them.
                statement.bindLong(3, (long) (exerciseFullEntity.isPaid() ? 1 : 0));
                if (exerciseFullEntity.getThumbUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, exerciseFullEntity.getThumbUrl());
                }

                // getFilters is encoded into filter_ids at index 5.
                statement.bindText(5, Converters.encode(exerciseFullEntity.getFilters()));
                // getAnalyseImageUrl is written to analyse_table_image_url.
                if (exerciseFullEntity.getAnalyseImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, exerciseFullEntity.getAnalyseImageUrl());
                }

                // The four muscle-role lists move to indexes 7 to 10 in this layout.
                statement.bindText(7, Converters.encode(exerciseFullEntity.getTargets()));
                statement.bindText(8, Converters.encode(exerciseFullEntity.getSynergists()));
                statement.bindText(9, Converters.encode(exerciseFullEntity.getStabilizers()));
                statement.bindText(10, Converters.encode(exerciseFullEntity.getLengthenings()));
                if (exerciseFullEntity.getGeneralExerciseId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, exerciseFullEntity.getGeneralExerciseId());
                }

                // isAsana is a nullable Boolean mapped to three states: null gives SQL NULL at
                // index 12, true gives 1 and false gives 0.
                Integer is_asana_int = exerciseFullEntity.isAsana() == null ? null : exerciseFullEntity.isAsana() ? 1 : 0;
                if (is_asana_int == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) is_asana_int);
                }

                if (exerciseFullEntity.getSection() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, exerciseFullEntity.getSection());
                }

                if (exerciseFullEntity.getCategoryName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, exerciseFullEntity.getCategoryName());
                }

                if (exerciseFullEntity.getSubcategoryName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, exerciseFullEntity.getSubcategoryName());
                }

                // category_id at 16 follows the category and subcategory names at 14 and 15.
                if (exerciseFullEntity.getCategoryId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, exerciseFullEntity.getCategoryId());
                }

                if (exerciseFullEntity.getWideThumbUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, exerciseFullEntity.getWideThumbUrl());
                }

                if (exerciseFullEntity.getType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, exerciseFullEntity.getType());
                }

                // A null list throws a NullPointerException here, leaving columns 1 to 18 bound.
                List<DefaultWorkoutFieldsEntity> defaultWorkoutFields2 = exerciseFullEntity.getDefaultWorkoutFields();
                defaultWorkoutFields2.getClass();
                statement.bindText(19, Converters.encode(defaultWorkoutFields2));
                // The last placeholder is 20. This layout has no created_by or creator_id columns.
                statement.bindText(20, Converters.encode(exerciseFullEntity.getPrimaryFilterIds()));
        }

    }

    /**
     * Returns the INSERT text for the current kind, with one ? per column. The number of
     * placeholders in each case equals the highest index that bind sets for the same kind. For
     * example, kind 14 yields two placeholders, and bind sets index 1 (parent_id) and index 2
     * (stop).
     */
    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary key and insert the new one. Re-inserting a row with the same key
                // therefore overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `SubJointActionPlaneEntity` (`parent_id`,`plane_id`,`action_id`,`name`,`thumbnail_image_url`,`comingsoon`,`muscle_ids`,`order`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // The column is order_index here, while the neighbouring plane and joint tables
                // use order.
                return "INSERT OR REPLACE INTO `SubJointActionVideoEntity` (`parent_id`,`plane_id`,`action_id`,`id`,`video_url`,`subtitles_url`,`audio_url`,`order_index`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                // The 13 columns follow the strength group, the stretch group, then subtitles_url,
                // model3dId and is_paid, as bound in case 2.
                return "INSERT OR REPLACE INTO `SubMuscleEntity` (`id`,`name`,`strength_video_url`,`strength_audio_url`,`strength_subtitles_url`,`strength_thumbnail_image_url`,`stretch_video_url`,`stretch_audio_url`,`stretch_subtitles_url`,`stretch_thumbnail_image_url`,`subtitles_url`,`model3dId`,`is_paid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `SubMusclePartEntity` (`parent_id`,`id`,`name`,`origin`,`insertion`,`image_url`,`overlay_image_url`,`thumb_image_url`,`is_paid`,`model3dId`,`general_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `SubMuscleActionEntity` (`parent_id`,`part_id`,`id`,`name`,`comingsoon`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `SubMuscleActionVideoEntity` (`parent_id`,`part_id`,`action_id`,`id`,`video_url`,`subtitles_url`,`audio_url`,`order_index`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `SubMuscleDescriptionEntity` (`parent_id`,`structure`,`actions`,`structureRich`,`actionsRich`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `SubMuscleOriginMuscleEntity` (`parent_id`,`name`,`video_url`,`audio_url`,`subtitles_url`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `AnatomyModelEntity` (`model3dId`,`name`,`chapter`,`item_id`,`is_paid`,`audio_url`,`rich_info`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `BoneJointPreviewEntity` (`id`,`name`,`name_en`,`first_video`,`thumbnail_image_url`,`is_paid`,`comingsoon`,`model3dId`,`rich_info`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `AnatomyItemToNodesEntity` (`item_id`,`side`,`name`,`chapter`,`nodes`,`selection_mode`,`focus_direction`,`audio_url`,`is_paid`,`rich_info`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `SubMusclePreviewEntity` (`id`,`name`,`name_en`,`first_video`,`thumbnail_image_url`,`is_paid`,`comingsoon`,`model3dId`,`rich_info`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `BoneOverviewEntity` (`id`,`name`,`video_url`,`is_paid`,`model3dId`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `BoneClickableEntity` (`parent_id`,`stop`,`muscle_id`,`image_url`) VALUES (?,?,?,?)";
            case 14:
                // This is the two-column query that pairs with case 14 of bind.
                return "INSERT OR REPLACE INTO `BoneStopEntity` (`parent_id`,`stop`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `SubBoneEntity` (`parent_id`,`stop`,`muscle_id`,`image_url`,`id`,`name`,`description`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `SubJointOverviewEntity` (`id`,`name`,`is_paid`,`thumbnail_image_url`,`model3dId`) VALUES (?,?,?,?,?)";
            case 17:
                // The second column is called url even though bind reads getImageUrl for it.
                return "INSERT OR REPLACE INTO `SubJointImageUrlEntity` (`parent_id`,`url`) VALUES (?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `SubJointPlaneEntity` (`parent_id`,`plane_id`,`name`,`order`) VALUES (?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `BookEntity` (`id`,`book_url`) VALUES (?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `BookChapterEntity` (`book_id`,`title`,`page_number`,`is_paid`) VALUES (?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `CollectionFolderEntity` (`id`,`createdAt`,`updatedAt`,`vertical_id`,`user_id`,`title`,`chapter`,`is_default`,`section`,`revision_index`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                // This 22-column list must keep the same order as the bind calls in case 22,
                // because values are matched by position only.
                return "INSERT OR REPLACE INTO `CollectionFolderFileEntity` (`parent_id`,`id`,`chapter`,`section`,`asset_id`,`item_id`,`name`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`comingsoon`,`asset_url`,`audio_url`,`subtitles_url`,`index`,`is_saved`,`type`,`is_paid`,`general_theory_id`,`general_exercise_id`,`category_name`,`subcategory_name`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                // The only OR IGNORE query. On a key conflict SQLite keeps the existing Dependency
                // row and skips the new one, where every other kind replaces it.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 24:
                // This query and case 25 list the same 22 columns in the same order but target
                // different tables.
                return "INSERT OR REPLACE INTO `ExerciseEntity` (`id`,`name`,`name_en`,`is_paid`,`comingsoon`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`target_muscle`,`first_video`,`filter_ids`,`index`,`is_saved`,`targets`,`synergists`,`stabilizers`,`lengthenings`,`general_exercise_id`,`type`,`default_workout_fields`,`created_by`,`creator_id`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `CustomExerciseEntity` (`id`,`name`,`name_en`,`is_paid`,`comingsoon`,`thumbnail_image_url`,`wide_thumbnail_image_url`,`target_muscle`,`first_video`,`filter_ids`,`index`,`is_saved`,`targets`,`synergists`,`stabilizers`,`lengthenings`,`general_exercise_id`,`type`,`default_workout_fields`,`created_by`,`creator_id`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `SubFilterEntity` (`id`,`parent_id`,`title`) VALUES (?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `AssetsFilterEntity` (`id`,`title`) VALUES (?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `MuscleExercisesEntity` (`id`,`name`,`exercises_ids`,`exercises_target_ids`,`exercises_synergist_ids`,`exercises_stabilizer_ids`,`exercises_lengthening_ids`) VALUES (?,?,?,?,?,?,?)";
            default:
                // Used for any kind outside 0 to 28. Its 20 columns match the default branch of
                // bind.
                return "INSERT OR REPLACE INTO `ExerciseFullEntity` (`id`,`name`,`is_paid`,`thumbnail_image_url`,`filter_ids`,`analyse_table_image_url`,`targets`,`synergists`,`stabilizers`,`lengthenings`,`general_exercise_id`,`is_asana`,`section`,`category_name`,`subcategory_name`,`category_id`,`wide_thumbnail_image_url`,`type`,`default_workout_fields`,`primary_filter_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Stores the kind that both bind and createQuery switch on. Any int is accepted, and values
     * outside 0 to 28 select the ExerciseFullEntity mapping.
     */
    public MultiEntityInsertionAdapter(int kind) {
        super();
        this.entityKind = kind;
    }

    /**
     * Stores the kind in the same way as the single-argument constructor.
     */
    public MultiEntityInsertionAdapter(Object owner, int kind) {
        super();
        this.entityKind = kind;
    }
}
