/*
 * Response that carries a list of AssetsFilter under the JSON key filters, together with the
 * inherited current_timestamp.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.AssetsFilter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filters extends BaseTimestampModel {

    @SerializedName("filters")
    private List<AssetsFilter> filters;

    public List<AssetsFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<AssetsFilter> filters) {
        this.filters = filters;
    }
}
