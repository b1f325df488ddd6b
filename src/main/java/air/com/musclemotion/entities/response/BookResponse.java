package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.Book;

import com.google.gson.annotations.SerializedName;

/**
 * The server's book (free or paid) with the time of the answer.
 */
public class BookResponse extends BaseTimestampModel {

    @SerializedName("book")
    private Book book;

    public Book getBook() {
        return book;
    }
}
