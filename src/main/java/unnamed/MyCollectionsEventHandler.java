/*
 * One handler serves a single kind of event, fixed by eventType at construction. process casts the
 * incoming value to the type that kind expects and returns Unit.INSTANCE without suspending. A
 * stream paired with the wrong eventType therefore fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.ui.collections.MyCollectionsFragment;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// 處理三類事件：
// 1. 加載狀態為 EmptyOptions 時顯示進度條，否則隱藏。
// 2. 收到消息時顯示 Snackbar。
// 3. 接收錯誤信息顯示 ErrorDialogFragment。
public final class MyCollectionsEventHandler implements Processor {
    /**
     * Any value other than 0 or 1 falls through to the error-dialog branch.
     */
    public final int eventType;
    public final MyCollectionsFragment myCollectionsFragment;

    public MyCollectionsEventHandler(MyCollectionsFragment fragment, int eventType) {
        this.eventType = eventType;
        myCollectionsFragment = fragment;
    }

    @Override
    public Object process(Object value, Continuation continuation) {
        Unit done = Unit.INSTANCE;
        switch (eventType) {
            case 0: {
                LoadingEvent state = (LoadingEvent) value;
                ActionFragmentBinding binding = myCollectionsFragment.binding;
                // Without a binding, the loading state is dropped, not stored for later.
                if (binding != null) {
                    MMProgressBar progressBar = (MMProgressBar) binding.progressBar;

                    // Only EmptyOptions shows the bar. Every other LoadingEvent hides it with
                    // GONE, so the bar takes no layout space.
                    boolean isLoading = state instanceof EmptyOptions;
                    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                }
                return done;
            }
            case 1: {
                String message = (String) value;
                Activity activity = myCollectionsFragment.getActivity();
                // getActivity is null while the fragment is detached, and the message is then
                // dropped.
                if (activity != null) {
                    // The bar is anchored to the activity's root content view.
                    MessageBar.make(activity.findViewById(android.R.id.content), message, 0).show();
                }
                return done;
            }
            default: {
                String message = (String) value;
                ErrorDialogFragment dialog = new ErrorDialogFragment();
                // The title and close-button text are passed as null, so only the message is set.
                Bundle bundle = BundleUtils.makeBundle("key_message", message, "key_title", null);
                bundle.putString("key_button_close_text", null);
                dialog.setArguments(bundle);
                // Each error creates and shows a new dialog under the same tag through the child
                // fragment manager, without checking for one already showing.
                dialog.show(myCollectionsFragment.getChildFragmentManager(), "error_dialog_fragment_tag");
                return done;
            }
        }
    }
}
