/*
 * Presents a book screen whose loading depends on the downloads mode. detectCurrentMode runs when
 * the view is created and on each connectivity change. modeDetected locks the drawer when offline
 * and then takes one of three paths: it loads content online, loads from the database only when
 * offline and paid, or shows a guest error when offline and free. The chapter list and
 * table-of-contents readiness arrive as separate callbacks.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.utils.DownloadsMode;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class BookPresenter extends OfflineBasePresenter implements IBookPA.VA, IBookPA.MA {

	/**
	 * True only after tableOfContentsReady, and reset when the book is missing from the database.
	 */
	private boolean canShowTableOfContentButton;
	/**
	 * Stored by chaptersLoaded and handed to the view when the table of contents is ready.
	 */
	private List<BookChapter> bookChapters;

	public BookPresenter(@NonNull IBookVA view) {
		super(view);
	}

	private void loadAssistiveOffline() {
		if (getModelController() != null) {
			((IBookMA) getModelController()).loadAssistiveFromDatabaseOnly(getContext());
		}
	}

	private void loadAssistiveOnline() {
		if (getModelController() != null) {
			((IBookMA) getModelController()).loadContent(getContext());
		}
	}

	@Override
	public void bookNotFoundInDatabase() {
		if (getView() != null) {
			canShowTableOfContentButton = false;
			((IBookVA) getView()).showEmptyState();
		}
	}

	@Override
	public boolean canShowTableOfContentButton() {
		return canShowTableOfContentButton;
	}

	@Override
	public void chaptersLoaded(List<BookChapter> bookChapters) {
		this.bookChapters = bookChapters;
	}

	@Override
	public void connectionChanged(boolean isConnected) {
		detectCurrentMode();
	}

	@NonNull
	@Override
	public final IBaseMA createModelInstance() {
		return new BookModel(this);
	}

	@Override
	public void modeDetected(DownloadsMode mode) {
		this.downloadMode = mode;

		if (getView() != null) {
			switch (downloadMode) {
				case ONLINE_FREE:
				case ONLINE_PAID:
					((IBookVA) getView()).lockDrawer(false);
					break;
				case OFFLINE_PAID:
				case OFFLINE_FREE:
					((IBookVA) getView()).lockDrawer(true);
					break;
			}
		}

		switch (downloadMode) {
			case ONLINE_FREE:
			case ONLINE_PAID:
				loadAssistiveOnline();
				break;
			case OFFLINE_PAID:
				loadAssistiveOffline();
				break;
			case OFFLINE_FREE:
				if (getView() != null) {
					((IOfflineVA) getView()).unlockUi();
					((IOfflineVA) getView()).showGuestErrorInfo();
				}
				break;
		}
	}

	@Override
	public void onStop() {
		// Hides the table of contents layout before the base stop logic runs.
		if (getView() != null) {
			((IBookVA) getView()).hideTableOfContentsLayout();
		}
		super.onStop();
	}

	@Override
	public void onViewCreated() {
		detectCurrentMode();
	}

	@Override
	public void processBookChapterClick(BookChapter bookChapter) {
		if (getView() != null) {
			((IBookVA) getView()).logChapter(bookChapter.getPageName());
			int page = bookChapter.getPage();
			// Chapter pages are shifted down by one for the view, so page 5 shows index 4. Pages
			// of 0 or below pass through unchanged.
			if (page > 0) {
				page = page - 1;
			}
			((IBookVA) getView()).showPage(page);
		}
	}

	@Override
	public void processFile(File file) {
		if (getView() != null) {
			((IBookVA) getView()).displayFromFile(file);
		}
	}

	@Override
	public void tableOfContentsReady() {
		if (getView() != null) {
			((IBookVA) getView()).unlockUi();
			canShowTableOfContentButton = true;
			((IBookVA) getView()).makeTableOfContentButtonVisible(bookChapters);
		}
	}
}
