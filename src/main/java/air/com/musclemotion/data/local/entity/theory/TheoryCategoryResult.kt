/*
 * Bundles one theory category with its exercises, subcategories, items and introduction videos,
 * each held as a list.
 */
package air.com.musclemotion.data.local.entity.theory

data class TheoryCategoryResult(
    val theoryCategory: TheoryCategoryEntity,
    val exercises: List<TheoryExerciseEntity>,
    val subCategories: List<TheorySubCategoryEntity>,
    val theoryItems: List<TheoryItemEntity>,
    val introVideos: List<TheoryIntroductionVideoItemEntity>
)
