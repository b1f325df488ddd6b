/*
 * Lists the places that can open the pricing screen and makes each value Parcelable so it can
 * travel in a Bundle. A value is written as its constant name and read back by name, so a parcel
 * depends on the names rather than on their order.
 */
package air.com.musclemotion.ui.pricing.model

import android.os.Parcel
import android.os.Parcelable

enum class PricingEntryPointTrigger: Parcelable {
    PRICING_BANNER,
    SETTINGS,
    SEARCH_ITEM,
    SAVED_COLLECTION,
    THEORY_VIDEO,
    BONE_OVERVIEW_MUSCLE,
    JOINT_OVERVIEW_MUSCLE,
    EXERCISE_DETAILS,
    EXERCISE_DETAILS_ALTERNATIVE_EXERCISE,
    EXERCISE_DETAILS_ENRICHMENT_VIDEO,
    EXERCISE_DETAILS_ACTIVE_MUSCLE,
    MM_PLAN,
    HOME_SCREEN_ITEM,
    MY_CLIENTS_UPGRADE,
    DOWNLOAD_ITEM,
    ADD_CLIENT,
    CHANGE_MUSCLE_LAYERS,
    MY_COLLECTION_DOWNLOADS,
    SELECT_LOCKED_EXERCISE_FOR_WORKOUT,
    UNLOCK_ALL_ANATOMY,
    SALES_OFFER,
    WATCH_LOCKED_EXERCISE_FOR_WORKOUT,
    COPY_MM_PLAN,
    SELECT_LOCKED_ITEM_IN_ANATOMY_INNER_SEARCH;

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingEntryPointTrigger> = object : Parcelable.Creator<PricingEntryPointTrigger> {
            // valueOf throws if the name read is not a constant here, for example after a rename,
            // and the !! throws if the string read is null.
            override fun createFromParcel(source: Parcel): PricingEntryPointTrigger = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<PricingEntryPointTrigger?> = arrayOfNulls(size)
        }
    }
}
