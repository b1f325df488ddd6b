/*
 * Groups the general, high-rating and low-rating models; each part may be null.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import androidx.annotation.Keep

@Keep
data class RatingUIModel(
    var general: GeneralRatingModel? = null,
    var highRating: HighRatingModel? = null,
    var lowRating: LowRatingModel? = null
)
