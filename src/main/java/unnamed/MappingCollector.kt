/*
 * Converts each value of a flow into a domain object chosen by the collector's fixed integer mode,
 * and forwards the result to a downstream collector. emit is the only entry point: it switches on
 * mode once per value, handles modes 0 through 16 inline and hands modes 17 through 28 to private
 * helpers. Most branches cast the raw value to the one entity type their mode expects, so a value
 * of the wrong type fails before anything is emitted. Nested results are built by filtering child
 * lists on shared ids. Besides downstream and mode, no state is kept between calls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.data.local.entity.book.BookResult
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import air.com.musclemotion.data.local.entity.custom_exercises.CustomExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.data.local.entity.faq.FaqResult
import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity
import air.com.musclemotion.data.local.entity.theory.TheoryIntroductionVideoItemEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity

/**
 * FlowCollector whose mode picks one conversion for every value it receives, then passes the result to
 * downstream. The mode is fixed at construction. Each value must already have the type its mode
 * expects.
 */
class MappingCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    /**
     * Builds a three-level tree of plane, then action, then video. For example, planes with ids 2
     * and 1 come out as 1 then 2. An action with planeId 1 is placed only under plane 1. A video
     * joins an action only when both its planeId and actionId match, so the same actionId under
     * two planes keeps separate videos. Actions or videos whose planeId matches no plane are
     * dropped.
     */
    private suspend fun mapSubJoint(value: Any?) {
        val value: SubJointResult = (value as SubJointResult)
        // Sorting planes by planeId, actions by actionId and videos by videoUrl makes the output
        // order independent of the order the lists arrive in.
        val planDomains = value.planes
            .sortedBy(SubJointPlaneEntity::planeId)
            .map { plane ->
                SubJointPlaneDomain(
                    plane.planeId,
                    plane.name,
                    value.actions.filter { it.planeId == plane.planeId }
                        .sortedBy(SubJointActionPlaneEntity::actionId)
                        .map { action ->
                            SubJointActionDomain(
                                action.actionId,
                                action.name,
                                action.thumbnailImageUrl,
                                value.videos.filter { it.planeId == plane.planeId && it.actionId == action.actionId }
                                    .sortedBy(SubJointActionVideoEntity::videoUrl)
                                    .map {
                                        SubJointActionVideoDomain(
                                            it.id,
                                            it.videoUrl,
                                            it.subtitlesUrl,
                                            it.audioUrl
                                        )
                                    },
                                action.muscleIds,
                                action.comingsoon
                            )
                        }
                )
            }
        // Image entries are reduced to their URL strings and keep their source order.
        downstream.emit(
            SubJointDetails(
                value.subJoint.id,
                value.subJoint.name,
                value.subJoint.isPaid,
                value.imageUrls.map { it.imageUrl },
                planDomains,
                value.subJoint.thumbUrl,
                value.subJoint.model3dId,
            )
        )
    }

    /**
     * Delegates the whole conversion to toPlanModel. The cast throws ClassCastException for any
     * value that is not a PlanResult.
     */
    private suspend fun mapPlan(value: Any?) {
        downstream.emit(toPlanModel(value as PlanResult))
    }

    /**
     * Emits one PopularItemDomain per entity, copied field by field and in list order; an empty
     * list emits an empty list. The cast to a List checks only the list itself, so a wrong element
     * type fails later, inside map, when that element is read.
     */
    private suspend fun mapNewPopularItems(value: Any?) {
        downstream.emit(
            (value as List<NewPopularItemEntity>).map { item ->
                PopularItemDomain(
                    item.id,
                    item.itemId,
                    item.assetId,
                    item.type,
                    item.title,
                    item.subtitle,
                    item.imageUrl,
                    item.previewVideoUrl,
                    item.previewAudioUrl,
                    item.previewSubtitlesUrl,
                    item.date,
                    item.isSaved,
                    item.theoryId,
                    item.isPaid,
                    item.section,
                    item.exerciseId,
                    item.muscularId,
                    item.skeletalId,
                    item.mmplanId,
                    item.mmplanDisplayId,
                    item.newsId,
                    item.generalTheoryId,
                    item.generalExerciseId,
                    item.categoryName,
                    item.subcategoryName,
                    item.primaryFilterIds,
                )
            }
        )
    }

    /**
     * Modes 12, 13 and 18 all reach this same toResult conversion for a list of exercises.
     */
    private suspend fun mapExercises(value: Any?) {
        downstream.emit((value as List<ExerciseEntity>).map(ExerciseEntity::toResult))
    }

    /**
     * Copies the id and name with the five exercise id lists unchanged, one list per role.
     */
    private suspend fun mapMuscleExercises(value: Any?) {
        val it: MuscleExercisesEntity = (value as MuscleExercisesEntity)
        downstream.emit(
            MuscleExerciseList(
                it.id,
                it.name,
                it.exercisesIds,
                it.exercisesTargetIds,
                it.exercisesSynergistIds,
                it.exercisesStabilizerIds,
                it.exercisesLengtheningIds
            )
        )
    }

    /**
     * Builds one SubMusclePartDomain per part, in the order of value.parts. A part's actions are
     * those whose partId equals the part id, in source order and unsorted. An action's videos must
     * match both part_id and action_id, and they are ordered by actionVideosId.
     */
    private suspend fun mapSubMuscle(value: Any?) {
        val value = value as SubMuscleResult
        val parts = arrayListOf<SubMusclePartDomain>()
        val partsContainer = arrayListOf<SubMusclePartEntity>()
        for (entity in value.parts) {
            // Inside with(value), the names actions and videos refer to the result's lists, while
            // entity is the part being converted.
            val part = with(value) {
                SubMusclePartDomain(
                    entity.id,
                    entity.name,
                    entity.origin,
                    entity.insertion,
                    entity.imageUrl,
                    entity.overlayImageUrl,
                    entity.thumbImageUrl,
                    entity.isPaid,
                    actions.filter { it.partId == entity.id }.map { action ->
                        SubMuscleActionModel(
                            action.id,
                            action.name,
                            videos.filter { it.part_id == entity.id && it.action_id == action.id }
                                .sortedBy(SubMuscleActionVideoEntity::actionVideosId)
                                .map {
                                    SubMuscleVideoModel(
                                        it.id,
                                        it.videoUrl,
                                        it.subtitlesUrl,
                                        it.audioUrl,
                                    )
                                },
                            action.comingsoon,
                        )
                    },
                    entity.model3dId,
                    entity.generalInfo,
                )
            }
            if (parts.add(part)) {
                partsContainer.add(entity)
            }
        }
        // with(value) lets subMuscleEntity, description and origin be read from the result without
        // repeating the receiver.
        with(value) {
            downstream.emit(
                SubMuscleDomain(
                    subMuscleEntity.id,
                    subMuscleEntity.name,
                    subMuscleEntity.strengthVideoUrl,
                    subMuscleEntity.strengthAudioUrl,
                    subMuscleEntity.strengthSubtitlesUrl,
                    subMuscleEntity.strengthThumbUrl,
                    subMuscleEntity.stretchVideoUrl,
                    subMuscleEntity.stretchAudioUrl,
                    subMuscleEntity.stretchSubtitlesUrl,
                    subMuscleEntity.stretchThumbUrl,
                    parts,
                    description.run {
                        // Copies the plain and rich variants of both structure and actions text.
                        SubMuscleDescription2(
                            description.structure,
                            description.actions,
                            description.structureRich,
                            description.actionsRich
                        )
                    },
                    origin.run {
                        // Copies the origin's name and its video, audio and subtitle URLs.
                        SubMuscleOriginModel(
                            origin.name,
                            origin.videoUrl,
                            origin.audioUrl,
                            origin.subtitlesUrl
                        )
                    },
                    value.subMuscleEntity.subtitlesUrl,
                    subMuscleEntity.model3dId,
                    subMuscleEntity.isPaid,
                )
            )
        }
    }

    /**
     * Same preview conversion as mode 10, applied element by element in list order.
     */
    private suspend fun mapSubMusclePreviews(value: Any?) {
        downstream.emit((value as List<SubMusclePreviewEntity>).map {
            it.toPreviewModel()
        })
    }

    /**
     * Each category goes through toCategoryModel with the same fixed argument for every element,
     * and list order is kept.
     */
    private suspend fun mapTheoryCategories(value: Any?) {
        downstream.emit((value as List<TheoryCategoryResult>).map {
            it.toCategoryModel("")
        })
    }

    /**
     * One exercise model per entity, in list order.
     */
    private suspend fun mapTheoryExercises(value: Any?) {
        downstream.emit((value as List<TheoryExerciseEntity>).map {
            it.toExerciseModel()
        })
    }

    /**
     * One video item per entity, in list order.
     */
    private suspend fun mapTheoryIntroVideos(value: Any?) {
        downstream.emit((value as List<TheoryIntroductionVideoItemEntity>).map {
            it.toVideoItem()
        })
    }

    /**
     * Copies each video's fields, including index. The list keeps the order it arrives in and is
     * not re-sorted by index.
     */
    private suspend fun mapMostViewedVideos(value: Any?) {
        downstream.emit((value as List<MostViewedVideoEntity>).map {
            MostViewedVideo(
                it.id,
                it.name,
                it.subcategoryName,
                it.subcategoryId,
                it.isPaid,
                it.thumbnailUrl,
                it.wideThumbnailUrl,
                it.previewVideoUrl,
                it.previewAudioUrl,
                it.previewSubtitlesUrl,
                it.comingsoon,
                it.index,
                it.generalTheoryId,
            )
        })
    }

    private suspend fun mapTheorySubItem(value: Any?) {
        // The nullable cast lets null through. Any other value that is not a TheorySubItemEntity
        // throws ClassCastException.
        val it = value as TheorySubItemEntity?
        // A missing item is passed on as null
        downstream.emit(
            it?.let {
                ItemData(
                    it.id,
                    it.subcategoryId,
                    it.name,
                    it.isPaid,
                    it.thumbnailUrl,
                    it.videoUrl,
                    it.linkVideoUrl,
                    it.audioUrl,
                    it.subtitlesUrl,
                    it.comingsoon,
                    it.index,
                    it.generalTheoryId,
                    it.categoryName,
                    it.subcategoryName,
                    it.section
                )
            }
        )
    }

    /**
     * The result is the value of the when. Every branch either evaluates to Unit through
     * downstream.emit or throws, so emit returns Unit or propagates an exception to whatever is
     * collecting.
     */
    override suspend fun emit(value: Any?) = when(mode) {
        // Mode 0 is a filter. Only ContentSnapshot values are forwarded, unchanged. Any other
        // value, including null, is dropped without error, so downstream can see fewer values than
        // were emitted upstream.
        0 -> when (value) {
            is ContentSnapshot -> downstream.emit(value)
            else -> Unit
        }

        // Mode 1 unwraps a state object. MyType forwards its payload. ErrorState rethrows its
        // stored exception to the collector. EmptyState, IntSizedWrapper and LoadingState raise
        // IllegalStateException through error. Anything else, null included, throws
        // NoWhenBranchMatchedException. Only MyType values ever reach downstream.
        1 -> when (value) {
            is MyType -> downstream.emit(value.payload)
            is EmptyState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is IntSizedWrapper -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ErrorState -> throw value.exception
            is LoadingState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }

        // Mode 2 converts folder files one by one and keeps their order.
        2 -> downstream.emit(
            (value as List<CollectionFolderFileEntity>).map {
                it.toFolderFileModel()
            }
        )

        // Mode 3 copies each theory preview's fields into a TheoryItemDomain, in list order.
        3 -> downstream.emit(
            (value as List<TheoryItemPreviewEntity>).map {
                TheoryItemDomain(
                    it.id,
                    it.name,
                    it.isPaid,
                    it.firstVideo,
                    it.thumbUrl,
                    it.wideThumbUrl,
                    it.comingsoon,
                    it.generalTheoryId,
                    it.categoryName,
                    it.subcategoryName,
                )
            }
        )

        // Mode 4 copies each anatomy item, including its node list and selection and focus
        // settings, without filtering or sorting.
        4 -> downstream.emit(
            (value as List<AnatomyItemToNodesEntity>).map { item->
                AnatomyItemDomain(
                    item.name,
                    item.side,
                    item.chapter,
                    item.itemId,
                    item.nodes,
                    item.selectionMode,
                    item.focusDirection,
                    item.audioUrl,
                    item.isPaid,
                    item.richInfo,
                )
            }
        )

        // Mode 5 is the reverse lookup: one domain object per 3D model entry, carrying the item it
        // belongs to.
        5 -> downstream.emit(
            (value as List<AnatomyModelEntity>).map {item->
                AnatomyNodeToItemDomain(
                    item.model3dId,
                    item.name,
                    item.chapter,
                    item.itemId,
                    item.isPaid,
                    item.audioUrl,
                    item.richInfo,
                )
            }
        )

        // Mode 6 builds bone stops in source order. Each stop gets the clickables that have the
        // same stop value, and each clickable is paired with a sub-bone.
        6 -> run {
            val value = value as BoneResult

            downstream.emit(BoneDomain(
                value.bone.id,
                value.bone.name,
                value.bone.video,
                value.stops.map { stop->
                    BoneStopDomain(
                        stop.stop,
                        value.clickable.filter { it.stop == stop.stop }.map { clickable ->
                            BoneClickableDomain(
                                clickable.imageUrl,
                                clickable.muscleId,
                                value.subBone.first {
                                    // A sub-bone must match the clickable on stop, muscleId and
                                    // imageUrl. For example, a clickable with stop 3, muscle 7 and
                                    // image X needs a sub-bone with all three of those values. If
                                    // several match, only the first is used. If none match, first
                                    // throws NoSuchElementException and nothing is emitted for
                                    // this value.
                                    it.stop == stop.stop
                                            && clickable.muscleId == it.muscleId
                                            && it.imageUrl == clickable.imageUrl
                                }.run {
                                    // Only the id, name and desc of the matched sub-bone reach the
                                    // domain object.
                                    SubBoneDomain(
                                        id, name, desc,
                                    )
                                }
                            )
                        }
                    )
                },
                value.bone.model3dId,
                value.bone.isPaid,
            ))
        }

        // Mode 7 copies each bone or joint preview field by field, in list order.
        7 -> downstream.emit((value as List<BoneJointPreviewEntity>).map {
            BoneJointPreviewDomain(
                it.id,
                it.name,
                it.nameEnglish,
                it.firstVideo,
                it.thumbUrl,
                it.isPaid,
                it.comingsoon,
                it.model3dId,
                it.richInfo,
            )
        })

        // Mode 8 keeps the book's chapters in source order and does not sort them by page.
        8 -> run {
            val value = value as BookResult
            downstream.emit(
                BookDetails(
                    value.book.id,
                    value.book.bookUrl,
                    value.chapters.map {
                        BookChapterDomain(
                            it.title,
                            it.page,
                            it.isPaid,
                        )
                    }
                )
            )
        }

        // Mode 9 splits the videos into three lists by their videoType string. A video with any
        // other type appears in none of them. Correct and mistake videos keep their source order.
        // Preparatory videos are sorted by the type of the mapped model. Inside the filter
        // lambdas, it means the video, not the result.
        9 -> run {
            val it = value as CustomExerciseFullResult

            downstream.emit(
                ExerciseDomain(
                    it.exercise.id,
                    it.exercise.name,
                    it.exercise.isPaid,
                    it.exercise.thumbUrl,
                    it.exercise.filters,
                    it.exercise.primaryFilterIds,
                    it.exercise.analyseImageUrl,
                    it.videos.filter { it.videoType == "correct_videos" }
                        .map { it.toExerciseVideoModel() },
                    it.videos.filter { it.videoType == "mistakes_videos" }
                        .map { it.toExerciseVideoModel() },
                    it.videos.filter { it.videoType == "preparatory_videos" }
                        .map { it.toExerciseVideoModel() }
                        .sortedBy { it.type },
                    it.exercise.targets,
                    it.exercise.synergists,
                    it.exercise.stabilizers,
                    it.exercise.lengthenings,
                    it.exercise.generalExerciseId,
                    it.exercise.isAsana,
                    it.exercise.section,
                    it.exercise.categoryName,
                    it.exercise.subcategoryName,
                    it.exercise.categoryId,
                    it.exercise.wideThumbUrl,
                    it.exercise.type,
                    it.exercise.defaultWorkoutFields.map { field ->
                        WorkoutFieldDomain(
                            field.name,
                            field.value,
                            field.order
                        )
                    }
                )
            )
        }

        // Mode 10 uses the same preview conversion as mode 23.
        10 -> downstream.emit((value as List<SubMusclePreviewEntity>).map {
            it.toPreviewModel()
        })

        // Mode 11 splits the videos the same way as mode 9. It also adds enrichment videos, which
        // are sorted by index after mapping; for example, indexes 4, 1 and 2 come out as 1, 2, 4.
        // In the ExerciseModel constructor, filters is followed directly by analyseImageUrl, and
        // primaryFilterIds comes last. This order is not the same as ExerciseDomain's.
        11 -> run {
            val value = value as ExerciseFullResult
            downstream.emit(
                ExerciseModel (
                    value.exercise.id,
                    value.exercise.name,
                    value.exercise.isPaid,
                    value.exercise.thumbUrl,
                    value.exercise.filters,
                    value.exercise.analyseImageUrl,
                    value.videos.filter { it.videoType == "correct_videos" }.map { it.toExerciseVideoModel() },
                    value.videos.filter { it.videoType == "mistakes_videos" }.map { it.toExerciseVideoModel() },
                    value.videos.filter { it.videoType == "preparatory_videos"}.map { it.toExerciseVideoModel() }.sortedBy { it.type },
                    value.exercise.targets,
                    value.exercise.synergists,
                    value.exercise.stabilizers,
                    value.exercise.lengthenings,
                    value.exercise.generalExerciseId,
                    value.enrichmentVideos.map {
                        // Each enrichment video is copied field by field before the index sort is
                        // applied.
                        EnrichmentVideoDomain(
                            it.id,
                            it.index,
                            it.generalTheoryId,
                            it.name,
                            it.thumbnailImageUrl,
                            it.wideThumbnailImageUrl,
                            it.subcategoryId,
                            it.theoryId,
                            it.isPaid,
                            it.exerciseId,
                            it.assetUrl,
                            it.audioUrl,
                            it.subtitlesUrl,
                            it.description,
                            it.section,
                            it.categoryName,
                            it.subcategoryName,
                        )
                    }.sortedBy { it.index },
                    value.exercise.isAsana,
                    value.exercise.section,
                    value.exercise.categoryName,
                    value.exercise.subcategoryName,
                    value.exercise.categoryId,
                    value.exercise.wideThumbUrl,
                    value.exercise.type,
                    value.exercise.defaultWorkoutFields.map { field ->
                        WorkoutFieldDomain(
                            field.name,
                            field.value,
                            field.order
                        )
                    },
                    value.exercise.primaryFilterIds,
                )
            )
        }

        // Modes 12 and 13 behave exactly like mode 18.
        12 -> downstream.emit((value as List<ExerciseEntity>).map(ExerciseEntity::toResult))
        13 -> downstream.emit((value as List<ExerciseEntity>).map(ExerciseEntity::toResult))
        // Mode 14 builds a tree of FAQ area, then category, then question. A category belongs to
        // an area when its parentId equals the area id. A question needs both parentId equal to
        // the category id and areaId equal to the area id. For example, a question under a
        // category of area 1 whose areaId is 2 appears nowhere. The sort by createdAt is redone
        // for each area and each category, and ties keep their source order.
        14 -> run {
            val result = (value as FaqResult)

            downstream.emit(FaqDomain(
                result.faq.id,
                result.faq.verticalId,
                result.faq.languageId,
                result.areas.map { area->
                    FaqAreaItemDomain(area.id, area.name,
                        result.categories.sortedBy { it.createdAt }.filter { it.parentId == area.id }.map { category->
                            FaqCategoryItemDomain(category.id, category.name,
                                result.questions.sortedBy { it.createdAt }.filter { it.parentId == category.id && it.areaId == area.id }.map { question->
                                    FaqQuestionItemDomain(question.id, question.question, question.answer)
                                }
                            )
                        }
                    )
                }
            ))
        }
        // Mode 15 gives each filter the subfilters whose parentId equals that filter's id, as id
        // and title pairs. A subfilter whose parent matches no filter is dropped.
        15 -> downstream.emit((value as List<FilterResult>).map { assets->
            AssetsFilterDomain(assets.assetsFilter.id, assets.assetsFilter.title, assets.subFilters.filter { it.parentId == assets.assetsFilter.id }.map { sub->
                NameValuePair(sub.id, sub.title)
            })
        })
        // Mode 16 copies the folder's own fields in constructor order and attaches only the files
        // whose parentId equals the folder id.
        16 -> downstream.emit((value as List<CollectionFolderResult>).map { folder->
            CollectionFolderModel(
                folder.folder.createdAt, folder.folder.updatedAt, folder.folder.id, folder.folder.verticalId, folder.folder.userId, folder.folder.title, folder.folder.chapter, folder.folder.isDefault, folder.folder.section, folder.folder.revisionIndex,
                folder.folderFiles.filter{ it.parentId == folder.folder.id }.map { file->
                    file.toFolderFileModel()
                }
            )
        })

        // Modes 17 through 28 delegate to the helpers above, and each helper does its own cast.
        // Any mode outside 0 to 28 reaches the final branch, which wraps the value in Success
        // unchanged, with no cast.
        17 -> mapMuscleExercises(value)
        18 -> mapExercises(value)
        19 -> mapNewPopularItems(value)
        20 -> mapPlan(value)
        21 -> mapSubJoint(value)
        22 -> mapSubMuscle(value)
        23 -> mapSubMusclePreviews(value)
        24 -> mapTheoryCategories(value)
        25 -> mapTheoryExercises(value)
        26 -> mapTheoryIntroVideos(value)
        27 -> mapMostViewedVideos(value)
        // Mode 28 is the only mode that accepts null as a value and emits a result for it.
        28 -> mapTheorySubItem(value)

        else -> downstream.emit(Success(value))
    }
}
