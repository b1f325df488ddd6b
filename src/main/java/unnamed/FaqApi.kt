package unnamed

import air.com.musclemotion.data.remote.response.faq.FaqResponse

interface FaqApi {

    @v74("faq")
    suspend fun getFaq(): FaqResponse
}
