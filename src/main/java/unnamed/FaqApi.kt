package unnamed

import retrofit2.http.GET as v74
import air.com.musclemotion.data.remote.response.faq.FaqResponse

interface FaqApi {

    @v74("faq")
    suspend fun getFaq(): FaqResponse
}
