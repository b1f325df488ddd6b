package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards adapter data-set change and invalidation events to one of four kinds of target, chosen
 * by the kind code given at construction. The target is cast to the type that code expects, so a
 * mismatched pair fails with ClassCastException.
 */
public final class CallbackDataSetObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public CallbackDataSetObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CursorListAdapter adapter = (CursorListAdapter) obj;
                // The cursor adapter's valid flag is set before notifying here and cleared in
                // onInvalidated, so listeners always see a flag that matches the event.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            case 1:
                ListPopup listPopup = (ListPopup) obj;
                // The popup is re-shown only when it is already showing; a hidden popup stays
                // hidden after a data change.
                if (listPopup.popupWindow.isShowing()) {
                    listPopup.show();
                }
                break;
            case 2:
                ((TabLayout) obj).i();
                break;
            default:
                // Any other kind runs the base method and then the Action; on invalidation such
                // kinds only run the base method.
                super.onChanged();
                ((Action) obj).invoke();
                break;
        }
    }

    @Override
    public void onInvalidated() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CursorListAdapter adapter = (CursorListAdapter) obj;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            case 1:
                ((ListPopup) obj).dismiss();
                break;
            case 2:
                ((TabLayout) obj).i();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }
}
