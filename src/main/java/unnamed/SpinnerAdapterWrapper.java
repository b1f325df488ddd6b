/*
 * Presents a SpinnerAdapter as a ListAdapter. Data, views, ids and observers come from
 * spinnerAdapter, while enabled-state queries go to listAdapter. Both public fields may be null
 * and are checked on every call. The fallbacks are an empty list, a null view or item, id -1, and
 * all items enabled.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter {
	public ListAdapter listAdapter;
	public SpinnerAdapter spinnerAdapter;

	@Override // android.widget.ListAdapter
	public final boolean areAllItemsEnabled() {
		// Reading the field once into a local makes the null check and the call use the same
		// reference.
		ListAdapter listAdapter = this.listAdapter;
		if (listAdapter != null) {
			return listAdapter.areAllItemsEnabled();
		}
		return true;
	}

	@Override // android.widget.Adapter
	public final int getCount() {
		// A null spinnerAdapter acts as an empty list, which also makes isEmpty true.
		if (this.spinnerAdapter == null) {
			return 0;
		}
		return this.spinnerAdapter.getCount();
	}

	@Override // android.widget.SpinnerAdapter
	public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
		if (this.spinnerAdapter == null) {
			return null;
		}
		return this.spinnerAdapter.getDropDownView(i, view, viewGroup);
	}

	@Override // android.widget.Adapter
	public final Object getItem(int i) {
		if (this.spinnerAdapter == null) {
			return null;
		}
		return this.spinnerAdapter.getItem(i);
	}

	@Override // android.widget.Adapter
	public final long getItemId(int i) {
		if (this.spinnerAdapter == null) {
			return -1L;
		}
		return this.spinnerAdapter.getItemId(i);
	}

	@Override // android.widget.Adapter
	public final int getItemViewType(int i) {
		// One type, 0, fits getViewTypeCount returning 1, since view types must be below that
		// count.
		return 0;
	}

	@Override // android.widget.Adapter
	public final View getView(int i, View view, ViewGroup viewGroup) {
		// List rows reuse the drop-down views, so both displays render items the same way.
		return getDropDownView(i, view, viewGroup);
	}

	@Override // android.widget.Adapter
	public final int getViewTypeCount() {
		return 1;
	}

	@Override // android.widget.Adapter
	public final boolean hasStableIds() {
		if (this.spinnerAdapter != null && this.spinnerAdapter.hasStableIds()) {
			return true;
		}
		return false;
	}

	@Override // android.widget.Adapter
	public final boolean isEmpty() {
		if (getCount() != 0) {
			return false;
		}
		return true;
	}

	@Override // android.widget.ListAdapter
	public final boolean isEnabled(int i) {
		ListAdapter listAdapter = this.listAdapter;
		if (listAdapter != null) {
			return listAdapter.isEnabled(i);
		}
		return true;
	}

	@Override // android.widget.Adapter
	public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
		// With no spinnerAdapter the observer is dropped, not stored. Assigning an adapter later
		// does not reach observers registered earlier.
		if (this.spinnerAdapter != null) {
			this.spinnerAdapter.registerDataSetObserver(dataSetObserver);
		}
	}

	@Override // android.widget.Adapter
	public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
		if (this.spinnerAdapter != null) {
			this.spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
		}
	}
}
