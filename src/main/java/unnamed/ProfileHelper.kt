package unnamed

/** The profile's server source (binding key 71). */
class ProfileHelper(@JvmField val helper: ApiRepository)
