/*
 * Reacts to values a BookFragment collects, and mode picks the kind: 0 shows or hides the progress
 * bar for loading events, 1 restarts the book-loading coroutine on a LoadBookAction, and any other
 * mode opens the received book. Opening resolves the book's file under the cache directory. It
 * then either shows the empty state, or prepares the reader and places a FolioReader fragment in
 * the binding's secondary container. The binding is null when the fragment has no view, and each
 * branch then skips its view work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import air.com.musclemotion.ui.book.BookFragment;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.folioreader.FolioReader;
import com.folioreader.ui.fragment.FolioFragment;

import java.io.File;
import java.util.ArrayList;

public final class BookFragmentEventHandler implements Processor {
    /**
     * Set once by the constructor; every value above 1 takes the book-details branch.
     */
    public final int mode;
    public final BookFragment bookFragment;

    public BookFragmentEventHandler(BookFragment bookFragment, int i) {
        this.mode = i;
        this.bookFragment = bookFragment;
    }

    @Override
    public final Object process(Object obj, Continuation coroutineContinuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BookFragment bookFragment = this.bookFragment;
        switch (i) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                // Only these two events change the bar: HideLoadingEvent sets it GONE (8) and
                // EmptyOptions sets it VISIBLE (0); any other loading event is ignored.
                if (Intrinsics.areEqual(loadingEvent, HideLoadingEvent.INSTANCE)) {
                    ClearableInputCardBinding clearableInputCardBinding = bookFragment.binding;
                    if (clearableInputCardBinding != null) {
                        ((MMProgressBar)clearableInputCardBinding.tertiary).setVisibility(8);
                    }
                } else if (Intrinsics.areEqual(loadingEvent, EmptyOptions.INSTANCE)) {
                    ClearableInputCardBinding clearableInputCardBinding2 = bookFragment.binding;
                    if (clearableInputCardBinding2 != null) {
                        ((MMProgressBar)clearableInputCardBinding2.tertiary).setVisibility(0);
                    }
                }
                break;
            case 1:
                if (Intrinsics.areEqual((LoadBookAction) obj, LoadBookAction.INSTANCE)) {
                    // Any job kept from an earlier load gets e(null) before its reference is
                    // overwritten, so this field only ever holds the latest launch.
                    tb5 deferred = bookFragment.bookProgress;
                    if (deferred != null) {
                        deferred.e(null);
                    }
                    // getViewLifecycleOwner throws IllegalStateException when no view exists, and
                    // getClass() then rejects a null owner with NullPointerException.
                    HasLifecycle lifecycleOwner = bookFragment.getViewLifecycleOwner();
                    lifecycleOwner.getClass();
                    bookFragment.bookProgress = BuildersKt.launch(CommonUtils.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookFragmentCoroutine(bookFragment, null, 2));
                } else {
                    Unreachable.noBranchMatched();
                    unit = null;
                }
                return unit;
            default:
                BookDetails bookDetails = (BookDetails) obj;
                // A null details value does nothing and still returns Unit.
                if (bookDetails != null) {
                    try {
                        FolioFragment createFragmentForBook;
                        // requireContext throws IllegalStateException when the fragment is
                        // detached, and the catch below logs that instead of letting it escape.
                        String filePath = Utils.resolveFilePath(bookDetails.fileName, bookFragment.requireContext().getCacheDir().getPath());
                        // A missing file shows the empty state instead of opening a reader.
                        if (new File(filePath).exists()) {
                            bookFragment.prepareReader();
                            BookFragment.showEmptyState(bookFragment, false);
                            FolioReader folioReader = bookFragment.folioReader;
                            if (folioReader != null) {
                                // When folioReader is null, no reader is placed, although the
                                // empty state has already been hidden.
                                createFragmentForBook = folioReader.createFragmentForBook(filePath,0, true);
                                ClearableInputCardBinding binding = bookFragment.binding;
                                if (binding != null) {
                                    androidx.fragment.app.FragmentManager childFragmentManager = bookFragment.getChildFragmentManager();
                                    childFragmentManager.getClass();
                                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                                    transaction.f(((FragmentContainerView)binding.secondary).getId(), createFragmentForBook, null);
                                    BackStackCallback callback = new BackStackCallback(createFragmentForBook, 12);
                                    // Throws if the transaction is already headed for the back
                                    // stack (g), then clears h and appends the callback to list q,
                                    // which is created on first use.
                                    if (transaction.g) {
                                        throw new IllegalStateException("This transaction is already being added to the back stack");
                                    }
                                    transaction.h = false;
                                    if (transaction.q == null) {
                                        transaction.q = new ArrayList();
                                    }
                                    transaction.q.add(callback);
                                    transaction.j();
                                }
                            }
                        } else {
                            BookFragment.showEmptyState(bookFragment, true);
                        }
                    } catch (IllegalStateException e) {
                        LogManager logManager = bookFragment.logger;
                        if (logManager != null) {
                            // Logged with the tag BookFragment; if logger was never set, Kotlin's
                            // uninitialized-property error is thrown instead.
                            logManager.logMessage("BookFragment", "Missing context: " + e, null);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                }
                return unit;
        }
        return unit;
    }
}
