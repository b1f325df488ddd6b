/*
 * Maps a user-lookup response to one Boolean: HTTP 500 becomes an error carrying the status
 * message, a 2xx status gives true, and any other status gives false.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.Response;

class UserExistsFunction implements Function<Response<LoginResponse>, ObservableSource<Boolean>> {
    @Override
    public ObservableSource<Boolean> apply(Response<LoginResponse> response) throws Exception {

        if (response.code() == 500) {
            throw new Exception(response.message());
        }

        return Observable.just(response.isSuccessful());
    }
}
