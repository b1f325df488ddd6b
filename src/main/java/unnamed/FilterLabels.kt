package unnamed

import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity

/** Tag names of search rows: the titles of the filters whose ids an item lists. */
object FilterLabels {
    /** The matching titles joined by ", ", or null when none matches. */
    fun resolve(ids: List<String>, filters: List<SubFilterEntity>): String? =
        filters.filter { it.id in ids }.joinToString(", ") { it.title }.ifEmpty { null }
}
