/*
 * Declares the book view on top of IOfflineVA: it renders content from a File, shows a page by
 * number, and offers a table of contents built from BookChapter entries.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BookChapter;

import java.io.File;
import java.util.List;

public interface IBookVA extends IOfflineVA {
    void displayFromFile(File file);
    void showEmptyState();
    void hideTableOfContentsLayout();
    void showPage(int pageNumber);
    void logChapter(String chapterDescription);
    void makeTableOfContentButtonVisible(List<BookChapter> chapters);
}
