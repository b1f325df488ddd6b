/*
 * Callback contract for showing a given book fragment; the implementer decides how it is
 * displayed.
 */
package unnamed;

import air.com.musclemotion.ui.book.BookFragment;

public interface BookListener {
    void showBook(BookFragment bookFragment);
}
