/*
 * Builds the search results for the store's picked topic and publishes them through the store's
 * flows. It refreshes the filters and reads the topic. For a non-empty query it fetches and maps
 * results; for an empty one it loads the topic's stored items. From that list it derives one
 * SearchLetter per distinct first letter of the titles and a HeaderItem named after the first
 * row's key. It then emits the letters, the results and the loading flag in that order, and
 * reports the search with its SearchItem count.
 */
package unnamed

import air.com.musclemotion.posture.R

class SectionLoaderCoroutine(
    private val store: SearchViewModel,
    private val query: String
) {

    /**
     * Returns Unit on every path except the one after Unreachable.fail(), which returns null.
     */
    suspend fun invokeSuspend(): Any? {
        store.loadFilters()

        // With no picked topic, the load ends here and nothing is emitted.
        val filter = store.selectedTopicModel.value ?: return Unit
        val category = filter.topic
        // The success, failure and empty-query paths all reach the false emit near the end.
        store._isLoading.emit(true)

        // Any non-empty query, even one of only spaces, goes to the fetcher.
        val baseItems = if (query.length > 0) {
            val result = store.resultFetcher.fetch(query)
            if (result is Result.Success) {
                val data = result.value
                // Four topics map their own list from the result. The seven sub-topic keys give
                // null, so the run block filters by section, and any other key gives no items.
                val mapped = when (category) {
                    "exercises" -> data.exercises.map { store.mapToItem(it) }
                    "videos" -> data.theory.map { it.toItem() }
                    "skeletal" -> data.skeletal.map { it.toModel() }
                    "anatomy" -> data.anatomy.map { it.toMuscleModel() }
                    "therapeutics", "kinesiology", "asanas", "postural_disorder", "therapeutic_asanas", "treatment_theory", "general_assessment" -> null
                    else -> emptyList<SearchItem>()
                }
                mapped ?: run {
                    // The topic comes from the filter used above, not from selectedTopicModel. An
                    // unmatched key gives an empty target, so only items whose topic is empty
                    // pass.
                    val tag = category
                    val targetCategory = when (tag) {
                        "therapeutics" -> "therapeutics"
                        "kinesiology" -> "kinesiology"
                        "asanas" -> "asanas"
                        "postural_disorder" -> "postural"
                        "therapeutic_asanas" -> "therapeutic_asanas"
                        "treatment_theory" -> "treatment_theory"
                        "general_assessment" -> "postural_tests"
                        else -> ""
                    }
                    // For example, "general_assessment" keeps rows whose section is
                    // "postural_tests", and "postural_disorder" keeps those with "postural".
                    val exercises = data.exercises.filter { it.section == targetCategory }
                    val postures = data.theory.filter { it.section == targetCategory }
                    // The rows carry the picked topic as their key, as the topic's own items do, so
                    // the header below names the topic.
                    val exerciseItems = exercises.map { store.mapToItem(it, category) }
                    val postureItems = postures.map { it.toItem(category) }
                    val combinedTablePosture = filter
                    // Only asanas puts theory rows before exercise rows.
                    if (combinedTablePosture?.topic == "asanas") {
                        postureItems + exerciseItems
                    } else {
                        exerciseItems + postureItems
                    }
                }
            } else if (result is Result.Failure) {
                // A failed fetch leaves an empty list, so no header or letters are built, yet
                // empty results and a false loading flag are still emitted.
                store.emitResultWithDefault(result.error)
                emptyList()
            } else {
                Unreachable.fail()
                return null
            }
        } else {
            val links = store.loadSelectedTopicItems()
            links
        }

        val list = baseItems
        val items = list.toMutableList<BaseItem>()
        // Keeps each letter once, in the order its first title appears.
        val fields = LinkedHashSet<String>()
        val fragments = ArrayList<SearchLetter>()

        for (entry in list) {
            if (entry is SearchItem) {
                val title = entry.title
                if (title != null && title.trim().isNotEmpty()) {
                    // Uses the first character of the trimmed title, uppercased: "biceps", "Back"
                    // and "  calf" give "B" and "C".
                    var child = title.trim().first().toString()
                    if (child.isNotEmpty()) {
                        child = child.first().uppercaseChar() + child.substring(1)
                    }
                    fields.add(child)
                }
            }
        }

        for (row in fields) {
            // Every letter starts unselected.
            fragments.add(SearchLetter(row, false))
        }

        // Only the first entry's category picks the header. The cast throws if that entry is not a
        // BaseItem.
        if (list.isNotEmpty()) {
            val topicKey = (list[0] as BaseItem).key

            // Therapeutics and therapeutic_asanas share one title string but keep separate header
            // keys. An unknown key gives an empty title and a null key, yet the header is still
            // added.
            val title = when (topicKey) {
                "exercises" -> store.resourceProvider.getString(R.string.topic_exercises)
                "videos" -> store.resourceProvider.getString(R.string.topic_theory)
                "anatomy" -> store.resourceProvider.getString(R.string.muscles)
                "skeletal" -> store.resourceProvider.getString(R.string.topic_skeletal)
                "therapeutics" -> store.resourceProvider.getString(R.string.exercises_tab)
                "kinesiology" -> store.resourceProvider.getString(R.string.kinesiology)
                "asanas" -> store.resourceProvider.getString(R.string.asanas)
                "postural_disorder" -> store.resourceProvider.getString(R.string.postural_disorder)
                "therapeutic_asanas" -> store.resourceProvider.getString(R.string.exercises_tab)
                "treatment_theory" -> store.resourceProvider.getString(R.string.treatment_theory)
                "general_assessment" -> store.resourceProvider.getString(R.string.general_assessment)
                else -> ""
            }

            val key = when (topicKey) {
                "exercises" -> "id_header_exercise"
                "videos" -> "id_header_theory"
                "anatomy" -> "id_header_anatomy"
                "skeletal" -> "id_header_skeletal"
                "therapeutics" -> "id_header_therapeutics"
                "kinesiology" -> "id_header_kinesiology"
                "asanas" -> "id_header_asanas"
                "postural_disorder" -> "id_header_postural_disorder"
                "therapeutic_asanas" -> "id_header_therapeutic_asanas"
                "treatment_theory" -> "id_header_treatment_theory"
                "general_assessment" -> "id_header_general_assessment"
                else -> null
            }
            // Index 0 places the header above every result row; it is not added to the letter
            // list.
            items.add(0, HeaderItem(key, title, "", false))
        }

        store._selectedFilters.emit(fragments)
        val display = store.attachSavedState(items)
        store._searchResults.emit(display)
        store._isLoading.emit(false)

        // Counts only SearchItem rows; the failure path reports 0.
        val count = items.filterIsInstance<SearchItem>().size
        store.trackSearch(count, query, filter.name)

        return Unit
    }
}
