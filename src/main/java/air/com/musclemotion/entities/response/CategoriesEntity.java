/*
 * The Gson response body whose "categories" array becomes a list of Category, next to the fields
 * it inherits from BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The theory categories of one section.
 */
public class CategoriesEntity extends BaseTimestampModel {

    @SerializedName("categories")
    private List<Category> categories;

    /**
     * This is null when the JSON has no "categories" key.
     */
    public List<Category> getCategories() {
        return categories;
    }
}
