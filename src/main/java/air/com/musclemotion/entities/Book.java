/*
 * Realm-stored book keyed by its id, holding the book link and chapter list from JSON, plus
 * language, paid flag and last sync time fields marked with Expose set false both ways.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Book extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("book_url")
    private String bookUrl;
    /**
     * Chapters are kept as a Realm list of BookChapter, in the order they are read from JSON.
     */
    @SerializedName("chapters")
    private RealmList<BookChapter> chapters;
    /**
     * Like isPaid and lastSync below, this field is left out of JSON in both directions when Gson
     * is built to honour Expose annotations, so it is then set only in code.
     */
    @Expose(serialize = false, deserialize = false)
    @SerializedName("content_language")
    private String language;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("is_paid")
    private boolean isPaid;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("last_sync")
    private long lastSync;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(final String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public RealmList<BookChapter> getChapters() {
        return chapters;
    }

    public void setChapters(final RealmList<BookChapter> chapters) {
        this.chapters = chapters;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }
}
