/*
 * Shows an e-book with FolioReader inside a fragment, alongside a table-of-contents panel filled
 * from chapters that the presenter supplies. onCreate fetches the FolioReader instance, logs the
 * screen launch and tells the presenter the view exists. The presenter then drives the screen
 * through callbacks such as displayFromFile, makeTableOfContentButtonVisible, showEmptyState and
 * logChapter. The contents button is a vertical or horizontal frame picked by orientation, and
 * rotation chooses it again. Tapping the button toggles the panel, and picking a chapter hides the
 * panel and hands the chapter to the presenter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.presenter.BookPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.BookChaptersAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.ui.fragment.FolioFragment;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class BookActivity extends BaseOfflineDrawerActivity
        implements IBookVA,
        OnPageChangeListener,
        OnLoadCompleteListener,
        OnPageErrorListener {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tableOfContentLayout)
    public FrameLayout tableOfContentLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.contentsVertical)
    public FrameLayout contentsVertical;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.contentsHorizontal)
    public FrameLayout contentsHorizontal;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tableOfContentsRecycler)
    public RecyclerView tableOfContentsRecycler;

    /**
     * Assigned from FolioReader.get() in onCreate and used by displayFromFile; it stays null until
     * onCreate has run.
     */
    public FolioReader folioReader;

    @Override
    public final IBasePA.VA createPresenter() {
        return new BookPresenter(this);
    }

    @Override
    public void displayFromFile(File file) {
        // Any exception from configuring the reader or building the fragment is only logged, so
        // the screen shows no book and showError is not called.
        try {
            String filePath = file.toString();
            // A new Config is built on each call, with the grey_color theme, night mode off and
            // text-to-speech hidden.
            Config config = new Config()
                    .setThemeColorRes(R.color.grey_color)
                    .setNightMode(false)
                    .setShowTts(false);
            folioReader.setConfig(config, true);
            FolioFragment folioFragment = folioReader.createFragmentForBook(filePath, 0, true);

            // The book fragment goes into R.id.container and onto the back stack, but
            // onBackPressed here never pops it: it either closes the contents panel or finishes
            // the activity.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, folioFragment)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            Logger.e("BookActivity", e.toString());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pdf_layout;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Chapters are listed vertically, with a gap of table_of_content_item_margin_top between
        // items; the adapter is set later by configChaptersRecycler.
        tableOfContentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        tableOfContentsRecycler.addItemDecoration(
                new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.table_of_content_item_margin_top)));
    }

    @Override
    public int getDrawerId() {
        return 817;
    }

    @Override
    public String getDrawerTitle() {
        String title;
        try {
            // Uses this activity's label from the manifest, and falls back to the drawer_book
            // string only if the package manager cannot find this component; either result is
            // upper-cased with the default locale.
            title = getPackageManager().getActivityInfo(this.getComponentName(),
                    PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            title = getString(R.string.drawer_book);
        }
        return title.toUpperCase();
    }

    @Override
    public void hideTableOfContentsLayout() {
        tableOfContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void lockDrawer(boolean locked) {
        updateDrawerForOffline(locked);
    }

    @Override
    public void logChapter(String chapterItemId) {
        App.logFirebaseAnalytics("view_item",
                "item_id", chapterItemId,
                this, "ebook_assistive_menu", null);
    }

    @Override
    public void makeTableOfContentButtonVisible(List<BookChapter> chapters) {
        // The adapter must be set before configChaptersMargin runs, because that method calls
        // notifyDataSetChanged only when an adapter exists.
        configChaptersRecycler(chapters);
        configTableOfContentsButton();
    }

    @Override
    public String getTagName() {
        return "BookActivity";
    }

    private boolean isTableOfContentLayoutVisible() {
        return tableOfContentLayout.getVisibility() == View.VISIBLE;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void configChaptersMargin() {
        // The cast requires the recycler's parent to be a FrameLayout. In portrait the list fills
        // the width; in landscape it takes half the screen, so a 1920 px screen gives 960. The
        // params are changed in place, then invalidate and notifyDataSetChanged redraw the list.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tableOfContentsRecycler.getLayoutParams();

        Configuration config = getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = AppUtils.getScreenWidth(this) / 2;
        }

        tableOfContentsRecycler.invalidate();
        if (tableOfContentsRecycler.getAdapter() != null) {
            tableOfContentsRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void configChaptersRecycler(List<BookChapter> chapters) {
        BookChaptersAdapter adapter = new BookChaptersAdapter(chapters);
        adapter.setBookChapterClickListener(this::onChapterSelected);
        tableOfContentsRecycler.setAdapter(adapter);
        configChaptersMargin();
    }

    private void configTableOfContentsButton() {
        // Without a presenter, both buttons keep whatever visibility they already had.
        if (getPresenter() == null) {
            return;
        }
        // Only one of the two buttons is shown, picked by orientation; onConfigurationChanged
        // calls this again, so a rotation swaps them.
        if (((IBookPA.VA) getPresenter()).canShowTableOfContentButton()) {
            Configuration config = getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                contentsHorizontal.setVisibility(View.GONE);
                contentsVertical.setVisibility(View.VISIBLE);
                contentsVertical.setOnClickListener(this::onVerticalContentsClicked);
            } else {
                contentsVertical.setVisibility(View.GONE);
                contentsHorizontal.setVisibility(View.VISIBLE);
                contentsHorizontal.setOnClickListener(this::onHorizontalContentsClicked);
            }
        } else {
            contentsHorizontal.setVisibility(View.GONE);
            contentsVertical.setVisibility(View.GONE);
        }
    }

    private void onChapterSelected(BookChapter chapter) {
        // The panel is closed before the presenter handles the chosen chapter.
        hideTableOfContentsLayout();
        if (getPresenter() != null) {
            ((IBookPA.VA) getPresenter()).processBookChapterClick(chapter);
        }
    }

    private void onHorizontalContentsClicked(View v) {
        processTableOfContentButtonClick();
    }

    private void onVerticalContentsClicked(View v) {
        processTableOfContentButtonClick();
    }

    private void processTableOfContentButtonClick() {
        // Any state other than VISIBLE, whether GONE or INVISIBLE, becomes VISIBLE, and VISIBLE
        // becomes GONE.
        tableOfContentLayout.setVisibility(isTableOfContentLayoutVisible() ? View.GONE : View.VISIBLE);
    }

    public final void onReady() {

    }

    @Override
    public void showPage(int page) {

    }

    @Override
    public void loadComplete(int numberPages) {

    }

    @Override
    public void onPageChanged(int page, int pageNumber) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void showError(@Nullable AppError error) {
        // A null error is dropped without any message.
        if (error != null) {
            showSimpleToast(error.getMessage());
        }
    }

    @Override
    public void showEmptyState() {
        // This also unlocks the UI before showing the empty_book message, which showGuestErrorInfo
        // does not do.
        unlockUi();
        emptyView.setText(R.string.empty_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGuestErrorInfo() {
        emptyView.setText(R.string.guest_error_message_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    /**
     * Copies in to dst in 1024-byte chunks until read returns -1; for example, 2500 bytes are
     * written as 1024, 1024 and 452. An existing dst is truncated. This method closes the caller's
     * input stream, and an IOException from reading or writing still propagates after both streams
     * are closed.
     */
    public static void copy(InputStream in, File dst) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(dst);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            // the output stream is closed even when closing the input fails
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // folioReader is set before the presenter's onViewCreated, so any displayFromFile call
        // triggered from there finds the reader.
        folioReader = FolioReader.get();
        App.logScreenLaunch(this, "ebook", null);
        if (getPresenter() != null) {
            ((IBookPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Applies the button choice and the list width again for the new orientation.
        super.onConfigurationChanged(newConfig);
        configTableOfContentsButton();
        configChaptersMargin();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open contents panel, and only finishes the activity when the panel
        // is not visible.
        if (isTableOfContentLayoutVisible()) {
            hideTableOfContentsLayout();
        } else {
            finish();
        }
    }
}
