/*
 * Filter option that extends FilterDataModel's original value, display value and optional checked
 * state with a body part id, read through getBodyPart.
 */
package air.com.musclemotion.utils;

public class FilterDataModelMuscular extends FilterDataModel {

    private String bodyPart;
    public FilterDataModelMuscular(String originValue, String value, String bodyPartId) {
        super(originValue, value);
        this.bodyPart =bodyPartId;
    }
    public String getBodyPart() {
        return bodyPart;
    }

    public FilterDataModelMuscular(String originValue, String value, String bodyPartId, boolean isChecked) {
        super(originValue, value, isChecked);
        this.bodyPart =bodyPartId;
    }
}
