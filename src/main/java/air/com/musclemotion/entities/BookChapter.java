/*
 * Realm-stored chapter of a Book, with the page number, title and paid flag read from JSON.
 */
package air.com.musclemotion.entities;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BookChapter extends RealmObject {

    @SerializedName("page_number")
    private int page;
    @SerializedName("title")
    private String title;
    @SerializedName("is_paid")
    private boolean isPaid;

    public int getPage() {
        return page;
    }

    /**
     * Joins page and title with no separator, so page 12 with title Intro gives 12Intro, and a
     * null title gives 12null.
     */
    public String getPageName() {
        return page + title;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }
}
