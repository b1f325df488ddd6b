/*
 * Gson fills url from the JSON key of the same name. There is no setter.
 */
package air.com.musclemotion.entities.response;

public class ImageResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
