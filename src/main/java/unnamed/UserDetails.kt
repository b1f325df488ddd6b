package unnamed

/** The signed-in user as the preferences hold it (LocalPrefsDatasource.getCurrentSession). */
data class UserDetails(
    val name: String?,
    val lastName: String?,
    val email: String?,
    val profileType: String,
    val profileStatus: String,
    val gender: String?,
    val expirationDate: Long,
    val isPremium: Boolean,
    val subscriptionId: String?,
    val accountId: String?,
    val fsAccountId: String?,
    val fsSubscriptionId: String,
    val hasFsSubscription: Boolean,
    val iosSubscription: Boolean,
    val androidSubscription: Boolean,
    val fsSubscriptionIdRaw: String?,
    val picture: String?,
    val orgYesNo: Boolean,
    val singleUserOrg: Boolean,
    val orgName: String
)
