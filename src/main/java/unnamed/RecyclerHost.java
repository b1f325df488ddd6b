/*
 * Holds a RecyclerView. The two-argument constructor ignores its LinearLayout and delegates to the
 * one-argument form, so only the RecyclerView is kept.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHost implements MarkerInterface2, ViewHolderBase {
	public final RecyclerView recyclerView;

	public RecyclerHost(LinearLayout linearLayout, RecyclerView recyclerView) {
		this(recyclerView);
	}

	public RecyclerHost(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}
}
