package unnamed

/** The recent searches' server source (binding key 69). */
class RecentlySearchedHelper(@JvmField val helper: ApiRepository)
