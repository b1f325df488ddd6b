/*
 * Wraps the theory endpoints so that callers pass a single optional section string instead of
 * choosing between two interface overloads. Each method uses TextUtils.isEmpty to pick a call: a
 * null or zero-length section selects the overload without the section query parameter, and any
 * other value is sent as that parameter. The Observables from the inherited api instance are
 * returned unchanged, with no mapping or scheduling added here.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.entities.response.TheorySearchItems;
import air.com.musclemotion.network.api.retrofit.TheoryApiInterface;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class TheoryApiManager extends BaseApiManager<TheoryApiInterface>{

    public TheoryApiManager(Retrofit retrofit) {
        super(retrofit, TheoryApiInterface.class);
    }

    public Observable<CategoriesEntity> getAllCategories(@Nullable String section)
    {
        return TextUtils.isEmpty(section)
                ? api.getAllCategories()
                : api.getAllCategories(section);
    }

    public Observable<SubCategoryDetailResponce> getSubCategoryById(String id, String section)
    {
        return TextUtils.isEmpty(section)
                ? api.getSubCategoryById(id)
                : api.getSubCategoryById(id, section);
    }

    public Observable<TheorySearchItems> getTheorySearchItems(String section)
    {
        return TextUtils.isEmpty(section)
                ? api.getTheorySearchItems()
                : api.getTheorySearchItems(section);
    }

    /**
     * The id is passed through untouched. Only the section and the sender id are normalised before
     * the request is built.
     */
    public Observable<TheoryItem> getTheoryItem(String id, String section, @Nullable String senderid)
    {
        // A null sender id becomes an empty string, so both getTheoryItem overloads always receive
        // a non-null value for the senderid header.
        if(senderid == null){
            senderid = "";
        }
        // The section check runs after the sender id is normalised. For example, section "" with
        // senderid null calls getTheoryItem(id, ""), while section "x" calls getTheoryItem(id,
        // "x", "").
        return TextUtils.isEmpty(section)
                ? api.getTheoryItem(id, senderid)
                : api.getTheoryItem(id, section, senderid);
    }
}
