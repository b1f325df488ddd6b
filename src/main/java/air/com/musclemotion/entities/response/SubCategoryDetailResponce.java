/*
 * Gson target for a reply carrying one "subcategory" object, read into a SubCategoryDetail next to
 * the fields inherited from BaseTimestampModel.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.SubCategoryDetail;

import com.google.gson.annotations.SerializedName;

/**
 * @description sub category details entity
 */
public class SubCategoryDetailResponce extends BaseTimestampModel {


    /**
     * Null if the key is absent; the Java name differs from the JSON key.
     */
    @SerializedName("subcategory")
    private SubCategoryDetail subCategoryDetail;

    public SubCategoryDetail getSubCategoryDetail() {
        return subCategoryDetail;
    }

    public void setSubCategoryDetail(SubCategoryDetail subCategoryDetail) {
        this.subCategoryDetail = subCategoryDetail;
    }
}
