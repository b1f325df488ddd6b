/*
 * Offline contract for a book. VA decides whether the table-of-contents button shows and handles
 * chapter clicks. MA receives a file to process, the chapter list, a contents-ready signal and a
 * not-found-in-database signal.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.BookChapter;

import java.io.File;
import java.util.List;

public interface IBookPA extends IOfflinePA{

    interface VA extends IOfflinePA.VA {

        boolean canShowTableOfContentButton();

        void processBookChapterClick(BookChapter chapter);
    }

    interface MA extends IOfflinePA.MA {

        void processFile(File file);

        void bookNotFoundInDatabase();

        void tableOfContentsReady();

        void chaptersLoaded(List<BookChapter> chapters);
    }
}
