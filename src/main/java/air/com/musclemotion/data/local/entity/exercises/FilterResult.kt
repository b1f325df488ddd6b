/*
 * Pairs one assets filter with its list of sub-filters as one immutable value.
 */
package air.com.musclemotion.data.local.entity.exercises

data class FilterResult(
    val assetsFilter: AssetsFilterEntity,
    val subFilters: List<SubFilterEntity>
)
