/*
 * Routes values collected for the FAQ screen into its views, and mode, fixed at construction,
 * decides how each value is read. Mode 0 takes a Boolean: it toggles the progress view and, when
 * true, logs and opens an email chooser with the zipped logs attached. Mode 1 takes a LoadingEvent
 * to show or hide progress, and any other mode takes a list of FAQ entries for the FaqAdapter. A
 * null binding only skips UI work, the continuation is unused, and each call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.settings.faq.FaqFragment;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FaqResultHandler implements Processor {
    public final FaqFragment faqFragment;
    public final int mode;

    /**
     * The second argument is stored as mode, not used as a count; any value other than 0 or 1
     * selects the list branch.
     */
    public FaqResultHandler(FaqFragment faqFragment, int itemCount) {
        this.mode = itemCount;
        this.faqFragment = faqFragment;
    }

    @Override
    public final Object process(Object value, Continuation continuation) {
        int mode = this.mode;
        AsyncListAdapter asyncListAdapter = null;
        Unit unit = Unit.INSTANCE;
        FaqFragment faqFragment = this.faqFragment;
        switch (mode) {
            case 0:
                int i = 0;
                boolean booleanValue = ((Boolean) value).booleanValue();
                FragmentFaqBinding clearableInputCardBinding = faqFragment.binding;
                if (clearableInputCardBinding != null) {
                    // True hides the spinner (8 is View.GONE) and false shows it (0 is
                    // View.VISIBLE), so a false result leaves progress showing.
                    clearableInputCardBinding.progress.setVisibility(booleanValue ? 
                        8 : i);
                }
                if (booleanValue) {
                    LogManager logManager = faqFragment.logManager;
                    // logManager is assigned after construction; reading it before then throws
                    // UninitializedPropertyAccessException naming "logger".
                    if (logManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logger");
                        throw null;
                    }
                    logManager.logMessage("FaqFragment", "contactUsClick() -> subscription status checked. Show chooser for sending logs", null);
                    Uri uri = faqFragment.getViewModel().logger.getLogsZipUri();
                    // When the logger returns Uri.EMPTY no chooser opens, and the call ends
                    // without sharing anything.
                    if (!uri.equals(Uri.EMPTY)) {
                        androidx.fragment.app.FragmentActivity activity = faqFragment.getActivity();
                        if (activity != null) {
                            String string = faqFragment.getString(R.string.support_email);
                            string.getClass();
                            AppUtils3.shareEmail(activity, string, faqFragment.getString(R.string.subject), faqFragment.getString(R.string.please_write_your_question, faqFragment.getString(R.string.our_app_name)), uri);
                        }
                    }
                }
                return unit;
            case 1:
                LoadingEvent loadingEvent = (LoadingEvent) value;
                // Only these two event types change progress; any other LoadingEvent leaves it
                // untouched.
                if (loadingEvent instanceof EmptyOptions) {
                    FragmentFaqBinding clearableInputCardBinding2 = faqFragment.binding;
                    if (clearableInputCardBinding2 != null) {
                        clearableInputCardBinding2.progress.setVisibility(View.VISIBLE);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    FragmentFaqBinding clearableInputCardBinding3 = faqFragment.binding;
                    if (clearableInputCardBinding3 != null) {
                        clearableInputCardBinding3.progress.setVisibility(View.GONE);
                    }
                }
                return unit;
            default:
                List list = (List) value;
                // An empty list leaves the spinner in its current state; only a non-empty list
                // hides it.
                if (!list.isEmpty()) {
                    FragmentFaqBinding clearableInputCardBinding4 = faqFragment.binding;
                    if (clearableInputCardBinding4 != null) {
                        clearableInputCardBinding4.progress.setVisibility(View.GONE);
                    }
                }
                FragmentFaqBinding clearableInputCardBinding5 = faqFragment.binding;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = clearableInputCardBinding5 != null ? clearableInputCardBinding5.rvFaq.getAdapter() : null;
                // The list, empty or not, reaches submitList only when the adapter is a
                // FaqAdapter; a missing binding or another adapter type drops it.
                if (adapter instanceof FaqAdapter) {
                    asyncListAdapter = (FaqAdapter) adapter;
                }
                if (asyncListAdapter != null) {
                    asyncListAdapter.submitList(list);
                }
                return unit;
        }
    }
}
