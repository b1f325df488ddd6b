/*
 * Declares a raw file download and a form-encoded filter query.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.response.ResponseData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ContentApiInterface {
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * The action value picks the operation on api.php and is sent as a form field.
     */
    @FormUrlEncoded
    @POST("api.php")
    Observable<ResponseData<List<AssetsFilter>>> getFilters(@Field("action") String action);
}
