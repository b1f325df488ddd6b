package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.NewsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's news feed of one type (new or popular).
 */
public class NewsItems extends BaseTimestampModel {

    @SerializedName("news_items")
    private List<NewsItem> newsItems;

    public List<NewsItem> getNewsItems() {
        return newsItems;
    }
}
